/*
 * Binds the preview_ready_under_construction_frag layout to typed fields: four FrameLayouts and
 * two LinearLayouts under a LinearLayout root. The inflate overloads inflate the layout without
 * attaching, add it to parent on request, and pass the root to bind. bind looks up the six ids in
 * declaration order and keeps the current one in a local, so the first missing view ends the
 * search and is reported by resource name in a NullPointerException. When all six are present it
 * calls the private constructor, which only stores the references.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class PreviewReadyUnderConstructionFragBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameAmountAdPreviewReadyUnderConstructionId;

  @NonNull
  public final FrameLayout frameCampaignNameAdPreviewReadyUnderConstructionId;

  @NonNull
  public final FrameLayout frameMainAdPreviewReadyUnderConstructionId;

  @NonNull
  public final FrameLayout framePaymentAdPreviewReadyUnderConstructionId;

  @NonNull
  public final LinearLayout linearClosePreviewReadyUnderConstructionFragId;

  @NonNull
  public final LinearLayout linearPreviewReadyUnderConstructionFragId;

  /**
   * Private so the only way to get an instance is through bind, after every argument has been
   * checked non-null.
   */
  private PreviewReadyUnderConstructionFragBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameAmountAdPreviewReadyUnderConstructionId,
      @NonNull FrameLayout frameCampaignNameAdPreviewReadyUnderConstructionId,
      @NonNull FrameLayout frameMainAdPreviewReadyUnderConstructionId,
      @NonNull FrameLayout framePaymentAdPreviewReadyUnderConstructionId,
      @NonNull LinearLayout linearClosePreviewReadyUnderConstructionFragId,
      @NonNull LinearLayout linearPreviewReadyUnderConstructionFragId) {
    this.rootView = rootView;
    this.frameAmountAdPreviewReadyUnderConstructionId = frameAmountAdPreviewReadyUnderConstructionId;
    this.frameCampaignNameAdPreviewReadyUnderConstructionId = frameCampaignNameAdPreviewReadyUnderConstructionId;
    this.frameMainAdPreviewReadyUnderConstructionId = frameMainAdPreviewReadyUnderConstructionId;
    this.framePaymentAdPreviewReadyUnderConstructionId = framePaymentAdPreviewReadyUnderConstructionId;
    this.linearClosePreviewReadyUnderConstructionFragId = linearClosePreviewReadyUnderConstructionFragId;
    this.linearPreviewReadyUnderConstructionFragId = linearPreviewReadyUnderConstructionFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewReadyUnderConstructionFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one and must be added to a hierarchy by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewReadyUnderConstructionFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so bind receives the layout's root and not the parent;
    // when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.preview_ready_under_construction_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewReadyUnderConstructionFragBinding bind(@NonNull View rootView) {
    int id;
    // The code after this labelled block runs only when a check breaks out, because the block
    // otherwise ends in a return.
    missingId: {
      id = R.id.frameAmountAdPreviewReadyUnderConstructionId;
      // Each lookup is typed by its assignment target, so a view of another type under this id
      // fails here with ClassCastException instead of giving null.
      FrameLayout frameAmountAdPreviewReadyUnderConstructionId = ViewBindings.findChildViewById(rootView, id);
      if (frameAmountAdPreviewReadyUnderConstructionId == null) {
        break missingId;
      }

      id = R.id.frameCampaignNameAdPreviewReadyUnderConstructionId;
      FrameLayout frameCampaignNameAdPreviewReadyUnderConstructionId = ViewBindings.findChildViewById(rootView, id);
      if (frameCampaignNameAdPreviewReadyUnderConstructionId == null) {
        break missingId;
      }

      id = R.id.frameMainAdPreviewReadyUnderConstructionId;
      FrameLayout frameMainAdPreviewReadyUnderConstructionId = ViewBindings.findChildViewById(rootView, id);
      if (frameMainAdPreviewReadyUnderConstructionId == null) {
        break missingId;
      }

      id = R.id.framePaymentAdPreviewReadyUnderConstructionId;
      FrameLayout framePaymentAdPreviewReadyUnderConstructionId = ViewBindings.findChildViewById(rootView, id);
      if (framePaymentAdPreviewReadyUnderConstructionId == null) {
        break missingId;
      }

      id = R.id.linearClosePreviewReadyUnderConstructionFragId;
      LinearLayout linearClosePreviewReadyUnderConstructionFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearClosePreviewReadyUnderConstructionFragId == null) {
        break missingId;
      }

      // If only this last view were absent, the five earlier lookups would already have succeeded,
      // but id now holds this id, so the exception names it and no binding is returned.
      id = R.id.linearPreviewReadyUnderConstructionFragId;
      LinearLayout linearPreviewReadyUnderConstructionFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearPreviewReadyUnderConstructionFragId == null) {
        break missingId;
      }

      return new PreviewReadyUnderConstructionFragBinding((LinearLayout) rootView,
          frameAmountAdPreviewReadyUnderConstructionId,
          frameCampaignNameAdPreviewReadyUnderConstructionId,
          frameMainAdPreviewReadyUnderConstructionId,
          framePaymentAdPreviewReadyUnderConstructionId,
          linearClosePreviewReadyUnderConstructionFragId,
          linearPreviewReadyUnderConstructionFragId);
    }
    // The resource name, of the form package:type/entry, reads better in the message than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
