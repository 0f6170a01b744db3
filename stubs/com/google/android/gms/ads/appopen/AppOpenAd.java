// Stands in for com.google.android.gms.ads.appopen.AppOpenAd of Google Mobile Ads (play-services-ads, not served).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class AppOpenAd extends FullScreenAd {
    AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    /** An empty or null unit id fails; any other delivers an ad, on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback callback) {
        AdLoadCallback.deliver(adUnitId, new AppOpenAd(adUnitId), callback);
    }

    /** Reports the ad shown, then dismissed, to the callback set by then. */
    public void show(Activity activity) {
        present(null);
    }

    public static abstract class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
