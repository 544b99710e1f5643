/*
 * Binds the listview_item_show_admin_over_proxy layout, a LinearLayout root with one ImageView and
 * three TextViews, to typed fields. The inflate overloads create the tree and pass its root to
 * bind, which collects the children, throws naming the first missing one, and otherwise builds the
 * instance. The root is exposed twice, through getRoot and through
 * linearItemAllUserAdminOverProxyId, and both hold the same LinearLayout.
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

public final class ListviewItemShowAdminOverProxyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdminOverProxyId;

  /**
   * This is the same object as rootView: bind assigns the root to it directly, because
   * ViewBindings.findChildViewById searches only the root's descendants and could not return the
   * root.
   */
  @NonNull
  public final LinearLayout linearItemAllUserAdminOverProxyId;

  @NonNull
  public final TextView textFunctionCompanyNameBranchAdminOverProxyId;

  @NonNull
  public final TextView textNameUserAdminOverProxyId;

  @NonNull
  public final TextView textUserRoleProxyAdminOverProxyId;

  private ListviewItemShowAdminOverProxyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAdminOverProxyId,
      @NonNull LinearLayout linearItemAllUserAdminOverProxyId,
      @NonNull TextView textFunctionCompanyNameBranchAdminOverProxyId,
      @NonNull TextView textNameUserAdminOverProxyId,
      @NonNull TextView textUserRoleProxyAdminOverProxyId) {
    this.rootView = rootView;
    this.imgAdminOverProxyId = imgAdminOverProxyId;
    this.linearItemAllUserAdminOverProxyId = linearItemAllUserAdminOverProxyId;
    this.textFunctionCompanyNameBranchAdminOverProxyId = textFunctionCompanyNameBranchAdminOverProxyId;
    this.textNameUserAdminOverProxyId = textNameUserAdminOverProxyId;
    this.textUserRoleProxyAdminOverProxyId = textUserRoleProxyAdminOverProxyId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params are created from the root's XML attributes
   * until the caller adds the root to a container.
   */
  @NonNull
  public static ListviewItemShowAdminOverProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemShowAdminOverProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the item root, which bind needs; when
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.listview_item_show_admin_over_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemShowAdminOverProxyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups happen in field order; the first null leaves this block with id naming that view,
    // and later views are not searched.
    missingId: {
      id = R.id.imgAdminOverProxyId;
      ImageView imgAdminOverProxyId = ViewBindings.findChildViewById(rootView, id);
      if (imgAdminOverProxyId == null) {
        break missingId;
      }

      // The root layout itself is the item container.
      LinearLayout linearItemAllUserAdminOverProxyId = (LinearLayout) rootView;

      id = R.id.textFunctionCompanyNameBranchAdminOverProxyId;
      TextView textFunctionCompanyNameBranchAdminOverProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textFunctionCompanyNameBranchAdminOverProxyId == null) {
        break missingId;
      }

      id = R.id.textNameUserAdminOverProxyId;
      TextView textNameUserAdminOverProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameUserAdminOverProxyId == null) {
        break missingId;
      }

      id = R.id.textUserRoleProxyAdminOverProxyId;
      TextView textUserRoleProxyAdminOverProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textUserRoleProxyAdminOverProxyId == null) {
        break missingId;
      }

      return new ListviewItemShowAdminOverProxyBinding((LinearLayout) rootView, imgAdminOverProxyId,
          linearItemAllUserAdminOverProxyId, textFunctionCompanyNameBranchAdminOverProxyId,
          textNameUserAdminOverProxyId, textUserRoleProxyAdminOverProxyId);
    }
    // getResourceName yields a package:type/entry name; a missing textNameUserAdminOverProxyId,
    // for instance, produces a message ending in id/textNameUserAdminOverProxyId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
