// Stand-in for the Google Mobile Ads SDK (not served by the registry): full-screen ad events;
// never called, as no rewarded or interstitial ad ever loads.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
