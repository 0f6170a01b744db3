/*
 * Fills the native ad layout with the loaded ad and puts it in Photo_to_Sketch's ad container,
 * hiding the shimmer that held the slot while loading and raising the activity's hasNativeAd flag.
 */
package adcallbacks;

import android.view.LayoutInflater;
import android.view.View;

import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.activity.Photo_to_Sketch;
import com.alpha.arsketchartphototosketch.activity.Templates_Activity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Puts the loaded video native ad into Photo_to_Sketch's ad container in place of the shimmer
 * (kind 26).
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Photo_to_Sketch activity;
    public final int kind;

    public NativeAdLoadedListener(Photo_to_Sketch activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The layout is inflated with no parent, so it gets its layout parameters from the
        // container only when addView attaches it.
        NativeAdView view = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.ad_unified, null);
        Templates_Activity.populateNativeAdView(nativeAd, view);
        activity.shimmerLayout.setVisibility(View.GONE);
        activity.adContainer.addView(view);
        // The flag is raised only after the ad view is in the container.
        activity.hasNativeAd = true;
    }
}
