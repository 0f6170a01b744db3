// Stands in for com.google.android.gms.ads.interstitial.InterstitialAd of Google Mobile Ads (play-services-ads, not served).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    /** An empty or null unit id fails; any other delivers an ad, on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        AdLoadCallback.deliver(adUnitId, new InterstitialAd(adUnitId), callback);
    }

    /** Reports the ad shown, then dismissed, to the callback set by then. */
    public void show(Activity activity) {
        present(null);
    }
}
