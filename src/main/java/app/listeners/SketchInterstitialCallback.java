/*
 * Interstitial load callback for the photo-to-sketch screen. A loaded ad goes into
 * AdsUnit_Admob.mInterstitialAd, the loading dialog closes and the ad is shown on that activity,
 * with an AdFullScreenCallback whose mode is 4 for mode 0 and 5 otherwise. A failed load clears
 * the shared slot, closes the dialog and calls saveSketchToGallery, so the save still happens
 * without an ad.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob;
import com.alpha.arsketchartphototosketch.activity.Photo_to_Sketch;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.ads.AdFullScreenCallback;
import app.dialogs.LoadingDialog;

public final class SketchInterstitialCallback extends InterstitialAdLoadCallback {
    public final Photo_to_Sketch sketch;
    public final LoadingDialog dialog;
    public final int mode;

    public SketchInterstitialCallback(Photo_to_Sketch sketch, LoadingDialog dialog, int mode) {
        this.mode = mode;
        this.sketch = sketch;
        this.dialog = dialog;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        switch(mode){
            case 0:{
                AdsUnit_Admob.mInterstitialAd = interstitialAd;
                // The dialog is closed before the ad is shown; the isShowing check skips a dialog
                // that is already dismissed.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (AdsUnit_Admob.mInterstitialAd != null) {
                    AdsUnit_Admob.mInterstitialAd.show(sketch);
                }
                AdsUnit_Admob.mInterstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this, 4));
                break;
            }
            default:{
                AdsUnit_Admob.mInterstitialAd = interstitialAd;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (AdsUnit_Admob.mInterstitialAd != null) {
                    AdsUnit_Admob.mInterstitialAd.show(sketch);
                }
                AdsUnit_Admob.mInterstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this, 5));
                break;
            }
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        switch(mode){
            case 0:{
                AdsUnit_Admob.mInterstitialAd = null;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // With no ad, the save runs right here; both modes behave the same on failure.
                sketch.saveSketchToGallery();
                break;
            }

            default:{
                AdsUnit_Admob.mInterstitialAd = null;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                sketch.saveSketchToGallery();
                break;
            }
        }
    }
}
