/*
 * Shows a loaded app-open ad one at a time. showAd skips while isShowing is true or when no ad is
 * loaded, and otherwise installs a kind-0 AdFullScreenCallback that clears both fields when the ad
 * closes or fails to show.
 */
package app.ads;

import android.app.Activity;

import callbacks.AdCompletionListener;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdManager {
    public AppOpenAd appOpenAd;
    public boolean isLoading;
    public boolean isShowing;

    public final void showAd(Activity activity, AdCompletionListener adCompletionListener) {
        if (isShowing) return;

        AppOpenAd appOpenAd2 = this.appOpenAd;
        if (appOpenAd2 != null) {
            appOpenAd2.setFullScreenContentCallback(new AdFullScreenCallback(this, adCompletionListener));
            this.isShowing = true;
            this.appOpenAd.show(activity);
        }
    }
}
