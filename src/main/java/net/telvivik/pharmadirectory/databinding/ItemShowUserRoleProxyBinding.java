/*
 * Binds the item_show_user_role_proxy layout to typed fields so callers can reach its ten child
 * views without repeated lookups. Control runs from inflate to bind: inflate builds the view tree
 * from the layout, adds it to a parent only on request, and passes the root to bind. bind looks up
 * each child by id in a fixed order, then either constructs the binding or throws, naming the
 * first id it could not find. Instances are created only through bind, so every field refers to a
 * view that was present when the binding was made.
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

public final class ItemShowUserRoleProxyBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to LinearLayout, so a layout whose root is another
   * view type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTimeSand13Id;

  /**
   * The one child bound as a LinearLayout; the other nine children are TextViews.
   */
  @NonNull
  public final LinearLayout linearCancelSendWaitUserByAdminProxyId;

  @NonNull
  public final TextView roleProxyNowSandListProxyId;

  @NonNull
  public final TextView sandCauseRoleProxy13Id;

  @NonNull
  public final TextView sandUserName13Id;

  @NonNull
  public final TextView toNameUser13Id;

  @NonNull
  public final TextView typNotaSandListProxyId;

  @NonNull
  public final TextView typSandAllListProxyId;

  @NonNull
  public final TextView typSandWaitListProxyId;

  @NonNull
  public final TextView typeRole13Id;

  /**
   * Private, so bind is the only way in, and it passes only views it has already checked for null.
   */
  private ItemShowUserRoleProxyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTimeSand13Id, @NonNull LinearLayout linearCancelSendWaitUserByAdminProxyId,
      @NonNull TextView roleProxyNowSandListProxyId, @NonNull TextView sandCauseRoleProxy13Id,
      @NonNull TextView sandUserName13Id, @NonNull TextView toNameUser13Id,
      @NonNull TextView typNotaSandListProxyId, @NonNull TextView typSandAllListProxyId,
      @NonNull TextView typSandWaitListProxyId, @NonNull TextView typeRole13Id) {
    this.rootView = rootView;
    this.dateTimeSand13Id = dateTimeSand13Id;
    this.linearCancelSendWaitUserByAdminProxyId = linearCancelSendWaitUserByAdminProxyId;
    this.roleProxyNowSandListProxyId = roleProxyNowSandListProxyId;
    this.sandCauseRoleProxy13Id = sandCauseRoleProxy13Id;
    this.sandUserName13Id = sandUserName13Id;
    this.toNameUser13Id = toNameUser13Id;
    this.typNotaSandListProxyId = typNotaSandListProxyId;
    this.typSandAllListProxyId = typSandAllListProxyId;
    this.typSandWaitListProxyId = typSandWaitListProxyId;
    this.typeRole13Id = typeRole13Id;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowUserRoleProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowUserRoleProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true inflate would return
    // the parent instead of the layout root, and bind would then search the wrong view. Passing
    // parent still lets the root take its layout params from it. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_show_user_role_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowUserRoleProxyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if dateTimeSand13Id is found but linearCancelSendWaitUserByAdminProxyId is not,
    // id is left at R.id.linearCancelSendWaitUserByAdminProxyId and the eight later ids are never
    // checked.
    missingId: {
      id = R.id.dateTimeSand13Id;
      TextView dateTimeSand13Id = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeSand13Id == null) {
        break missingId;
      }

      id = R.id.linearCancelSendWaitUserByAdminProxyId;
      LinearLayout linearCancelSendWaitUserByAdminProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearCancelSendWaitUserByAdminProxyId == null) {
        break missingId;
      }

      id = R.id.roleProxyNowSandListProxyId;
      TextView roleProxyNowSandListProxyId = ViewBindings.findChildViewById(rootView, id);
      if (roleProxyNowSandListProxyId == null) {
        break missingId;
      }

      id = R.id.sandCauseRoleProxy13Id;
      TextView sandCauseRoleProxy13Id = ViewBindings.findChildViewById(rootView, id);
      if (sandCauseRoleProxy13Id == null) {
        break missingId;
      }

      id = R.id.sandUserName13Id;
      TextView sandUserName13Id = ViewBindings.findChildViewById(rootView, id);
      if (sandUserName13Id == null) {
        break missingId;
      }

      id = R.id.toNameUser13Id;
      TextView toNameUser13Id = ViewBindings.findChildViewById(rootView, id);
      if (toNameUser13Id == null) {
        break missingId;
      }

      id = R.id.typNotaSandListProxyId;
      TextView typNotaSandListProxyId = ViewBindings.findChildViewById(rootView, id);
      if (typNotaSandListProxyId == null) {
        break missingId;
      }

      id = R.id.typSandAllListProxyId;
      TextView typSandAllListProxyId = ViewBindings.findChildViewById(rootView, id);
      if (typSandAllListProxyId == null) {
        break missingId;
      }

      id = R.id.typSandWaitListProxyId;
      TextView typSandWaitListProxyId = ViewBindings.findChildViewById(rootView, id);
      if (typSandWaitListProxyId == null) {
        break missingId;
      }

      id = R.id.typeRole13Id;
      TextView typeRole13Id = ViewBindings.findChildViewById(rootView, id);
      if (typeRole13Id == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ItemShowUserRoleProxyBinding((LinearLayout) rootView, dateTimeSand13Id,
          linearCancelSendWaitUserByAdminProxyId, roleProxyNowSandListProxyId,
          sandCauseRoleProxy13Id, sandUserName13Id, toNameUser13Id, typNotaSandListProxyId,
          typSandAllListProxyId, typSandWaitListProxyId, typeRole13Id);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the exception
    // message, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
