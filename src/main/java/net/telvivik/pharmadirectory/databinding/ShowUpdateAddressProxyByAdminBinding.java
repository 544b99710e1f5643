/*
 * Binds the show_update_address_proxy_by_admin layout to an object with typed references to its
 * views. There are five required views: four LinearLayouts and a RecyclerView under a LinearLayout
 * root. Either inflate overload creates the tree, optionally adds it to a parent, and passes it to
 * bind. bind looks up each view by id in order. It constructs the object only when all five are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowUpdateAddressProxyByAdminBinding implements ViewBinding {
  /**
   * Top of the inflated tree; reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view references are final and, by bind's checks, never null.
   */
  @NonNull
  public final LinearLayout linearDetailsAddressProxyByAdminId;

  @NonNull
  public final LinearLayout linearNotInterAddressProxyByAdminId;

  @NonNull
  public final LinearLayout linearNotMoreAddressProxyByAdminId;

  @NonNull
  public final LinearLayout linearProgressAddressProxyByAdminId;

  @NonNull
  public final RecyclerView listRecyclerAddressProxyByAdminId;

  /**
   * Only stores its arguments; all validation happens in bind before this runs.
   */
  private ShowUpdateAddressProxyByAdminBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearDetailsAddressProxyByAdminId,
      @NonNull LinearLayout linearNotInterAddressProxyByAdminId,
      @NonNull LinearLayout linearNotMoreAddressProxyByAdminId,
      @NonNull LinearLayout linearProgressAddressProxyByAdminId,
      @NonNull RecyclerView listRecyclerAddressProxyByAdminId) {
    this.rootView = rootView;
    this.linearDetailsAddressProxyByAdminId = linearDetailsAddressProxyByAdminId;
    this.linearNotInterAddressProxyByAdminId = linearNotInterAddressProxyByAdminId;
    this.linearNotMoreAddressProxyByAdminId = linearNotMoreAddressProxyByAdminId;
    this.linearProgressAddressProxyByAdminId = linearProgressAddressProxyByAdminId;
    this.listRecyclerAddressProxyByAdminId = listRecyclerAddressProxyByAdminId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowUpdateAddressProxyByAdminBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowUpdateAddressProxyByAdminBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's root; a parent, if
    // given, still sets its layout parameters.
    View root = inflater.inflate(R.layout.show_update_address_proxy_by_admin, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowUpdateAddressProxyByAdminBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.linearDetailsAddressProxyByAdminId;
      // If this first lookup fails, id holds R.id.linearDetailsAddressProxyByAdminId when the
      // block breaks, so the message names it and the other four ids are never tried.
      LinearLayout linearDetailsAddressProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsAddressProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearNotInterAddressProxyByAdminId;
      LinearLayout linearNotInterAddressProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotInterAddressProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearNotMoreAddressProxyByAdminId;
      LinearLayout linearNotMoreAddressProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotMoreAddressProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearProgressAddressProxyByAdminId;
      LinearLayout linearProgressAddressProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressAddressProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.listRecyclerAddressProxyByAdminId;
      RecyclerView listRecyclerAddressProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerAddressProxyByAdminId == null) {
        break missingId;
      }

      // Only reached once all five lookups returned non-null views; the cast requires the root to
      // be a LinearLayout.
      return new ShowUpdateAddressProxyByAdminBinding((LinearLayout) rootView,
          linearDetailsAddressProxyByAdminId, linearNotInterAddressProxyByAdminId,
          linearNotMoreAddressProxyByAdminId, linearProgressAddressProxyByAdminId,
          listRecyclerAddressProxyByAdminId);
    }
    // id is assigned before every break, so it names exactly the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
