package app.listeners;

import app.ads.AdFullScreenCallback;
import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob;
import com.alpha.arsketchartphototosketch.activity.Templates_Activity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Carries the title and message to hand to openTemplate once the interstitial load has been
 * resolved.
 */
public final class InterstitialLoadCallback2 extends InterstitialAdLoadCallback {
    public final Templates_Activity activity;
    public final String pendingTitle;
    public final String pendingMessage;

    public InterstitialLoadCallback2(Templates_Activity activity, String title, String message) {
        this.activity = activity;
        this.pendingTitle = title;
        this.pendingMessage = message;
    }

    /**
     * On failure the shared static ad is cleared and the loading dialog is dismissed if it is
     * showing. The flow then continues straight away with the pending title and message.
     */
    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        AdsUnit_Admob.mInterstitialAd = null;
        Templates_Activity activity = this.activity;
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        activity.openTemplate(pendingTitle, pendingMessage);
    }

    /**
     * The ad is stored in the static field before it is shown, and the full-screen callback is
     * attached only after show(). This method does not call openTemplate.
     */
    @Override
    public final void onAdLoaded(final InterstitialAd ad) {
        AdsUnit_Admob.mInterstitialAd = ad;
        final Templates_Activity activity = this.activity;
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }

        final InterstitialAd ad2 = AdsUnit_Admob.mInterstitialAd;
        if (ad2 != null) {
            ad2.show(activity);
        }

        AdsUnit_Admob.mInterstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this, 6));
    }
}
