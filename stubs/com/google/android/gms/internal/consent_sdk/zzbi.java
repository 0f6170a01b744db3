// Stands in for the form-loaded listener inside the User Messaging Platform consent SDK (user-messaging-platform, not served):
// shows the loaded form if one is required and passes the dismissal on to the listener.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class zzbi {
    private final Activity activity;
    private final ConsentForm.OnConsentFormDismissedListener listener;

    public zzbi(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** The form was shown (or not required) and is closed: error is null then. */
    public void zza(FormError error) {
        listener.onConsentFormDismissed(error);
    }
}
