package app.rewards;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Reward listener of the template-unlock rewarded ad. It holds no screen: the camera opens when
 * the ad is dismissed (AdFullScreenCallback kinds 1 and 7), so the reward is only logged.
 */
public final class RewardListener implements OnUserEarnedRewardListener {
    public final int kind;

    public RewardListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Log.d("Ads ", "onUserEarnedReward: " + rewardItem.getAmount() + " " + rewardItem.getType());
    }
}
