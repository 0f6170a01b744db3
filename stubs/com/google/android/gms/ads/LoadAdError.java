// Stands in for com.google.android.gms.ads.LoadAdError of Google Mobile Ads (play-services-ads, not served).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every stand-in load reports when it is given no ad unit id. */
    static LoadAdError noUnitId() {
        return new LoadAdError(1, "Invalid request: empty ad unit id", "com.google.android.gms.ads");
    }
}
