/*
 * Wraps the views of the accept_or_cansel_oroder_by_admin_frag layout in one object with a typed
 * final field per view, so callers reach each EditText, TextView, LinearLayout and RadioButton
 * without their own lookups. Callers get an instance from inflate, which builds the view tree and
 * hands its root to bind, or from bind directly when the tree already exists. bind looks up the
 * nineteen ids one at a time and calls the private constructor only after all of them are found,
 * so every public field is non-null once an instance exists. The object only holds references to
 * views in that one tree.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Can only be built through bind, because the constructor is private; it holds the root
 * LinearLayout plus one field per child view that the code uses.
 */
public final class AcceptOrCanselOroderByAdminFragBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed through getRoot; every public field
   * below is a descendant found under it by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editBranchAcceptOroderByAdminFragId;

  @NonNull
  public final EditText editFunctionAcceptOroderByAdminFragId;

  @NonNull
  public final TextView errorBranchAcceptOroderByAdminFragId;

  @NonNull
  public final TextView errorFunctionAcceptOroderByAdminFragId;

  @NonNull
  public final TextView errorSelectedRoleProxyOroderByAdminFragId;

  @NonNull
  public final LinearLayout linearAllViewAcceptOkOroderByAdminFragId;

  @NonNull
  public final LinearLayout linearButAcceptOkOroderByAdminFragId;

  @NonNull
  public final LinearLayout linearButCancelOkOroderByAdminFragId;

  @NonNull
  public final LinearLayout linearButCloseAcceptOrCanselOroderByAdminFragId;

  @NonNull
  public final LinearLayout linearProAcceptOrCanselOroderByAdminFragId;

  @NonNull
  public final LinearLayout linearSelectedBranchOroderByAdminFragId;

  @NonNull
  public final LinearLayout linearSelectedFunctionOroderByAdminFragId;

  @NonNull
  public final RadioButton radioRoleAdminOrderByAdminFragId;

  @NonNull
  public final RadioButton radioRoleOverOrderByAdminFragId;

  @NonNull
  public final TextView textNotInterNetOrderByAdminFragId;

  @NonNull
  public final TextView textUserBranchNameOrderByAdminFragId;

  @NonNull
  public final TextView textUserFllNameOrderByAdminFragId;

  @NonNull
  public final TextView textUserFunctionNameOrderByAdminFragId;

  @NonNull
  public final TextView textUserNameOrderByAdminFragId;

  /**
   * Only stores the references it is given, and bind calls it after every lookup has succeeded, so
   * no argument arrives as null. Many parameters share a type (seven LinearLayouts, five
   * TextViews), so the argument order in bind must match this parameter order exactly or a field
   * would silently hold the wrong view.
   */
  private AcceptOrCanselOroderByAdminFragBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editBranchAcceptOroderByAdminFragId,
      @NonNull EditText editFunctionAcceptOroderByAdminFragId,
      @NonNull TextView errorBranchAcceptOroderByAdminFragId,
      @NonNull TextView errorFunctionAcceptOroderByAdminFragId,
      @NonNull TextView errorSelectedRoleProxyOroderByAdminFragId,
      @NonNull LinearLayout linearAllViewAcceptOkOroderByAdminFragId,
      @NonNull LinearLayout linearButAcceptOkOroderByAdminFragId,
      @NonNull LinearLayout linearButCancelOkOroderByAdminFragId,
      @NonNull LinearLayout linearButCloseAcceptOrCanselOroderByAdminFragId,
      @NonNull LinearLayout linearProAcceptOrCanselOroderByAdminFragId,
      @NonNull LinearLayout linearSelectedBranchOroderByAdminFragId,
      @NonNull LinearLayout linearSelectedFunctionOroderByAdminFragId,
      @NonNull RadioButton radioRoleAdminOrderByAdminFragId,
      @NonNull RadioButton radioRoleOverOrderByAdminFragId,
      @NonNull TextView textNotInterNetOrderByAdminFragId,
      @NonNull TextView textUserBranchNameOrderByAdminFragId,
      @NonNull TextView textUserFllNameOrderByAdminFragId,
      @NonNull TextView textUserFunctionNameOrderByAdminFragId,
      @NonNull TextView textUserNameOrderByAdminFragId) {
    this.rootView = rootView;
    this.editBranchAcceptOroderByAdminFragId = editBranchAcceptOroderByAdminFragId;
    this.editFunctionAcceptOroderByAdminFragId = editFunctionAcceptOroderByAdminFragId;
    this.errorBranchAcceptOroderByAdminFragId = errorBranchAcceptOroderByAdminFragId;
    this.errorFunctionAcceptOroderByAdminFragId = errorFunctionAcceptOroderByAdminFragId;
    this.errorSelectedRoleProxyOroderByAdminFragId = errorSelectedRoleProxyOroderByAdminFragId;
    this.linearAllViewAcceptOkOroderByAdminFragId = linearAllViewAcceptOkOroderByAdminFragId;
    this.linearButAcceptOkOroderByAdminFragId = linearButAcceptOkOroderByAdminFragId;
    this.linearButCancelOkOroderByAdminFragId = linearButCancelOkOroderByAdminFragId;
    this.linearButCloseAcceptOrCanselOroderByAdminFragId = linearButCloseAcceptOrCanselOroderByAdminFragId;
    this.linearProAcceptOrCanselOroderByAdminFragId = linearProAcceptOrCanselOroderByAdminFragId;
    this.linearSelectedBranchOroderByAdminFragId = linearSelectedBranchOroderByAdminFragId;
    this.linearSelectedFunctionOroderByAdminFragId = linearSelectedFunctionOroderByAdminFragId;
    this.radioRoleAdminOrderByAdminFragId = radioRoleAdminOrderByAdminFragId;
    this.radioRoleOverOrderByAdminFragId = radioRoleOverOrderByAdminFragId;
    this.textNotInterNetOrderByAdminFragId = textNotInterNetOrderByAdminFragId;
    this.textUserBranchNameOrderByAdminFragId = textUserBranchNameOrderByAdminFragId;
    this.textUserFllNameOrderByAdminFragId = textUserFllNameOrderByAdminFragId;
    this.textUserFunctionNameOrderByAdminFragId = textUserFunctionNameOrderByAdminFragId;
    this.textUserNameOrderByAdminFragId = textUserNameOrderByAdminFragId;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated without parent layout params and is not attached
   * anywhere, so the caller has to add getRoot to a container itself.
   */
  @NonNull
  public static AcceptOrCanselOroderByAdminFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the three-argument path never touches a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptOrCanselOroderByAdminFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater would return the parent
    // instead of the new root, and bind needs the layout's own root. A non-null parent still
    // supplies the layout params for the root's size attributes.
    View root = inflater.inflate(R.layout.accept_or_cansel_oroder_by_admin_frag, parent, false);
    // With false the root stays detached and the caller decides where it goes.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, and the lookups only search below the root, so the result
    // is the same whether or not the root now has a parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree of this layout; rootView must itself be a LinearLayout
   * because the constructor call casts it, and each id is searched among its descendants through
   * ViewBindings.findChildViewById.
   */
  @NonNull
  public static AcceptOrCanselOroderByAdminFragBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports the id it failed on.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one's id is
      // reported; id keeps that value when the break leaves the block.
      id = R.id.editBranchAcceptOroderByAdminFragId;
      EditText editBranchAcceptOroderByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (editBranchAcceptOroderByAdminFragId == null) {
        break missingId;
      }

      id = R.id.editFunctionAcceptOroderByAdminFragId;
      EditText editFunctionAcceptOroderByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (editFunctionAcceptOroderByAdminFragId == null) {
        break missingId;
      }

      id = R.id.errorBranchAcceptOroderByAdminFragId;
      TextView errorBranchAcceptOroderByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (errorBranchAcceptOroderByAdminFragId == null) {
        break missingId;
      }

      id = R.id.errorFunctionAcceptOroderByAdminFragId;
      TextView errorFunctionAcceptOroderByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (errorFunctionAcceptOroderByAdminFragId == null) {
        break missingId;
      }

      id = R.id.errorSelectedRoleProxyOroderByAdminFragId;
      TextView errorSelectedRoleProxyOroderByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (errorSelectedRoleProxyOroderByAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearAllViewAcceptOkOroderByAdminFragId;
      LinearLayout linearAllViewAcceptOkOroderByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllViewAcceptOkOroderByAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearButAcceptOkOroderByAdminFragId;
      LinearLayout linearButAcceptOkOroderByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButAcceptOkOroderByAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearButCancelOkOroderByAdminFragId;
      LinearLayout linearButCancelOkOroderByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCancelOkOroderByAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearButCloseAcceptOrCanselOroderByAdminFragId;
      LinearLayout linearButCloseAcceptOrCanselOroderByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCloseAcceptOrCanselOroderByAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearProAcceptOrCanselOroderByAdminFragId;
      LinearLayout linearProAcceptOrCanselOroderByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearProAcceptOrCanselOroderByAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearSelectedBranchOroderByAdminFragId;
      LinearLayout linearSelectedBranchOroderByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectedBranchOroderByAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearSelectedFunctionOroderByAdminFragId;
      LinearLayout linearSelectedFunctionOroderByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectedFunctionOroderByAdminFragId == null) {
        break missingId;
      }

      id = R.id.radioRoleAdminOrderByAdminFragId;
      RadioButton radioRoleAdminOrderByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (radioRoleAdminOrderByAdminFragId == null) {
        break missingId;
      }

      id = R.id.radioRoleOverOrderByAdminFragId;
      RadioButton radioRoleOverOrderByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (radioRoleOverOrderByAdminFragId == null) {
        break missingId;
      }

      id = R.id.textNotInterNetOrderByAdminFragId;
      TextView textNotInterNetOrderByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNotInterNetOrderByAdminFragId == null) {
        break missingId;
      }

      id = R.id.textUserBranchNameOrderByAdminFragId;
      TextView textUserBranchNameOrderByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserBranchNameOrderByAdminFragId == null) {
        break missingId;
      }

      id = R.id.textUserFllNameOrderByAdminFragId;
      TextView textUserFllNameOrderByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserFllNameOrderByAdminFragId == null) {
        break missingId;
      }

      id = R.id.textUserFunctionNameOrderByAdminFragId;
      TextView textUserFunctionNameOrderByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserFunctionNameOrderByAdminFragId == null) {
        break missingId;
      }

      id = R.id.textUserNameOrderByAdminFragId;
      TextView textUserNameOrderByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameOrderByAdminFragId == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; rootView is never matched by id
      // itself, only cast to the root type here.
      return new AcceptOrCanselOroderByAdminFragBinding((LinearLayout) rootView,
          editBranchAcceptOroderByAdminFragId, editFunctionAcceptOroderByAdminFragId,
          errorBranchAcceptOroderByAdminFragId, errorFunctionAcceptOroderByAdminFragId,
          errorSelectedRoleProxyOroderByAdminFragId, linearAllViewAcceptOkOroderByAdminFragId,
          linearButAcceptOkOroderByAdminFragId, linearButCancelOkOroderByAdminFragId,
          linearButCloseAcceptOrCanselOroderByAdminFragId, linearProAcceptOrCanselOroderByAdminFragId,
          linearSelectedBranchOroderByAdminFragId, linearSelectedFunctionOroderByAdminFragId,
          radioRoleAdminOrderByAdminFragId, radioRoleOverOrderByAdminFragId,
          textNotInterNetOrderByAdminFragId, textUserBranchNameOrderByAdminFragId,
          textUserFllNameOrderByAdminFragId, textUserFunctionNameOrderByAdminFragId,
          textUserNameOrderByAdminFragId);
    }
    // Runs only after a break, when id holds the lookup that failed. getResourceName gives the
    // package:type/entry form, so a missing branch edit field yields a message ending in
    // :id/editBranchAcceptOroderByAdminFragId.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks a required view fails at bind time
    // rather than later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
