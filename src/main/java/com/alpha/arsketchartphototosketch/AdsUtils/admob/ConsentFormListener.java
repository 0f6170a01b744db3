package com.alpha.arsketchartphototosketch.AdsUtils.admob;

import c3.b_2;
import c3.i_2;

/**
 * Passes form results on to OnConsentGatheringCompleteListener. performConsentGathering calls it
 * with null when ads can already be requested.
 */
public final class ConsentFormListener implements b_2 {

    public final GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener;

    public ConsentFormListener(
            GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener) {
        this.listener = listener;
    }

    /** Call the OnConsentGatheringCompleteListener function. */
    @Override
    public void a(i_2 error) {
        listener.consentGatheringComplete(error);
    }
}
