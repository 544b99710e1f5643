/*
 * Wraps the layout R.layout.layout_action_show_video_view_media_player in an object that holds
 * typed references to its root RelativeLayout and twenty child views. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated view straight to bind. bind looks up every child by id in a fixed order and constructs
 * the binding only when all of them are present. The first absent id ends the search and is
 * reported by name in a NullPointerException. Once built, the object never changes and simply
 * hands out the views.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * All fields are final and assigned once in the private constructor, so a binding never changes
 * which views it points to after bind returns.
 */
public final class LayoutActionShowVideoViewMediaPlayerBinding implements ViewBinding {
  /**
   * The inflated or supplied root, already cast to RelativeLayout in bind; getRoot returns it
   * without further checks.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and every public view field below is filled by bind from the id of the same name under
   * the root; because bind constructs the object only after all lookups succeed, none of them is
   * null on a built binding.
   */
  @NonNull
  public final ImageView butIconFastForwardVideoId;

  @NonNull
  public final ImageView butIconFastRewindVideoId;

  @NonNull
  public final ImageView butIconOpenCloseSeekBarSoundGoneVideoViewId;

  @NonNull
  public final ImageView butIconOpenCloseSoundVideoViewId;

  @NonNull
  public final ImageView butIconPlayPauseVideoViewId;

  @NonNull
  public final ImageView butIconRepeatListOnlyVideoViewId;

  @NonNull
  public final ImageView butIconSkipNextVideoViewId;

  @NonNull
  public final ImageView butIconSkipPreviousVideoViewId;

  /**
   * Unlike the other controls, this one is typed as the AppCompat SwitchCompat, so the view under
   * this id in the layout must be a SwitchCompat or a subclass, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final SwitchCompat butSwitchAutVideoViewId;

  @NonNull
  public final LinearLayout linearFirstVideoViewMediaPlayerId;

  @NonNull
  public final LinearLayout linearNextPreviousForwardRewindId;

  @NonNull
  public final LinearLayout linearRepeatAutoPlayId;

  @NonNull
  public final LinearLayout linearSecondVideoViewMediaPlayerId;

  @NonNull
  public final LinearLayout linearSeekBarIconRaiseLowerVolumeVideoId;

  @NonNull
  public final LinearLayout linearSeekBarTimeIconOpenCloseSoundVideoId;

  @NonNull
  public final LinearLayout linearSettingVideoViewMediaPlayerId;

  @NonNull
  public final ProgressBar progressBarVideoViewId;

  @NonNull
  public final SeekBar seekBarRaiseLowerVolumeVideoId;

  @NonNull
  public final SeekBar seekBarSkipNextPreviousVideoViewId;

  @NonNull
  public final TextView textVideoDurationCurrentPositionId;

  /**
   * Private, so bind is the only way to create an instance; it stores the references it is given
   * and does no lookups or checks of its own.
   */
  private LayoutActionShowVideoViewMediaPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView butIconFastForwardVideoId, @NonNull ImageView butIconFastRewindVideoId,
      @NonNull ImageView butIconOpenCloseSeekBarSoundGoneVideoViewId,
      @NonNull ImageView butIconOpenCloseSoundVideoViewId,
      @NonNull ImageView butIconPlayPauseVideoViewId,
      @NonNull ImageView butIconRepeatListOnlyVideoViewId,
      @NonNull ImageView butIconSkipNextVideoViewId, @NonNull ImageView butIconSkipPreviousVideoViewId,
      @NonNull SwitchCompat butSwitchAutVideoViewId,
      @NonNull LinearLayout linearFirstVideoViewMediaPlayerId,
      @NonNull LinearLayout linearNextPreviousForwardRewindId,
      @NonNull LinearLayout linearRepeatAutoPlayId,
      @NonNull LinearLayout linearSecondVideoViewMediaPlayerId,
      @NonNull LinearLayout linearSeekBarIconRaiseLowerVolumeVideoId,
      @NonNull LinearLayout linearSeekBarTimeIconOpenCloseSoundVideoId,
      @NonNull LinearLayout linearSettingVideoViewMediaPlayerId,
      @NonNull ProgressBar progressBarVideoViewId, @NonNull SeekBar seekBarRaiseLowerVolumeVideoId,
      @NonNull SeekBar seekBarSkipNextPreviousVideoViewId,
      @NonNull TextView textVideoDurationCurrentPositionId) {
    this.rootView = rootView;
    this.butIconFastForwardVideoId = butIconFastForwardVideoId;
    this.butIconFastRewindVideoId = butIconFastRewindVideoId;
    this.butIconOpenCloseSeekBarSoundGoneVideoViewId = butIconOpenCloseSeekBarSoundGoneVideoViewId;
    this.butIconOpenCloseSoundVideoViewId = butIconOpenCloseSoundVideoViewId;
    this.butIconPlayPauseVideoViewId = butIconPlayPauseVideoViewId;
    this.butIconRepeatListOnlyVideoViewId = butIconRepeatListOnlyVideoViewId;
    this.butIconSkipNextVideoViewId = butIconSkipNextVideoViewId;
    this.butIconSkipPreviousVideoViewId = butIconSkipPreviousVideoViewId;
    this.butSwitchAutVideoViewId = butSwitchAutVideoViewId;
    this.linearFirstVideoViewMediaPlayerId = linearFirstVideoViewMediaPlayerId;
    this.linearNextPreviousForwardRewindId = linearNextPreviousForwardRewindId;
    this.linearRepeatAutoPlayId = linearRepeatAutoPlayId;
    this.linearSecondVideoViewMediaPlayerId = linearSecondVideoViewMediaPlayerId;
    this.linearSeekBarIconRaiseLowerVolumeVideoId = linearSeekBarIconRaiseLowerVolumeVideoId;
    this.linearSeekBarTimeIconOpenCloseSoundVideoId = linearSeekBarTimeIconOpenCloseSoundVideoId;
    this.linearSettingVideoViewMediaPlayerId = linearSettingVideoViewMediaPlayerId;
    this.progressBarVideoViewId = progressBarVideoViewId;
    this.seekBarRaiseLowerVolumeVideoId = seekBarRaiseLowerVolumeVideoId;
    this.seekBarSkipNextPreviousVideoViewId = seekBarSkipNextPreviousVideoViewId;
    this.textVideoDurationCurrentPositionId = textVideoDurationCurrentPositionId;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use the
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container and is not
   * attached anywhere; the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static LayoutActionShowVideoViewMediaPlayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it; with a null parent and attachToParent false this behaves like the
   * single-argument overload.
   */
  @NonNull
  public static LayoutActionShowVideoViewMediaPlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build the root's layout
    // params from the parent, while still returning the layout's own root rather than the parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.layout_action_show_video_view_media_player, parent, false);
    // Attaching is done here explicitly, so that in both cases root is the inflated layout and the
    // same bind call applies.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, including one inflated elsewhere;
   * rootView itself must be a RelativeLayout, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutActionShowVideoViewMediaPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing child view can be reported.
    int id;
    // Every failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw with id still holding the id that failed.
    missingId: {
      id = R.id.butIconFastForwardVideoId;
      // The generic lookup returns null when no view has this id; its result is cast to the
      // declared local type at this assignment, so a view of the wrong type throws
      // ClassCastException here instead of yielding null.
      ImageView butIconFastForwardVideoId = ViewBindings.findChildViewById(rootView, id);
      if (butIconFastForwardVideoId == null) {
        break missingId;
      }

      id = R.id.butIconFastRewindVideoId;
      ImageView butIconFastRewindVideoId = ViewBindings.findChildViewById(rootView, id);
      if (butIconFastRewindVideoId == null) {
        break missingId;
      }

      // Lookups run in field order, so when several ids are absent only the earliest is reported;
      // for example, if this view and textVideoDurationCurrentPositionId are both missing, the
      // exception names butIconOpenCloseSeekBarSoundGoneVideoViewId.
      id = R.id.butIconOpenCloseSeekBarSoundGoneVideoViewId;
      ImageView butIconOpenCloseSeekBarSoundGoneVideoViewId = ViewBindings.findChildViewById(rootView, id);
      if (butIconOpenCloseSeekBarSoundGoneVideoViewId == null) {
        break missingId;
      }

      id = R.id.butIconOpenCloseSoundVideoViewId;
      ImageView butIconOpenCloseSoundVideoViewId = ViewBindings.findChildViewById(rootView, id);
      if (butIconOpenCloseSoundVideoViewId == null) {
        break missingId;
      }

      id = R.id.butIconPlayPauseVideoViewId;
      ImageView butIconPlayPauseVideoViewId = ViewBindings.findChildViewById(rootView, id);
      if (butIconPlayPauseVideoViewId == null) {
        break missingId;
      }

      id = R.id.butIconRepeatListOnlyVideoViewId;
      ImageView butIconRepeatListOnlyVideoViewId = ViewBindings.findChildViewById(rootView, id);
      if (butIconRepeatListOnlyVideoViewId == null) {
        break missingId;
      }

      id = R.id.butIconSkipNextVideoViewId;
      ImageView butIconSkipNextVideoViewId = ViewBindings.findChildViewById(rootView, id);
      if (butIconSkipNextVideoViewId == null) {
        break missingId;
      }

      id = R.id.butIconSkipPreviousVideoViewId;
      ImageView butIconSkipPreviousVideoViewId = ViewBindings.findChildViewById(rootView, id);
      if (butIconSkipPreviousVideoViewId == null) {
        break missingId;
      }

      id = R.id.butSwitchAutVideoViewId;
      SwitchCompat butSwitchAutVideoViewId = ViewBindings.findChildViewById(rootView, id);
      if (butSwitchAutVideoViewId == null) {
        break missingId;
      }

      id = R.id.linearFirstVideoViewMediaPlayerId;
      LinearLayout linearFirstVideoViewMediaPlayerId = ViewBindings.findChildViewById(rootView, id);
      if (linearFirstVideoViewMediaPlayerId == null) {
        break missingId;
      }

      id = R.id.linearNextPreviousForwardRewindId;
      LinearLayout linearNextPreviousForwardRewindId = ViewBindings.findChildViewById(rootView, id);
      if (linearNextPreviousForwardRewindId == null) {
        break missingId;
      }

      id = R.id.linearRepeatAutoPlayId;
      LinearLayout linearRepeatAutoPlayId = ViewBindings.findChildViewById(rootView, id);
      if (linearRepeatAutoPlayId == null) {
        break missingId;
      }

      id = R.id.linearSecondVideoViewMediaPlayerId;
      LinearLayout linearSecondVideoViewMediaPlayerId = ViewBindings.findChildViewById(rootView, id);
      if (linearSecondVideoViewMediaPlayerId == null) {
        break missingId;
      }

      id = R.id.linearSeekBarIconRaiseLowerVolumeVideoId;
      LinearLayout linearSeekBarIconRaiseLowerVolumeVideoId = ViewBindings.findChildViewById(rootView, id);
      if (linearSeekBarIconRaiseLowerVolumeVideoId == null) {
        break missingId;
      }

      id = R.id.linearSeekBarTimeIconOpenCloseSoundVideoId;
      LinearLayout linearSeekBarTimeIconOpenCloseSoundVideoId = ViewBindings.findChildViewById(rootView, id);
      if (linearSeekBarTimeIconOpenCloseSoundVideoId == null) {
        break missingId;
      }

      id = R.id.linearSettingVideoViewMediaPlayerId;
      LinearLayout linearSettingVideoViewMediaPlayerId = ViewBindings.findChildViewById(rootView, id);
      if (linearSettingVideoViewMediaPlayerId == null) {
        break missingId;
      }

      id = R.id.progressBarVideoViewId;
      ProgressBar progressBarVideoViewId = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVideoViewId == null) {
        break missingId;
      }

      id = R.id.seekBarRaiseLowerVolumeVideoId;
      SeekBar seekBarRaiseLowerVolumeVideoId = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRaiseLowerVolumeVideoId == null) {
        break missingId;
      }

      id = R.id.seekBarSkipNextPreviousVideoViewId;
      SeekBar seekBarSkipNextPreviousVideoViewId = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSkipNextPreviousVideoViewId == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty children were found.
      id = R.id.textVideoDurationCurrentPositionId;
      TextView textVideoDurationCurrentPositionId = ViewBindings.findChildViewById(rootView, id);
      if (textVideoDurationCurrentPositionId == null) {
        break missingId;
      }

      // The cast is the only check on the root's type, and it runs after all the child lookups, so
      // a missing child is reported before a wrong root type would be.
      return new LayoutActionShowVideoViewMediaPlayerBinding((RelativeLayout) rootView,
          butIconFastForwardVideoId, butIconFastRewindVideoId,
          butIconOpenCloseSeekBarSoundGoneVideoViewId, butIconOpenCloseSoundVideoViewId,
          butIconPlayPauseVideoViewId, butIconRepeatListOnlyVideoViewId, butIconSkipNextVideoViewId,
          butIconSkipPreviousVideoViewId, butSwitchAutVideoViewId, linearFirstVideoViewMediaPlayerId,
          linearNextPreviousForwardRewindId, linearRepeatAutoPlayId,
          linearSecondVideoViewMediaPlayerId, linearSeekBarIconRaiseLowerVolumeVideoId,
          linearSeekBarTimeIconOpenCloseSoundVideoId, linearSettingVideoViewMediaPlayerId,
          progressBarVideoViewId, seekBarRaiseLowerVolumeVideoId, seekBarSkipNextPreviousVideoViewId,
          textVideoDurationCurrentPositionId);
    }
    // Reached only through a break; id is the last value assigned, and getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
