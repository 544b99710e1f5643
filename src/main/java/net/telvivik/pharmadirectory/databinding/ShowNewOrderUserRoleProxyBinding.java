/*
 * Ties a RelativeLayout-rooted layout to eight descendants: six LinearLayout containers, a
 * RecyclerView and a Spinner. Creation runs from inflate to bind to the private constructor. The
 * tree is built, optionally added to a parent, then searched once per id, and a binding exists
 * only if all eight were found. The fields are plain final references, so the binding keeps no
 * state beyond the view objects it points to.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowNewOrderUserRoleProxyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearAcceptOrCanselOroderByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearDetailsNewOrderByProxyAdminId;

  @NonNull
  public final LinearLayout linearNotInterNewOrderByProxyAdminId;

  @NonNull
  public final LinearLayout linearNotMoreNewOrderByProxyAdminId;

  @NonNull
  public final LinearLayout linearProgressNewOrderByProxyAdminId;

  @NonNull
  public final LinearLayout linearShowNewOrderUserRoleProxyId;

  /**
   * The RecyclerView and Spinner are exposed as they are; no adapter or listener is set here, so
   * whoever holds the binding must attach them.
   */
  @NonNull
  public final RecyclerView listRecyclerNewOrderByProxyAdminId;

  @NonNull
  public final Spinner spinnerNewOrderByProxyAdminId;

  private ShowNewOrderUserRoleProxyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearAcceptOrCanselOroderByAdminProxyFragId,
      @NonNull LinearLayout linearDetailsNewOrderByProxyAdminId,
      @NonNull LinearLayout linearNotInterNewOrderByProxyAdminId,
      @NonNull LinearLayout linearNotMoreNewOrderByProxyAdminId,
      @NonNull LinearLayout linearProgressNewOrderByProxyAdminId,
      @NonNull LinearLayout linearShowNewOrderUserRoleProxyId,
      @NonNull RecyclerView listRecyclerNewOrderByProxyAdminId,
      @NonNull Spinner spinnerNewOrderByProxyAdminId) {
    this.rootView = rootView;
    this.linearAcceptOrCanselOroderByAdminProxyFragId = linearAcceptOrCanselOroderByAdminProxyFragId;
    this.linearDetailsNewOrderByProxyAdminId = linearDetailsNewOrderByProxyAdminId;
    this.linearNotInterNewOrderByProxyAdminId = linearNotInterNewOrderByProxyAdminId;
    this.linearNotMoreNewOrderByProxyAdminId = linearNotMoreNewOrderByProxyAdminId;
    this.linearProgressNewOrderByProxyAdminId = linearProgressNewOrderByProxyAdminId;
    this.linearShowNewOrderUserRoleProxyId = linearShowNewOrderUserRoleProxyId;
    this.listRecyclerNewOrderByProxyAdminId = listRecyclerNewOrderByProxyAdminId;
    this.spinnerNewOrderByProxyAdminId = spinnerNewOrderByProxyAdminId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowNewOrderUserRoleProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowNewOrderUserRoleProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false for attachToRoot makes the inflater return the layout's own root rather than the
    // parent, which bind needs since it casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.show_new_order_user_role_proxy, parent, false);
    // Attaching here instead of in the inflater keeps root pointing at the layout itself; a null
    // parent with true would fail at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowNewOrderUserRoleProxyBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      // If, for example, the first five lookups succeed and linearShowNewOrderUserRoleProxyId is
      // missing, id holds that sixth id when the block is left, and it is the only one named in
      // the error.
      id = R.id.linearAcceptOrCanselOroderByAdminProxyFragId;
      LinearLayout linearAcceptOrCanselOroderByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAcceptOrCanselOroderByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearDetailsNewOrderByProxyAdminId;
      LinearLayout linearDetailsNewOrderByProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsNewOrderByProxyAdminId == null) {
        break missingId;
      }

      id = R.id.linearNotInterNewOrderByProxyAdminId;
      LinearLayout linearNotInterNewOrderByProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotInterNewOrderByProxyAdminId == null) {
        break missingId;
      }

      id = R.id.linearNotMoreNewOrderByProxyAdminId;
      LinearLayout linearNotMoreNewOrderByProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotMoreNewOrderByProxyAdminId == null) {
        break missingId;
      }

      id = R.id.linearProgressNewOrderByProxyAdminId;
      LinearLayout linearProgressNewOrderByProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressNewOrderByProxyAdminId == null) {
        break missingId;
      }

      id = R.id.linearShowNewOrderUserRoleProxyId;
      LinearLayout linearShowNewOrderUserRoleProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowNewOrderUserRoleProxyId == null) {
        break missingId;
      }

      id = R.id.listRecyclerNewOrderByProxyAdminId;
      RecyclerView listRecyclerNewOrderByProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerNewOrderByProxyAdminId == null) {
        break missingId;
      }

      id = R.id.spinnerNewOrderByProxyAdminId;
      Spinner spinnerNewOrderByProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNewOrderByProxyAdminId == null) {
        break missingId;
      }

      return new ShowNewOrderUserRoleProxyBinding((RelativeLayout) rootView,
          linearAcceptOrCanselOroderByAdminProxyFragId, linearDetailsNewOrderByProxyAdminId,
          linearNotInterNewOrderByProxyAdminId, linearNotMoreNewOrderByProxyAdminId,
          linearProgressNewOrderByProxyAdminId, linearShowNewOrderUserRoleProxyId,
          listRecyclerNewOrderByProxyAdminId, spinnerNewOrderByProxyAdminId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException, so callers catching that type catch this too;
    // nothing is returned on failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
