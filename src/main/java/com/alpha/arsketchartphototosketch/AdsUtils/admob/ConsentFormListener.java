/*
 * Adapts the consent form's dismissed callback to the manager's completion listener and passes the
 * FormError on unchanged; GoogleMobileAdsConsentManager also calls it directly with null when no
 * form is needed.
 */
package com.alpha.arsketchartphototosketch.AdsUtils.admob;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {

    public final GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener;

    public ConsentFormListener(
            GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener) {
        this.listener = listener;
    }

    /** Call the OnConsentGatheringCompleteListener function. */
    @Override
    public void onConsentFormDismissed(FormError error) {
        listener.consentGatheringComplete(error);
    }
}
