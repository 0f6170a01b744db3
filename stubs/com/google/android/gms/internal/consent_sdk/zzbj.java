// Stands in for the form-load-failure listener inside the User Messaging Platform consent SDK (user-messaging-platform, not served).
package com.google.android.gms.internal.consent_sdk;

import c3.b_2;
import c3.i_2;

public final class zzbj {
    private final b_2 listener;

    public zzbj(b_2 listener) {
        this.listener = listener;
    }

    public void zza(i_2 error) {
        listener.a(error);
    }
}
