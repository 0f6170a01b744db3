// Stands in for the internal entry of the User Messaging Platform consent SDK (user-messaging-platform, not served)
// behind UserMessagingPlatform: zza(context) -> the SDK, zzb() -> its ConsentInformation, zzc() -> its form loader.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

public final class zza {
    private static zza instance;
    private final ConsentInformation consentInformation = new ConsentInformation();
    private final zzbk formLoader = new zzbk();

    public static synchronized zza zza(Context context) {
        if (instance == null) {
            instance = new zza();
        }
        return instance;
    }

    public ConsentInformation zzb() {
        return consentInformation;
    }

    public zzbk zzc() {
        return formLoader;
    }
}
