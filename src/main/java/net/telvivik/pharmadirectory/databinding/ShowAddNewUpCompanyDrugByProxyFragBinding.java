/*
 * Binds the show_add_new_up_company_drug_by_proxy_frag layout to a frame and a recycler. inflate
 * creates the views from the layout resource and passes the root to bind. bind looks up both
 * children by id and either returns a binding or throws NullPointerException naming the missing
 * id.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowAddNewUpCompanyDrugByProxyFragBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to RelativeLayout when it builds the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowAddNewUpCompanyDrugByProxyFragId;

  @NonNull
  public final RecyclerView recyclerUpdateCompanySQLiteFragByProxyId;

  private ShowAddNewUpCompanyDrugByProxyFragBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowAddNewUpCompanyDrugByProxyFragId,
      @NonNull RecyclerView recyclerUpdateCompanySQLiteFragByProxyId) {
    this.rootView = rootView;
    this.frameShowAddNewUpCompanyDrugByProxyFragId = frameShowAddNewUpCompanyDrugByProxyFragId;
    this.recyclerUpdateCompanySQLiteFragByProxyId = recyclerUpdateCompanySQLiteFragByProxyId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAddNewUpCompanyDrugByProxyFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no container and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAddNewUpCompanyDrugByProxyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root whatever the caller
    // passes. Attaching is then done by hand when requested.
    View root = inflater.inflate(R.layout.show_add_new_up_company_drug_by_proxy_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAddNewUpCompanyDrugByProxyFragBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // Lookups stop at the first null. The frame is checked before the recycler, which decides
    // which id the error names when both are missing.
    missingId: {
      id = R.id.frameShowAddNewUpCompanyDrugByProxyFragId;
      FrameLayout frameShowAddNewUpCompanyDrugByProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowAddNewUpCompanyDrugByProxyFragId == null) {
        break missingId;
      }

      id = R.id.recyclerUpdateCompanySQLiteFragByProxyId;
      RecyclerView recyclerUpdateCompanySQLiteFragByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUpdateCompanySQLiteFragByProxyId == null) {
        break missingId;
      }

      return new ShowAddNewUpCompanyDrugByProxyFragBinding((RelativeLayout) rootView,
          frameShowAddNewUpCompanyDrugByProxyFragId, recyclerUpdateCompanySQLiteFragByProxyId);
    }
    // Turns the numeric id into its package:id/entry resource name so the message reads as a view
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
