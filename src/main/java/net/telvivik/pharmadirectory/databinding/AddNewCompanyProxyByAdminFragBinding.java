/*
 * Binds the 24 child views of the add_new_company_proxy_by_admin_frag layout to typed final
 * fields: a CardView, a CountryCodePicker from the com.hbb20 library, two EditTexts, eight
 * LinearLayouts and twelve TextViews. Control enters through either inflate overload, which builds
 * the tree from that layout and passes its root to bind, or through bind directly on a tree
 * inflated elsewhere. bind checks each id in a fixed order and constructs an instance only when
 * every lookup succeeds, so a returned binding never holds a null field. On the first missing id
 * it throws, naming that id, and no binding is returned.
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
 * The constructor is private, so bind is the only way to get an instance; all fields are public
 * and final, which gives callers direct read access while keeping each field tied to one view for
 * the life of the instance.
 */
public final class AddNewCompanyProxyByAdminFragBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read from the tree as a CardView, so the layout must declare this id on that class or a
   * subclass.
   */
  @NonNull
  public final CardView butNotCountryAddNewCompByAdminId;

  /**
   * Typed as the picker class itself, so callers can use its API without casting; bind fails if
   * the layout has no view with this id.
   */
  @NonNull
  public final CountryCodePicker ccyCountrySelectedAddNewCompByAdminId;

  /**
   * The two EditText fields are the only editable text views bound here.
   */
  @NonNull
  public final EditText editNameArAddNewCompanyAddNewCompByAdminId;

  @NonNull
  public final EditText editNameEnAddNewCompanyAddNewCompByAdminId;

  @NonNull
  public final LinearLayout leniarAddNewNameCompanyAddNewCompByAdminId;

  @NonNull
  public final LinearLayout linearAllAddNewCompByAdminId;

  @NonNull
  public final LinearLayout linearButSaevDataAddNewCompByAdminId;

  @NonNull
  public final LinearLayout linearImageButCanselAddNewCompByAdminId;

  @NonNull
  public final LinearLayout linearImageButCloseAddNewCompByAdminId;

  @NonNull
  public final LinearLayout linearProAcceptOrCanselAddNewCompByAdminId;

  @NonNull
  public final LinearLayout linearSelectedCompanyAddNewCompByAdminId;

  @NonNull
  public final LinearLayout linearUpdateCompanyAddNewCompByAdminId;

  /**
   * Twelve TextView fields follow, and bind checks them in the same order they are declared.
   */
  @NonNull
  public final TextView textCompanyNameArAddNewCompByAdminId;

  @NonNull
  public final TextView textCompanyNameEnAddNewCompByAdminId;

  @NonNull
  public final TextView textCountryNameArAddNewCompByAdminId;

  @NonNull
  public final TextView textCountryNameEnAddNewCompByAdminId;

  @NonNull
  public final TextView textCountryNameNotaAddNewCompByAdminId;

  @NonNull
  public final TextView textDrugNameArAddNewCompByAdminId;

  @NonNull
  public final TextView textDrugNameEnAddNewCompByAdminId;

  @NonNull
  public final TextView textDrugPackAddNewCompByAdminId;

  @NonNull
  public final TextView textNameCountryArSelAddNewCompByAdminId;

  @NonNull
  public final TextView textNameCountryEnSelAddNewCompByAdminId;

  @NonNull
  public final TextView textNameProxyArAddNewCompByAdminId;

  @NonNull
  public final TextView textNotInterNetAddNewCompByAdminId;

  /**
   * Assigns the arguments without checks and depends on bind passing views it has already
   * confirmed non-null, in this exact parameter order; many parameters share a type, so a swapped
   * argument would still compile.
   */
  private AddNewCompanyProxyByAdminFragBinding(@NonNull LinearLayout rootView,
      @NonNull CardView butNotCountryAddNewCompByAdminId,
      @NonNull CountryCodePicker ccyCountrySelectedAddNewCompByAdminId,
      @NonNull EditText editNameArAddNewCompanyAddNewCompByAdminId,
      @NonNull EditText editNameEnAddNewCompanyAddNewCompByAdminId,
      @NonNull LinearLayout leniarAddNewNameCompanyAddNewCompByAdminId,
      @NonNull LinearLayout linearAllAddNewCompByAdminId,
      @NonNull LinearLayout linearButSaevDataAddNewCompByAdminId,
      @NonNull LinearLayout linearImageButCanselAddNewCompByAdminId,
      @NonNull LinearLayout linearImageButCloseAddNewCompByAdminId,
      @NonNull LinearLayout linearProAcceptOrCanselAddNewCompByAdminId,
      @NonNull LinearLayout linearSelectedCompanyAddNewCompByAdminId,
      @NonNull LinearLayout linearUpdateCompanyAddNewCompByAdminId,
      @NonNull TextView textCompanyNameArAddNewCompByAdminId,
      @NonNull TextView textCompanyNameEnAddNewCompByAdminId,
      @NonNull TextView textCountryNameArAddNewCompByAdminId,
      @NonNull TextView textCountryNameEnAddNewCompByAdminId,
      @NonNull TextView textCountryNameNotaAddNewCompByAdminId,
      @NonNull TextView textDrugNameArAddNewCompByAdminId,
      @NonNull TextView textDrugNameEnAddNewCompByAdminId,
      @NonNull TextView textDrugPackAddNewCompByAdminId,
      @NonNull TextView textNameCountryArSelAddNewCompByAdminId,
      @NonNull TextView textNameCountryEnSelAddNewCompByAdminId,
      @NonNull TextView textNameProxyArAddNewCompByAdminId,
      @NonNull TextView textNotInterNetAddNewCompByAdminId) {
    this.rootView = rootView;
    this.butNotCountryAddNewCompByAdminId = butNotCountryAddNewCompByAdminId;
    this.ccyCountrySelectedAddNewCompByAdminId = ccyCountrySelectedAddNewCompByAdminId;
    this.editNameArAddNewCompanyAddNewCompByAdminId = editNameArAddNewCompanyAddNewCompByAdminId;
    this.editNameEnAddNewCompanyAddNewCompByAdminId = editNameEnAddNewCompanyAddNewCompByAdminId;
    this.leniarAddNewNameCompanyAddNewCompByAdminId = leniarAddNewNameCompanyAddNewCompByAdminId;
    this.linearAllAddNewCompByAdminId = linearAllAddNewCompByAdminId;
    this.linearButSaevDataAddNewCompByAdminId = linearButSaevDataAddNewCompByAdminId;
    this.linearImageButCanselAddNewCompByAdminId = linearImageButCanselAddNewCompByAdminId;
    this.linearImageButCloseAddNewCompByAdminId = linearImageButCloseAddNewCompByAdminId;
    this.linearProAcceptOrCanselAddNewCompByAdminId = linearProAcceptOrCanselAddNewCompByAdminId;
    this.linearSelectedCompanyAddNewCompByAdminId = linearSelectedCompanyAddNewCompByAdminId;
    this.linearUpdateCompanyAddNewCompByAdminId = linearUpdateCompanyAddNewCompByAdminId;
    this.textCompanyNameArAddNewCompByAdminId = textCompanyNameArAddNewCompByAdminId;
    this.textCompanyNameEnAddNewCompByAdminId = textCompanyNameEnAddNewCompByAdminId;
    this.textCountryNameArAddNewCompByAdminId = textCountryNameArAddNewCompByAdminId;
    this.textCountryNameEnAddNewCompByAdminId = textCountryNameEnAddNewCompByAdminId;
    this.textCountryNameNotaAddNewCompByAdminId = textCountryNameNotaAddNewCompByAdminId;
    this.textDrugNameArAddNewCompByAdminId = textDrugNameArAddNewCompByAdminId;
    this.textDrugNameEnAddNewCompByAdminId = textDrugNameEnAddNewCompByAdminId;
    this.textDrugPackAddNewCompByAdminId = textDrugPackAddNewCompByAdminId;
    this.textNameCountryArSelAddNewCompByAdminId = textNameCountryArSelAddNewCompByAdminId;
    this.textNameCountryEnSelAddNewCompByAdminId = textNameCountryEnSelAddNewCompByAdminId;
    this.textNameProxyArAddNewCompByAdminId = textNameProxyArAddNewCompByAdminId;
    this.textNotInterNetAddNewCompByAdminId = textNotInterNetAddNewCompByAdminId;
  }

  /**
   * Returns the stored root instead of searching again, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewCompanyProxyByAdminFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewCompanyProxyByAdminFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because attaching would make the inflater return parent
    // instead of the inflated view, and bind would then search and cast the wrong view; parent
    // still serves to build the root's layout parameters.
    View root = inflater.inflate(R.layout.add_new_company_proxy_by_admin_frag, parent, false);
    // When this is true, parent must be non-null; otherwise addView is called on null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewCompanyProxyByAdminFragBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is declared before the labeled block so its last value
    // survives a break and can be reported below.
    int id;
    // Each break leaves the block and skips the return, so control reaches the throw only after a
    // failed lookup; the return inside the block is the single successful exit.
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if the CardView and the
      // picker are found but editNameArAddNewCompanyAddNewCompByAdminId is not, the third break
      // fires with id equal to that view's id, and the views after it are never looked up.
      id = R.id.butNotCountryAddNewCompByAdminId;
      CardView butNotCountryAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (butNotCountryAddNewCompByAdminId == null) {
        break missingId;
      }

      id = R.id.ccyCountrySelectedAddNewCompByAdminId;
      // The result type comes from the variable it is assigned to, so a view of another class
      // under this id fails here with ClassCastException rather than producing null.
      CountryCodePicker ccyCountrySelectedAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (ccyCountrySelectedAddNewCompByAdminId == null) {
        break missingId;
      }

      id = R.id.editNameArAddNewCompanyAddNewCompByAdminId;
      EditText editNameArAddNewCompanyAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (editNameArAddNewCompanyAddNewCompByAdminId == null) {
        break missingId;
      }

      id = R.id.editNameEnAddNewCompanyAddNewCompByAdminId;
      EditText editNameEnAddNewCompanyAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (editNameEnAddNewCompanyAddNewCompByAdminId == null) {
        break missingId;
      }

      id = R.id.leniarAddNewNameCompanyAddNewCompByAdminId;
      LinearLayout leniarAddNewNameCompanyAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (leniarAddNewNameCompanyAddNewCompByAdminId == null) {
        break missingId;
      }

      id = R.id.linearAllAddNewCompByAdminId;
      LinearLayout linearAllAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllAddNewCompByAdminId == null) {
        break missingId;
      }

      id = R.id.linearButSaevDataAddNewCompByAdminId;
      LinearLayout linearButSaevDataAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearButSaevDataAddNewCompByAdminId == null) {
        break missingId;
      }

      id = R.id.linearImageButCanselAddNewCompByAdminId;
      LinearLayout linearImageButCanselAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearImageButCanselAddNewCompByAdminId == null) {
        break missingId;
      }

      id = R.id.linearImageButCloseAddNewCompByAdminId;
      LinearLayout linearImageButCloseAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearImageButCloseAddNewCompByAdminId == null) {
        break missingId;
      }

      id = R.id.linearProAcceptOrCanselAddNewCompByAdminId;
      LinearLayout linearProAcceptOrCanselAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearProAcceptOrCanselAddNewCompByAdminId == null) {
        break missingId;
      }

      id = R.id.linearSelectedCompanyAddNewCompByAdminId;
      LinearLayout linearSelectedCompanyAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectedCompanyAddNewCompByAdminId == null) {
        break missingId;
      }

      id = R.id.linearUpdateCompanyAddNewCompByAdminId;
      LinearLayout linearUpdateCompanyAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateCompanyAddNewCompByAdminId == null) {
        break missingId;
      }

      // The remaining twelve lookups all target TextViews and follow the same pattern: set id,
      // look it up, break on null.
      id = R.id.textCompanyNameArAddNewCompByAdminId;
      TextView textCompanyNameArAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyNameArAddNewCompByAdminId == null) {
        break missingId;
      }

      id = R.id.textCompanyNameEnAddNewCompByAdminId;
      TextView textCompanyNameEnAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyNameEnAddNewCompByAdminId == null) {
        break missingId;
      }

      id = R.id.textCountryNameArAddNewCompByAdminId;
      TextView textCountryNameArAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textCountryNameArAddNewCompByAdminId == null) {
        break missingId;
      }

      id = R.id.textCountryNameEnAddNewCompByAdminId;
      TextView textCountryNameEnAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textCountryNameEnAddNewCompByAdminId == null) {
        break missingId;
      }

      id = R.id.textCountryNameNotaAddNewCompByAdminId;
      TextView textCountryNameNotaAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textCountryNameNotaAddNewCompByAdminId == null) {
        break missingId;
      }

      id = R.id.textDrugNameArAddNewCompByAdminId;
      TextView textDrugNameArAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textDrugNameArAddNewCompByAdminId == null) {
        break missingId;
      }

      id = R.id.textDrugNameEnAddNewCompByAdminId;
      TextView textDrugNameEnAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textDrugNameEnAddNewCompByAdminId == null) {
        break missingId;
      }

      id = R.id.textDrugPackAddNewCompByAdminId;
      TextView textDrugPackAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textDrugPackAddNewCompByAdminId == null) {
        break missingId;
      }

      id = R.id.textNameCountryArSelAddNewCompByAdminId;
      TextView textNameCountryArSelAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNameCountryArSelAddNewCompByAdminId == null) {
        break missingId;
      }

      id = R.id.textNameCountryEnSelAddNewCompByAdminId;
      TextView textNameCountryEnSelAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNameCountryEnSelAddNewCompByAdminId == null) {
        break missingId;
      }

      id = R.id.textNameProxyArAddNewCompByAdminId;
      TextView textNameProxyArAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNameProxyArAddNewCompByAdminId == null) {
        break missingId;
      }

      // This is the last check; passing it means all 24 views exist in the tree.
      id = R.id.textNotInterNetAddNewCompByAdminId;
      TextView textNotInterNetAddNewCompByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNotInterNetAddNewCompByAdminId == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. rootView is cast only after
      // every lookup has succeeded, so a missing id is reported before a wrong root type could
      // raise ClassCastException.
      return new AddNewCompanyProxyByAdminFragBinding((LinearLayout) rootView,
          butNotCountryAddNewCompByAdminId, ccyCountrySelectedAddNewCompByAdminId,
          editNameArAddNewCompanyAddNewCompByAdminId, editNameEnAddNewCompanyAddNewCompByAdminId,
          leniarAddNewNameCompanyAddNewCompByAdminId, linearAllAddNewCompByAdminId,
          linearButSaevDataAddNewCompByAdminId, linearImageButCanselAddNewCompByAdminId,
          linearImageButCloseAddNewCompByAdminId, linearProAcceptOrCanselAddNewCompByAdminId,
          linearSelectedCompanyAddNewCompByAdminId, linearUpdateCompanyAddNewCompByAdminId,
          textCompanyNameArAddNewCompByAdminId, textCompanyNameEnAddNewCompByAdminId,
          textCountryNameArAddNewCompByAdminId, textCountryNameEnAddNewCompByAdminId,
          textCountryNameNotaAddNewCompByAdminId, textDrugNameArAddNewCompByAdminId,
          textDrugNameEnAddNewCompByAdminId, textDrugPackAddNewCompByAdminId,
          textNameCountryArSelAddNewCompByAdminId, textNameCountryEnSelAddNewCompByAdminId,
          textNameProxyArAddNewCompByAdminId, textNotInterNetAddNewCompByAdminId);
    }
    // Converts the numeric id left by the failed step into its package:type/entry resource name
    // for the message; the exception type is NullPointerException, matching the null that the
    // lookup returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
