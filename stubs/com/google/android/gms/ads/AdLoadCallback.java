// Stands in for com.google.android.gms.ads.AdLoadCallback of Google Mobile Ads (play-services-ads, not served).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /**
     * The stand-in load of every full-screen format: an empty or null unit id fails, any other
     * delivers the ad; both on the main looper, as the SDK does.
     */
    public static <T> void deliver(String adUnitId, T ad, AdLoadCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(LoadAdError.noUnitId());
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }
}
