// Part of the Google Mobile Ads stand-in (play-services-ads, not served), with no class of its own
// in the SDK: what its three full-screen formats (app-open, interstitial, rewarded) share.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    /**
     * The stand-in show: on the main looper (so a callback set right after show() is the one used)
     * it reports the ad shown, runs onShown (the reward), then reports it dismissed.
     */
    protected void present(Runnable onShown) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback c = fullScreenContentCallback;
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
