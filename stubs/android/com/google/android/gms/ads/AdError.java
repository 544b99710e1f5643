// Stand-in for the Google Mobile Ads SDK (not served by the registry): the error an ad callback
// receives.
package com.google.android.gms.ads;

public class AdError {

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        // The SDK's AdError prints JSON instead.
        return domain + " " + code + ": " + message;
    }
}
