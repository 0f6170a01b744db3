/*
 * Load callback for an interstitial requested behind a loading dialog. On success the ad is stored
 * in the shared AdsUnit_Admob.mInterstitialAd, the dialog closes and the ad is shown on the
 * activity at once; on failure the shared slot is cleared, the dialog closes and a toast asks the
 * user to retry.
 */
package app.listeners;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.ads.AdFullScreenCallback;
import app.dialogs.LoadingDialog;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final LoadingDialog adDialog;
    public final Activity activity;
    /**
     * imageView and layout are not read here; they stay public for AdFullScreenCallback, which is
     * given this object.
     */
    public final ImageView imageView;
    public final RelativeLayout layout;

    public InterstitialLoadCallback(LoadingDialog adDialog, Activity activity, ImageView imageView, RelativeLayout layout) {
        this.adDialog = adDialog;
        this.activity = activity;
        this.imageView = imageView;
        this.layout = layout;

    }


    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        AdsUnit_Admob.mInterstitialAd = null;
        if (adDialog.isShowing())
            adDialog.dismiss();
        //make toast
        Toast.makeText(activity, "Something want wrong. " + "try again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        AdsUnit_Admob.mInterstitialAd = interstitialAd;
        if (adDialog.isShowing())
            adDialog.dismiss();
        if (AdsUnit_Admob.mInterstitialAd != null) {
            AdsUnit_Admob.mInterstitialAd.show(activity);
        }
        AdsUnit_Admob.mInterstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this, 2));
    }
}
