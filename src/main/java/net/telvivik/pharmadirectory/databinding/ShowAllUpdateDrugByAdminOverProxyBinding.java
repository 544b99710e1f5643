/*
 * Binds the show_all_update_drug_by_admin_over_proxy layout to typed, final references to seven
 * child views: six LinearLayouts and a RecyclerView. Both inflate overloads inflate the layout
 * detached, attach it only on request, and hand the root to bind. bind looks up every child by id
 * in a fixed order and calls the private constructor only when all of them are found. A missing
 * view ends the lookup at that point with a NullPointerException naming its resource, so no
 * instance ever holds a null field. The root must be a RelativeLayout, because bind casts it.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowAllUpdateDrugByAdminOverProxyBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearDetailsShowUpDrugByProxyAdminOverId;

  @NonNull
  public final LinearLayout linearNotInterShowUpDrugByProxyAdminOverId;

  @NonNull
  public final LinearLayout linearNotMoreShowUpDrugByProxyAdminOverId;

  @NonNull
  public final LinearLayout linearProgressShowUpDrugByProxyAdminOverId;

  @NonNull
  public final LinearLayout linearShowAllUpdateDrugUserRoleProxyId;

  @NonNull
  public final LinearLayout linearShowDetailsUpdateDrugOnlyByProxyFragFragId;

  @NonNull
  public final RecyclerView listRecyclerShowUpDrugByProxyAdminOverId;

  /**
   * Private so that bind is the only way to build an instance, and it does so only after checking
   * that every argument is non-null.
   */
  private ShowAllUpdateDrugByAdminOverProxyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearDetailsShowUpDrugByProxyAdminOverId,
      @NonNull LinearLayout linearNotInterShowUpDrugByProxyAdminOverId,
      @NonNull LinearLayout linearNotMoreShowUpDrugByProxyAdminOverId,
      @NonNull LinearLayout linearProgressShowUpDrugByProxyAdminOverId,
      @NonNull LinearLayout linearShowAllUpdateDrugUserRoleProxyId,
      @NonNull LinearLayout linearShowDetailsUpdateDrugOnlyByProxyFragFragId,
      @NonNull RecyclerView listRecyclerShowUpDrugByProxyAdminOverId) {
    this.rootView = rootView;
    this.linearDetailsShowUpDrugByProxyAdminOverId = linearDetailsShowUpDrugByProxyAdminOverId;
    this.linearNotInterShowUpDrugByProxyAdminOverId = linearNotInterShowUpDrugByProxyAdminOverId;
    this.linearNotMoreShowUpDrugByProxyAdminOverId = linearNotMoreShowUpDrugByProxyAdminOverId;
    this.linearProgressShowUpDrugByProxyAdminOverId = linearProgressShowUpDrugByProxyAdminOverId;
    this.linearShowAllUpdateDrugUserRoleProxyId = linearShowAllUpdateDrugUserRoleProxyId;
    this.linearShowDetailsUpdateDrugOnlyByProxyFragFragId = linearShowDetailsUpdateDrugOnlyByProxyFragFragId;
    this.listRecyclerShowUpDrugByProxyAdminOverId = listRecyclerShowUpDrugByProxyAdminOverId;
  }

  /**
   * Returns the same root view that bind received, on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ShowAllUpdateDrugByAdminOverProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAllUpdateDrugByAdminOverProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done by hand below. When
    // attachToParent is true the parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.show_all_update_drug_by_admin_over_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAllUpdateDrugByAdminOverProxyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    // A break leaves this labeled block on the first missing view and falls through to the throw,
    // while full success returns from inside it. Example: if
    // linearNotMoreShowUpDrugByProxyAdminOverId and listRecyclerShowUpDrugByProxyAdminOverId are
    // both absent, the lookup stops at the first of them and only that id is reported.
    missingId: {
      id = R.id.linearDetailsShowUpDrugByProxyAdminOverId;
      LinearLayout linearDetailsShowUpDrugByProxyAdminOverId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsShowUpDrugByProxyAdminOverId == null) {
        break missingId;
      }

      id = R.id.linearNotInterShowUpDrugByProxyAdminOverId;
      LinearLayout linearNotInterShowUpDrugByProxyAdminOverId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotInterShowUpDrugByProxyAdminOverId == null) {
        break missingId;
      }

      id = R.id.linearNotMoreShowUpDrugByProxyAdminOverId;
      LinearLayout linearNotMoreShowUpDrugByProxyAdminOverId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotMoreShowUpDrugByProxyAdminOverId == null) {
        break missingId;
      }

      id = R.id.linearProgressShowUpDrugByProxyAdminOverId;
      LinearLayout linearProgressShowUpDrugByProxyAdminOverId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressShowUpDrugByProxyAdminOverId == null) {
        break missingId;
      }

      id = R.id.linearShowAllUpdateDrugUserRoleProxyId;
      LinearLayout linearShowAllUpdateDrugUserRoleProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowAllUpdateDrugUserRoleProxyId == null) {
        break missingId;
      }

      id = R.id.linearShowDetailsUpdateDrugOnlyByProxyFragFragId;
      LinearLayout linearShowDetailsUpdateDrugOnlyByProxyFragFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowDetailsUpdateDrugOnlyByProxyFragFragId == null) {
        break missingId;
      }

      id = R.id.listRecyclerShowUpDrugByProxyAdminOverId;
      RecyclerView listRecyclerShowUpDrugByProxyAdminOverId = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerShowUpDrugByProxyAdminOverId == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of any other type fails here
      // with ClassCastException even after every lookup succeeded.
      return new ShowAllUpdateDrugByAdminOverProxyBinding((RelativeLayout) rootView,
          linearDetailsShowUpDrugByProxyAdminOverId, linearNotInterShowUpDrugByProxyAdminOverId,
          linearNotMoreShowUpDrugByProxyAdminOverId, linearProgressShowUpDrugByProxyAdminOverId,
          linearShowAllUpdateDrugUserRoleProxyId, linearShowDetailsUpdateDrugOnlyByProxyFragFragId,
          listRecyclerShowUpDrugByProxyAdminOverId);
    }
    // Turns the int id into its package:type/name form for the message, and throws rather than
    // returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
