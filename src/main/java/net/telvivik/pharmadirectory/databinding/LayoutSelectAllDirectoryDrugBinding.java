/*
 * Exposes five LinearLayout sections of a layout, itself rooted in a LinearLayout, as public final
 * fields so screen code can reach each section without its own id lookups. inflate creates the
 * views from the layout resource, optionally attaches them to a parent, and passes the root to
 * bind. bind checks the five ids in a fixed order and builds the object only when all are present.
 * Once built, the binding holds the same view references for its whole life and never looks them
 * up again.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutSelectAllDirectoryDrugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAddressProxyBranchId;

  @NonNull
  public final LinearLayout linearDrugSearchAllDrugId;

  @NonNull
  public final LinearLayout linearSearchByAllNameCompanyId;

  @NonNull
  public final LinearLayout linearSearchByAllNameProxyId;

  @NonNull
  public final LinearLayout linearSearchByAllNameScientificId;

  /**
   * Parameters arrive in the same order bind looks them up, and since the constructor is private,
   * bind is the only place instances are made.
   */
  private LayoutSelectAllDirectoryDrugBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAddressProxyBranchId,
      @NonNull LinearLayout linearDrugSearchAllDrugId,
      @NonNull LinearLayout linearSearchByAllNameCompanyId,
      @NonNull LinearLayout linearSearchByAllNameProxyId,
      @NonNull LinearLayout linearSearchByAllNameScientificId) {
    this.rootView = rootView;
    this.linearAddressProxyBranchId = linearAddressProxyBranchId;
    this.linearDrugSearchAllDrugId = linearDrugSearchAllDrugId;
    this.linearSearchByAllNameCompanyId = linearSearchByAllNameCompanyId;
    this.linearSearchByAllNameProxyId = linearSearchByAllNameProxyId;
    this.linearSearchByAllNameScientificId = linearSearchByAllNameScientificId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectAllDirectoryDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectAllDirectoryDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is this layout's root even when a
    // parent is given; the parent then only shapes the layout params.
    View root = inflater.inflate(R.layout.layout_select_all_directory_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectAllDirectoryDrugBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Worked case: if the first two sections exist but linearSearchByAllNameCompanyId does not,
    // the third check breaks out with id set to that id. The last two lookups never run, and the
    // exception names linearSearchByAllNameCompanyId.
    missingId: {
      id = R.id.linearAddressProxyBranchId;
      LinearLayout linearAddressProxyBranchId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddressProxyBranchId == null) {
        break missingId;
      }

      id = R.id.linearDrugSearchAllDrugId;
      LinearLayout linearDrugSearchAllDrugId = ViewBindings.findChildViewById(rootView, id);
      if (linearDrugSearchAllDrugId == null) {
        break missingId;
      }

      id = R.id.linearSearchByAllNameCompanyId;
      LinearLayout linearSearchByAllNameCompanyId = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchByAllNameCompanyId == null) {
        break missingId;
      }

      id = R.id.linearSearchByAllNameProxyId;
      LinearLayout linearSearchByAllNameProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchByAllNameProxyId == null) {
        break missingId;
      }

      id = R.id.linearSearchByAllNameScientificId;
      LinearLayout linearSearchByAllNameScientificId = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchByAllNameScientificId == null) {
        break missingId;
      }

      return new LayoutSelectAllDirectoryDrugBinding((LinearLayout) rootView,
          linearAddressProxyBranchId, linearDrugSearchAllDrugId, linearSearchByAllNameCompanyId,
          linearSearchByAllNameProxyId, linearSearchByAllNameScientificId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
