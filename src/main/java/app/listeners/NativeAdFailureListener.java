/*
 * Ad listener that handles only native-ad load failures and logs the error message under the tag
 * "Ads ". All four kind branches log the same line, so kind does not change the output, and other
 * ad events keep AdListener's default behaviour.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdFailureListener extends AdListener {
    public final int kind;

    public NativeAdFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (kind == 0) {
            Log.e("Ads ", "NativeAd onAdFailedToLoad: " + error.getMessage());
        } else if (kind == 1) {
            Log.e("Ads ", "NativeAd onAdFailedToLoad: " + error.getMessage());
        } else if (kind == 2) {
            Log.e("Ads ", "NativeAd onAdFailedToLoad: " + error.getMessage());
        } else {
            Log.e("Ads ", "NativeAd onAdFailedToLoad: " + error.getMessage());
        }
    }
}
