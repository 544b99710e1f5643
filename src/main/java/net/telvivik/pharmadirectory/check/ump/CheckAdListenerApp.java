/*
 * Attaches an AdMob AdListener to a banner AdView, so that the layout holding the ad is shown or
 * hidden as the ad moves through its lifecycle. setCheckAdListener must be called once the view
 * exists. It does nothing when CheckAllApp.checkActivity rejects the activity or the AdView is
 * null. Visibility is handed to CheckAd.checkLinearAdView: true on an impression, false when the
 * ad closes or fails to load.
 */
package net.telvivik.pharmadirectory.check.ump;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.check.CheckAd;

public class CheckAdListenerApp {

    private final Activity activity;

    private final AdView adView;

    private final LinearLayout linearAd;

    public CheckAdListenerApp(Activity activity, AdView adView, LinearLayout linearAd) {
        this.activity = activity;
        this.adView = adView;
        this.linearAd = linearAd;
    }

    /**
     * Any exception while registering is printed and swallowed, so a failure leaves the AdView
     * without this listener instead of crashing the screen.
     */
    public void setCheckAdListener() {
        try {
            if (CheckAllApp.checkActivity(activity)) {
                if (adView != null) {
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            CheckAd.checkLinearAdView(activity, linearAd, false);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // A failed load hides the container, so no empty ad space stays on
                            // screen.
                            CheckAd.checkLinearAdView(activity, linearAd, false);
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                            // The container is revealed on impression rather than on load, so it
                            // keeps its earlier state until the ad has actually been shown.
                            CheckAd.checkLinearAdView(activity, linearAd, true);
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
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }
}
