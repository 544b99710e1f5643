/*
 * Builds an AdLoader for one ad unit. When an ad arrives, it inflates the native layout, fills
 * each asset view from the ad or hides that view, and swaps the result into the frame. Every load
 * replaces the held NativeAd and destroys the one before it. When the activity is a
 * LifecycleOwner, each loaded ad is also destroyed at the activity's ON_DESTROY.
 * checkShowMediaContent reads and writes a switch through CheckAd on every video ad, so the media
 * choice depends on ads shown earlier.
 */
package net.telvivik.pharmadirectory.check;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

/**
 * Loads one AdMob native ad into the given frame, drawn with R.layout.ad_unified_app_native. The
 * caller decides beforehand whether ads are shown (CheckAd.checkPaidAd and a connection); a load
 * that fails hides the frame.
 */
public class CheckNativeAdFrame {

    private final Activity activity;
    private final String adUnitId;
    private final FrameLayout frameLayout;
    /**
     * Above 0 the ad's media view is shown (detail screens); 0 keeps the compact form with the
     * text, icon and button only.
     */
    private final int typeId;
    /**
     * The ad currently shown in the frame, or the ad passed in until a load succeeds.
     */
    private NativeAd nativeAd;

    public CheckNativeAdFrame(Activity activity, NativeAd nativeAd, String adUnitId,
                              FrameLayout frameLayout, int typeId) {
        this.activity = activity;
        this.nativeAd = nativeAd;
        this.adUnitId = adUnitId;
        this.frameLayout = frameLayout;
        this.typeId = typeId;
    }

    /**
     * Starts the load and returns the ad held now, which is the one passed in: the new ad arrives
     * later, replaces it in the frame, destroys it, and is itself destroyed with the activity.
     */
    public NativeAd checkNativeAdShow() {
        try {
            // Nothing is requested unless the activity passes CheckAllApp.checkActivity, the frame
            // exists and the unit id passes checkBooStr; in that case the ad passed in is returned
            // unchanged.
            if (CheckAllApp.checkActivity(activity) && frameLayout != null && CheckAllApp.checkBooStr(adUnitId)) {
                AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                        .forNativeAd(this::setNativeAdLoaded)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                // Only the frame is hidden; the ad held before stays in nativeAd.
                                frameLayout.setVisibility(View.GONE);
                            }
                        })
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nativeAd;
    }

    private void setNativeAdLoaded(NativeAd loadedNativeAd) {
        // An ad that arrives after the activity has gone is released at once.
        if (!CheckAllApp.checkActivity(activity) || activity.isDestroyed()) {
            loadedNativeAd.destroy();
            return;
        }
        // The earlier ad is destroyed before its view is replaced below, so this object holds one
        // ad at a time.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = loadedNativeAd;
        // Each loaded ad registers its own observer, which destroys it when the activity reaches
        // ON_DESTROY; an activity that is not a LifecycleOwner gets no observer.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    loadedNativeAd.destroy();
                }
            });
        }
        try {
            // Inflated with a null parent; the frame becomes its parent through addView. A failed
            // cast or a missing view in populateNativeAdView lands in the catch, which hides the
            // frame.
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                    .inflate(R.layout.ad_unified_app_native, null);
            populateNativeAdView(loadedNativeAd, adView);
            // Removing the old view first keeps the frame to one ad view across repeated loads.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
            frameLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            frameLayout.setVisibility(View.GONE);
        }
    }

    private void populateNativeAdView(NativeAd ad, NativeAdView adView) {
        TextView textHeadline = adView.findViewById(R.id.adTextHeadlineUnifiedId);
        TextView textBody = adView.findViewById(R.id.adTextBodyUnifiedId);
        Button buttonCallToAction = adView.findViewById(R.id.adButtonCallToActionUnifiedId);
        ImageView imageIcon = adView.findViewById(R.id.adIconAppUnifiedId);
        TextView textPrice = adView.findViewById(R.id.adTextPriceUnifiedId);
        TextView textStore = adView.findViewById(R.id.adTextStoreUnifiedId);
        RatingBar ratingBarStars = adView.findViewById(R.id.adRatingBarStarsUnifiedId);
        TextView textAdvertiser = adView.findViewById(R.id.adTextAdvertiserUnifiedId);
        MediaView mediaView = adView.findViewById(R.id.adMediaViewUnifiedId);

        // Registering the asset views with the NativeAdView lets the SDK attribute clicks and
        // impressions to them, which is why setNativeAd comes only at the end.
        adView.setHeadlineView(textHeadline);
        adView.setBodyView(textBody);
        adView.setCallToActionView(buttonCallToAction);
        adView.setIconView(imageIcon);
        adView.setPriceView(textPrice);
        adView.setStoreView(textStore);
        adView.setStarRatingView(ratingBarStars);
        adView.setAdvertiserView(textAdvertiser);

        // The headline view is always left visible, with the headline passed through
        // CheckAllApp.checkStr; the other texts go through setTextOrGone.
        textHeadline.setText(CheckAllApp.checkStr(ad.getHeadline()));
        setTextOrGone(textBody, ad.getBody());
        setTextOrGone(buttonCallToAction, ad.getCallToAction());
        setTextOrGone(textPrice, ad.getPrice());
        setTextOrGone(textStore, ad.getStore());
        setTextOrGone(textAdvertiser, ad.getAdvertiser());

        if (ad.getIcon() != null && ad.getIcon().getDrawable() != null) {
            imageIcon.setImageDrawable(ad.getIcon().getDrawable());
            imageIcon.setVisibility(View.VISIBLE);
        } else {
            imageIcon.setVisibility(View.GONE);
        }

        // A missing rating or a rating of 0 hides the stars; e.g. 4.5 sets the bar to 4.5.
        if (ad.getStarRating() != null && ad.getStarRating() > 0) {
            ratingBarStars.setRating(ad.getStarRating().floatValue());
            ratingBarStars.setVisibility(View.VISIBLE);
        } else {
            ratingBarStars.setVisibility(View.GONE);
        }

        // Media is attached only when typeId is above 0. Because of the short-circuit,
        // checkShowMediaContent is never called for compact ads, so they never flip the stored
        // video switch.
        if (typeId > 0 && checkShowMediaContent(ad.getMediaContent())) {
            adView.setMediaView(mediaView);
            mediaView.setMediaContent(ad.getMediaContent());
            mediaView.setVisibility(View.VISIBLE);
        } else {
            mediaView.setVisibility(View.GONE);
        }

        // Binds the ad last, after every asset view has been registered and filled.
        adView.setNativeAd(ad);
    }

    /**
     * Image media is always shown. Video media follows the switch SharedAdMob keeps, which flips
     * at every video ad, so a video plays at every second one and the others show without media.
     */
    private boolean checkShowMediaContent(MediaContent mediaContent) {
        if (mediaContent == null) return false;
        // Image-only media returns before the switch is read, so it never changes the switch.
        if (!mediaContent.hasVideoContent()) return true;
        boolean isShowVideo = CheckAd.isSharedVideoNativeAd(activity);
        // Stores 0 when this video is shown and 1 when it is not, then returns the choice made
        // from the value read before the write.
        CheckAd.updateSharedVideoNativeAd(activity, isShowVideo ? 0 : 1);
        return isShowVideo;
    }

    private void setTextOrGone(TextView textView, String str) {
        if (CheckAllApp.checkBooStr(str)) {
            textView.setText(str);
            textView.setVisibility(View.VISIBLE);
        } else {
            // Clearing the text keeps a hidden view from holding an old ad's value.
            textView.setText("");
            textView.setVisibility(View.GONE);
        }
    }
}
