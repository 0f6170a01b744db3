// Stands in for com.facebook.ads.AdView (the banner) of Meta Audience Network (audience-network-sdk, not served):
// an empty placement id fails, any other loads, on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private boolean destroyed;
    private AdListener listener;

    /**
     * The ad size is ignored here.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    /**
     * Nothing is fetched: unlike Audience Network, which requests the ad from its servers, a
     * non-empty placement id here reports load, then impression, on the main looper.
     */
    public void loadAd(AdViewLoadConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null || destroyed) {
                return;
            }
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AdError(1002, "Invalid placement id"));
            } else {
                listener.onAdLoaded(this);
                listener.onLoggingImpression(this);
            }
        });
    }

    /** A tap on the banner: the listener hears of the click. */
    @Override
    public boolean performClick() {
        super.performClick();
        if (listener != null) {
            listener.onAdClicked(this);
        }
        return true;
    }

    @Override
    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    public final class AdViewLoadConfigBuilder {
        private AdListener adListener;

        public AdViewLoadConfigBuilder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(adListener);
        }
    }

    public static final class AdViewLoadConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
