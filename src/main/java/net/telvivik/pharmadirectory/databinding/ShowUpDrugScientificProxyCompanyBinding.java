/*
 * Binds the show_up_drug_scientific_proxy_company layout, whose root is a RelativeLayout, to an
 * object holding seven child views. The views are five LinearLayouts, a RecyclerView and a
 * Spinner. The inflate overloads create the view tree and hand its root to bind. bind looks up
 * each child by id in a fixed order and builds the object only when every lookup succeeds.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 * The object keeps no state beyond the final references it is given.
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

public final class ShowUpDrugScientificProxyCompanyBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout; bind casts to that type, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the six fields after it, filled only by bind and non-null for the object's lifetime, so
   * callers need no null checks.
   */
  @NonNull
  public final LinearLayout linearConnectionNotUpdateAllId;

  @NonNull
  public final LinearLayout linearDetailsUpdateAllId;

  @NonNull
  public final LinearLayout linearDownloadUpdateTriggerShowDataNewRowId;

  @NonNull
  public final LinearLayout linearNotMoreDataUpdateAllDetailsId;

  @NonNull
  public final LinearLayout linearProgressUpdateAllId;

  @NonNull
  public final RecyclerView showUpdateAllListId;

  @NonNull
  public final Spinner spinnerTypeAllUpdateDrugShowId;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ShowUpDrugScientificProxyCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearConnectionNotUpdateAllId,
      @NonNull LinearLayout linearDetailsUpdateAllId,
      @NonNull LinearLayout linearDownloadUpdateTriggerShowDataNewRowId,
      @NonNull LinearLayout linearNotMoreDataUpdateAllDetailsId,
      @NonNull LinearLayout linearProgressUpdateAllId, @NonNull RecyclerView showUpdateAllListId,
      @NonNull Spinner spinnerTypeAllUpdateDrugShowId) {
    this.rootView = rootView;
    this.linearConnectionNotUpdateAllId = linearConnectionNotUpdateAllId;
    this.linearDetailsUpdateAllId = linearDetailsUpdateAllId;
    this.linearDownloadUpdateTriggerShowDataNewRowId = linearDownloadUpdateTriggerShowDataNewRowId;
    this.linearNotMoreDataUpdateAllDetailsId = linearNotMoreDataUpdateAllDetailsId;
    this.linearProgressUpdateAllId = linearProgressUpdateAllId;
    this.showUpdateAllListId = showUpdateAllListId;
    this.spinnerTypeAllUpdateDrugShowId = spinnerTypeAllUpdateDrugShowId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowUpDrugScientificProxyCompanyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to produce layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowUpDrugScientificProxyCompanyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; any attaching happens on the next step, so that
    // root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.show_up_drug_scientific_proxy_company, parent, false);
    if (attachToParent) {
      // Callers that pass true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowUpDrugScientificProxyCompanyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.linearConnectionNotUpdateAllId;
      LinearLayout linearConnectionNotUpdateAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearConnectionNotUpdateAllId == null) {
        break missingId;
      }

      id = R.id.linearDetailsUpdateAllId;
      LinearLayout linearDetailsUpdateAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsUpdateAllId == null) {
        break missingId;
      }

      id = R.id.linearDownloadUpdateTriggerShowDataNewRowId;
      LinearLayout linearDownloadUpdateTriggerShowDataNewRowId = ViewBindings.findChildViewById(rootView, id);
      if (linearDownloadUpdateTriggerShowDataNewRowId == null) {
        break missingId;
      }

      id = R.id.linearNotMoreDataUpdateAllDetailsId;
      LinearLayout linearNotMoreDataUpdateAllDetailsId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotMoreDataUpdateAllDetailsId == null) {
        break missingId;
      }

      id = R.id.linearProgressUpdateAllId;
      LinearLayout linearProgressUpdateAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressUpdateAllId == null) {
        break missingId;
      }

      id = R.id.showUpdateAllListId;
      // Each step overwrites id before its lookup; e.g. if the first five succeed and this
      // RecyclerView lookup returns null, id holds R.id.showUpdateAllListId and the message names
      // that id, while the Spinner is never looked up.
      RecyclerView showUpdateAllListId = ViewBindings.findChildViewById(rootView, id);
      if (showUpdateAllListId == null) {
        break missingId;
      }

      id = R.id.spinnerTypeAllUpdateDrugShowId;
      // Last required view; passing this check is what lets control reach the constructor.
      Spinner spinnerTypeAllUpdateDrugShowId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeAllUpdateDrugShowId == null) {
        break missingId;
      }

      return new ShowUpDrugScientificProxyCompanyBinding((RelativeLayout) rootView,
          linearConnectionNotUpdateAllId, linearDetailsUpdateAllId,
          linearDownloadUpdateTriggerShowDataNewRowId, linearNotMoreDataUpdateAllDetailsId,
          linearProgressUpdateAllId, showUpdateAllListId, spinnerTypeAllUpdateDrugShowId);
    }
    // Converts the int id left by the failed step into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
