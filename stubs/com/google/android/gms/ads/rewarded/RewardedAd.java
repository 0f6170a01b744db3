// Stands in for com.google.android.gms.ads.rewarded.RewardedAd of Google Mobile Ads (play-services-ads, not served).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    /** An empty or null unit id fails; any other delivers an ad, on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        AdLoadCallback.deliver(adUnitId, new RewardedAd(adUnitId), callback);
    }

    /** Reports the ad shown, earns one reward, then reports it dismissed. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        RewardItem reward = new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return "reward";
            }
        };
        present(() -> listener.onUserEarnedReward(reward));
    }
}
