/*
 * Binds the layout where an admin cancels sending a proxy role, and exposes four LinearLayout
 * sections and eight TextViews as final fields. Both inflate methods inflate the layout without
 * attaching it, add it to the parent by hand if asked, then call bind. bind checks the twelve
 * required children below the root one by one and stops at the first absent one. It builds the
 * instance only when all are present, so a constructed binding never holds a null view. On failure
 * it throws, giving the resource name of the missing id.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Because the constructor is private, callers obtain instances only from bind or inflate, and
 * nothing can reassign the fields afterwards.
 */
public final class CanselSendRoleProxyByAdminFragBinding implements ViewBinding {
  /**
   * bind stores here the view it was given after a cast to LinearLayout, so a root of another
   * class causes ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field order, four layouts then eight text views, matches both the constructor parameters
   * and the sequence of lookups in bind.
   */
  @NonNull
  public final LinearLayout linearAllCanselSendByAdminFragId;

  @NonNull
  public final LinearLayout linearButCancelOkSendByAdminFragId;

  @NonNull
  public final LinearLayout linearButCloseCanselSendByAdminFragId;

  @NonNull
  public final LinearLayout linearProCanselSendByAdminFragId;

  /**
   * Every TextView field is guaranteed non-null after construction, because bind does not reach
   * the constructor while any lookup is null.
   */
  @NonNull
  public final TextView textAdminNameSendByAdminFragId;

  @NonNull
  public final TextView textNotInterNetSendByAdminFragId;

  @NonNull
  public final TextView textProxyNameArSendByAdminFragId;

  @NonNull
  public final TextView textTypeRoleProxyNameSendByAdminFragId;

  @NonNull
  public final TextView textUserBranchNameSendByAdminFragId;

  @NonNull
  public final TextView textUserFunctionNameSendByAdminFragId;

  @NonNull
  public final TextView textUserNameSendByAdminFragId;

  @NonNull
  public final TextView textUserRoleProxyNameSendByAdminFragId;

  private CanselSendRoleProxyByAdminFragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAllCanselSendByAdminFragId,
      @NonNull LinearLayout linearButCancelOkSendByAdminFragId,
      @NonNull LinearLayout linearButCloseCanselSendByAdminFragId,
      @NonNull LinearLayout linearProCanselSendByAdminFragId,
      @NonNull TextView textAdminNameSendByAdminFragId,
      @NonNull TextView textNotInterNetSendByAdminFragId,
      @NonNull TextView textProxyNameArSendByAdminFragId,
      @NonNull TextView textTypeRoleProxyNameSendByAdminFragId,
      @NonNull TextView textUserBranchNameSendByAdminFragId,
      @NonNull TextView textUserFunctionNameSendByAdminFragId,
      @NonNull TextView textUserNameSendByAdminFragId,
      @NonNull TextView textUserRoleProxyNameSendByAdminFragId) {
    this.rootView = rootView;
    this.linearAllCanselSendByAdminFragId = linearAllCanselSendByAdminFragId;
    this.linearButCancelOkSendByAdminFragId = linearButCancelOkSendByAdminFragId;
    this.linearButCloseCanselSendByAdminFragId = linearButCloseCanselSendByAdminFragId;
    this.linearProCanselSendByAdminFragId = linearProCanselSendByAdminFragId;
    this.textAdminNameSendByAdminFragId = textAdminNameSendByAdminFragId;
    this.textNotInterNetSendByAdminFragId = textNotInterNetSendByAdminFragId;
    this.textProxyNameArSendByAdminFragId = textProxyNameArSendByAdminFragId;
    this.textTypeRoleProxyNameSendByAdminFragId = textTypeRoleProxyNameSendByAdminFragId;
    this.textUserBranchNameSendByAdminFragId = textUserBranchNameSendByAdminFragId;
    this.textUserFunctionNameSendByAdminFragId = textUserFunctionNameSendByAdminFragId;
    this.textUserNameSendByAdminFragId = textUserNameSendByAdminFragId;
    this.textUserRoleProxyNameSendByAdminFragId = textUserRoleProxyNameSendByAdminFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the stored root unchanged on each call.
    return rootView;
  }

  @NonNull
  public static CanselSendRoleProxyByAdminFragBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null and attachToParent false, the root receives no container layout parameters
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanselSendRoleProxyByAdminFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself instead of the
    // parent; the parent only shapes layout parameters.
    View root = inflater.inflate(R.layout.cansel_send_role_proxy_by_admin_frag, parent, false);
    // Manual attaching means parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanselSendRoleProxyByAdminFragBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so leaving the labeled block early keeps the id of the
    // lookup that returned null.
    missingId: {
      id = R.id.linearAllCanselSendByAdminFragId;
      // findChildViewById looks only below rootView and returns null for no match; a found view of
      // another class fails the typed assignment with ClassCastException.
      LinearLayout linearAllCanselSendByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllCanselSendByAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearButCancelOkSendByAdminFragId;
      LinearLayout linearButCancelOkSendByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCancelOkSendByAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearButCloseCanselSendByAdminFragId;
      LinearLayout linearButCloseCanselSendByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCloseCanselSendByAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearProCanselSendByAdminFragId;
      LinearLayout linearProCanselSendByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearProCanselSendByAdminFragId == null) {
        break missingId;
      }

      id = R.id.textAdminNameSendByAdminFragId;
      // From this lookup on, each id must belong to a TextView, not a LinearLayout.
      TextView textAdminNameSendByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (textAdminNameSendByAdminFragId == null) {
        break missingId;
      }

      id = R.id.textNotInterNetSendByAdminFragId;
      TextView textNotInterNetSendByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNotInterNetSendByAdminFragId == null) {
        break missingId;
      }

      id = R.id.textProxyNameArSendByAdminFragId;
      TextView textProxyNameArSendByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (textProxyNameArSendByAdminFragId == null) {
        break missingId;
      }

      id = R.id.textTypeRoleProxyNameSendByAdminFragId;
      TextView textTypeRoleProxyNameSendByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeRoleProxyNameSendByAdminFragId == null) {
        break missingId;
      }

      id = R.id.textUserBranchNameSendByAdminFragId;
      TextView textUserBranchNameSendByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserBranchNameSendByAdminFragId == null) {
        break missingId;
      }

      id = R.id.textUserFunctionNameSendByAdminFragId;
      TextView textUserFunctionNameSendByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserFunctionNameSendByAdminFragId == null) {
        break missingId;
      }

      id = R.id.textUserNameSendByAdminFragId;
      TextView textUserNameSendByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameSendByAdminFragId == null) {
        break missingId;
      }

      id = R.id.textUserRoleProxyNameSendByAdminFragId;
      TextView textUserRoleProxyNameSendByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserRoleProxyNameSendByAdminFragId == null) {
        break missingId;
      }

      // This is reached only when all twelve children were found, and the cast of rootView is the
      // final check.
      return new CanselSendRoleProxyByAdminFragBinding((LinearLayout) rootView,
          linearAllCanselSendByAdminFragId, linearButCancelOkSendByAdminFragId,
          linearButCloseCanselSendByAdminFragId, linearProCanselSendByAdminFragId,
          textAdminNameSendByAdminFragId, textNotInterNetSendByAdminFragId,
          textProxyNameArSendByAdminFragId, textTypeRoleProxyNameSendByAdminFragId,
          textUserBranchNameSendByAdminFragId, textUserFunctionNameSendByAdminFragId,
          textUserNameSendByAdminFragId, textUserRoleProxyNameSendByAdminFragId);
    }
    // For example, if the first eleven lookups succeed and only
    // textUserRoleProxyNameSendByAdminFragId is absent, id holds that id and its resource name
    // appears after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
