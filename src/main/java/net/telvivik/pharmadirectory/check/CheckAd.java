/*
 * Static helpers that decide whether ads may show and keep an ad container's visibility in step
 * with AdMob listener events. Users with a paid role get no ads. The rewarded, interstitial and
 * native video ad state is read and updated through SharedAdMob.
 */
package net.telvivik.pharmadirectory.check;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;

public class CheckAd {

    /**
     * True when the user holds no paid role, meaning ads may be shown.
     */
    public static boolean checkPaidAd(Context context) {
        return !CheckRolePaid.checkPaidRoleAll(context);
    }

    public static boolean checkSharedRewardedAd(Context context) {
        return !SharedAdMob.checkSharedRewardedAdMob(context);
    }

    /**
     * Records one shown rewarded ad by passing 1 to SharedAdMob; a null context is ignored.
     */
    public static void endUpdateSharedRewardedAd(Context context) {
        if (context != null) {
            SharedAdMob.updateSharedRewardedAdMob(context, 1);
        }
    }

    /**
     * Returns the negation of SharedAdMob.checkSharedInterstitialAdMob, in the same way
     * checkSharedRewardedAd does for rewarded ads.
     */
    public static boolean checkSharedInterstitialAd(Context context) {
        return !SharedAdMob.checkSharedInterstitialAdMob(context);
    }

    public static void endUpdateSharedInterstitialAd(Context context) {
        if (context != null) {
            SharedAdMob.updateSharedInterstitialAdMob(context, 1);
        }
    }

    static boolean isSharedVideoNativeAd(Context context) {
        return SharedAdMob.isSharedVideoNativeAdMob(context);
    }

    static void updateSharedVideoNativeAd(Context context, int numberVideoNativeAdMobShow) {
        SharedAdMob.updateSharedVideoNativeAdMob(context, numberVideoNativeAdMobShow);
    }

    /**
     * Attaches a listener that shows linearAd on an impression and hides it when the ad is closed
     * or fails to load. Nothing is attached for a null view or an activity that fails
     * checkActivity, and any exception is only printed.
     */
    public static void setCheckAdListener(Activity activity, AdView adView,
                                          LinearLayout linearAd) {
        try {
            if (CheckAllApp.checkActivity(activity) && adView != null) {
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        checkLinearAdView(activity, linearAd, false);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        checkLinearAdView(activity, linearAd, false);
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        checkLinearAdView(activity, linearAd, true);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the container only when an ad was seen, the device is online and the user has no paid
     * role. Every other case hides it with GONE, so it takes no layout space.
     */
    public static void checkLinearAdView(Context context, LinearLayout linearAd,
                                         boolean checkAd) {
        try {
            if (checkAd && CheckAllApp.checkInternet(context) && checkPaidAd(context)) {
                linearAd.setVisibility(View.VISIBLE);
            } else {
                linearAd.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
