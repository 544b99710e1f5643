/*
 * Wraps the add_up_sci_pro_prod_frag layout in one object whose final fields give typed access to
 * fourteen views below a LinearLayout root. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each child by its R.id and calls the private constructor only
 * after every lookup has succeeded. If a child is absent, bind throws instead of returning a
 * partly filled binding, and the object keeps no state beyond these view references.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import net.telvivik.pharmadirectory.R;

/**
 * Instances come only from bind, because the constructor is private. Each binding points into
 * exactly one inflated tree, so a newly inflated tree needs a new binding.
 */
public final class AddUpSciProProdFragBinding implements ViewBinding {
  /**
   * The top-level view of the layout, which callers read only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the thirteen after it hold views that bind found by id. None of them is null in
   * a constructed binding.
   */
  @NonNull
  public final CardView butCloseObjectOnlyByAdminId;

  @NonNull
  public final CardView butNotCountryOnlyByAdminId;

  @NonNull
  public final CardView butSaevObjectOnlyByAdminId;

  /**
   * Typed as the com.hbb20 CountryCodePicker. findChildViewById returns an unchecked generic type,
   * so a view of another class at this id fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final CountryCodePicker ccyCountrySelectedOnlyByAdminId;

  @NonNull
  public final EditText editNameLastOnlyByAdminId;

  @NonNull
  public final EditText editNameObjectArOnlyByAdminId;

  @NonNull
  public final EditText editNameObjectEnOnlyByAdminId;

  @NonNull
  public final LinearLayout linearCountryOnlyByAdminId;

  @NonNull
  public final LinearLayout linearNameProxyAndScieOnlyByAdminId;

  @NonNull
  public final TextView textNameCountryArOnlyByAdminId;

  @NonNull
  public final TextView textNameCountryEnOnlyByAdminId;

  @NonNull
  public final TextView textNameLastOnlyByAdminId;

  @NonNull
  public final TextView textNameObjectArOnlyByAdminId;

  @NonNull
  public final TextView textNameObjectEnOnlyByAdminId;

  private AddUpSciProProdFragBinding(@NonNull LinearLayout rootView,
      @NonNull CardView butCloseObjectOnlyByAdminId, @NonNull CardView butNotCountryOnlyByAdminId,
      @NonNull CardView butSaevObjectOnlyByAdminId,
      @NonNull CountryCodePicker ccyCountrySelectedOnlyByAdminId,
      @NonNull EditText editNameLastOnlyByAdminId, @NonNull EditText editNameObjectArOnlyByAdminId,
      @NonNull EditText editNameObjectEnOnlyByAdminId,
      @NonNull LinearLayout linearCountryOnlyByAdminId,
      @NonNull LinearLayout linearNameProxyAndScieOnlyByAdminId,
      @NonNull TextView textNameCountryArOnlyByAdminId,
      @NonNull TextView textNameCountryEnOnlyByAdminId,
      @NonNull TextView textNameLastOnlyByAdminId, @NonNull TextView textNameObjectArOnlyByAdminId,
      @NonNull TextView textNameObjectEnOnlyByAdminId) {
    this.rootView = rootView;
    this.butCloseObjectOnlyByAdminId = butCloseObjectOnlyByAdminId;
    this.butNotCountryOnlyByAdminId = butNotCountryOnlyByAdminId;
    this.butSaevObjectOnlyByAdminId = butSaevObjectOnlyByAdminId;
    this.ccyCountrySelectedOnlyByAdminId = ccyCountrySelectedOnlyByAdminId;
    this.editNameLastOnlyByAdminId = editNameLastOnlyByAdminId;
    this.editNameObjectArOnlyByAdminId = editNameObjectArOnlyByAdminId;
    this.editNameObjectEnOnlyByAdminId = editNameObjectEnOnlyByAdminId;
    this.linearCountryOnlyByAdminId = linearCountryOnlyByAdminId;
    this.linearNameProxyAndScieOnlyByAdminId = linearNameProxyAndScieOnlyByAdminId;
    this.textNameCountryArOnlyByAdminId = textNameCountryArOnlyByAdminId;
    this.textNameCountryEnOnlyByAdminId = textNameCountryEnOnlyByAdminId;
    this.textNameLastOnlyByAdminId = textNameLastOnlyByAdminId;
    this.textNameObjectArOnlyByAdminId = textNameObjectArOnlyByAdminId;
    this.textNameObjectEnOnlyByAdminId = textNameObjectEnOnlyByAdminId;
  }

  /**
   * Narrows ViewBinding's View return to LinearLayout, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout params from the root's layout_ attributes.
   * The caller or the container that later receives the root supplies them.
   */
  @NonNull
  public static AddUpSciProProdFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUpSciProProdFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets LayoutInflater create layout params that fit
    // parent's type without attaching. The returned View is therefore the layout's own root, not
    // parent.
    View root = inflater.inflate(R.layout.add_up_sci_pro_prod_frag, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static AddUpSciProProdFragBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before it searches, so a break leaves id naming the first
    // missing view. Views later in the order are never checked.
    missingId: {
      id = R.id.butCloseObjectOnlyByAdminId;
      // findChildViewById searches below rootView, not rootView itself. It returns null when no
      // descendant has this id or when rootView is not a ViewGroup.
      CardView butCloseObjectOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (butCloseObjectOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.butNotCountryOnlyByAdminId;
      CardView butNotCountryOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (butNotCountryOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.butSaevObjectOnlyByAdminId;
      CardView butSaevObjectOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (butSaevObjectOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.ccyCountrySelectedOnlyByAdminId;
      CountryCodePicker ccyCountrySelectedOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (ccyCountrySelectedOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.editNameLastOnlyByAdminId;
      EditText editNameLastOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (editNameLastOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.editNameObjectArOnlyByAdminId;
      EditText editNameObjectArOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (editNameObjectArOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.editNameObjectEnOnlyByAdminId;
      EditText editNameObjectEnOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (editNameObjectEnOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearCountryOnlyByAdminId;
      LinearLayout linearCountryOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearCountryOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearNameProxyAndScieOnlyByAdminId;
      LinearLayout linearNameProxyAndScieOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearNameProxyAndScieOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.textNameCountryArOnlyByAdminId;
      TextView textNameCountryArOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNameCountryArOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.textNameCountryEnOnlyByAdminId;
      TextView textNameCountryEnOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNameCountryEnOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.textNameLastOnlyByAdminId;
      TextView textNameLastOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNameLastOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.textNameObjectArOnlyByAdminId;
      TextView textNameObjectArOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNameObjectArOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.textNameObjectEnOnlyByAdminId;
      TextView textNameObjectEnOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNameObjectEnOnlyByAdminId == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires rootView itself to be
      // a LinearLayout.
      return new AddUpSciProProdFragBinding((LinearLayout) rootView, butCloseObjectOnlyByAdminId,
          butNotCountryOnlyByAdminId, butSaevObjectOnlyByAdminId, ccyCountrySelectedOnlyByAdminId,
          editNameLastOnlyByAdminId, editNameObjectArOnlyByAdminId, editNameObjectEnOnlyByAdminId,
          linearCountryOnlyByAdminId, linearNameProxyAndScieOnlyByAdminId,
          textNameCountryArOnlyByAdminId, textNameCountryEnOnlyByAdminId, textNameLastOnlyByAdminId,
          textNameObjectArOnlyByAdminId, textNameObjectEnOnlyByAdminId);
    }
    // Turns the numeric id into its full resource name. For example, a missing
    // butNotCountryOnlyByAdminId yields a name of the form package:id/butNotCountryOnlyByAdminId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
