// Stands in for com.google.android.gms.ads.rewarded.RewardItem of Google Mobile Ads (play-services-ads, not served).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
