/*
 * Wraps the show_row_user_role_by_admin_over layout as a typed holder for a LinearLayout root
 * holding four linear containers and a RecyclerView. inflate builds the view tree, and bind
 * resolves the five children by id in a fixed order. bind either returns a holder with all five
 * set or throws a NullPointerException naming the first one it could not find. The holder keeps no
 * other state and does nothing beyond these lookups.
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

public final class ShowRowUserRoleByAdminOverBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so this layout's top-level view must be a
   * LinearLayout; getRoot returns it under that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearDetailsUserRoleByAdminId;

  @NonNull
  public final LinearLayout linearNotInterUserRoleByAdminId;

  @NonNull
  public final LinearLayout linearNotMoreUserRoleByAdminId;

  @NonNull
  public final LinearLayout linearProgressUserRoleByAdminId;

  @NonNull
  public final RecyclerView listRecyclerUserRoleByAdminId;

  /**
   * Receives the five children already checked by bind and stores them unchanged.
   */
  private ShowRowUserRoleByAdminOverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearDetailsUserRoleByAdminId,
      @NonNull LinearLayout linearNotInterUserRoleByAdminId,
      @NonNull LinearLayout linearNotMoreUserRoleByAdminId,
      @NonNull LinearLayout linearProgressUserRoleByAdminId,
      @NonNull RecyclerView listRecyclerUserRoleByAdminId) {
    this.rootView = rootView;
    this.linearDetailsUserRoleByAdminId = linearDetailsUserRoleByAdminId;
    this.linearNotInterUserRoleByAdminId = linearNotInterUserRoleByAdminId;
    this.linearNotMoreUserRoleByAdminId = linearNotMoreUserRoleByAdminId;
    this.linearProgressUserRoleByAdminId = linearProgressUserRoleByAdminId;
    this.listRecyclerUserRoleByAdminId = listRecyclerUserRoleByAdminId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowRowUserRoleByAdminOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false: the root is neither
    // attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowRowUserRoleByAdminOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent.
    // That is the view bind must receive.
    View root = inflater.inflate(R.layout.show_row_user_role_by_admin_over, parent, false);
    // Attaching happens only after inflation and requires a non-null parent when this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowRowUserRoleByAdminOverBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // The five lookups run in declaration order, and each overwrites id before searching. Any null
    // jumps past the return with id still naming the view that failed.
    missingId: {
      id = R.id.linearDetailsUserRoleByAdminId;
      LinearLayout linearDetailsUserRoleByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsUserRoleByAdminId == null) {
        break missingId;
      }

      id = R.id.linearNotInterUserRoleByAdminId;
      LinearLayout linearNotInterUserRoleByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotInterUserRoleByAdminId == null) {
        break missingId;
      }

      id = R.id.linearNotMoreUserRoleByAdminId;
      LinearLayout linearNotMoreUserRoleByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotMoreUserRoleByAdminId == null) {
        break missingId;
      }

      id = R.id.linearProgressUserRoleByAdminId;
      LinearLayout linearProgressUserRoleByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressUserRoleByAdminId == null) {
        break missingId;
      }

      id = R.id.listRecyclerUserRoleByAdminId;
      RecyclerView listRecyclerUserRoleByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerUserRoleByAdminId == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast still fails with ClassCastException
      // if rootView is not a LinearLayout.
      return new ShowRowUserRoleByAdminOverBinding((LinearLayout) rootView,
          linearDetailsUserRoleByAdminId, linearNotInterUserRoleByAdminId,
          linearNotMoreUserRoleByAdminId, linearProgressUserRoleByAdminId,
          listRecyclerUserRoleByAdminId);
    }
    // For example, if the progress container is missing, the first three lookups succeed and id
    // stays at R.id.linearProgressUserRoleByAdminId. The list lookup after it never runs, and the
    // message names only the progress view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
