// Stands in for com.google.android.gms.ads.MobileAds of Google Mobile Ads (play-services-ads, not served).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {

    public static void initialize(Context context) {
        initialize(context, null);
    }

    /** Nothing to set up here: the listener is told on the main looper that it is done. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onInitializationComplete(Collections::emptyMap));
        }
    }
}
