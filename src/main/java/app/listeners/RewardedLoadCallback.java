/*
 * Load callback for a rewarded ad requested behind a loading dialog. A loaded ad is stored in
 * AdsUnit_Admob.mRewardedAd and shown straight away, with a RewardCallback built from the held
 * image view, layout and activity to handle the earned reward, and an AdFullScreenCallback in mode
 * 3 for its screen events. A failed load clears the shared slot, closes the dialog and shows a
 * toast.
 */
package app.listeners;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import app.ads.AdFullScreenCallback;
import app.tasks.RewardCallback;
import app.dialogs.LoadingDialog;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final LoadingDialog adDialog;
    public final Activity activity;
    public final ImageView imageView;
    public final RelativeLayout layout;

    public RewardedLoadCallback(LoadingDialog adDialog, Activity activity, ImageView imageView, RelativeLayout layout) {
        this.adDialog = adDialog;
        this.activity = activity;
        this.imageView = imageView;
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Clearing the process-wide slot drops any ad left from an earlier load.
        AdsUnit_Admob.mRewardedAd = null;
        if (adDialog.isShowing())
            adDialog.dismiss();
        Toast.makeText(activity, "Please try again later...", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        AdsUnit_Admob.mRewardedAd = rewardedAd;
        if (adDialog.isShowing())
            adDialog.dismiss();
        if (AdsUnit_Admob.mRewardedAd != null) {
            AdsUnit_Admob.mRewardedAd.show(activity, new RewardCallback(imageView, layout, activity, 10));
            AdsUnit_Admob.mRewardedAd.setFullScreenContentCallback(new AdFullScreenCallback(this, 3));
        } else {
            Toast.makeText(activity, "Please Wait Ads is loading...", Toast.LENGTH_SHORT).show();
        }
    }
}
