/*
 * Binds the show_all_update_drug_by_admin_over layout, giving callers six LinearLayouts and one
 * RecyclerView as public final fields over a RelativeLayout root. Both inflate overloads end in
 * bind. bind checks the seven children one by one in field order and returns a new instance only
 * if each was found. Otherwise it throws a NullPointerException carrying the first missing child's
 * resource name. After construction the fields never change.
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

public final class ShowAllUpdateDrugByAdminOverBinding implements ViewBinding {
  /**
   * Private root, the view handed to bind; exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearDetailsShowUpDrugByAdminAdminOverId;

  @NonNull
  public final LinearLayout linearNotInterShowUpDrugByAdminAdminOverId;

  @NonNull
  public final LinearLayout linearNotMoreShowUpDrugByAdminAdminOverId;

  @NonNull
  public final LinearLayout linearProgressShowUpDrugByAdminAdminOverId;

  @NonNull
  public final LinearLayout linearShowAllUpdateDrugUserRoleAdminId;

  @NonNull
  public final LinearLayout linearShowDetailsUpdateDrugOnlyByAdminFragId;

  @NonNull
  public final RecyclerView listRecyclerShowUpDrugByAdminAdminOverId;

  /**
   * Private, so an instance exists only after bind has confirmed that all seven views are present.
   */
  private ShowAllUpdateDrugByAdminOverBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearDetailsShowUpDrugByAdminAdminOverId,
      @NonNull LinearLayout linearNotInterShowUpDrugByAdminAdminOverId,
      @NonNull LinearLayout linearNotMoreShowUpDrugByAdminAdminOverId,
      @NonNull LinearLayout linearProgressShowUpDrugByAdminAdminOverId,
      @NonNull LinearLayout linearShowAllUpdateDrugUserRoleAdminId,
      @NonNull LinearLayout linearShowDetailsUpdateDrugOnlyByAdminFragId,
      @NonNull RecyclerView listRecyclerShowUpDrugByAdminAdminOverId) {
    this.rootView = rootView;
    this.linearDetailsShowUpDrugByAdminAdminOverId = linearDetailsShowUpDrugByAdminAdminOverId;
    this.linearNotInterShowUpDrugByAdminAdminOverId = linearNotInterShowUpDrugByAdminAdminOverId;
    this.linearNotMoreShowUpDrugByAdminAdminOverId = linearNotMoreShowUpDrugByAdminAdminOverId;
    this.linearProgressShowUpDrugByAdminAdminOverId = linearProgressShowUpDrugByAdminAdminOverId;
    this.linearShowAllUpdateDrugUserRoleAdminId = linearShowAllUpdateDrugUserRoleAdminId;
    this.linearShowDetailsUpdateDrugOnlyByAdminFragId = linearShowDetailsUpdateDrugOnlyByAdminFragId;
    this.listRecyclerShowUpDrugByAdminAdminOverId = listRecyclerShowUpDrugByAdminAdminOverId;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower RelativeLayout return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the returned root is
   * detached.
   */
  @NonNull
  public static ShowAllUpdateDrugByAdminOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAllUpdateDrugByAdminOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching through it would return the parent instead of
    // the new root that bind must receive.
    View root = inflater.inflate(R.layout.show_all_update_drug_by_admin_over, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAllUpdateDrugByAdminOverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any miss, break jumps past the return to the throw below; only a full set of successful
    // lookups reaches the constructor call.
    missingId: {
      // id is set before each lookup so that it still names the failed view after a break.
      id = R.id.linearDetailsShowUpDrugByAdminAdminOverId;
      LinearLayout linearDetailsShowUpDrugByAdminAdminOverId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsShowUpDrugByAdminAdminOverId == null) {
        break missingId;
      }

      id = R.id.linearNotInterShowUpDrugByAdminAdminOverId;
      LinearLayout linearNotInterShowUpDrugByAdminAdminOverId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotInterShowUpDrugByAdminAdminOverId == null) {
        break missingId;
      }

      id = R.id.linearNotMoreShowUpDrugByAdminAdminOverId;
      LinearLayout linearNotMoreShowUpDrugByAdminAdminOverId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotMoreShowUpDrugByAdminAdminOverId == null) {
        break missingId;
      }

      id = R.id.linearProgressShowUpDrugByAdminAdminOverId;
      LinearLayout linearProgressShowUpDrugByAdminAdminOverId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressShowUpDrugByAdminAdminOverId == null) {
        break missingId;
      }

      id = R.id.linearShowAllUpdateDrugUserRoleAdminId;
      LinearLayout linearShowAllUpdateDrugUserRoleAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowAllUpdateDrugUserRoleAdminId == null) {
        break missingId;
      }

      // Order matters only for reporting: with the details frag layout and the recycler both
      // absent, the message names linearShowDetailsUpdateDrugOnlyByAdminFragId because it is
      // checked first.
      id = R.id.linearShowDetailsUpdateDrugOnlyByAdminFragId;
      LinearLayout linearShowDetailsUpdateDrugOnlyByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowDetailsUpdateDrugOnlyByAdminFragId == null) {
        break missingId;
      }

      id = R.id.listRecyclerShowUpDrugByAdminAdminOverId;
      RecyclerView listRecyclerShowUpDrugByAdminAdminOverId = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerShowUpDrugByAdminAdminOverId == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than with
      // the NullPointerException below.
      return new ShowAllUpdateDrugByAdminOverBinding((RelativeLayout) rootView,
          linearDetailsShowUpDrugByAdminAdminOverId, linearNotInterShowUpDrugByAdminAdminOverId,
          linearNotMoreShowUpDrugByAdminAdminOverId, linearProgressShowUpDrugByAdminAdminOverId,
          linearShowAllUpdateDrugUserRoleAdminId, linearShowDetailsUpdateDrugOnlyByAdminFragId,
          listRecyclerShowUpDrugByAdminAdminOverId);
    }
    // For example, a missing recycler produces a message ending in
    // :id/listRecyclerShowUpDrugByAdminAdminOverId, the entry name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
