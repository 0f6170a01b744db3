// Stands in for ConsentForm of the User Messaging Platform consent SDK (user-messaging-platform, not served):
// only its dismissal listener, called with null when the form closed without error.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
