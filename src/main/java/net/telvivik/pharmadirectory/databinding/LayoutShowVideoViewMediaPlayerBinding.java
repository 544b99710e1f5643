/*
 * Binds the plain video layout, with a `RelativeLayout` root and one required `VideoView`. The
 * `inflate` overloads build the tree from `R.layout.layout_show_video_view_media_player` and hand
 * its root to `bind`. `bind` casts the root, looks up the video view and returns a new binding, or
 * throws a `NullPointerException` naming the absent id.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutShowVideoViewMediaPlayerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout relativeLayoutShowVideoViewMediaPlayerId;
  @NonNull
  public final VideoView videoViewMediaPlayerId;

  private LayoutShowVideoViewMediaPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayoutShowVideoViewMediaPlayerId,
      @NonNull VideoView videoViewMediaPlayerId) {
    this.rootView = rootView;
    this.relativeLayoutShowVideoViewMediaPlayerId = relativeLayoutShowVideoViewMediaPlayerId;
    this.videoViewMediaPlayerId = videoViewMediaPlayerId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowVideoViewMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowVideoViewMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is never attached to by the inflater, which would
    // otherwise return the parent instead of the root. A true `attachToParent` with a null parent
    // throws `NullPointerException`.
    View root = inflater.inflate(R.layout.layout_show_video_view_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowVideoViewMediaPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken as this view directly, not found by id, and the cast throws
      // `ClassCastException` before the video lookup if the root is not a `RelativeLayout`.
      RelativeLayout relativeLayoutShowVideoViewMediaPlayerId = (RelativeLayout) rootView;

      id = R.id.videoViewMediaPlayerId;
      VideoView videoViewMediaPlayerId = ViewBindings.findChildViewById(rootView, id);
      if (videoViewMediaPlayerId == null) {
        break missingId;
      }

      return new LayoutShowVideoViewMediaPlayerBinding((RelativeLayout) rootView,
          relativeLayoutShowVideoViewMediaPlayerId, videoViewMediaPlayerId);
    }
    // Only the video view can be missing here, so the message always ends with the full resource
    // name of `videoViewMediaPlayerId`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
