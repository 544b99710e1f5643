/*
 * Wraps one inflated layout whose root is a LinearLayout and gives typed access to an inner
 * LinearLayout, a ProgressBar and a VideoView. Both inflate overloads end in bind. bind finds each
 * child by id, stops at the first one that is absent and throws a NullPointerException that names
 * it. When all three are found, bind builds the holder through the private constructor, and its
 * fields never change after that.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutShowVideoViewMediaPlayerControllerBinding implements ViewBinding {
  /**
   * This is the same view that bind received, cast to LinearLayout, and getRoot returns it. The
   * child fields below all sit inside this tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearShowVideoViewMediaPlayerControllerId;

  @NonNull
  public final ProgressBar progressBarVideoViewControllerId;

  @NonNull
  public final VideoView videoViewMediaPlayerControllerId;

  private LayoutShowVideoViewMediaPlayerControllerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearShowVideoViewMediaPlayerControllerId,
      @NonNull ProgressBar progressBarVideoViewControllerId,
      @NonNull VideoView videoViewMediaPlayerControllerId) {
    this.rootView = rootView;
    this.linearShowVideoViewMediaPlayerControllerId = linearShowVideoViewMediaPlayerControllerId;
    this.progressBarVideoViewControllerId = progressBarVideoViewControllerId;
    this.videoViewMediaPlayerControllerId = videoViewMediaPlayerControllerId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from. The root's layout_
   * attributes from XML are therefore not applied at this point.
   */
  @NonNull
  public static LayoutShowVideoViewMediaPlayerControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowVideoViewMediaPlayerControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // false here and happens by hand below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_show_video_view_media_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowVideoViewMediaPlayerControllerBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return to the code after this labelled block. At that point
    // id still holds the id that was being looked up.
    missingId: {
      id = R.id.linearShowVideoViewMediaPlayerControllerId;
      LinearLayout linearShowVideoViewMediaPlayerControllerId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowVideoViewMediaPlayerControllerId == null) {
        break missingId;
      }

      id = R.id.progressBarVideoViewControllerId;
      ProgressBar progressBarVideoViewControllerId = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVideoViewControllerId == null) {
        break missingId;
      }

      id = R.id.videoViewMediaPlayerControllerId;
      VideoView videoViewMediaPlayerControllerId = ViewBindings.findChildViewById(rootView, id);
      if (videoViewMediaPlayerControllerId == null) {
        break missingId;
      }

      // This line runs only when all three lookups succeeded. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new LayoutShowVideoViewMediaPlayerControllerBinding((LinearLayout) rootView,
          linearShowVideoViewMediaPlayerControllerId, progressBarVideoViewControllerId,
          videoViewMediaPlayerControllerId);
    }
    // Example: if the ProgressBar lookup returns null, id is R.id.progressBarVideoViewControllerId
    // and the VideoView lookup never runs. The message then ends with that id's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
