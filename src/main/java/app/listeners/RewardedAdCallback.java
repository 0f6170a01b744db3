/*
 * Receives the result of a rewarded ad load started from a template tap. On failure it clears the
 * shared AdsUnit_Admob.mRewardedAd, closes the loading dialog and asks the user to retry. On
 * success it stores the ad in that shared field, closes the dialog, shows the ad and registers an
 * AdFullScreenCallback that receives this object. The mode only picks that callback's code.
 */
package app.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.dialogs.LoadingDialog;
import app.rewards.RewardListener;

/**
 * {@link RewardedAdLoadCallback} for the template-tap flow: closes the
 * loading dialog and shows the rewarded ad once it has loaded.
 */
public final class RewardedAdCallback extends RewardedAdLoadCallback {

    /**
     * 0 comes from PremiumUnlockClickListener mode 0 and 1 from its other modes; onAdLoaded turns
     * these into AdFullScreenCallback codes 1 and 7.
     */
    public final int mode;

    public final LoadingDialog dialog;

    public final Activity activity;

    public final String url;

    public RewardedAdCallback(LoadingDialog dialog, Activity activity, String url, int mode) {
        super();
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        switch (mode) {
            case 0: {
                // Clearing the shared field leaves no earlier ad in mRewardedAd after a failed
                // load.
                AdsUnit_Admob.mRewardedAd = null;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(activity, "Please try again later...", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                AdsUnit_Admob.mRewardedAd = null;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(activity, "Please try again later...", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        switch (mode) {
            case 0: {
                AdsUnit_Admob.mRewardedAd = ad;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The null check reads the static field rather than ad, so the toast branch runs
                // only if mRewardedAd is null at this point.
                if (AdsUnit_Admob.mRewardedAd != null) {
                    AdsUnit_Admob.mRewardedAd.show(activity,
                            new RewardListener(5));
                    // The full-screen callback is attached right after show and receives this
                    // object, whose public fields carry the activity, url and mode.
                    AdsUnit_Admob.mRewardedAd.setFullScreenContentCallback(new app.ads.AdFullScreenCallback(this, 1));
                } else {
                    Toast.makeText(activity, "Please Wait Ads is loading...", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                AdsUnit_Admob.mRewardedAd = ad;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (AdsUnit_Admob.mRewardedAd != null) {
                    AdsUnit_Admob.mRewardedAd.show(activity,
                            new RewardListener(5));
                    AdsUnit_Admob.mRewardedAd.setFullScreenContentCallback(new app.ads.AdFullScreenCallback(this, 7));
                } else {
                    Toast.makeText(activity, "Please Wait Ads is loading...", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
