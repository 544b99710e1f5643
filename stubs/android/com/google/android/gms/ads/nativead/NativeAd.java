// Stand-in for the Google Mobile Ads SDK (not served by the registry): a loaded native ad; no
// instance ever exists, as every load fails with "no fill".
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public abstract void destroy();
}
