// Stands in for the form-loaded listener inside the User Messaging Platform consent SDK (user-messaging-platform, not served):
// shows the loaded form if one is required and passes the dismissal on to the listener.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import c3.b_2;
import c3.i_2;

public final class zzbi {
    private final Activity activity;
    private final b_2 listener;

    public zzbi(Activity activity, b_2 listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** The form was shown (or not required) and is closed: error is null then. */
    public void zza(i_2 error) {
        listener.a(error);
    }
}
