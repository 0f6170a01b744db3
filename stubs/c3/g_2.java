// Stands in for ConsentInformation of the User Messaging Platform consent SDK (user-messaging-platform, not served):
// an update succeeds at once, no consent form is required and ads may be requested.
package c3;

import android.app.Activity;

public class g_2 {
    private boolean updated;

    public boolean canRequestAds() {
        return true;
    }

    public void requestConsentInfoUpdate(Activity activity, h_2 params,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        updated = true;
        success.onConsentInfoUpdateSuccess();
    }

    public f_2 getPrivacyOptionsRequirementStatus() {
        return updated ? f_2.NOT_REQUIRED : f_2.UNKNOWN;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(i_2 error);
    }
}
