/*
 * Inflates the show_send_update_row_role_proxy_by_proxy layout and binds eight views under its
 * RelativeLayout root: six LinearLayouts, a RecyclerView and a Spinner. The inflate overloads
 * create the view tree and pass its root to bind. bind fetches the eight views one after another
 * in the field order and builds the object only if every one is found. A single absent view stops
 * the lookup and raises an exception naming that view, so a caller never holds a binding with a
 * null field.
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

public final class ShowSendUpdateRowRoleProxyByProxyBinding implements ViewBinding {
  /**
   * Held as RelativeLayout so getRoot can narrow the View return type from ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearCanselSendByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearDetailsNewSendByProxyAdminId;

  @NonNull
  public final LinearLayout linearNotInterNewSendByProxyAdminId;

  @NonNull
  public final LinearLayout linearNotMoreNewSendByProxyAdminId;

  @NonNull
  public final LinearLayout linearProgressNewSendByProxyAdminId;

  @NonNull
  public final LinearLayout linearShowNewSendUserRoleProxyId;

  @NonNull
  public final RecyclerView listRecyclerNewSendByProxyAdminId;

  @NonNull
  public final Spinner spinnerNewSendByProxyAdminId;

  /**
   * The argument order matches bind's lookup order. Only bind calls this, once all eight lookups
   * are non-null.
   */
  private ShowSendUpdateRowRoleProxyByProxyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearCanselSendByAdminProxyFragId,
      @NonNull LinearLayout linearDetailsNewSendByProxyAdminId,
      @NonNull LinearLayout linearNotInterNewSendByProxyAdminId,
      @NonNull LinearLayout linearNotMoreNewSendByProxyAdminId,
      @NonNull LinearLayout linearProgressNewSendByProxyAdminId,
      @NonNull LinearLayout linearShowNewSendUserRoleProxyId,
      @NonNull RecyclerView listRecyclerNewSendByProxyAdminId,
      @NonNull Spinner spinnerNewSendByProxyAdminId) {
    this.rootView = rootView;
    this.linearCanselSendByAdminProxyFragId = linearCanselSendByAdminProxyFragId;
    this.linearDetailsNewSendByProxyAdminId = linearDetailsNewSendByProxyAdminId;
    this.linearNotInterNewSendByProxyAdminId = linearNotInterNewSendByProxyAdminId;
    this.linearNotMoreNewSendByProxyAdminId = linearNotMoreNewSendByProxyAdminId;
    this.linearProgressNewSendByProxyAdminId = linearProgressNewSendByProxyAdminId;
    this.linearShowNewSendUserRoleProxyId = linearShowNewSendUserRoleProxyId;
    this.listRecyclerNewSendByProxyAdminId = listRecyclerNewSendByProxyAdminId;
    this.spinnerNewSendByProxyAdminId = spinnerNewSendByProxyAdminId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowSendUpdateRowRoleProxyByProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller is left to add the root to
    // a view tree and give it layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowSendUpdateRowRoleProxyByProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater. Attaching is done below, so a true flag with a
    // null parent fails at addView, while a false flag leaves the root detached but with layout
    // parameters suited to parent.
    View root = inflater.inflate(R.layout.show_send_update_row_role_proxy_by_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowSendUpdateRowRoleProxyByProxyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The eight lookups run top to bottom and the first null exits the block. With several views
    // absent, only the earliest in this order appears in the message, so fixing it can bring the
    // next one to light on the following run.
    missingId: {
      id = R.id.linearCanselSendByAdminProxyFragId;
      LinearLayout linearCanselSendByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCanselSendByAdminProxyFragId == null) {
        break missingId;
      }

      // Each step first overwrites id, so after a break it matches the lookup that failed rather
      // than an earlier one that passed.
      id = R.id.linearDetailsNewSendByProxyAdminId;
      LinearLayout linearDetailsNewSendByProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsNewSendByProxyAdminId == null) {
        break missingId;
      }

      id = R.id.linearNotInterNewSendByProxyAdminId;
      LinearLayout linearNotInterNewSendByProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotInterNewSendByProxyAdminId == null) {
        break missingId;
      }

      id = R.id.linearNotMoreNewSendByProxyAdminId;
      LinearLayout linearNotMoreNewSendByProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotMoreNewSendByProxyAdminId == null) {
        break missingId;
      }

      id = R.id.linearProgressNewSendByProxyAdminId;
      LinearLayout linearProgressNewSendByProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressNewSendByProxyAdminId == null) {
        break missingId;
      }

      id = R.id.linearShowNewSendUserRoleProxyId;
      LinearLayout linearShowNewSendUserRoleProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowNewSendUserRoleProxyId == null) {
        break missingId;
      }

      // The list is looked up as a RecyclerView; ViewBindings.findChildViewById returns a generic
      // type, so a view of another class under this id would fail at this assignment with a
      // ClassCastException rather than at the null check.
      id = R.id.listRecyclerNewSendByProxyAdminId;
      RecyclerView listRecyclerNewSendByProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerNewSendByProxyAdminId == null) {
        break missingId;
      }

      // Last of the eight lookups; if it passes, construction is certain except for the root cast.
      id = R.id.spinnerNewSendByProxyAdminId;
      Spinner spinnerNewSendByProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNewSendByProxyAdminId == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root class throws ClassCastException even
      // when all eight children exist.
      return new ShowSendUpdateRowRoleProxyByProxyBinding((RelativeLayout) rootView,
          linearCanselSendByAdminProxyFragId, linearDetailsNewSendByProxyAdminId,
          linearNotInterNewSendByProxyAdminId, linearNotMoreNewSendByProxyAdminId,
          linearProgressNewSendByProxyAdminId, linearShowNewSendUserRoleProxyId,
          listRecyclerNewSendByProxyAdminId, spinnerNewSendByProxyAdminId);
    }
    // Example: an absent Spinner yields a message ending in
    // net.telvivik.pharmadirectory:id/spinnerNewSendByProxyAdminId, the package:type/entry form
    // from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
