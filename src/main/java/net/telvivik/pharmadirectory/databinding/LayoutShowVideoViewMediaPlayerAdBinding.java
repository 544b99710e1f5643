/*
 * Binds the advertisement video layout, whose root is a `RelativeLayout` holding one required
 * `VideoView`. The `inflate` overloads build the tree from
 * `R.layout.layout_show_video_view_media_player_ad` and pass the root to `bind`. `bind` casts the
 * root, finds the video view by id and builds the binding, or throws a `NullPointerException` that
 * names the missing id.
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

public final class LayoutShowVideoViewMediaPlayerAdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout relativeShowVideoViewMediaPlayerAdId;
  @NonNull
  public final VideoView videoViewMediaPlayerAdsId;

  private LayoutShowVideoViewMediaPlayerAdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeShowVideoViewMediaPlayerAdId,
      @NonNull VideoView videoViewMediaPlayerAdsId) {
    this.rootView = rootView;
    this.relativeShowVideoViewMediaPlayerAdId = relativeShowVideoViewMediaPlayerAdId;
    this.videoViewMediaPlayerAdsId = videoViewMediaPlayerAdsId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowVideoViewMediaPlayerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowVideoViewMediaPlayerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that `bind` receives the inflated root rather than the
    // parent; a true `attachToParent` needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_show_video_view_media_player_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowVideoViewMediaPlayerAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as this view instead of being searched for, and the cast runs
      // before any lookup, so a root of the wrong type throws `ClassCastException` before a
      // missing child could be reported.
      RelativeLayout relativeShowVideoViewMediaPlayerAdId = (RelativeLayout) rootView;

      id = R.id.videoViewMediaPlayerAdsId;
      VideoView videoViewMediaPlayerAdsId = ViewBindings.findChildViewById(rootView, id);
      if (videoViewMediaPlayerAdsId == null) {
        break missingId;
      }

      return new LayoutShowVideoViewMediaPlayerAdBinding((RelativeLayout) rootView,
          relativeShowVideoViewMediaPlayerAdId, videoViewMediaPlayerAdsId);
    }
    // Reached only when the video view is absent, so the message always names
    // `videoViewMediaPlayerAdsId`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
