/*
 * Holds typed references to a list-item layout rooted at a LinearLayout: one ImageView, three
 * LinearLayout containers and six TextViews. inflate builds R.layout.lisit_item_show_user_proxy,
 * optionally adds it to a parent, then passes the root to bind, which resolves each child by id in
 * declaration order. bind either returns a binding whose fields are all non-null or throws naming
 * the first id that had no matching view, so code holding a binding never needs to null-check its
 * fields.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LisitItemShowUserProxyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShowUserId;

  @NonNull
  public final LinearLayout linearDeleteUserProxyByAdminProxyOnlyId;

  @NonNull
  public final LinearLayout linearUpdateDeleteUserProxyByAdminProxyOnlyId;

  @NonNull
  public final LinearLayout linearUpdateUserProxyByAdminProxyOnlyId;

  @NonNull
  public final TextView textEmailShowUserId;

  @NonNull
  public final TextView textShowBieUserId;

  @NonNull
  public final TextView textShowFunUserId;

  @NonNull
  public final TextView textShowUserAdminRoleProxyId;

  @NonNull
  public final TextView textShowUserOverRoleProxyId;

  @NonNull
  public final TextView textUserNameShowId;

  /**
   * Private, so bind is the only way to create a binding; it passes the root plus the ten children
   * it found.
   */
  private LisitItemShowUserProxyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgShowUserId,
      @NonNull LinearLayout linearDeleteUserProxyByAdminProxyOnlyId,
      @NonNull LinearLayout linearUpdateDeleteUserProxyByAdminProxyOnlyId,
      @NonNull LinearLayout linearUpdateUserProxyByAdminProxyOnlyId,
      @NonNull TextView textEmailShowUserId, @NonNull TextView textShowBieUserId,
      @NonNull TextView textShowFunUserId, @NonNull TextView textShowUserAdminRoleProxyId,
      @NonNull TextView textShowUserOverRoleProxyId, @NonNull TextView textUserNameShowId) {
    this.rootView = rootView;
    this.imgShowUserId = imgShowUserId;
    this.linearDeleteUserProxyByAdminProxyOnlyId = linearDeleteUserProxyByAdminProxyOnlyId;
    this.linearUpdateDeleteUserProxyByAdminProxyOnlyId = linearUpdateDeleteUserProxyByAdminProxyOnlyId;
    this.linearUpdateUserProxyByAdminProxyOnlyId = linearUpdateUserProxyByAdminProxyOnlyId;
    this.textEmailShowUserId = textEmailShowUserId;
    this.textShowBieUserId = textShowBieUserId;
    this.textShowFunUserId = textShowFunUserId;
    this.textShowUserAdminRoleProxyId = textShowUserAdminRoleProxyId;
    this.textShowUserOverRoleProxyId = textShowUserOverRoleProxyId;
    this.textUserNameShowId = textUserNameShowId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the top of the tree and the view to attach or
    // display.
    return rootView;
  }

  @NonNull
  public static LisitItemShowUserProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the result is detached and its root
    // gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LisitItemShowUserProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here and parent only informs the layout params; the if
    // below adds the root itself, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.lisit_item_show_user_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LisitItemShowUserProxyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup, so after a break it names the failing view; e.g. when only
    // textShowFunUserId is absent, six lookups succeed and the throw reports that id.
    missingId: {
      id = R.id.imgShowUserId;
      // findChildViewById returns null when no descendant carries the id; the ImageView type is
      // taken from the assignment target.
      ImageView imgShowUserId = ViewBindings.findChildViewById(rootView, id);
      if (imgShowUserId == null) {
        break missingId;
      }

      id = R.id.linearDeleteUserProxyByAdminProxyOnlyId;
      LinearLayout linearDeleteUserProxyByAdminProxyOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteUserProxyByAdminProxyOnlyId == null) {
        break missingId;
      }

      id = R.id.linearUpdateDeleteUserProxyByAdminProxyOnlyId;
      LinearLayout linearUpdateDeleteUserProxyByAdminProxyOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateDeleteUserProxyByAdminProxyOnlyId == null) {
        break missingId;
      }

      id = R.id.linearUpdateUserProxyByAdminProxyOnlyId;
      LinearLayout linearUpdateUserProxyByAdminProxyOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateUserProxyByAdminProxyOnlyId == null) {
        break missingId;
      }

      id = R.id.textEmailShowUserId;
      TextView textEmailShowUserId = ViewBindings.findChildViewById(rootView, id);
      if (textEmailShowUserId == null) {
        break missingId;
      }

      id = R.id.textShowBieUserId;
      TextView textShowBieUserId = ViewBindings.findChildViewById(rootView, id);
      if (textShowBieUserId == null) {
        break missingId;
      }

      id = R.id.textShowFunUserId;
      TextView textShowFunUserId = ViewBindings.findChildViewById(rootView, id);
      if (textShowFunUserId == null) {
        break missingId;
      }

      id = R.id.textShowUserAdminRoleProxyId;
      TextView textShowUserAdminRoleProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textShowUserAdminRoleProxyId == null) {
        break missingId;
      }

      id = R.id.textShowUserOverRoleProxyId;
      TextView textShowUserOverRoleProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textShowUserOverRoleProxyId == null) {
        break missingId;
      }

      id = R.id.textUserNameShowId;
      TextView textUserNameShowId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameShowId == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; casting the root to LinearLayout matches
      // getRoot's return type, and a root of another type fails here with ClassCastException.
      return new LisitItemShowUserProxyBinding((LinearLayout) rootView, imgShowUserId,
          linearDeleteUserProxyByAdminProxyOnlyId, linearUpdateDeleteUserProxyByAdminProxyOnlyId,
          linearUpdateUserProxyByAdminProxyOnlyId, textEmailShowUserId, textShowBieUserId,
          textShowFunUserId, textShowUserAdminRoleProxyId, textShowUserOverRoleProxyId,
          textUserNameShowId);
    }
    // The integer id is resolved through the root's Resources so the exception text shows the
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
