/*
 * Opens a tapped template in CameraActivity, either directly or after a rewarded ad, from a button
 * in the template's confirmation dialog. The dialog is closed first, and ad flags in AdsUnit_Admob
 * then choose the path. The rewarded path shows a LoadingDialog and hands it, the activity, the
 * url and a mode to RewardedAdCallback, which takes over once the ad loads or fails. The two modes
 * differ only in the mode passed on.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob;
import com.alpha.arsketchartphototosketch.activity.CameraActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import androidx.appcompat.app.AlertDialog;
import app.dialogs.LoadingDialog;

/**
 * Click listener for a template's confirmation dialog.
 *
 * <p>Dismisses the dialog, checks ad config, and launches CameraActivity
 * with the selected template URL or shows a rewarded ad first.
 */
public final class PremiumUnlockClickListener implements View.OnClickListener {

    /**
     * Forwarded to RewardedAdCallback as 0 for mode 0 and 1 for any other value; nothing else here
     * depends on it.
     */
    public final int mode;

    public final AlertDialog dialog;

    public final Activity activity;

    public final String url;

    public PremiumUnlockClickListener(AlertDialog dialog,
                                  Activity activity,
                                  String url,
                                  int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        Activity self = activity;
        String u = url;
        AlertDialog d = dialog;
        switch (mode) {
            case 0: {
                if (d.isShowing()) {
                    d.dismiss();
                }
                String rewardOnOff = AdsUnit_Admob.REWARD_ON_OFF;
                // The rewarded flow runs only with ads on and REWARD_ON_OFF exactly "on". Ads off,
                // null or any other value, including a different case, opens CameraActivity directly.
                if (!AdsUnit_Admob.IS_ADS_ADMOB || rewardOnOff == null || !rewardOnOff.equals("on")) {
                    Intent intent = new Intent(self, CameraActivity.class);
                    // CameraActivity receives the template url under "url" and the marker string
                    // "isTemplates" under the key of the same name.
                    intent.putExtra("url", u);
                    intent.putExtra("isTemplates", "isTemplates");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    self.startActivity(intent);
                } else {
                    // The loading dialog is shown before the load starts and stays until
                    // RewardedAdCallback dismisses it on load or failure.
                    LoadingDialog loadingDialog = new LoadingDialog(self);
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                    Toast.makeText(self, "Ads Loading...", Toast.LENGTH_SHORT).show();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // RewardedAd.load returns at once and the result arrives later in
                    // RewardedAdCallback, so nothing after this line waits for the ad.
                    RewardedAd.load(self, AdsUnit_Admob.REWARD_ADS_ID, adRequest,
                            new RewardedAdCallback(loadingDialog, self, u, 0));
                }
                break;
            }
            default: {
                if (d.isShowing()) {
                    d.dismiss();
                }
                String rewardOnOff = AdsUnit_Admob.REWARD_ON_OFF;
                // Same test as mode 0: any state other than ads on with REWARD_ON_OFF equal to
                // "on" opens CameraActivity directly.
                if (!AdsUnit_Admob.IS_ADS_ADMOB || rewardOnOff == null || !rewardOnOff.equals("on")) {
                    Intent intent = new Intent(self, CameraActivity.class);
                    intent.putExtra("url", u);
                    intent.putExtra("isTemplates", "isTemplates");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    self.startActivity(intent);
                } else {
                    LoadingDialog loadingDialog = new LoadingDialog(self);
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                    Toast.makeText(self, "Ads Loading...", Toast.LENGTH_SHORT).show();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // Mode 1 is passed here, which makes the callback register
                    // AdFullScreenCallback with 7 instead of 1.
                    RewardedAd.load(self, AdsUnit_Admob.REWARD_ADS_ID, adRequest,
                            new RewardedAdCallback(loadingDialog, self, u, 1));
                }
                break;
            }
        }
    }
}
