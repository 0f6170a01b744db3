/*
 * Runs the consent step before ads are requested. gatherConsent shows a ConsentLoader and asks
 * ConsentInformation for an update. On success it calls performConsentGathering, which reports
 * completion at once when ads can already be requested; otherwise it loads and shows a form whose
 * result reaches the same listener through ConsentFormListener. An update failure goes straight to
 * the listener with its FormError. One shared instance holds the ConsentInformation used by
 * canRequestAds and isPrivacyOptionsRequired.
 */
package com.alpha.arsketchartphototosketch.AdsUtils.admob;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbi;
import com.google.android.gms.internal.consent_sdk.zzbj;
import com.google.android.gms.internal.consent_sdk.zzbk;
import com.google.android.gms.internal.consent_sdk.zzco;

import consent.ConsentLoader;

import java.util.Objects;

public class GoogleMobileAdsConsentManager {

    /**
     * Created on the first getInstance call, from that call's context; contexts passed later are
     * ignored.
     */
    private static GoogleMobileAdsConsentManager instance;
    private final ConsentInformation consentInformation;

    private static void performConsentGathering(Activity activity, OnConsentGatheringCompleteListener listener) {
        // Throws NullPointerException before any consent work when no listener is given.
        Objects.requireNonNull(listener);
        ConsentFormListener formListener = new ConsentFormListener(listener);
        // Ads can already be requested: report completion without showing a form.
        if (zza.zza(activity).zzb().canRequestAds()) {
            // A null error tells the listener that completion had no failure.
            formListener.onConsentFormDismissed(null);
            return;
        }

        // Otherwise load the consent form and show it.
        zzbk formLoader = zza.zza(activity).zzc();
        zzco.zza();
        formLoader.zzb(new zzbi(activity, formListener), new zzbj(formListener));
    }

    private GoogleMobileAdsConsentManager(Context context) {

        // Same lookup that performConsentGathering makes for its canRequestAds check.
        this.consentInformation = zza.zza(context).zzb();
    }

    /**
     * Static entry to the form step, so it works without an instance, as in gatherConsent's
     * success callback.
     */
    public static void requestConsentGathering(Activity activity, OnConsentGatheringCompleteListener listener) {
        performConsentGathering(activity, listener);
    }

    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager(context);
        }
        return instance;
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public void gatherConsent(
            Activity activity, OnConsentGatheringCompleteListener listener) {

        new ConsentLoader(activity, 9).show();

        ConsentRequestParameters params = new ConsentRequestParameters();
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> requestConsentGathering(activity, listener),
                // Consent gathering process complete.
                listener::consentGatheringComplete);
    }

    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Opens the privacy options form; the given listener receives its result.
     */
    public void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        zza.zza(activity)
                .zzc()
                .zze(activity, onConsentFormDismissedListener);
    }

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }
}
