/*
 * Binds the show_add_new_scientific_drug_by_proxy_frag layout to a frame and a recycler. Either
 * inflate form ends in bind, which requires both children by id. A binding returned by bind or
 * inflate therefore always holds non-null references to both. getRoot exposes the RelativeLayout
 * that contains them.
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

public final class ShowAddNewScientificDrugByProxyFragBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and read through getRoot. The cast in bind fixes its
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowAddNewScientificDrugByProxyFragId;

  @NonNull
  public final RecyclerView recyclerAddNewScientificSQLiteFragByProxyId;

  private ShowAddNewScientificDrugByProxyFragBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowAddNewScientificDrugByProxyFragId,
      @NonNull RecyclerView recyclerAddNewScientificSQLiteFragByProxyId) {
    this.rootView = rootView;
    this.frameShowAddNewScientificDrugByProxyFragId = frameShowAddNewScientificDrugByProxyFragId;
    this.recyclerAddNewScientificSQLiteFragByProxyId = recyclerAddNewScientificSQLiteFragByProxyId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAddNewScientificDrugByProxyFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAddNewScientificDrugByProxyFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by the explicit addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.show_add_new_scientific_drug_by_proxy_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAddNewScientificDrugByProxyFragBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the throw. A
    // successful pass returns from inside the block.
    missingId: {
      id = R.id.frameShowAddNewScientificDrugByProxyFragId;
      FrameLayout frameShowAddNewScientificDrugByProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowAddNewScientificDrugByProxyFragId == null) {
        break missingId;
      }

      id = R.id.recyclerAddNewScientificSQLiteFragByProxyId;
      RecyclerView recyclerAddNewScientificSQLiteFragByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddNewScientificSQLiteFragByProxyId == null) {
        break missingId;
      }

      return new ShowAddNewScientificDrugByProxyFragBinding((RelativeLayout) rootView,
          frameShowAddNewScientificDrugByProxyFragId,
          recyclerAddNewScientificSQLiteFragByProxyId);
    }
    // If the recycler alone is missing, id still holds
    // recyclerAddNewScientificSQLiteFragByProxyId. The message then ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
