// Stand-in for the Google Mobile Ads SDK (not served by the registry): an ad request that carries
// nothing, since every load fails with "no fill".
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
