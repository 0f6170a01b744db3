package app.tasks;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Reward listener of the watermark rewarded ad (kind 10): the earned reward removes the watermark
 * views, as the interstitial path does on dismissal.
 */
public final class RewardCallback implements OnUserEarnedRewardListener {
    public final ImageView imageView;
    public final RelativeLayout layout;
    public final Activity activity;
    public final int kind;

    public RewardCallback(ImageView imageView, RelativeLayout layout, Activity activity, int kind) {
        this.imageView = imageView;
        this.layout = layout;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        imageView.setVisibility(View.INVISIBLE);
        layout.setVisibility(View.INVISIBLE);
        Toast.makeText(activity, "Watermark Removed", Toast.LENGTH_SHORT).show();
    }
}
