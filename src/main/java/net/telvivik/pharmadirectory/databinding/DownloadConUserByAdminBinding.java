/*
 * Binds the download_con_user_by_admin layout: a LinearLayout root and sixteen views inside it
 * (one CardView, four LinearLayouts, seven TextViews and four ProgressBars), each exposed as a
 * final public field. inflate turns the layout into a view tree and passes its root to bind, which
 * looks up each view by id in a fixed order. Only when all sixteen are found does bind call the
 * private constructor; otherwise it throws a NullPointerException naming the first missing id.
 * After that, the fields can be read in any order, and getRoot gives the tree to place on screen.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Unlike the other bindings in this package, the root here is a LinearLayout, so both getRoot and
 * the cast in bind use that type.
 */
public final class DownloadConUserByAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView butConnectionNotDataConByAdminId;

  /**
   * Of the TextViews, counDownloadAllConId has no matching num field, while NewDrug, NewProxy and
   * UpdateDrug each have a coun, a num and a progress field.
   */
  @NonNull
  public final TextView counDownloadAllConId;

  @NonNull
  public final TextView counNewDrugConDownloadId;

  @NonNull
  public final TextView counNewProxyConDownloadId;

  @NonNull
  public final TextView counUpdateDrugConDownloadId;

  @NonNull
  public final LinearLayout linearConnectionNotDataConByAdminId;

  @NonNull
  public final LinearLayout linearDownloadAllDrugConByAdminId;

  @NonNull
  public final LinearLayout linearProgressStartLopConAdminId;

  @NonNull
  public final LinearLayout linearStartProDownloadConId;

  @NonNull
  public final TextView numNewDrugConDownloadId;

  @NonNull
  public final TextView numNewProxyConDownloadId;

  @NonNull
  public final TextView numUpdateDrugConDownloadId;

  @NonNull
  public final ProgressBar progressDownloadAllConId;

  @NonNull
  public final ProgressBar progressNewDrugConDownloadId;

  /**
   * bind looks this view up through R.id.progressNewProxyConConDownloadId, so the layout's id must
   * keep this exact spelling.
   */
  @NonNull
  public final ProgressBar progressNewProxyConConDownloadId;

  @NonNull
  public final ProgressBar progressUpdateDrugConDownloadId;

  /**
   * Order must match the constructor call in bind; seven TextViews and four LinearLayouts share
   * types, so a swap among them compiles but binds the wrong view.
   */
  private DownloadConUserByAdminBinding(@NonNull LinearLayout rootView,
      @NonNull CardView butConnectionNotDataConByAdminId, @NonNull TextView counDownloadAllConId,
      @NonNull TextView counNewDrugConDownloadId, @NonNull TextView counNewProxyConDownloadId,
      @NonNull TextView counUpdateDrugConDownloadId,
      @NonNull LinearLayout linearConnectionNotDataConByAdminId,
      @NonNull LinearLayout linearDownloadAllDrugConByAdminId,
      @NonNull LinearLayout linearProgressStartLopConAdminId,
      @NonNull LinearLayout linearStartProDownloadConId, @NonNull TextView numNewDrugConDownloadId,
      @NonNull TextView numNewProxyConDownloadId, @NonNull TextView numUpdateDrugConDownloadId,
      @NonNull ProgressBar progressDownloadAllConId,
      @NonNull ProgressBar progressNewDrugConDownloadId,
      @NonNull ProgressBar progressNewProxyConConDownloadId,
      @NonNull ProgressBar progressUpdateDrugConDownloadId) {
    this.rootView = rootView;
    this.butConnectionNotDataConByAdminId = butConnectionNotDataConByAdminId;
    this.counDownloadAllConId = counDownloadAllConId;
    this.counNewDrugConDownloadId = counNewDrugConDownloadId;
    this.counNewProxyConDownloadId = counNewProxyConDownloadId;
    this.counUpdateDrugConDownloadId = counUpdateDrugConDownloadId;
    this.linearConnectionNotDataConByAdminId = linearConnectionNotDataConByAdminId;
    this.linearDownloadAllDrugConByAdminId = linearDownloadAllDrugConByAdminId;
    this.linearProgressStartLopConAdminId = linearProgressStartLopConAdminId;
    this.linearStartProDownloadConId = linearStartProDownloadConId;
    this.numNewDrugConDownloadId = numNewDrugConDownloadId;
    this.numNewProxyConDownloadId = numNewProxyConDownloadId;
    this.numUpdateDrugConDownloadId = numUpdateDrugConDownloadId;
    this.progressDownloadAllConId = progressDownloadAllConId;
    this.progressNewDrugConDownloadId = progressNewDrugConDownloadId;
    this.progressNewProxyConConDownloadId = progressNewProxyConConDownloadId;
    this.progressUpdateDrugConDownloadId = progressUpdateDrugConDownloadId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadConUserByAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadConUserByAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives this layout's root; a true attachToParent is
    // handled by the explicit addView below.
    View root = inflater.inflate(R.layout.download_con_user_by_admin, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadConUserByAdminBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The CardView is checked first, so a layout that lacks it is reported by this id, whatever
      // else is also missing.
      id = R.id.butConnectionNotDataConByAdminId;
      CardView butConnectionNotDataConByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (butConnectionNotDataConByAdminId == null) {
        break missingId;
      }

      id = R.id.counDownloadAllConId;
      TextView counDownloadAllConId = ViewBindings.findChildViewById(rootView, id);
      if (counDownloadAllConId == null) {
        break missingId;
      }

      id = R.id.counNewDrugConDownloadId;
      TextView counNewDrugConDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (counNewDrugConDownloadId == null) {
        break missingId;
      }

      id = R.id.counNewProxyConDownloadId;
      TextView counNewProxyConDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (counNewProxyConDownloadId == null) {
        break missingId;
      }

      id = R.id.counUpdateDrugConDownloadId;
      TextView counUpdateDrugConDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (counUpdateDrugConDownloadId == null) {
        break missingId;
      }

      id = R.id.linearConnectionNotDataConByAdminId;
      LinearLayout linearConnectionNotDataConByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearConnectionNotDataConByAdminId == null) {
        break missingId;
      }

      id = R.id.linearDownloadAllDrugConByAdminId;
      LinearLayout linearDownloadAllDrugConByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearDownloadAllDrugConByAdminId == null) {
        break missingId;
      }

      id = R.id.linearProgressStartLopConAdminId;
      LinearLayout linearProgressStartLopConAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressStartLopConAdminId == null) {
        break missingId;
      }

      id = R.id.linearStartProDownloadConId;
      LinearLayout linearStartProDownloadConId = ViewBindings.findChildViewById(rootView, id);
      if (linearStartProDownloadConId == null) {
        break missingId;
      }

      id = R.id.numNewDrugConDownloadId;
      TextView numNewDrugConDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (numNewDrugConDownloadId == null) {
        break missingId;
      }

      id = R.id.numNewProxyConDownloadId;
      TextView numNewProxyConDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (numNewProxyConDownloadId == null) {
        break missingId;
      }

      id = R.id.numUpdateDrugConDownloadId;
      TextView numUpdateDrugConDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (numUpdateDrugConDownloadId == null) {
        break missingId;
      }

      // The four ProgressBars are checked last, so a layout missing both a ProgressBar and any
      // earlier view reports the earlier view.
      id = R.id.progressDownloadAllConId;
      ProgressBar progressDownloadAllConId = ViewBindings.findChildViewById(rootView, id);
      if (progressDownloadAllConId == null) {
        break missingId;
      }

      id = R.id.progressNewDrugConDownloadId;
      ProgressBar progressNewDrugConDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (progressNewDrugConDownloadId == null) {
        break missingId;
      }

      id = R.id.progressNewProxyConConDownloadId;
      ProgressBar progressNewProxyConConDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (progressNewProxyConConDownloadId == null) {
        break missingId;
      }

      id = R.id.progressUpdateDrugConDownloadId;
      ProgressBar progressUpdateDrugConDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (progressUpdateDrugConDownloadId == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout with a RelativeLayout root would throw
      // ClassCastException here.
      return new DownloadConUserByAdminBinding((LinearLayout) rootView,
          butConnectionNotDataConByAdminId, counDownloadAllConId, counNewDrugConDownloadId,
          counNewProxyConDownloadId, counUpdateDrugConDownloadId, linearConnectionNotDataConByAdminId,
          linearDownloadAllDrugConByAdminId, linearProgressStartLopConAdminId,
          linearStartProDownloadConId, numNewDrugConDownloadId, numNewProxyConDownloadId,
          numUpdateDrugConDownloadId, progressDownloadAllConId, progressNewDrugConDownloadId,
          progressNewProxyConConDownloadId, progressUpdateDrugConDownloadId);
    }
    // For example, if only progressUpdateDrugConDownloadId is missing, every earlier lookup
    // succeeds, id holds that last id, and the message ends with
    // id/progressUpdateDrugConDownloadId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
