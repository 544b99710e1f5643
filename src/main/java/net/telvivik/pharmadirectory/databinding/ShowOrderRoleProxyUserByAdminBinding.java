/*
 * Holds typed references to the RelativeLayout root and nine child views of the
 * show_order_role_proxy_user_by_admin layout, so callers reach them as fields instead of doing id
 * lookups. Both inflate overloads lead into bind, which resolves each child once, in a fixed
 * order, and builds the instance through the private constructor. Every field is final and set
 * only there, so an instance holds all nine views or is never created, because bind throws rather
 * than leave a field null.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * The constructor is private, so each instance comes from the static factories and reflects one
 * successful lookup pass over one inflated view tree.
 */
public final class ShowOrderRoleProxyUserByAdminBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; bind casts it, so the layout's root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragShowOrderRoleProxyUserByAdminFragId;

  @NonNull
  public final LinearLayout linearAcceptOrCanselOroderByAdminFragId;

  @NonNull
  public final LinearLayout linearDetailsNewOrderProxyByAdminId;

  @NonNull
  public final LinearLayout linearNotInterNewOrderProxyByAdminId;

  @NonNull
  public final LinearLayout linearNotMoreNewOrderProxyByAdminId;

  @NonNull
  public final LinearLayout linearProgressNewOrderProxyByAdminId;

  @NonNull
  public final LinearLayout linearShowNewOrderUserRoleProxyByAdminId;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; the caller must attach them
   * before it can show items.
   */
  @NonNull
  public final RecyclerView listRecyclerNewOrderProxyByAdminId;

  @NonNull
  public final Spinner spinnerNewOrderProxyByAdminId;

  private ShowOrderRoleProxyUserByAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragShowOrderRoleProxyUserByAdminFragId,
      @NonNull LinearLayout linearAcceptOrCanselOroderByAdminFragId,
      @NonNull LinearLayout linearDetailsNewOrderProxyByAdminId,
      @NonNull LinearLayout linearNotInterNewOrderProxyByAdminId,
      @NonNull LinearLayout linearNotMoreNewOrderProxyByAdminId,
      @NonNull LinearLayout linearProgressNewOrderProxyByAdminId,
      @NonNull LinearLayout linearShowNewOrderUserRoleProxyByAdminId,
      @NonNull RecyclerView listRecyclerNewOrderProxyByAdminId,
      @NonNull Spinner spinnerNewOrderProxyByAdminId) {
    this.rootView = rootView;
    this.fragShowOrderRoleProxyUserByAdminFragId = fragShowOrderRoleProxyUserByAdminFragId;
    this.linearAcceptOrCanselOroderByAdminFragId = linearAcceptOrCanselOroderByAdminFragId;
    this.linearDetailsNewOrderProxyByAdminId = linearDetailsNewOrderProxyByAdminId;
    this.linearNotInterNewOrderProxyByAdminId = linearNotInterNewOrderProxyByAdminId;
    this.linearNotMoreNewOrderProxyByAdminId = linearNotMoreNewOrderProxyByAdminId;
    this.linearProgressNewOrderProxyByAdminId = linearProgressNewOrderProxyByAdminId;
    this.linearShowNewOrderUserRoleProxyByAdminId = linearShowNewOrderUserRoleProxyByAdminId;
    this.listRecyclerNewOrderProxyByAdminId = listRecyclerNewOrderProxyByAdminId;
    this.spinnerNewOrderProxyByAdminId = spinnerNewOrderProxyByAdminId;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowOrderRoleProxyUserByAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowOrderRoleProxyUserByAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params; attaching is a
    // separate step below, and parent must be non-null whenever attachToParent is true or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.show_order_role_proxy_user_by_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowOrderRoleProxyUserByAdminBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so when a search returns null and breaks out of this
    // block, id still holds that view's id. If only the spinner were absent, all eight earlier
    // lookups would pass and the message would name spinnerNewOrderProxyByAdminId.
    missingId: {
      id = R.id.fragShowOrderRoleProxyUserByAdminFragId;
      FrameLayout fragShowOrderRoleProxyUserByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (fragShowOrderRoleProxyUserByAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearAcceptOrCanselOroderByAdminFragId;
      LinearLayout linearAcceptOrCanselOroderByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAcceptOrCanselOroderByAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearDetailsNewOrderProxyByAdminId;
      LinearLayout linearDetailsNewOrderProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsNewOrderProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearNotInterNewOrderProxyByAdminId;
      LinearLayout linearNotInterNewOrderProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotInterNewOrderProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearNotMoreNewOrderProxyByAdminId;
      LinearLayout linearNotMoreNewOrderProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotMoreNewOrderProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearProgressNewOrderProxyByAdminId;
      LinearLayout linearProgressNewOrderProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressNewOrderProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearShowNewOrderUserRoleProxyByAdminId;
      LinearLayout linearShowNewOrderUserRoleProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowNewOrderUserRoleProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.listRecyclerNewOrderProxyByAdminId;
      RecyclerView listRecyclerNewOrderProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerNewOrderProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.spinnerNewOrderProxyByAdminId;
      Spinner spinnerNewOrderProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNewOrderProxyByAdminId == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ShowOrderRoleProxyUserByAdminBinding((RelativeLayout) rootView,
          fragShowOrderRoleProxyUserByAdminFragId, linearAcceptOrCanselOroderByAdminFragId,
          linearDetailsNewOrderProxyByAdminId, linearNotInterNewOrderProxyByAdminId,
          linearNotMoreNewOrderProxyByAdminId, linearProgressNewOrderProxyByAdminId,
          linearShowNewOrderUserRoleProxyByAdminId, listRecyclerNewOrderProxyByAdminId,
          spinnerNewOrderProxyByAdminId);
    }
    // Turns the numeric id into its resource name, in package:id/entry form, so the failure names
    // the layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
