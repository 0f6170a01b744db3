// Stands in for the thread check inside the User Messaging Platform consent SDK (user-messaging-platform, not served):
// the forms must be used on the main thread.
package com.google.android.gms.internal.consent_sdk;

import android.os.Looper;

public final class zzco {

    public static void zza() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main UI thread.");
        }
    }
}
