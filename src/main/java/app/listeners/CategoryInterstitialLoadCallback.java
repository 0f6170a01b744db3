package app.listeners;

import app.ads.AdFullScreenCallback;
import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob;
import com.alpha.arsketchartphototosketch.activity.Templates_Activity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Carries the category key and title to hand to openTemplate once the interstitial load has been
 * resolved.
 */
public final class CategoryInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Templates_Activity activity;
    public final String categoryKey;
    public final String categoryTitle;

    public CategoryInterstitialLoadCallback(Templates_Activity activity, String categoryKey, String categoryTitle) {
        this.activity = activity;
        this.categoryKey = categoryKey;
        this.categoryTitle = categoryTitle;
    }

    /**
     * On failure the shared static ad is cleared and the loading dialog is dismissed if it is
     * showing. The flow then continues straight away with the category key and title.
     */
    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        AdsUnit_Admob.mInterstitialAd = null;
        Templates_Activity activity = this.activity;
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        activity.openTemplate(categoryKey, categoryTitle);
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
