// Stands in for com.google.android.gms.ads.nativead.NativeAd of Google Mobile Ads (play-services-ads, not served).
// The stand-in ad carries no content beyond the unit id it was loaded with (its headline).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;


public class NativeAd {
    private final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return adUnitId;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static abstract class Image {
        public abstract Drawable getDrawable();
    }
}
