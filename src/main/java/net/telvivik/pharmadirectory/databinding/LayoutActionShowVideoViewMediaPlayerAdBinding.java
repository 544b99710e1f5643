/*
 * Binds the layout_action_show_video_view_media_player_ad layout, whose root is a RelativeLayout,
 * to typed fields for four ImageViews, three LinearLayouts and two ProgressBars. inflate builds
 * the tree, attaches it to a parent only when asked, and passes the root to bind. bind finds the
 * nine children by id one after another, then either returns a new binding or throws a
 * NullPointerException naming the first id that is absent. The private constructor is reached only
 * from bind, so every field of an existing instance refers to a view that was found.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutActionShowVideoViewMediaPlayerAdBinding implements ViewBinding {
  /**
   * Unlike the child fields, this one is private and exposed only through getRoot. bind casts it
   * to RelativeLayout, so a layout with another root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four ImageView fields are the ones prefixed butIcon. This class sets no listeners on them
   * and only holds the references.
   */
  @NonNull
  public final ImageView butIconOpenCloseSoundVideoViewAdsId;

  @NonNull
  public final ImageView butIconPlayPauseVideoViewAdsId;

  @NonNull
  public final ImageView butIconSkipNextVideoViewAdsId;

  @NonNull
  public final ImageView butIconSkipPreviousVideoViewAdsId;

  @NonNull
  public final LinearLayout linearFirstVideoViewMediaPlayerAdsId;

  @NonNull
  public final LinearLayout linearNextPreviousForwardRewindAdsId;

  @NonNull
  public final LinearLayout linearSecondVideoViewMediaPlayerAdsId;

  /**
   * One of the two ProgressBar fields. This class neither shows nor hides them, leaving their
   * state to whoever holds the binding.
   */
  @NonNull
  public final ProgressBar progressBarVideoViewAdsId;

  @NonNull
  public final ProgressBar progressSkipNextPreviousVideoViewAdsId;

  /**
   * Only stores references; bind has checked all nine views for null before this runs.
   */
  private LayoutActionShowVideoViewMediaPlayerAdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView butIconOpenCloseSoundVideoViewAdsId,
      @NonNull ImageView butIconPlayPauseVideoViewAdsId,
      @NonNull ImageView butIconSkipNextVideoViewAdsId,
      @NonNull ImageView butIconSkipPreviousVideoViewAdsId,
      @NonNull LinearLayout linearFirstVideoViewMediaPlayerAdsId,
      @NonNull LinearLayout linearNextPreviousForwardRewindAdsId,
      @NonNull LinearLayout linearSecondVideoViewMediaPlayerAdsId,
      @NonNull ProgressBar progressBarVideoViewAdsId,
      @NonNull ProgressBar progressSkipNextPreviousVideoViewAdsId) {
    this.rootView = rootView;
    this.butIconOpenCloseSoundVideoViewAdsId = butIconOpenCloseSoundVideoViewAdsId;
    this.butIconPlayPauseVideoViewAdsId = butIconPlayPauseVideoViewAdsId;
    this.butIconSkipNextVideoViewAdsId = butIconSkipNextVideoViewAdsId;
    this.butIconSkipPreviousVideoViewAdsId = butIconSkipPreviousVideoViewAdsId;
    this.linearFirstVideoViewMediaPlayerAdsId = linearFirstVideoViewMediaPlayerAdsId;
    this.linearNextPreviousForwardRewindAdsId = linearNextPreviousForwardRewindAdsId;
    this.linearSecondVideoViewMediaPlayerAdsId = linearSecondVideoViewMediaPlayerAdsId;
    this.progressBarVideoViewAdsId = progressBarVideoViewAdsId;
    this.progressSkipNextPreviousVideoViewAdsId = progressSkipNextPreviousVideoViewAdsId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionShowVideoViewMediaPlayerAdBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionShowVideoViewMediaPlayerAdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to inflate so the root's layout params are built for it, but attachToRoot
    // stays false so the returned view is the RelativeLayout root that bind expects rather than
    // the parent. Attaching afterwards through addView requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_action_show_video_view_media_player_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionShowVideoViewMediaPlayerAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if only progressSkipNextPreviousVideoViewAdsId is absent, all eight earlier
    // lookups succeed, id is left at that last id, and the message names it.
    missingId: {
      id = R.id.butIconOpenCloseSoundVideoViewAdsId;
      ImageView butIconOpenCloseSoundVideoViewAdsId = ViewBindings.findChildViewById(rootView, id);
      if (butIconOpenCloseSoundVideoViewAdsId == null) {
        break missingId;
      }

      id = R.id.butIconPlayPauseVideoViewAdsId;
      ImageView butIconPlayPauseVideoViewAdsId = ViewBindings.findChildViewById(rootView, id);
      if (butIconPlayPauseVideoViewAdsId == null) {
        break missingId;
      }

      id = R.id.butIconSkipNextVideoViewAdsId;
      ImageView butIconSkipNextVideoViewAdsId = ViewBindings.findChildViewById(rootView, id);
      if (butIconSkipNextVideoViewAdsId == null) {
        break missingId;
      }

      id = R.id.butIconSkipPreviousVideoViewAdsId;
      ImageView butIconSkipPreviousVideoViewAdsId = ViewBindings.findChildViewById(rootView, id);
      if (butIconSkipPreviousVideoViewAdsId == null) {
        break missingId;
      }

      id = R.id.linearFirstVideoViewMediaPlayerAdsId;
      LinearLayout linearFirstVideoViewMediaPlayerAdsId = ViewBindings.findChildViewById(rootView, id);
      if (linearFirstVideoViewMediaPlayerAdsId == null) {
        break missingId;
      }

      id = R.id.linearNextPreviousForwardRewindAdsId;
      LinearLayout linearNextPreviousForwardRewindAdsId = ViewBindings.findChildViewById(rootView, id);
      if (linearNextPreviousForwardRewindAdsId == null) {
        break missingId;
      }

      id = R.id.linearSecondVideoViewMediaPlayerAdsId;
      LinearLayout linearSecondVideoViewMediaPlayerAdsId = ViewBindings.findChildViewById(rootView, id);
      if (linearSecondVideoViewMediaPlayerAdsId == null) {
        break missingId;
      }

      id = R.id.progressBarVideoViewAdsId;
      ProgressBar progressBarVideoViewAdsId = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVideoViewAdsId == null) {
        break missingId;
      }

      id = R.id.progressSkipNextPreviousVideoViewAdsId;
      ProgressBar progressSkipNextPreviousVideoViewAdsId = ViewBindings.findChildViewById(rootView, id);
      if (progressSkipNextPreviousVideoViewAdsId == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views.
      return new LayoutActionShowVideoViewMediaPlayerAdBinding((RelativeLayout) rootView,
          butIconOpenCloseSoundVideoViewAdsId, butIconPlayPauseVideoViewAdsId,
          butIconSkipNextVideoViewAdsId, butIconSkipPreviousVideoViewAdsId,
          linearFirstVideoViewMediaPlayerAdsId, linearNextPreviousForwardRewindAdsId,
          linearSecondVideoViewMediaPlayerAdsId, progressBarVideoViewAdsId,
          progressSkipNextPreviousVideoViewAdsId);
    }
    // getResourceName converts the numeric id to its package:id/entry name for the message. By
    // this point id always holds the value whose lookup failed, since only a break reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
