// Stand-in for the Google Mobile Ads SDK (not served by the registry): initialisation does
// nothing, as no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    /**
     * Does nothing, unlike the SDK's initialisation.
     */
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
