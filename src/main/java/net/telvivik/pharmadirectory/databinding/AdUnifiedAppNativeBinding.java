/*
 * Binds the ad_unified_app_native layout, whose root is a Google Mobile Ads NativeAdView, to ten
 * typed child views: a Button, an ImageView, a MediaView, a RatingBar, five TextViews and a
 * LinearLayout. Both inflate overloads inflate the layout and hand the root to bind. bind finds
 * each child by ID in a fixed order and builds the binding only after all ten are present. Every
 * field is final and set once in the private constructor, so callers can rely on each reference
 * being non-null. A layout missing any of the ten makes bind throw instead.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import net.telvivik.pharmadirectory.R;

public final class AdUnifiedAppNativeBinding implements ViewBinding {
  /**
   * Typed as NativeAdView, so getRoot gives callers the ad container without a cast. bind does
   * that cast and throws ClassCastException if the layout root is some other view.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final Button adButtonCallToActionUnifiedId;

  @NonNull
  public final ImageView adIconAppUnifiedId;

  @NonNull
  public final MediaView adMediaViewUnifiedId;

  @NonNull
  public final RatingBar adRatingBarStarsUnifiedId;

  @NonNull
  public final TextView adTextAdvertiserUnifiedId;

  @NonNull
  public final TextView adTextBodyUnifiedId;

  @NonNull
  public final TextView adTextHeadlineUnifiedId;

  @NonNull
  public final TextView adTextPriceUnifiedId;

  @NonNull
  public final TextView adTextStoreUnifiedId;

  @NonNull
  public final LinearLayout linearNativeUnifiedAdId;

  /**
   * Private, so bind, which null-checks every child first, is the only way to obtain an instance.
   */
  private AdUnifiedAppNativeBinding(@NonNull NativeAdView rootView,
      @NonNull Button adButtonCallToActionUnifiedId, @NonNull ImageView adIconAppUnifiedId,
      @NonNull MediaView adMediaViewUnifiedId, @NonNull RatingBar adRatingBarStarsUnifiedId,
      @NonNull TextView adTextAdvertiserUnifiedId, @NonNull TextView adTextBodyUnifiedId,
      @NonNull TextView adTextHeadlineUnifiedId, @NonNull TextView adTextPriceUnifiedId,
      @NonNull TextView adTextStoreUnifiedId, @NonNull LinearLayout linearNativeUnifiedAdId) {
    this.rootView = rootView;
    this.adButtonCallToActionUnifiedId = adButtonCallToActionUnifiedId;
    this.adIconAppUnifiedId = adIconAppUnifiedId;
    this.adMediaViewUnifiedId = adMediaViewUnifiedId;
    this.adRatingBarStarsUnifiedId = adRatingBarStarsUnifiedId;
    this.adTextAdvertiserUnifiedId = adTextAdvertiserUnifiedId;
    this.adTextBodyUnifiedId = adTextBodyUnifiedId;
    this.adTextHeadlineUnifiedId = adTextHeadlineUnifiedId;
    this.adTextPriceUnifiedId = adTextPriceUnifiedId;
    this.adTextStoreUnifiedId = adTextStoreUnifiedId;
    this.linearNativeUnifiedAdId = linearNativeUnifiedAdId;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnifiedAppNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifiedAppNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent still provides layout params, and the explicit
    // addView below keeps a single route into bind.
    View root = inflater.inflate(R.layout.ad_unified_app_native, parent, false);
    // True needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifiedAppNativeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.adButtonCallToActionUnifiedId;
      // First in the check order, so a layout missing both the button and the icon reports
      // adButtonCallToActionUnifiedId.
      Button adButtonCallToActionUnifiedId = ViewBindings.findChildViewById(rootView, id);
      if (adButtonCallToActionUnifiedId == null) {
        break missingId;
      }

      id = R.id.adIconAppUnifiedId;
      ImageView adIconAppUnifiedId = ViewBindings.findChildViewById(rootView, id);
      if (adIconAppUnifiedId == null) {
        break missingId;
      }

      id = R.id.adMediaViewUnifiedId;
      // The MediaView from the ads library is found the same way as the plain widgets. Its absence
      // is reported by its own ID only if the button and the icon before it were both found.
      MediaView adMediaViewUnifiedId = ViewBindings.findChildViewById(rootView, id);
      if (adMediaViewUnifiedId == null) {
        break missingId;
      }

      id = R.id.adRatingBarStarsUnifiedId;
      RatingBar adRatingBarStarsUnifiedId = ViewBindings.findChildViewById(rootView, id);
      if (adRatingBarStarsUnifiedId == null) {
        break missingId;
      }

      id = R.id.adTextAdvertiserUnifiedId;
      TextView adTextAdvertiserUnifiedId = ViewBindings.findChildViewById(rootView, id);
      if (adTextAdvertiserUnifiedId == null) {
        break missingId;
      }

      id = R.id.adTextBodyUnifiedId;
      TextView adTextBodyUnifiedId = ViewBindings.findChildViewById(rootView, id);
      if (adTextBodyUnifiedId == null) {
        break missingId;
      }

      id = R.id.adTextHeadlineUnifiedId;
      TextView adTextHeadlineUnifiedId = ViewBindings.findChildViewById(rootView, id);
      if (adTextHeadlineUnifiedId == null) {
        break missingId;
      }

      id = R.id.adTextPriceUnifiedId;
      TextView adTextPriceUnifiedId = ViewBindings.findChildViewById(rootView, id);
      if (adTextPriceUnifiedId == null) {
        break missingId;
      }

      id = R.id.adTextStoreUnifiedId;
      TextView adTextStoreUnifiedId = ViewBindings.findChildViewById(rootView, id);
      if (adTextStoreUnifiedId == null) {
        break missingId;
      }

      id = R.id.linearNativeUnifiedAdId;
      LinearLayout linearNativeUnifiedAdId = ViewBindings.findChildViewById(rootView, id);
      if (linearNativeUnifiedAdId == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The NativeAdView cast is the last step
      // that can fail.
      return new AdUnifiedAppNativeBinding((NativeAdView) rootView, adButtonCallToActionUnifiedId,
          adIconAppUnifiedId, adMediaViewUnifiedId, adRatingBarStarsUnifiedId,
          adTextAdvertiserUnifiedId, adTextBodyUnifiedId, adTextHeadlineUnifiedId,
          adTextPriceUnifiedId, adTextStoreUnifiedId, linearNativeUnifiedAdId);
    }
    // Reached only by break, with id left at the first ID that was not found. For example, if only
    // the store text is absent, the name ends in id/adTextStoreUnifiedId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
