/*
 * Binds the show_ads_main_all_by_admin layout, whose one required child is a frame. inflate builds
 * the views and passes their root to bind, which returns the binding or throws when the frame is
 * absent. getRoot returns the RelativeLayout root.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowAdsMainAllByAdminBinding implements ViewBinding {
  /**
   * Root of the layout, cast to RelativeLayout in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowAdsMainAllByAdminId;

  private ShowAdsMainAllByAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowAdsMainAllByAdminId) {
    this.rootView = rootView;
    this.frameShowAdsMainAllByAdminId = frameShowAdsMainAllByAdminId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAdsMainAllByAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAdsMainAllByAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens below, by addView, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.show_ads_main_all_by_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAdsMainAllByAdminBinding bind(@NonNull View rootView) {
    // With one required view there is nothing to break out of, so the missing case throws in
    // place.
    int id = R.id.frameShowAdsMainAllByAdminId;
    FrameLayout frameShowAdsMainAllByAdminId = ViewBindings.findChildViewById(rootView, id);
    if (frameShowAdsMainAllByAdminId == null) {
      // The message carries the resource name, of the form
      // package:id/frameShowAdsMainAllByAdminId, rather than the raw number.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ShowAdsMainAllByAdminBinding((RelativeLayout) rootView, frameShowAdsMainAllByAdminId
        );
  }
}
