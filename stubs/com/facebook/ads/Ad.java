// Stands in for com.facebook.ads.Ad of Meta Audience Network (audience-network-sdk, not served).
package com.facebook.ads;

public interface Ad {
    void destroy();
}
