/*
 * Binds the update_icon_business_frag layout, rooted in a LinearLayout, to a frame and a linear
 * layout found by id. inflate loads the layout and hands the root to bind, which returns a binding
 * only when both children exist and throws otherwise.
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

public final class UpdateIconBusinessFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameUpdateIconBusinessFragId;

  @NonNull
  public final LinearLayout linearActivityUpdateIconBusinessFragId;

  private UpdateIconBusinessFragBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameUpdateIconBusinessFragId,
      @NonNull LinearLayout linearActivityUpdateIconBusinessFragId) {
    this.rootView = rootView;
    this.frameUpdateIconBusinessFragId = frameUpdateIconBusinessFragId;
    this.linearActivityUpdateIconBusinessFragId = linearActivityUpdateIconBusinessFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateIconBusinessFragBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateIconBusinessFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment follows below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.update_icon_business_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateIconBusinessFragBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If frameUpdateIconBusinessFragId is missing, the break comes before id is reassigned, so
      // the message names that frame id.
      id = R.id.frameUpdateIconBusinessFragId;
      FrameLayout frameUpdateIconBusinessFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameUpdateIconBusinessFragId == null) {
        break missingId;
      }

      id = R.id.linearActivityUpdateIconBusinessFragId;
      LinearLayout linearActivityUpdateIconBusinessFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearActivityUpdateIconBusinessFragId == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new UpdateIconBusinessFragBinding((LinearLayout) rootView, frameUpdateIconBusinessFragId,
          linearActivityUpdateIconBusinessFragId);
    }
    // Builds the message from the full resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
