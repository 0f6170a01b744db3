// Stands in for com.google.android.gms.ads.initialization.InitializationStatus of Google Mobile Ads (play-services-ads, not served).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /** The mediation adapters and their state: none in the stand-in. */
    Map<String, Object> getAdapterStatusMap();
}
