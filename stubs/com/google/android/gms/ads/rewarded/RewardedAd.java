// Stands in for com.google.android.gms.ads.rewarded.RewardedAd of Google Mobile Ads (play-services-ads, not served).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** An empty or null unit id fails; any other delivers an ad, on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        AdLoadCallback.deliver(adUnitId, new RewardedAd(adUnitId), callback);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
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
        FullScreenContentCallback.present(() -> fullScreenContentCallback,
                () -> listener.onUserEarnedReward(reward));
    }
}
