/*
 * Binds the listview_item_show_proxy_by_admin layout, a LinearLayout root holding an ImageView, a
 * nested LinearLayout and eight TextViews, to public typed fields. Both inflate overloads build
 * the tree and hand its root to bind, and bind can also be called directly on an existing view
 * with the same ids. bind searches the root's descendants for each id in turn and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it calls the private
 * constructor, so every field of a returned instance is non-null.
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

public final class ListviewItemShowProxyByAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShowProxyByAdminId;

  /**
   * This LinearLayout is found by id below the root and is distinct from rootView;
   * findChildViewById would not match it if the id sat on the root itself.
   */
  @NonNull
  public final LinearLayout linearShowProfileUserProxyByAdminId;

  @NonNull
  public final TextView textBranchShowProxyAdminId;

  @NonNull
  public final TextView textCompanyNameShowProxyByAdminId;

  @NonNull
  public final TextView textEmailUserShowProxyByAdminId;

  @NonNull
  public final TextView textFunctionShowProxyAdminId;

  @NonNull
  public final TextView textNameUserShowProxyByAdminId;

  @NonNull
  public final TextView textPhoneUserShowProxyByAdminId;

  /**
   * textShowRoleShowAdminId and textShowRoleShowProxyAdminId are separate views with separate ids;
   * bind checks each one, so a layout providing only one of them fails.
   */
  @NonNull
  public final TextView textShowRoleShowAdminId;

  @NonNull
  public final TextView textShowRoleShowProxyAdminId;

  private ListviewItemShowProxyByAdminBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgShowProxyByAdminId,
      @NonNull LinearLayout linearShowProfileUserProxyByAdminId,
      @NonNull TextView textBranchShowProxyAdminId,
      @NonNull TextView textCompanyNameShowProxyByAdminId,
      @NonNull TextView textEmailUserShowProxyByAdminId,
      @NonNull TextView textFunctionShowProxyAdminId,
      @NonNull TextView textNameUserShowProxyByAdminId,
      @NonNull TextView textPhoneUserShowProxyByAdminId,
      @NonNull TextView textShowRoleShowAdminId,
      @NonNull TextView textShowRoleShowProxyAdminId) {
    this.rootView = rootView;
    this.imgShowProxyByAdminId = imgShowProxyByAdminId;
    this.linearShowProfileUserProxyByAdminId = linearShowProfileUserProxyByAdminId;
    this.textBranchShowProxyAdminId = textBranchShowProxyAdminId;
    this.textCompanyNameShowProxyByAdminId = textCompanyNameShowProxyByAdminId;
    this.textEmailUserShowProxyByAdminId = textEmailUserShowProxyByAdminId;
    this.textFunctionShowProxyAdminId = textFunctionShowProxyAdminId;
    this.textNameUserShowProxyByAdminId = textNameUserShowProxyByAdminId;
    this.textPhoneUserShowProxyByAdminId = textPhoneUserShowProxyByAdminId;
    this.textShowRoleShowAdminId = textShowRoleShowAdminId;
    this.textShowRoleShowProxyAdminId = textShowRoleShowProxyAdminId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller places the returned root.
   */
  @NonNull
  public static ListviewItemShowProxyByAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemShowProxyByAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root; parent still supplies layout
    // params, and attachment follows by hand.
    View root = inflater.inflate(R.layout.listview_item_show_proxy_by_admin, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemShowProxyByAdminBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The ten lookups run in field order, and each failure breaks out with id still holding that
    // view's id; if textEmailUserShowProxyByAdminId is the first one missing, the views after it
    // are never searched.
    missingId: {
      id = R.id.imgShowProxyByAdminId;
      ImageView imgShowProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (imgShowProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearShowProfileUserProxyByAdminId;
      // This view is resolved through the same generic lookup as the others; the declared
      // LinearLayout type is assumed, so a different view type under this id fails with
      // ClassCastException at assignment.
      LinearLayout linearShowProfileUserProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowProfileUserProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.textBranchShowProxyAdminId;
      TextView textBranchShowProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textBranchShowProxyAdminId == null) {
        break missingId;
      }

      id = R.id.textCompanyNameShowProxyByAdminId;
      TextView textCompanyNameShowProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyNameShowProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.textEmailUserShowProxyByAdminId;
      TextView textEmailUserShowProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textEmailUserShowProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.textFunctionShowProxyAdminId;
      TextView textFunctionShowProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textFunctionShowProxyAdminId == null) {
        break missingId;
      }

      id = R.id.textNameUserShowProxyByAdminId;
      TextView textNameUserShowProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNameUserShowProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.textPhoneUserShowProxyByAdminId;
      TextView textPhoneUserShowProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneUserShowProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.textShowRoleShowAdminId;
      TextView textShowRoleShowAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textShowRoleShowAdminId == null) {
        break missingId;
      }

      id = R.id.textShowRoleShowProxyAdminId;
      TextView textShowRoleShowProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textShowRoleShowProxyAdminId == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeeded; the root is cast to
      // LinearLayout here, which throws ClassCastException if the layout root is some other type.
      return new ListviewItemShowProxyByAdminBinding((LinearLayout) rootView,
          imgShowProxyByAdminId, linearShowProfileUserProxyByAdminId, textBranchShowProxyAdminId,
          textCompanyNameShowProxyByAdminId, textEmailUserShowProxyByAdminId,
          textFunctionShowProxyAdminId, textNameUserShowProxyByAdminId,
          textPhoneUserShowProxyByAdminId, textShowRoleShowAdminId, textShowRoleShowProxyAdminId);
    }
    // getResourceName renders the stored int as package:type/entry, so the message ends in, for
    // example, id/textPhoneUserShowProxyByAdminId when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
