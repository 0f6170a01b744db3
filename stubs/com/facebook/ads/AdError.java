// Stands in for com.facebook.ads.AdError of Meta Audience Network (audience-network-sdk, not served).
package com.facebook.ads;

public class AdError {
    public AdError(int errorCode, String errorMessage) {
    }
}
