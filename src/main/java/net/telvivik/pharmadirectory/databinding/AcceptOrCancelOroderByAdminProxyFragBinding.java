/*
 * Holds typed references to twenty views found by id in one inflated layout, plus that layout's
 * RelativeLayout root, so callers can reach them without repeated lookups. A caller either
 * inflates the layout through one of the two inflate methods, which both end in bind, or passes an
 * already inflated view straight to bind. bind looks each id up under the given root in a fixed
 * order and, only when every view is found, passes them all to the private constructor; otherwise
 * it throws an exception naming the first missing id. All fields are final, so each instance stays
 * tied to the one view tree it was bound to.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the layout root through
 * getRoot without knowing any of the typed fields.
 */
public final class AcceptOrCancelOroderByAdminProxyFragBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to RelativeLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editBranchAcceptOroderByAdminProxyFragId;

  @NonNull
  public final EditText editFunctionAcceptOroderByAdminProxyFragId;

  @NonNull
  public final TextView errorBranchAcceptOroderByAdminProxyFragId;

  @NonNull
  public final TextView errorFunctionAcceptOroderByAdminProxyFragId;

  @NonNull
  public final TextView errorSelectedRoleProxyOroderByAdminProxyFragId;

  /**
   * The only FrameLayout reference; the other containers held here are LinearLayouts, and their
   * field types must match the view types in the layout or bind fails.
   */
  @NonNull
  public final FrameLayout frameAcceptOrCanselOroderByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearAllViewAcceptOkOroderByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearButAcceptOkOroderByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearButCancelOkOroderByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearButCloseAcceptOrCanselOroderByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearProAcceptOrCanselOroderByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearSelectedBranchOroderByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearSelectedFunctionOroderByAdminProxyFragId;

  /**
   * The two RadioButtons are looked up independently; nothing in this class groups them, reads
   * their checked state or enforces that only one is checked.
   */
  @NonNull
  public final RadioButton radioRoleAdminOrderByProxyAdminId;

  @NonNull
  public final RadioButton radioRoleOverOrderByProxyAdminId;

  @NonNull
  public final TextView textNotInterNetOrderProxyFragId;

  @NonNull
  public final TextView textUserBranchNameOrderProxyFragId;

  @NonNull
  public final TextView textUserFllNameOrderProxyFragId;

  @NonNull
  public final TextView textUserFunctionNameOrderProxyFragId;

  @NonNull
  public final TextView textUserNameOrderProxyFragId;

  /**
   * Private, so bind is the only way to build an instance, which means every field has already
   * been checked as non-null before the object exists.
   */
  private AcceptOrCancelOroderByAdminProxyFragBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editBranchAcceptOroderByAdminProxyFragId,
      @NonNull EditText editFunctionAcceptOroderByAdminProxyFragId,
      @NonNull TextView errorBranchAcceptOroderByAdminProxyFragId,
      @NonNull TextView errorFunctionAcceptOroderByAdminProxyFragId,
      @NonNull TextView errorSelectedRoleProxyOroderByAdminProxyFragId,
      @NonNull FrameLayout frameAcceptOrCanselOroderByAdminProxyFragId,
      @NonNull LinearLayout linearAllViewAcceptOkOroderByAdminProxyFragId,
      @NonNull LinearLayout linearButAcceptOkOroderByAdminProxyFragId,
      @NonNull LinearLayout linearButCancelOkOroderByAdminProxyFragId,
      @NonNull LinearLayout linearButCloseAcceptOrCanselOroderByAdminProxyFragId,
      @NonNull LinearLayout linearProAcceptOrCanselOroderByAdminProxyFragId,
      @NonNull LinearLayout linearSelectedBranchOroderByAdminProxyFragId,
      @NonNull LinearLayout linearSelectedFunctionOroderByAdminProxyFragId,
      @NonNull RadioButton radioRoleAdminOrderByProxyAdminId,
      @NonNull RadioButton radioRoleOverOrderByProxyAdminId,
      @NonNull TextView textNotInterNetOrderProxyFragId,
      @NonNull TextView textUserBranchNameOrderProxyFragId,
      @NonNull TextView textUserFllNameOrderProxyFragId,
      @NonNull TextView textUserFunctionNameOrderProxyFragId,
      @NonNull TextView textUserNameOrderProxyFragId) {
    // Assignments follow parameter order; because many parameters share a type, swapping two
    // arguments at the call in bind would still compile but would silently point a field at the
    // wrong view.
    this.rootView = rootView;
    this.editBranchAcceptOroderByAdminProxyFragId = editBranchAcceptOroderByAdminProxyFragId;
    this.editFunctionAcceptOroderByAdminProxyFragId = editFunctionAcceptOroderByAdminProxyFragId;
    this.errorBranchAcceptOroderByAdminProxyFragId = errorBranchAcceptOroderByAdminProxyFragId;
    this.errorFunctionAcceptOroderByAdminProxyFragId = errorFunctionAcceptOroderByAdminProxyFragId;
    this.errorSelectedRoleProxyOroderByAdminProxyFragId = errorSelectedRoleProxyOroderByAdminProxyFragId;
    this.frameAcceptOrCanselOroderByAdminProxyFragId = frameAcceptOrCanselOroderByAdminProxyFragId;
    this.linearAllViewAcceptOkOroderByAdminProxyFragId = linearAllViewAcceptOkOroderByAdminProxyFragId;
    this.linearButAcceptOkOroderByAdminProxyFragId = linearButAcceptOkOroderByAdminProxyFragId;
    this.linearButCancelOkOroderByAdminProxyFragId = linearButCancelOkOroderByAdminProxyFragId;
    this.linearButCloseAcceptOrCanselOroderByAdminProxyFragId = linearButCloseAcceptOrCanselOroderByAdminProxyFragId;
    this.linearProAcceptOrCanselOroderByAdminProxyFragId = linearProAcceptOrCanselOroderByAdminProxyFragId;
    this.linearSelectedBranchOroderByAdminProxyFragId = linearSelectedBranchOroderByAdminProxyFragId;
    this.linearSelectedFunctionOroderByAdminProxyFragId = linearSelectedFunctionOroderByAdminProxyFragId;
    this.radioRoleAdminOrderByProxyAdminId = radioRoleAdminOrderByProxyAdminId;
    this.radioRoleOverOrderByProxyAdminId = radioRoleOverOrderByProxyAdminId;
    this.textNotInterNetOrderProxyFragId = textNotInterNetOrderProxyFragId;
    this.textUserBranchNameOrderProxyFragId = textUserBranchNameOrderProxyFragId;
    this.textUserFllNameOrderProxyFragId = textUserFllNameOrderProxyFragId;
    this.textUserFunctionNameOrderProxyFragId = textUserFunctionNameOrderProxyFragId;
    this.textUserNameOrderProxyFragId = textUserNameOrderProxyFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that was handed to bind, whether it came from inflate or from
    // the caller.
    return rootView;
  }

  @NonNull
  public static AcceptOrCancelOroderByAdminProxyFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root element are not turned into
    // layout params, and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptOrCancelOroderByAdminProxyFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs to cast; passing a non-null parent still lets the root get
    // layout params suited to that parent.
    View root = inflater.inflate(R.layout.accept_or_cancel_oroder_by_admin_proxy_frag, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static AcceptOrCancelOroderByAdminProxyFragBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw below,
    // with id still holding the id of the lookup that failed.
    missingId: {
      id = R.id.editBranchAcceptOroderByAdminProxyFragId;
      // The generic return type is cast to the declared local type on assignment, so a view with
      // the right id but a different class throws ClassCastException here instead of breaking out.
      EditText editBranchAcceptOroderByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (editBranchAcceptOroderByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.editFunctionAcceptOroderByAdminProxyFragId;
      EditText editFunctionAcceptOroderByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (editFunctionAcceptOroderByAdminProxyFragId == null) {
        break missingId;
      }

      // Example: if the two edit fields are found but this lookup returns null, id equals this
      // third id, the error message names it, and none of the later ids are looked up.
      id = R.id.errorBranchAcceptOroderByAdminProxyFragId;
      TextView errorBranchAcceptOroderByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (errorBranchAcceptOroderByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.errorFunctionAcceptOroderByAdminProxyFragId;
      TextView errorFunctionAcceptOroderByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (errorFunctionAcceptOroderByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.errorSelectedRoleProxyOroderByAdminProxyFragId;
      TextView errorSelectedRoleProxyOroderByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (errorSelectedRoleProxyOroderByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.frameAcceptOrCanselOroderByAdminProxyFragId;
      FrameLayout frameAcceptOrCanselOroderByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameAcceptOrCanselOroderByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearAllViewAcceptOkOroderByAdminProxyFragId;
      LinearLayout linearAllViewAcceptOkOroderByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllViewAcceptOkOroderByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearButAcceptOkOroderByAdminProxyFragId;
      LinearLayout linearButAcceptOkOroderByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButAcceptOkOroderByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearButCancelOkOroderByAdminProxyFragId;
      LinearLayout linearButCancelOkOroderByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCancelOkOroderByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearButCloseAcceptOrCanselOroderByAdminProxyFragId;
      LinearLayout linearButCloseAcceptOrCanselOroderByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCloseAcceptOrCanselOroderByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearProAcceptOrCanselOroderByAdminProxyFragId;
      LinearLayout linearProAcceptOrCanselOroderByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearProAcceptOrCanselOroderByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearSelectedBranchOroderByAdminProxyFragId;
      LinearLayout linearSelectedBranchOroderByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectedBranchOroderByAdminProxyFragId == null) {
        break missingId;
      }

      // The order of these lookups only affects which missing id is reported when several are
      // absent; the first absent one in this sequence wins.
      id = R.id.linearSelectedFunctionOroderByAdminProxyFragId;
      LinearLayout linearSelectedFunctionOroderByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectedFunctionOroderByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.radioRoleAdminOrderByProxyAdminId;
      RadioButton radioRoleAdminOrderByProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (radioRoleAdminOrderByProxyAdminId == null) {
        break missingId;
      }

      id = R.id.radioRoleOverOrderByProxyAdminId;
      RadioButton radioRoleOverOrderByProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (radioRoleOverOrderByProxyAdminId == null) {
        break missingId;
      }

      id = R.id.textNotInterNetOrderProxyFragId;
      TextView textNotInterNetOrderProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNotInterNetOrderProxyFragId == null) {
        break missingId;
      }

      id = R.id.textUserBranchNameOrderProxyFragId;
      TextView textUserBranchNameOrderProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserBranchNameOrderProxyFragId == null) {
        break missingId;
      }

      id = R.id.textUserFllNameOrderProxyFragId;
      TextView textUserFllNameOrderProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserFllNameOrderProxyFragId == null) {
        break missingId;
      }

      id = R.id.textUserFunctionNameOrderProxyFragId;
      TextView textUserFunctionNameOrderProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserFunctionNameOrderProxyFragId == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty lookups returned non-null views.
      id = R.id.textUserNameOrderProxyFragId;
      TextView textUserNameOrderProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameOrderProxyFragId == null) {
        break missingId;
      }

      // This cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException even when every child was found. Argument order must match the
      // constructor's parameter list.
      return new AcceptOrCancelOroderByAdminProxyFragBinding((RelativeLayout) rootView,
          editBranchAcceptOroderByAdminProxyFragId, editFunctionAcceptOroderByAdminProxyFragId,
          errorBranchAcceptOroderByAdminProxyFragId, errorFunctionAcceptOroderByAdminProxyFragId,
          errorSelectedRoleProxyOroderByAdminProxyFragId, frameAcceptOrCanselOroderByAdminProxyFragId,
          linearAllViewAcceptOkOroderByAdminProxyFragId, linearButAcceptOkOroderByAdminProxyFragId,
          linearButCancelOkOroderByAdminProxyFragId, linearButCloseAcceptOrCanselOroderByAdminProxyFragId,
          linearProAcceptOrCanselOroderByAdminProxyFragId, linearSelectedBranchOroderByAdminProxyFragId,
          linearSelectedFunctionOroderByAdminProxyFragId, radioRoleAdminOrderByProxyAdminId,
          radioRoleOverOrderByProxyAdminId, textNotInterNetOrderProxyFragId,
          textUserBranchNameOrderProxyFragId, textUserFllNameOrderProxyFragId,
          textUserFunctionNameOrderProxyFragId, textUserNameOrderProxyFragId);
    }
    // Reached only through a break, so id holds the failing lookup's id; getResourceName turns
    // that integer into its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing rather than by returning null, so a caller never receives a
    // binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
