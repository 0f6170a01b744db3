// Stands in for com.facebook.ads.AdSettings of Meta Audience Network (audience-network-sdk, not served).
package com.facebook.ads;


public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
