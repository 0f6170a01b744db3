// Stands in for com.google.android.gms.ads.AdView (the banner view) of Google Mobile Ads (play-services-ads, not served).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        setMinimumHeight(adSize.getHeightInPixels(getContext()));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** An empty unit id fails; any other loads: the listener hears of it on the main looper. */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                adListener.onAdFailedToLoad(LoadAdError.noUnitId());
            } else {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
        });
    }

    /** A tap on the banner: the listener hears of the click and the opened ad. */
    @Override
    public boolean performClick() {
        super.performClick();
        if (adListener != null) {
            adListener.onAdClicked();
            adListener.onAdOpened();
        }
        return true;
    }

    public void destroy() {
        removeAllViews();
    }
}
