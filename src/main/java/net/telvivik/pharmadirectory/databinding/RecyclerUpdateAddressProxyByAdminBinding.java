/*
 * Binds the recycler_update_address_proxy_by_admin layout, a LinearLayout root with seven TextView
 * children, to one object with a final field for each. inflate builds the tree and passes it to
 * bind. bind looks up each child by id, throws for the first one it cannot find, and otherwise
 * builds the instance through the private constructor. The binding holds no state apart from these
 * view references.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Only bind creates instances, so each one holds all seven TextViews, found under the given root.
 */
public final class RecyclerUpdateAddressProxyByAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTimeUpUpdateByAdminId;

  @NonNull
  public final TextView nameDataUpdateByAdminId;

  @NonNull
  public final TextView nameProxyUpUpdateByAdminId;

  @NonNull
  public final TextView nameTypeUpdateByAdminId;

  @NonNull
  public final TextView nameUserUpUpdateByAdminId;

  @NonNull
  public final TextView textTypeBranchCheckByAdminId;

  @NonNull
  public final TextView typeRoleUpUpdateByAdminId;

  /**
   * All seven child parameters are TextViews, so their order must match the call in bind; a swap
   * would compile but assign views to the wrong fields.
   */
  private RecyclerUpdateAddressProxyByAdminBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTimeUpUpdateByAdminId, @NonNull TextView nameDataUpdateByAdminId,
      @NonNull TextView nameProxyUpUpdateByAdminId, @NonNull TextView nameTypeUpdateByAdminId,
      @NonNull TextView nameUserUpUpdateByAdminId, @NonNull TextView textTypeBranchCheckByAdminId,
      @NonNull TextView typeRoleUpUpdateByAdminId) {
    this.rootView = rootView;
    this.dateTimeUpUpdateByAdminId = dateTimeUpUpdateByAdminId;
    this.nameDataUpdateByAdminId = nameDataUpdateByAdminId;
    this.nameProxyUpUpdateByAdminId = nameProxyUpUpdateByAdminId;
    this.nameTypeUpdateByAdminId = nameTypeUpdateByAdminId;
    this.nameUserUpUpdateByAdminId = nameUserUpUpdateByAdminId;
    this.textTypeBranchCheckByAdminId = textTypeBranchCheckByAdminId;
    this.typeRoleUpUpdateByAdminId = typeRoleUpUpdateByAdminId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerUpdateAddressProxyByAdminBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is added to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerUpdateAddressProxyByAdminBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; adding to the parent is handled separately below so that bind
    // receives the item root.
    View root = inflater.inflate(R.layout.recycler_update_address_proxy_by_admin, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The view is added to the parent
      // before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerUpdateAddressProxyByAdminBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the failed id in it. Checks run in
    // alphabetical order of the ids, and the first missing view ends the search.
    missingId: {
      id = R.id.dateTimeUpUpdateByAdminId;
      TextView dateTimeUpUpdateByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeUpUpdateByAdminId == null) {
        break missingId;
      }

      id = R.id.nameDataUpdateByAdminId;
      TextView nameDataUpdateByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (nameDataUpdateByAdminId == null) {
        break missingId;
      }

      id = R.id.nameProxyUpUpdateByAdminId;
      TextView nameProxyUpUpdateByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (nameProxyUpUpdateByAdminId == null) {
        break missingId;
      }

      id = R.id.nameTypeUpdateByAdminId;
      TextView nameTypeUpdateByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (nameTypeUpdateByAdminId == null) {
        break missingId;
      }

      id = R.id.nameUserUpUpdateByAdminId;
      TextView nameUserUpUpdateByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (nameUserUpUpdateByAdminId == null) {
        break missingId;
      }

      id = R.id.textTypeBranchCheckByAdminId;
      TextView textTypeBranchCheckByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeBranchCheckByAdminId == null) {
        break missingId;
      }

      // The seventh and last lookup; passing it means every required view exists.
      id = R.id.typeRoleUpUpdateByAdminId;
      TextView typeRoleUpUpdateByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (typeRoleUpUpdateByAdminId == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout and throws ClassCastException for
      // any other root type.
      return new RecyclerUpdateAddressProxyByAdminBinding((LinearLayout) rootView,
          dateTimeUpUpdateByAdminId, nameDataUpdateByAdminId, nameProxyUpUpdateByAdminId,
          nameTypeUpdateByAdminId, nameUserUpUpdateByAdminId, textTypeBranchCheckByAdminId,
          typeRoleUpUpdateByAdminId);
    }
    // getResourceName converts the failed id into a name of the form package:id/entry; for
    // example, a missing role view is reported by its entry name typeRoleUpUpdateByAdminId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
