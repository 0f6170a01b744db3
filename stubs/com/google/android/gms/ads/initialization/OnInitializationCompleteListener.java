// Stands in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener of Google Mobile Ads (play-services-ads, not served).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
