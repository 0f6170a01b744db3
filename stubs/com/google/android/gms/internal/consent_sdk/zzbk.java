// Stands in for the consent form loader inside the User Messaging Platform consent SDK (user-messaging-platform, not served):
// no consent form is ever required, so "load and show if required" and "show privacy options" report a dismissal at once.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

public final class zzbk {

    /** Load the form and show it if required (never here): the success side reports it closed. */
    public void zzb(zzbi onLoaded, zzbj onFailed) {
        onLoaded.zza(null);
    }

    /** Show the privacy options form (not required here): reports it closed without error. */
    public void zze(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
