// Stands in for com.facebook.ads.AudienceNetworkAds of Meta Audience Network (audience-network-sdk, not served).
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
