// Stand-in for the Google Mobile Ads SDK (not served by the registry): the media of a loaded native
// ad; no instance ever exists, as every load fails with "no fill".
package com.google.android.gms.ads;

public interface MediaContent {

    boolean hasVideoContent();
}
