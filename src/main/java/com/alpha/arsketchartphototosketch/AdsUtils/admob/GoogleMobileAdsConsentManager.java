package com.alpha.arsketchartphototosketch.AdsUtils.admob;

import android.app.Activity;
import android.content.Context;

import c3.b_2;
import c3.f_2;
import c3.g_2;
import c3.h_2;
import c3.i_2;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbi;
import com.google.android.gms.internal.consent_sdk.zzbj;
import com.google.android.gms.internal.consent_sdk.zzbk;
import com.google.android.gms.internal.consent_sdk.zzco;

import consent.ConsentLoader;

import java.util.Objects;

/**
 * Wraps the consent SDK: it checks whether ads may be requested and shows the consent and privacy
 * options forms.
 */
public class GoogleMobileAdsConsentManager {

    private static GoogleMobileAdsConsentManager instance;
    private final g_2 consentInformation;

    /**
     * The listener is checked for null up front, so a missing listener fails here rather than
     * later inside the form callbacks.
     */
    private static void performConsentGathering(Activity activity, OnConsentGatheringCompleteListener listener) {
        Objects.requireNonNull(listener);
        ConsentFormListener formListener = new ConsentFormListener(listener);
        // Ads can already be requested: report completion without showing a form.
        if (zza.zza(activity).zzb().canRequestAds()) {
            formListener.a(null);
            return;
        }

        // Otherwise load the consent form and show it.
        zzbk formLoader = zza.zza(activity).zzc();
        zzco.zza();
        formLoader.zzb(new zzbi(activity, formListener), new zzbj(formListener));
    }

    private GoogleMobileAdsConsentManager(Context context) {

        this.consentInformation = zza.zza(context).zzb();
    }

    public static void requestConsentGathering(Activity activity, OnConsentGatheringCompleteListener listener) {
        performConsentGathering(activity, listener);
    }

    /**
     * Created lazily only once; later calls ignore their context argument.
     */
    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager(context);
        }
        return instance;
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    /**
     * Shows a ConsentLoader, then requests a consent info update. On success the form flow runs;
     * on failure the listener receives the error directly.
     */
    public void gatherConsent(
            Activity activity, OnConsentGatheringCompleteListener listener) {

        new ConsentLoader(activity, 9).show();

        h_2 params = new h_2();
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> requestConsentGathering(activity, listener),
                // Consent gathering process complete.
                listener::consentGatheringComplete);
    }

    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == f_2.REQUIRED;
    }

    /**
     * Opens the privacy options form; the given b_2 receives its result.
     */
    public void showPrivacyOptionsForm(Activity openThirdPartyGDPRPrivacyOptionsButton, b_2 cleanupPrivacyOptionsErrors) {
        zza.zza(openThirdPartyGDPRPrivacyOptionsButton)
                .zzc()
                .zze(openThirdPartyGDPRPrivacyOptionsButton, cleanupPrivacyOptionsErrors);
    }

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(i_2 error);
    }
}
