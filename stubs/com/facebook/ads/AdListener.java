// Stands in for com.facebook.ads.AdListener of Meta Audience Network (audience-network-sdk, not served).
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
