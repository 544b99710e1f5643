/*
 * Collects the views of one inflated layout into final typed fields: a RelativeLayout root plus
 * twelve children. The children are a country-code picker, three EditTexts, a FrameLayout, four
 * LinearLayouts, a Spinner and two TextViews. Both inflate overloads inflate the layout and then
 * hand the root to bind, and bind can also be called directly on an existing view. bind resolves
 * the children one by one in a fixed order and constructs the binding only if every lookup
 * succeeds. So once an instance exists, none of its public fields is null. The first child not
 * found ends the process with a NullPointerException that carries that child's resource name.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import net.telvivik.pharmadirectory.R;

public final class AddUpdateDeletePhoneProxyBranchFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountryCodePicker ccpAddUpPhoneBranchProxyId;

  @NonNull
  public final EditText editAddUpPhoneBranchProxyId;

  @NonNull
  public final EditText editCompanyAddUpPhoneBranchProxyId;

  @NonNull
  public final EditText editFunAddUpPhoneBranchProxyId;

  @NonNull
  public final FrameLayout frameAddUpdatePhoneProxyBranchFragId;

  @NonNull
  public final LinearLayout linearAddUpdateDeletePhoneBranchProxyId;

  @NonNull
  public final LinearLayout linearAddUpdatePhoneBranchProxyId;

  @NonNull
  public final LinearLayout linearDeletePhoneBranchProxyId;

  @NonNull
  public final LinearLayout linearInterFunAddUpPhoneBranchProxyId;

  @NonNull
  public final Spinner spinnerTypeAddUpPhoneBranchProxyId;

  @NonNull
  public final TextView textFunPhoneAddUpPhoneBranchProxyId;

  @NonNull
  public final TextView textTypePhoneAddUpPhoneBranchProxyId;

  /**
   * Reachable only from bind. No null checks are made here, because bind has already confirmed
   * every argument exists.
   */
  private AddUpdateDeletePhoneProxyBranchFragBinding(@NonNull RelativeLayout rootView,
      @NonNull CountryCodePicker ccpAddUpPhoneBranchProxyId,
      @NonNull EditText editAddUpPhoneBranchProxyId,
      @NonNull EditText editCompanyAddUpPhoneBranchProxyId,
      @NonNull EditText editFunAddUpPhoneBranchProxyId,
      @NonNull FrameLayout frameAddUpdatePhoneProxyBranchFragId,
      @NonNull LinearLayout linearAddUpdateDeletePhoneBranchProxyId,
      @NonNull LinearLayout linearAddUpdatePhoneBranchProxyId,
      @NonNull LinearLayout linearDeletePhoneBranchProxyId,
      @NonNull LinearLayout linearInterFunAddUpPhoneBranchProxyId,
      @NonNull Spinner spinnerTypeAddUpPhoneBranchProxyId,
      @NonNull TextView textFunPhoneAddUpPhoneBranchProxyId,
      @NonNull TextView textTypePhoneAddUpPhoneBranchProxyId) {
    this.rootView = rootView;
    this.ccpAddUpPhoneBranchProxyId = ccpAddUpPhoneBranchProxyId;
    this.editAddUpPhoneBranchProxyId = editAddUpPhoneBranchProxyId;
    this.editCompanyAddUpPhoneBranchProxyId = editCompanyAddUpPhoneBranchProxyId;
    this.editFunAddUpPhoneBranchProxyId = editFunAddUpPhoneBranchProxyId;
    this.frameAddUpdatePhoneProxyBranchFragId = frameAddUpdatePhoneProxyBranchFragId;
    this.linearAddUpdateDeletePhoneBranchProxyId = linearAddUpdateDeletePhoneBranchProxyId;
    this.linearAddUpdatePhoneBranchProxyId = linearAddUpdatePhoneBranchProxyId;
    this.linearDeletePhoneBranchProxyId = linearDeletePhoneBranchProxyId;
    this.linearInterFunAddUpPhoneBranchProxyId = linearInterFunAddUpPhoneBranchProxyId;
    this.spinnerTypeAddUpPhoneBranchProxyId = spinnerTypeAddUpPhoneBranchProxyId;
    this.textFunPhoneAddUpPhoneBranchProxyId = textFunPhoneAddUpPhoneBranchProxyId;
    this.textTypePhoneAddUpPhoneBranchProxyId = textTypePhoneAddUpPhoneBranchProxyId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was given, without creating or copying anything.
    return rootView;
  }

  @NonNull
  public static AddUpdateDeletePhoneProxyBranchFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root is created without a container's layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUpdateDeletePhoneProxyBranchFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but a false attach flag lets the inflater derive layout params from the
    // parent. It also makes the call return the layout root itself, which is what bind expects.
    // Attaching happens separately just below.
    View root = inflater.inflate(R.layout.add_update_delete_phone_proxy_branch_frag, parent, false);
    // Calls addView on parent directly, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddUpdateDeletePhoneProxyBranchFragBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    // id is reassigned before each search of rootView's child views, so after a break it names the
    // lookup that failed. Only the earliest gap is reported. For instance, if both
    // spinnerTypeAddUpPhoneBranchProxyId and textFunPhoneAddUpPhoneBranchProxyId were missing, the
    // block would exit at the spinner step and report that id alone.
    missingId: {
      id = R.id.ccpAddUpPhoneBranchProxyId;
      CountryCodePicker ccpAddUpPhoneBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (ccpAddUpPhoneBranchProxyId == null) {
        break missingId;
      }

      id = R.id.editAddUpPhoneBranchProxyId;
      EditText editAddUpPhoneBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (editAddUpPhoneBranchProxyId == null) {
        break missingId;
      }

      id = R.id.editCompanyAddUpPhoneBranchProxyId;
      EditText editCompanyAddUpPhoneBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyAddUpPhoneBranchProxyId == null) {
        break missingId;
      }

      id = R.id.editFunAddUpPhoneBranchProxyId;
      EditText editFunAddUpPhoneBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (editFunAddUpPhoneBranchProxyId == null) {
        break missingId;
      }

      id = R.id.frameAddUpdatePhoneProxyBranchFragId;
      FrameLayout frameAddUpdatePhoneProxyBranchFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameAddUpdatePhoneProxyBranchFragId == null) {
        break missingId;
      }

      id = R.id.linearAddUpdateDeletePhoneBranchProxyId;
      LinearLayout linearAddUpdateDeletePhoneBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddUpdateDeletePhoneBranchProxyId == null) {
        break missingId;
      }

      id = R.id.linearAddUpdatePhoneBranchProxyId;
      LinearLayout linearAddUpdatePhoneBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddUpdatePhoneBranchProxyId == null) {
        break missingId;
      }

      id = R.id.linearDeletePhoneBranchProxyId;
      LinearLayout linearDeletePhoneBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeletePhoneBranchProxyId == null) {
        break missingId;
      }

      id = R.id.linearInterFunAddUpPhoneBranchProxyId;
      LinearLayout linearInterFunAddUpPhoneBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearInterFunAddUpPhoneBranchProxyId == null) {
        break missingId;
      }

      id = R.id.spinnerTypeAddUpPhoneBranchProxyId;
      Spinner spinnerTypeAddUpPhoneBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeAddUpPhoneBranchProxyId == null) {
        break missingId;
      }

      id = R.id.textFunPhoneAddUpPhoneBranchProxyId;
      TextView textFunPhoneAddUpPhoneBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textFunPhoneAddUpPhoneBranchProxyId == null) {
        break missingId;
      }

      id = R.id.textTypePhoneAddUpPhoneBranchProxyId;
      TextView textTypePhoneAddUpPhoneBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textTypePhoneAddUpPhoneBranchProxyId == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires that type at the layout root. The cast comes after all
      // twelve lookups, so a root of another type fails with a ClassCastException, not the
      // missing-view message.
      return new AddUpdateDeletePhoneProxyBranchFragBinding((RelativeLayout) rootView,
          ccpAddUpPhoneBranchProxyId, editAddUpPhoneBranchProxyId,
          editCompanyAddUpPhoneBranchProxyId, editFunAddUpPhoneBranchProxyId,
          frameAddUpdatePhoneProxyBranchFragId, linearAddUpdateDeletePhoneBranchProxyId,
          linearAddUpdatePhoneBranchProxyId, linearDeletePhoneBranchProxyId,
          linearInterFunAddUpPhoneBranchProxyId, spinnerTypeAddUpPhoneBranchProxyId,
          textFunPhoneAddUpPhoneBranchProxyId, textTypePhoneAddUpPhoneBranchProxyId);
    }
    // Only reached by breaking out of the block. The numeric id is turned into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
