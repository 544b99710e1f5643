/*
 * Gives typed access to the views of the layout_preview_ready_ad_under_approval layout, whose root
 * is a LinearLayout. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds seven child views by ID (an ImageView, two LinearLayouts, a ProgressBar and three
 * TextViews) and passes them, with the root, to the private constructor. Callers then reach each
 * view through its public final field, which is set once and cannot be reassigned.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutPreviewReadyAdUnderApprovalBinding implements ViewBinding {
  /**
   * The top-level view, returned by getRoot typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePreviewReadyCorrectionOrErrorAdUnderConstructionId;

  @NonNull
  public final LinearLayout linearAdPreviewReadyAdUnderApprovalByUserId;

  @NonNull
  public final LinearLayout linearReadyAdUnderApprovalByUserId;

  /**
   * bind assigns whatever view carries this ID, so a view of another type under that ID raises
   * ClassCastException at that assignment.
   */
  @NonNull
  public final ProgressBar progressPreviewReadyAdUnderConstructionId;

  @NonNull
  public final TextView textDetailsTypePreviewReadyAdUnderConstructionId;

  @NonNull
  public final TextView textProgressNumPreviewReadyAdUnderConstructionId;

  @NonNull
  public final TextView textTitleTypePreviewReadyAdUnderConstructionId;

  /**
   * Called only from bind, once every lookup has produced a view.
   */
  private LayoutPreviewReadyAdUnderApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePreviewReadyCorrectionOrErrorAdUnderConstructionId,
      @NonNull LinearLayout linearAdPreviewReadyAdUnderApprovalByUserId,
      @NonNull LinearLayout linearReadyAdUnderApprovalByUserId,
      @NonNull ProgressBar progressPreviewReadyAdUnderConstructionId,
      @NonNull TextView textDetailsTypePreviewReadyAdUnderConstructionId,
      @NonNull TextView textProgressNumPreviewReadyAdUnderConstructionId,
      @NonNull TextView textTitleTypePreviewReadyAdUnderConstructionId) {
    this.rootView = rootView;
    this.imagePreviewReadyCorrectionOrErrorAdUnderConstructionId = imagePreviewReadyCorrectionOrErrorAdUnderConstructionId;
    this.linearAdPreviewReadyAdUnderApprovalByUserId = linearAdPreviewReadyAdUnderApprovalByUserId;
    this.linearReadyAdUnderApprovalByUserId = linearReadyAdUnderApprovalByUserId;
    this.progressPreviewReadyAdUnderConstructionId = progressPreviewReadyAdUnderConstructionId;
    this.textDetailsTypePreviewReadyAdUnderConstructionId = textDetailsTypePreviewReadyAdUnderConstructionId;
    this.textProgressNumPreviewReadyAdUnderConstructionId = textProgressNumPreviewReadyAdUnderConstructionId;
    this.textTitleTypePreviewReadyAdUnderConstructionId = textTitleTypePreviewReadyAdUnderConstructionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container from which to build layout params for the
   * root.
   */
  @NonNull
  public static LayoutPreviewReadyAdUnderApprovalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only shapes the root's layout params.
   * Attaching goes through addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static LayoutPreviewReadyAdUnderApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_preview_ready_ad_under_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewReadyAdUnderApprovalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each lookup first writes its ID into id, so a break leaves id naming the missing view. For
    // example, if progressPreviewReadyAdUnderConstructionId is absent, the image and both
    // LinearLayouts are found, the fourth lookup breaks, and the three TextViews are never
    // searched for.
    missingId: {
      id = R.id.imagePreviewReadyCorrectionOrErrorAdUnderConstructionId;
      ImageView imagePreviewReadyCorrectionOrErrorAdUnderConstructionId = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewReadyCorrectionOrErrorAdUnderConstructionId == null) {
        break missingId;
      }

      id = R.id.linearAdPreviewReadyAdUnderApprovalByUserId;
      LinearLayout linearAdPreviewReadyAdUnderApprovalByUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearAdPreviewReadyAdUnderApprovalByUserId == null) {
        break missingId;
      }

      id = R.id.linearReadyAdUnderApprovalByUserId;
      LinearLayout linearReadyAdUnderApprovalByUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearReadyAdUnderApprovalByUserId == null) {
        break missingId;
      }

      id = R.id.progressPreviewReadyAdUnderConstructionId;
      ProgressBar progressPreviewReadyAdUnderConstructionId = ViewBindings.findChildViewById(rootView, id);
      if (progressPreviewReadyAdUnderConstructionId == null) {
        break missingId;
      }

      id = R.id.textDetailsTypePreviewReadyAdUnderConstructionId;
      TextView textDetailsTypePreviewReadyAdUnderConstructionId = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsTypePreviewReadyAdUnderConstructionId == null) {
        break missingId;
      }

      id = R.id.textProgressNumPreviewReadyAdUnderConstructionId;
      TextView textProgressNumPreviewReadyAdUnderConstructionId = ViewBindings.findChildViewById(rootView, id);
      if (textProgressNumPreviewReadyAdUnderConstructionId == null) {
        break missingId;
      }

      id = R.id.textTitleTypePreviewReadyAdUnderConstructionId;
      TextView textTitleTypePreviewReadyAdUnderConstructionId = ViewBindings.findChildViewById(rootView, id);
      if (textTitleTypePreviewReadyAdUnderConstructionId == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutPreviewReadyAdUnderApprovalBinding((LinearLayout) rootView,
          imagePreviewReadyCorrectionOrErrorAdUnderConstructionId,
          linearAdPreviewReadyAdUnderApprovalByUserId, linearReadyAdUnderApprovalByUserId,
          progressPreviewReadyAdUnderConstructionId, textDetailsTypePreviewReadyAdUnderConstructionId,
          textProgressNumPreviewReadyAdUnderConstructionId,
          textTitleTypePreviewReadyAdUnderConstructionId);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:id/entry name
    // so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
