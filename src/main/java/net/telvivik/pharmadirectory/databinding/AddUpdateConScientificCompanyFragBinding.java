/*
 * Gives typed, final references to the eighteen views of the
 * add_up_update_con_scientific_company_frag layout below its LinearLayout root: one
 * CountryCodePicker, three EditTexts, six LinearLayouts and eight TextViews. The inflate overloads
 * create the tree and delegate to bind. bind resolves every id in a fixed order and constructs the
 * object only after all eighteen lookups succeed. A single missing view aborts binding with a
 * NullPointerException naming that view's resource, so a returned binding never holds a null
 * field.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import net.telvivik.pharmadirectory.R;

/**
 * Holds no behaviour beyond lookup. Listeners, text and visibility on these views are left to
 * whoever owns the binding.
 */
public final class AddUpdateConScientificCompanyFragBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only accessor, and it returns the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a com.hbb20 CountryCodePicker in the layout. A different class at this id fails with
   * ClassCastException when bind assigns it, not with the missing-view message.
   */
  @NonNull
  public final CountryCodePicker ccyCountrySelectedAddUpConByUserOnlyId;

  /**
   * This EditText and the next two are read directly by callers. Their content is whatever the
   * user typed, because bind does no validation.
   */
  @NonNull
  public final EditText editNameArAddUpCompanyConByUserOnlyId;

  @NonNull
  public final EditText editNameEnAddUpCompanyConByUserOnlyId;

  @NonNull
  public final EditText editTheUserArAddUpScientificConByUserOnlyId;

  /**
   * The six LinearLayout fields can sit at any depth under the root, since the lookup walks
   * descendants. If an id repeats in the tree, the first match reached while visiting rootView's
   * children in order wins.
   */
  @NonNull
  public final LinearLayout linearAddUpNameCompanyConByUserOnlyId;

  @NonNull
  public final LinearLayout linearAddUpScientificConByUserOnlyId;

  @NonNull
  public final LinearLayout linearCcyCountrySelectedAddUpConByUserOnlyId;

  @NonNull
  public final LinearLayout linearCountryAddUpConByUserOnlyId;

  @NonNull
  public final LinearLayout linearNameArAddUpCompanyConByUserOnlyId;

  @NonNull
  public final LinearLayout linearNameEnAddUpCompanyConByUserOnlyId;

  /**
   * The eight TextView fields follow. Each is guaranteed present but may show any text, because
   * bind sets none.
   */
  @NonNull
  public final TextView textCcyNameCountryAddUpArConByUserOnlyId;

  @NonNull
  public final TextView textCcyNameCountryAddUpEnConByUserOnlyId;

  @NonNull
  public final TextView textNameArAddUpCompanyConByUserOnlyId;

  @NonNull
  public final TextView textNameArAddUpScientificConByUserOnlyId;

  @NonNull
  public final TextView textNameCountryAddUpArConByUserOnlyId;

  @NonNull
  public final TextView textNameCountryAddUpEnConByUserOnlyId;

  @NonNull
  public final TextView textNameEnAddUpCompanyConByUserOnlyId;

  @NonNull
  public final TextView textNameEnAddUpScientificConByUserOnlyId;

  /**
   * Private, so bind is its only caller. Argument order must match the field list exactly, because
   * adjacent parameters share types and a swap would still compile.
   */
  private AddUpdateConScientificCompanyFragBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker ccyCountrySelectedAddUpConByUserOnlyId,
      @NonNull EditText editNameArAddUpCompanyConByUserOnlyId,
      @NonNull EditText editNameEnAddUpCompanyConByUserOnlyId,
      @NonNull EditText editTheUserArAddUpScientificConByUserOnlyId,
      @NonNull LinearLayout linearAddUpNameCompanyConByUserOnlyId,
      @NonNull LinearLayout linearAddUpScientificConByUserOnlyId,
      @NonNull LinearLayout linearCcyCountrySelectedAddUpConByUserOnlyId,
      @NonNull LinearLayout linearCountryAddUpConByUserOnlyId,
      @NonNull LinearLayout linearNameArAddUpCompanyConByUserOnlyId,
      @NonNull LinearLayout linearNameEnAddUpCompanyConByUserOnlyId,
      @NonNull TextView textCcyNameCountryAddUpArConByUserOnlyId,
      @NonNull TextView textCcyNameCountryAddUpEnConByUserOnlyId,
      @NonNull TextView textNameArAddUpCompanyConByUserOnlyId,
      @NonNull TextView textNameArAddUpScientificConByUserOnlyId,
      @NonNull TextView textNameCountryAddUpArConByUserOnlyId,
      @NonNull TextView textNameCountryAddUpEnConByUserOnlyId,
      @NonNull TextView textNameEnAddUpCompanyConByUserOnlyId,
      @NonNull TextView textNameEnAddUpScientificConByUserOnlyId) {
    this.rootView = rootView;
    this.ccyCountrySelectedAddUpConByUserOnlyId = ccyCountrySelectedAddUpConByUserOnlyId;
    this.editNameArAddUpCompanyConByUserOnlyId = editNameArAddUpCompanyConByUserOnlyId;
    this.editNameEnAddUpCompanyConByUserOnlyId = editNameEnAddUpCompanyConByUserOnlyId;
    this.editTheUserArAddUpScientificConByUserOnlyId = editTheUserArAddUpScientificConByUserOnlyId;
    this.linearAddUpNameCompanyConByUserOnlyId = linearAddUpNameCompanyConByUserOnlyId;
    this.linearAddUpScientificConByUserOnlyId = linearAddUpScientificConByUserOnlyId;
    this.linearCcyCountrySelectedAddUpConByUserOnlyId = linearCcyCountrySelectedAddUpConByUserOnlyId;
    this.linearCountryAddUpConByUserOnlyId = linearCountryAddUpConByUserOnlyId;
    this.linearNameArAddUpCompanyConByUserOnlyId = linearNameArAddUpCompanyConByUserOnlyId;
    this.linearNameEnAddUpCompanyConByUserOnlyId = linearNameEnAddUpCompanyConByUserOnlyId;
    this.textCcyNameCountryAddUpArConByUserOnlyId = textCcyNameCountryAddUpArConByUserOnlyId;
    this.textCcyNameCountryAddUpEnConByUserOnlyId = textCcyNameCountryAddUpEnConByUserOnlyId;
    this.textNameArAddUpCompanyConByUserOnlyId = textNameArAddUpCompanyConByUserOnlyId;
    this.textNameArAddUpScientificConByUserOnlyId = textNameArAddUpScientificConByUserOnlyId;
    this.textNameCountryAddUpArConByUserOnlyId = textNameCountryAddUpArConByUserOnlyId;
    this.textNameCountryAddUpEnConByUserOnlyId = textNameCountryAddUpEnConByUserOnlyId;
    this.textNameEnAddUpCompanyConByUserOnlyId = textNameEnAddUpCompanyConByUserOnlyId;
    this.textNameEnAddUpScientificConByUserOnlyId = textNameEnAddUpScientificConByUserOnlyId;
  }

  /**
   * Returns the root as a LinearLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. The root's XML layout_ attributes are
   * then not turned into layout params.
   */
  @NonNull
  public static AddUpdateConScientificCompanyFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUpdateConScientificCompanyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A non-null parent still shapes the root's layout
    // params, and the call returns the layout's root instead of parent.
    View root = inflater.inflate(R.layout.add_update_con_scientific_company_frag, parent, false);
    // Attaching by hand keeps root as the value passed to bind. A true flag with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a failure here leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Uses the given view as the layout root. Passing a view from a different layout usually fails
   * at the first id it lacks, or at the LinearLayout cast.
   */
  @NonNull
  public static AddUpdateConScientificCompanyFragBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path. id always holds the
    // most recently attempted id, which is the missing one.
    missingId: {
      id = R.id.ccyCountrySelectedAddUpConByUserOnlyId;
      // findChildViewById returns null if rootView is not a ViewGroup or no descendant carries
      // this id. Both cases take the break.
      CountryCodePicker ccyCountrySelectedAddUpConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (ccyCountrySelectedAddUpConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.editNameArAddUpCompanyConByUserOnlyId;
      EditText editNameArAddUpCompanyConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (editNameArAddUpCompanyConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.editNameEnAddUpCompanyConByUserOnlyId;
      EditText editNameEnAddUpCompanyConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (editNameEnAddUpCompanyConByUserOnlyId == null) {
        break missingId;
      }

      // The third EditText has its own id. Removing it from the layout stops binding here, before
      // the LinearLayout lookups run.
      id = R.id.editTheUserArAddUpScientificConByUserOnlyId;
      EditText editTheUserArAddUpScientificConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (editTheUserArAddUpScientificConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.linearAddUpNameCompanyConByUserOnlyId;
      LinearLayout linearAddUpNameCompanyConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddUpNameCompanyConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.linearAddUpScientificConByUserOnlyId;
      LinearLayout linearAddUpScientificConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddUpScientificConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.linearCcyCountrySelectedAddUpConByUserOnlyId;
      LinearLayout linearCcyCountrySelectedAddUpConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearCcyCountrySelectedAddUpConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.linearCountryAddUpConByUserOnlyId;
      LinearLayout linearCountryAddUpConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearCountryAddUpConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.linearNameArAddUpCompanyConByUserOnlyId;
      LinearLayout linearNameArAddUpCompanyConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearNameArAddUpCompanyConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.linearNameEnAddUpCompanyConByUserOnlyId;
      LinearLayout linearNameEnAddUpCompanyConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearNameEnAddUpCompanyConByUserOnlyId == null) {
        break missingId;
      }

      // The TextView lookups come after all six LinearLayouts, so a layout lacking both a
      // LinearLayout and a TextView reports the LinearLayout.
      id = R.id.textCcyNameCountryAddUpArConByUserOnlyId;
      TextView textCcyNameCountryAddUpArConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textCcyNameCountryAddUpArConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.textCcyNameCountryAddUpEnConByUserOnlyId;
      TextView textCcyNameCountryAddUpEnConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textCcyNameCountryAddUpEnConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.textNameArAddUpCompanyConByUserOnlyId;
      TextView textNameArAddUpCompanyConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameArAddUpCompanyConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.textNameArAddUpScientificConByUserOnlyId;
      TextView textNameArAddUpScientificConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameArAddUpScientificConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.textNameCountryAddUpArConByUserOnlyId;
      TextView textNameCountryAddUpArConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameCountryAddUpArConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.textNameCountryAddUpEnConByUserOnlyId;
      TextView textNameCountryAddUpEnConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameCountryAddUpEnConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.textNameEnAddUpCompanyConByUserOnlyId;
      TextView textNameEnAddUpCompanyConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameEnAddUpCompanyConByUserOnlyId == null) {
        break missingId;
      }

      // Last check. Passing it means all eighteen ids resolved.
      id = R.id.textNameEnAddUpScientificConByUserOnlyId;
      TextView textNameEnAddUpScientificConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameEnAddUpScientificConByUserOnlyId == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout, even though
      // every child was found.
      return new AddUpdateConScientificCompanyFragBinding((LinearLayout) rootView,
          ccyCountrySelectedAddUpConByUserOnlyId, editNameArAddUpCompanyConByUserOnlyId,
          editNameEnAddUpCompanyConByUserOnlyId, editTheUserArAddUpScientificConByUserOnlyId,
          linearAddUpNameCompanyConByUserOnlyId, linearAddUpScientificConByUserOnlyId,
          linearCcyCountrySelectedAddUpConByUserOnlyId, linearCountryAddUpConByUserOnlyId,
          linearNameArAddUpCompanyConByUserOnlyId, linearNameEnAddUpCompanyConByUserOnlyId,
          textCcyNameCountryAddUpArConByUserOnlyId, textCcyNameCountryAddUpEnConByUserOnlyId,
          textNameArAddUpCompanyConByUserOnlyId, textNameArAddUpScientificConByUserOnlyId,
          textNameCountryAddUpArConByUserOnlyId, textNameCountryAddUpEnConByUserOnlyId,
          textNameEnAddUpCompanyConByUserOnlyId, textNameEnAddUpScientificConByUserOnlyId);
    }
    // getResourceName gives the package:type/entry form. For example, a missing
    // textNameEnAddUpScientificConByUserOnlyId reports a name ending in
    // id/textNameEnAddUpScientificConByUserOnlyId.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never need a null check
    // on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
