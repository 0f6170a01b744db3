// Stands in for the form-load-failure listener inside the User Messaging Platform consent SDK (user-messaging-platform, not served).
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class zzbj {
    private final ConsentForm.OnConsentFormDismissedListener listener;

    public zzbj(ConsentForm.OnConsentFormDismissedListener listener) {
        this.listener = listener;
    }

    public void zza(FormError error) {
        listener.onConsentFormDismissed(error);
    }
}
