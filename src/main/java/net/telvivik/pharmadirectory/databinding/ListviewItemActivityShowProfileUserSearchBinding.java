/*
 * Binds the listview_item_activity_show_profile_user_search layout, a LinearLayout root holding
 * one ImageView and four TextViews, to typed fields. Either inflate overload creates the view tree
 * and passes its root to bind, which is the sole caller of the private constructor. bind looks up
 * each child in a fixed order and stops at the first one missing, so an instance exists only when
 * all five were found and every field is non-null.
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

public final class ListviewItemActivityShowProfileUserSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUserProfielId;

  @NonNull
  public final TextView textNameUseProxyOverId;

  @NonNull
  public final TextView textNameUserNoRoleProxyId;

  @NonNull
  public final TextView textNameUserProfileId;

  @NonNull
  public final TextView textNameUserProxyAdminId;

  private ListviewItemActivityShowProfileUserSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUserProfielId, @NonNull TextView textNameUseProxyOverId,
      @NonNull TextView textNameUserNoRoleProxyId, @NonNull TextView textNameUserProfileId,
      @NonNull TextView textNameUserProxyAdminId) {
    this.rootView = rootView;
    this.imgUserProfielId = imgUserProfielId;
    this.textNameUseProxyOverId = textNameUseProxyOverId;
    this.textNameUserNoRoleProxyId = textNameUserNoRoleProxyId;
    this.textNameUserProfileId = textNameUserProfileId;
    this.textNameUserProxyAdminId = textNameUserProxyAdminId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemActivityShowProfileUserSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params from the root's XML attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemActivityShowProfileUserSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the item root rather than parent,
    // which is what bind needs; attaching happens below, and a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.listview_item_activity_show_profile_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemActivityShowProfileUserSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, so the code
    // after the block reports only the first missing view in this order.
    missingId: {
      id = R.id.img_user_profielId;
      ImageView imgUserProfielId = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfielId == null) {
        break missingId;
      }

      id = R.id.textNameUseProxyOverId;
      TextView textNameUseProxyOverId = ViewBindings.findChildViewById(rootView, id);
      if (textNameUseProxyOverId == null) {
        break missingId;
      }

      id = R.id.textNameUserNoRoleProxyId;
      TextView textNameUserNoRoleProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameUserNoRoleProxyId == null) {
        break missingId;
      }

      id = R.id.textNameUserProfileId;
      TextView textNameUserProfileId = ViewBindings.findChildViewById(rootView, id);
      if (textNameUserProfileId == null) {
        break missingId;
      }

      id = R.id.textNameUserProxyAdminId;
      TextView textNameUserProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNameUserProxyAdminId == null) {
        break missingId;
      }

      return new ListviewItemActivityShowProfileUserSearchBinding((LinearLayout) rootView,
          imgUserProfielId, textNameUseProxyOverId, textNameUserNoRoleProxyId,
          textNameUserProfileId, textNameUserProxyAdminId);
    }
    // getResourceName turns the int id into its package:type/entry name; for example, a missing
    // textNameUserNoRoleProxyId gives a message ending in id/textNameUserNoRoleProxyId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
