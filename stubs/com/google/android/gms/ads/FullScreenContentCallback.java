// Stands in for com.google.android.gms.ads.FullScreenContentCallback of Google Mobile Ads (play-services-ads, not served).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    /**
     * The stand-in show of every full-screen format: on the main looper (so a callback set right
     * after show() is the one used) it reports the ad shown, runs onShown (the reward), then
     * reports it dismissed.
     */
    public static void present(Supplier<FullScreenContentCallback> callback, Runnable onShown) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback c = callback.get();
            if (c != null) {
                c.onAdShowedFullScreenContent();
                c.onAdImpression();
            }
            if (onShown != null) {
                onShown.run();
            }
            if (c != null) {
                c.onAdDismissedFullScreenContent();
            }
        });
    }
}
