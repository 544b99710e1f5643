/*
 * Binds a layout with a LinearLayout root and nine required children, laid out like the native
 * image variant but under NativeVideo ids and its own layout resource. inflate creates the tree
 * from that resource, can add it to a parent, and then passes it to bind. bind looks up each id in
 * turn and aborts on the first one missing, throwing a NullPointerException built from that id's
 * resource name. Otherwise bind passes all nine views and the cast root to the private
 * constructor, and the resulting object is read-only.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Every field is final and non-null once construction finishes. The only way to get an instance is
 * bind, directly or through inflate.
 */
public final class LayoutShowViewAdsPaidMainAppNativeVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot, and it is the exact view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardActionCallUrlShowAdsPaidMainAppNativeVideoId;

  @NonNull
  public final FrameLayout frameActionCallUrlShowAdsPaidMainAppNativeVideoId;

  @NonNull
  public final FrameLayout frameShowAdsPaidMainAppNativeVideoId;

  @NonNull
  public final LinearLayout linearAfterViewAdsPaidMainAppNativeVideoId;

  @NonNull
  public final LinearLayout linearAllAdsPaidMainAppNativeVideoId;

  @NonNull
  public final LinearLayout linearMorePostAdShowAdsPaidMainAppNativeVideoId;

  /**
   * Each LinearLayout field here has its own id and its own null check in bind. Having one present
   * does not imply the others are there.
   */
  @NonNull
  public final LinearLayout linearViewShowAdsPaidMainAppNativeVideoId;

  @NonNull
  public final TextView textActionCallUrlShowAdsPaidMainAppNativeVideoId;

  @NonNull
  public final TextView textPostAdShowAdsPaidMainAppNativeVideoId;

  /**
   * Only copies references. Checking that each one exists is done entirely by bind.
   */
  private LayoutShowViewAdsPaidMainAppNativeVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardActionCallUrlShowAdsPaidMainAppNativeVideoId,
      @NonNull FrameLayout frameActionCallUrlShowAdsPaidMainAppNativeVideoId,
      @NonNull FrameLayout frameShowAdsPaidMainAppNativeVideoId,
      @NonNull LinearLayout linearAfterViewAdsPaidMainAppNativeVideoId,
      @NonNull LinearLayout linearAllAdsPaidMainAppNativeVideoId,
      @NonNull LinearLayout linearMorePostAdShowAdsPaidMainAppNativeVideoId,
      @NonNull LinearLayout linearViewShowAdsPaidMainAppNativeVideoId,
      @NonNull TextView textActionCallUrlShowAdsPaidMainAppNativeVideoId,
      @NonNull TextView textPostAdShowAdsPaidMainAppNativeVideoId) {
    this.rootView = rootView;
    this.cardActionCallUrlShowAdsPaidMainAppNativeVideoId = cardActionCallUrlShowAdsPaidMainAppNativeVideoId;
    this.frameActionCallUrlShowAdsPaidMainAppNativeVideoId = frameActionCallUrlShowAdsPaidMainAppNativeVideoId;
    this.frameShowAdsPaidMainAppNativeVideoId = frameShowAdsPaidMainAppNativeVideoId;
    this.linearAfterViewAdsPaidMainAppNativeVideoId = linearAfterViewAdsPaidMainAppNativeVideoId;
    this.linearAllAdsPaidMainAppNativeVideoId = linearAllAdsPaidMainAppNativeVideoId;
    this.linearMorePostAdShowAdsPaidMainAppNativeVideoId = linearMorePostAdShowAdsPaidMainAppNativeVideoId;
    this.linearViewShowAdsPaidMainAppNativeVideoId = linearViewShowAdsPaidMainAppNativeVideoId;
    this.textActionCallUrlShowAdsPaidMainAppNativeVideoId = textActionCallUrlShowAdsPaidMainAppNativeVideoId;
    this.textPostAdShowAdsPaidMainAppNativeVideoId = textPostAdShowAdsPaidMainAppNativeVideoId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false. The returned root has no parent until the caller adds
   * it.
   */
  @NonNull
  public static LayoutShowViewAdsPaidMainAppNativeVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowViewAdsPaidMainAppNativeVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is false, the parent argument only shapes layout params. Adding to
    // the parent happens manually below, if requested.
    View root = inflater.inflate(R.layout.layout_show_view_ads_paid_main_app_native_video, parent, false);
    // When this is true, the caller must supply a parent. A null one fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after attaching, so a layout missing a required id throws even though the tree
    // is already in the parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is a LinearLayout containing these nine
   * ids.
   */
  @NonNull
  public static LayoutShowViewAdsPaidMainAppNativeVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break from any check leaves id pointing at the view that
    // could not be found.
    missingId: {
      // The checks follow the constructor's parameter order. When several views are absent, only
      // the earliest one in this sequence appears in the error.
      id = R.id.cardActionCallUrlShowAdsPaidMainAppNativeVideoId;
      CardView cardActionCallUrlShowAdsPaidMainAppNativeVideoId = ViewBindings.findChildViewById(rootView, id);
      if (cardActionCallUrlShowAdsPaidMainAppNativeVideoId == null) {
        break missingId;
      }

      id = R.id.frameActionCallUrlShowAdsPaidMainAppNativeVideoId;
      FrameLayout frameActionCallUrlShowAdsPaidMainAppNativeVideoId = ViewBindings.findChildViewById(rootView, id);
      if (frameActionCallUrlShowAdsPaidMainAppNativeVideoId == null) {
        break missingId;
      }

      id = R.id.frameShowAdsPaidMainAppNativeVideoId;
      FrameLayout frameShowAdsPaidMainAppNativeVideoId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowAdsPaidMainAppNativeVideoId == null) {
        break missingId;
      }

      id = R.id.linearAfterViewAdsPaidMainAppNativeVideoId;
      LinearLayout linearAfterViewAdsPaidMainAppNativeVideoId = ViewBindings.findChildViewById(rootView, id);
      if (linearAfterViewAdsPaidMainAppNativeVideoId == null) {
        break missingId;
      }

      id = R.id.linearAllAdsPaidMainAppNativeVideoId;
      LinearLayout linearAllAdsPaidMainAppNativeVideoId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllAdsPaidMainAppNativeVideoId == null) {
        break missingId;
      }

      id = R.id.linearMorePostAdShowAdsPaidMainAppNativeVideoId;
      LinearLayout linearMorePostAdShowAdsPaidMainAppNativeVideoId = ViewBindings.findChildViewById(rootView, id);
      if (linearMorePostAdShowAdsPaidMainAppNativeVideoId == null) {
        break missingId;
      }

      id = R.id.linearViewShowAdsPaidMainAppNativeVideoId;
      LinearLayout linearViewShowAdsPaidMainAppNativeVideoId = ViewBindings.findChildViewById(rootView, id);
      if (linearViewShowAdsPaidMainAppNativeVideoId == null) {
        break missingId;
      }

      id = R.id.textActionCallUrlShowAdsPaidMainAppNativeVideoId;
      TextView textActionCallUrlShowAdsPaidMainAppNativeVideoId = ViewBindings.findChildViewById(rootView, id);
      if (textActionCallUrlShowAdsPaidMainAppNativeVideoId == null) {
        break missingId;
      }

      // This is the final check. Passing it means none of the nine references are null.
      id = R.id.textPostAdShowAdsPaidMainAppNativeVideoId;
      TextView textPostAdShowAdsPaidMainAppNativeVideoId = ViewBindings.findChildViewById(rootView, id);
      if (textPostAdShowAdsPaidMainAppNativeVideoId == null) {
        break missingId;
      }

      // The root is cast without a prior check, so a non-LinearLayout root throws
      // ClassCastException at this point.
      return new LayoutShowViewAdsPaidMainAppNativeVideoBinding((LinearLayout) rootView,
          cardActionCallUrlShowAdsPaidMainAppNativeVideoId,
          frameActionCallUrlShowAdsPaidMainAppNativeVideoId, frameShowAdsPaidMainAppNativeVideoId,
          linearAfterViewAdsPaidMainAppNativeVideoId, linearAllAdsPaidMainAppNativeVideoId,
          linearMorePostAdShowAdsPaidMainAppNativeVideoId, linearViewShowAdsPaidMainAppNativeVideoId,
          textActionCallUrlShowAdsPaidMainAppNativeVideoId, textPostAdShowAdsPaidMainAppNativeVideoId);
    }
    // Example: if the card exists but frameActionCallUrlShowAdsPaidMainAppNativeVideoId does not,
    // the second check breaks out with id holding that frame id, and the remaining seven lookups
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the constant prefix joined to the resolved resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
