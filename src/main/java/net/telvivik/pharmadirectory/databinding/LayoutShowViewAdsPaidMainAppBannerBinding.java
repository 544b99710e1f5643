/*
 * Maps a banner layout with a LinearLayout root to six typed child views: a CardView, a
 * FrameLayout, two LinearLayouts and two TextViews. The layout can be inflated standalone,
 * inflated into a parent, or bound to a view tree that already exists. Every path ends in bind.
 * bind checks the six ids in a fixed order and fails on the first one that cannot be found, so a
 * binding object only exists once all of its views have been found.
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
 * Instances come only from bind, because the constructor is private. A holder is good for one
 * inflated tree, and a new tree needs a new bind call.
 */
public final class LayoutShowViewAdsPaidMainAppBannerBinding implements ViewBinding {
  /**
   * The root that bind was given; getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public child fields below are final and set once, and none of them can be null after a
   * successful bind.
   */
  @NonNull
  public final CardView cardActionCallUrlShowAdsPaidMainAppBannerId;

  @NonNull
  public final FrameLayout frameActionCallUrlShowAdsPaidMainAppBannerId;

  @NonNull
  public final LinearLayout linearAllAdsPaidMainAppBannerId;

  @NonNull
  public final LinearLayout linearMorePostAdShowAdsPaidMainAppBannerId;

  @NonNull
  public final TextView textActionCallUrlShowAdsPaidMainAppBannerId;

  @NonNull
  public final TextView textPostAdShowAdsPaidMainAppBannerId;

  /**
   * Stores references only and does no lookup or validation of its own. bind makes sure every
   * argument is non-null before calling it.
   */
  private LayoutShowViewAdsPaidMainAppBannerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardActionCallUrlShowAdsPaidMainAppBannerId,
      @NonNull FrameLayout frameActionCallUrlShowAdsPaidMainAppBannerId,
      @NonNull LinearLayout linearAllAdsPaidMainAppBannerId,
      @NonNull LinearLayout linearMorePostAdShowAdsPaidMainAppBannerId,
      @NonNull TextView textActionCallUrlShowAdsPaidMainAppBannerId,
      @NonNull TextView textPostAdShowAdsPaidMainAppBannerId) {
    this.rootView = rootView;
    this.cardActionCallUrlShowAdsPaidMainAppBannerId = cardActionCallUrlShowAdsPaidMainAppBannerId;
    this.frameActionCallUrlShowAdsPaidMainAppBannerId = frameActionCallUrlShowAdsPaidMainAppBannerId;
    this.linearAllAdsPaidMainAppBannerId = linearAllAdsPaidMainAppBannerId;
    this.linearMorePostAdShowAdsPaidMainAppBannerId = linearMorePostAdShowAdsPaidMainAppBannerId;
    this.textActionCallUrlShowAdsPaidMainAppBannerId = textActionCallUrlShowAdsPaidMainAppBannerId;
    this.textPostAdShowAdsPaidMainAppBannerId = textPostAdShowAdsPaidMainAppBannerId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as calling the three-argument overload with a null parent and false. The
   * caller must add getRoot to a container later.
   */
  @NonNull
  public static LayoutShowViewAdsPaidMainAppBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowViewAdsPaidMainAppBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because the third argument is false. The parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.layout_show_view_ads_paid_main_app_banner, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowViewAdsPaidMainAppBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. After a break, it therefore identifies the view that was
    // not found.
    missingId: {
      // Lookups run in the order the constructor takes its arguments. If two views are missing,
      // only the first one in this order is reported.
      id = R.id.cardActionCallUrlShowAdsPaidMainAppBannerId;
      CardView cardActionCallUrlShowAdsPaidMainAppBannerId = ViewBindings.findChildViewById(rootView, id);
      if (cardActionCallUrlShowAdsPaidMainAppBannerId == null) {
        break missingId;
      }

      id = R.id.frameActionCallUrlShowAdsPaidMainAppBannerId;
      FrameLayout frameActionCallUrlShowAdsPaidMainAppBannerId = ViewBindings.findChildViewById(rootView, id);
      if (frameActionCallUrlShowAdsPaidMainAppBannerId == null) {
        break missingId;
      }

      id = R.id.linearAllAdsPaidMainAppBannerId;
      LinearLayout linearAllAdsPaidMainAppBannerId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllAdsPaidMainAppBannerId == null) {
        break missingId;
      }

      id = R.id.linearMorePostAdShowAdsPaidMainAppBannerId;
      LinearLayout linearMorePostAdShowAdsPaidMainAppBannerId = ViewBindings.findChildViewById(rootView, id);
      if (linearMorePostAdShowAdsPaidMainAppBannerId == null) {
        break missingId;
      }

      id = R.id.textActionCallUrlShowAdsPaidMainAppBannerId;
      TextView textActionCallUrlShowAdsPaidMainAppBannerId = ViewBindings.findChildViewById(rootView, id);
      if (textActionCallUrlShowAdsPaidMainAppBannerId == null) {
        break missingId;
      }

      id = R.id.textPostAdShowAdsPaidMainAppBannerId;
      TextView textPostAdShowAdsPaidMainAppBannerId = ViewBindings.findChildViewById(rootView, id);
      if (textPostAdShowAdsPaidMainAppBannerId == null) {
        break missingId;
      }

      // All six references are non-null here. The root cast throws ClassCastException if the root
      // is any other type.
      return new LayoutShowViewAdsPaidMainAppBannerBinding((LinearLayout) rootView,
          cardActionCallUrlShowAdsPaidMainAppBannerId, frameActionCallUrlShowAdsPaidMainAppBannerId,
          linearAllAdsPaidMainAppBannerId, linearMorePostAdShowAdsPaidMainAppBannerId,
          textActionCallUrlShowAdsPaidMainAppBannerId, textPostAdShowAdsPaidMainAppBannerId);
    }
    // Example: if the card and frame are found but linearAllAdsPaidMainAppBannerId is not, id
    // holds that id when the block exits. Its resource name is then resolved for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown on purpose, so a layout and its binding that fall out of step fail
    // at bind time and not on later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
