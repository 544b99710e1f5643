/*
 * Binds the layout used to cancel a send by an admin proxy and hands callers four LinearLayout
 * sections and eight TextViews as final fields. inflate creates the view tree, optionally adds it
 * to a parent, and then delegates to bind. bind finds each of the twelve children below the root
 * in a fixed order, the four layouts first and then the eight text views. It constructs the
 * binding only if every lookup succeeds, so holders never meet a null field. A missing view ends
 * binding with an exception that carries that view's resource name.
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
 * The only way to get an instance is bind, because the constructor is private and all fields are
 * final.
 */
public final class CanselSendByAdminProxyFragBinding implements ViewBinding {
  /**
   * This holds the argument given to bind after a cast to LinearLayout; a root of another type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four LinearLayout fields come before the TextView fields in both the constructor and the
   * lookup order in bind.
   */
  @NonNull
  public final LinearLayout linearAllCanselSendByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearButCancelOkSendByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearButCloseCanselSendByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearProCanselSendByAdminProxyFragId;

  /**
   * Each TextView field is non-null after construction, since a null lookup stops bind before the
   * constructor runs.
   */
  @NonNull
  public final TextView textAdminNameSendProxyFragId;

  @NonNull
  public final TextView textNotInterNetSendProxyFragId;

  @NonNull
  public final TextView textProxyNameArSendProxyFragId;

  @NonNull
  public final TextView textTypeRoleProxyNameSendProxyFragId;

  @NonNull
  public final TextView textUserBranchNameSendProxyFragId;

  @NonNull
  public final TextView textUserFunctionNameSendProxyFragId;

  @NonNull
  public final TextView textUserNameSendProxyFragId;

  @NonNull
  public final TextView textUserRoleProxyNameSendProxyFragId;

  private CanselSendByAdminProxyFragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAllCanselSendByAdminProxyFragId,
      @NonNull LinearLayout linearButCancelOkSendByAdminProxyFragId,
      @NonNull LinearLayout linearButCloseCanselSendByAdminProxyFragId,
      @NonNull LinearLayout linearProCanselSendByAdminProxyFragId,
      @NonNull TextView textAdminNameSendProxyFragId,
      @NonNull TextView textNotInterNetSendProxyFragId,
      @NonNull TextView textProxyNameArSendProxyFragId,
      @NonNull TextView textTypeRoleProxyNameSendProxyFragId,
      @NonNull TextView textUserBranchNameSendProxyFragId,
      @NonNull TextView textUserFunctionNameSendProxyFragId,
      @NonNull TextView textUserNameSendProxyFragId,
      @NonNull TextView textUserRoleProxyNameSendProxyFragId) {
    this.rootView = rootView;
    this.linearAllCanselSendByAdminProxyFragId = linearAllCanselSendByAdminProxyFragId;
    this.linearButCancelOkSendByAdminProxyFragId = linearButCancelOkSendByAdminProxyFragId;
    this.linearButCloseCanselSendByAdminProxyFragId = linearButCloseCanselSendByAdminProxyFragId;
    this.linearProCanselSendByAdminProxyFragId = linearProCanselSendByAdminProxyFragId;
    this.textAdminNameSendProxyFragId = textAdminNameSendProxyFragId;
    this.textNotInterNetSendProxyFragId = textNotInterNetSendProxyFragId;
    this.textProxyNameArSendProxyFragId = textProxyNameArSendProxyFragId;
    this.textTypeRoleProxyNameSendProxyFragId = textTypeRoleProxyNameSendProxyFragId;
    this.textUserBranchNameSendProxyFragId = textUserBranchNameSendProxyFragId;
    this.textUserFunctionNameSendProxyFragId = textUserFunctionNameSendProxyFragId;
    this.textUserNameSendProxyFragId = textUserNameSendProxyFragId;
    this.textUserRoleProxyNameSendProxyFragId = textUserRoleProxyNameSendProxyFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always returns the root passed to the constructor; no new view is created here.
    return rootView;
  }

  @NonNull
  public static CanselSendByAdminProxyFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanselSendByAdminProxyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned view is the layout root; the parent is
    // only used to build layout parameters.
    View root = inflater.inflate(R.layout.cansel_send_by_admin_proxy_frag, parent, false);
    // A true attachToParent with a null parent cannot be honoured, because addView is then called
    // on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanselSendByAdminProxyFragBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The local id is updated before every lookup, so after an early exit it holds exactly the id
    // of the view that was not found.
    missingId: {
      id = R.id.linearAllCanselSendByAdminProxyFragId;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // a match of the wrong type fails the typed assignment with ClassCastException.
      LinearLayout linearAllCanselSendByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllCanselSendByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearButCancelOkSendByAdminProxyFragId;
      LinearLayout linearButCancelOkSendByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCancelOkSendByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearButCloseCanselSendByAdminProxyFragId;
      LinearLayout linearButCloseCanselSendByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCloseCanselSendByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearProCanselSendByAdminProxyFragId;
      LinearLayout linearProCanselSendByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearProCanselSendByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.textAdminNameSendProxyFragId;
      // Lookups switch from LinearLayout to TextView here, so a view with this id must be a
      // TextView.
      TextView textAdminNameSendProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textAdminNameSendProxyFragId == null) {
        break missingId;
      }

      id = R.id.textNotInterNetSendProxyFragId;
      TextView textNotInterNetSendProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNotInterNetSendProxyFragId == null) {
        break missingId;
      }

      id = R.id.textProxyNameArSendProxyFragId;
      TextView textProxyNameArSendProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textProxyNameArSendProxyFragId == null) {
        break missingId;
      }

      id = R.id.textTypeRoleProxyNameSendProxyFragId;
      TextView textTypeRoleProxyNameSendProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeRoleProxyNameSendProxyFragId == null) {
        break missingId;
      }

      id = R.id.textUserBranchNameSendProxyFragId;
      TextView textUserBranchNameSendProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserBranchNameSendProxyFragId == null) {
        break missingId;
      }

      id = R.id.textUserFunctionNameSendProxyFragId;
      TextView textUserFunctionNameSendProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserFunctionNameSendProxyFragId == null) {
        break missingId;
      }

      id = R.id.textUserNameSendProxyFragId;
      TextView textUserNameSendProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameSendProxyFragId == null) {
        break missingId;
      }

      id = R.id.textUserRoleProxyNameSendProxyFragId;
      TextView textUserRoleProxyNameSendProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserRoleProxyNameSendProxyFragId == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups returned non-null views, and the root cast
      // is the last check.
      return new CanselSendByAdminProxyFragBinding((LinearLayout) rootView,
          linearAllCanselSendByAdminProxyFragId, linearButCancelOkSendByAdminProxyFragId,
          linearButCloseCanselSendByAdminProxyFragId, linearProCanselSendByAdminProxyFragId,
          textAdminNameSendProxyFragId, textNotInterNetSendProxyFragId,
          textProxyNameArSendProxyFragId, textTypeRoleProxyNameSendProxyFragId,
          textUserBranchNameSendProxyFragId, textUserFunctionNameSendProxyFragId,
          textUserNameSendProxyFragId, textUserRoleProxyNameSendProxyFragId);
    }
    // For example, if the four layouts are found but textAdminNameSendProxyFragId is absent, the
    // break leaves id at that id and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
