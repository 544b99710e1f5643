/*
 * Binds the show_all_sand_user_role_proxy_by_admin layout, exposing six LinearLayouts, a
 * RecyclerView and a Spinner as public final fields over a RelativeLayout root. inflate builds the
 * tree without attaching it through the inflater, optionally adds it to the parent itself, then
 * calls bind. bind fetches the eight children by id in field order and builds the instance only
 * when all of them are present. Any absent child ends the lookup and raises a NullPointerException
 * carrying that child's resource name.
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

public final class ShowAllSandUserRoleProxyByAdminBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearCanselSendRoleProxyByAdminFragId;

  @NonNull
  public final LinearLayout linearDetailsNewSendProxyByAdminId;

  @NonNull
  public final LinearLayout linearNotInterNewSendProxyByAdminId;

  @NonNull
  public final LinearLayout linearNotMoreNewSendProxyByAdminId;

  @NonNull
  public final LinearLayout linearProgressNewSendProxyByAdminId;

  @NonNull
  public final LinearLayout linearShowNewSendUserRoleProxyByAdminId;

  @NonNull
  public final RecyclerView listRecyclerNewSendProxyByAdminId;

  @NonNull
  public final Spinner spinnerNewSendProxyByAdminId;

  /**
   * Reachable only from bind, after each of the eight arguments has been checked non-null.
   */
  private ShowAllSandUserRoleProxyByAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearCanselSendRoleProxyByAdminFragId,
      @NonNull LinearLayout linearDetailsNewSendProxyByAdminId,
      @NonNull LinearLayout linearNotInterNewSendProxyByAdminId,
      @NonNull LinearLayout linearNotMoreNewSendProxyByAdminId,
      @NonNull LinearLayout linearProgressNewSendProxyByAdminId,
      @NonNull LinearLayout linearShowNewSendUserRoleProxyByAdminId,
      @NonNull RecyclerView listRecyclerNewSendProxyByAdminId,
      @NonNull Spinner spinnerNewSendProxyByAdminId) {
    this.rootView = rootView;
    this.linearCanselSendRoleProxyByAdminFragId = linearCanselSendRoleProxyByAdminFragId;
    this.linearDetailsNewSendProxyByAdminId = linearDetailsNewSendProxyByAdminId;
    this.linearNotInterNewSendProxyByAdminId = linearNotInterNewSendProxyByAdminId;
    this.linearNotMoreNewSendProxyByAdminId = linearNotMoreNewSendProxyByAdminId;
    this.linearProgressNewSendProxyByAdminId = linearProgressNewSendProxyByAdminId;
    this.linearShowNewSendUserRoleProxyByAdminId = linearShowNewSendUserRoleProxyByAdminId;
    this.listRecyclerNewSendProxyByAdminId = listRecyclerNewSendProxyByAdminId;
    this.spinnerNewSendProxyByAdminId = spinnerNewSendProxyByAdminId;
  }

  /**
   * Returns the same view that was passed to bind, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAllSandUserRoleProxyByAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, and its layout_ attributes produce
    // no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAllSandUserRoleProxyByAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent
    // while still returning the new root rather than the parent.
    View root = inflater.inflate(R.layout.show_all_sand_user_role_proxy_by_admin, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAllSandUserRoleProxyByAdminBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from anywhere in this block skips the return and lands on the throw that follows it.
    missingId: {
      // Assigned before every lookup so the failure path can report which id was missing.
      id = R.id.linearCanselSendRoleProxyByAdminFragId;
      LinearLayout linearCanselSendRoleProxyByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCanselSendRoleProxyByAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearDetailsNewSendProxyByAdminId;
      LinearLayout linearDetailsNewSendProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsNewSendProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearNotInterNewSendProxyByAdminId;
      LinearLayout linearNotInterNewSendProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotInterNewSendProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearNotMoreNewSendProxyByAdminId;
      LinearLayout linearNotMoreNewSendProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotMoreNewSendProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearProgressNewSendProxyByAdminId;
      LinearLayout linearProgressNewSendProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressNewSendProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearShowNewSendUserRoleProxyByAdminId;
      LinearLayout linearShowNewSendUserRoleProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowNewSendUserRoleProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.listRecyclerNewSendProxyByAdminId;
      RecyclerView listRecyclerNewSendProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerNewSendProxyByAdminId == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all eight children were found; if only the
      // Spinner is absent, the error names spinnerNewSendProxyByAdminId.
      id = R.id.spinnerNewSendProxyByAdminId;
      Spinner spinnerNewSendProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNewSendProxyByAdminId == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ShowAllSandUserRoleProxyByAdminBinding((RelativeLayout) rootView,
          linearCanselSendRoleProxyByAdminFragId, linearDetailsNewSendProxyByAdminId,
          linearNotInterNewSendProxyByAdminId, linearNotMoreNewSendProxyByAdminId,
          linearProgressNewSendProxyByAdminId, linearShowNewSendUserRoleProxyByAdminId,
          listRecyclerNewSendProxyByAdminId, spinnerNewSendProxyByAdminId);
    }
    // Converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
