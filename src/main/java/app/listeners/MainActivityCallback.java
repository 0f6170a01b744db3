/*
 * One object serves MainActivity for three asynchronous results. When consent gathering completes,
 * it may start the mobile ads SDK once. When a native ad loads, the ad replaces the loading
 * shimmer in its slot. When the update check succeeds and an update is available, the app moves to
 * AppUpdate.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alpha.arsketchartphototosketch.AdsUtils.admob.GoogleMobileAdsConsentManager;
import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.activity.AppUpdate;
import com.alpha.arsketchartphototosketch.activity.MainActivity;
import com.alpha.arsketchartphototosketch.activity.Templates_Activity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;

import com.google.android.ump.FormError;

/**
 * MainActivity's twin of AdsCallbackListener: consent completion, the video native ad and the
 * update-info success.
 */
public final class MainActivityCallback implements OnSuccessListener<AppUpdateInfo>, NativeAd.OnNativeAdLoadedListener, GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void consentGatheringComplete(FormError error) {
        // A consent error is only logged. The method carries on, so the SDK can still start if
        // canRequestAds allows it.
        if (error != null) {
            Log.w("ADMOB_GDPR_MESSAGE", error.getErrorCode() + ": " + error.getMessage());
        }
        // The && short-circuits, so the shared AtomicBoolean is set only when ads may be
        // requested. getAndSet(true) then makes initialize run at most once, even if completion is
        // reported again.
        if (activity.googleMobileAdsConsentManager.canRequestAds() && !activity.initialMobileAdsInitializeCalled.getAndSet(true)) {
            MobileAds.initialize(activity, new InitStatusListener(0));
        }
        if (activity.googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
            // Asks the activity to rebuild its options menu. This happens only when privacy
            // options are required.
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // The ad takes the place of the loading shimmer in its slot.
        ViewGroup slot = (ViewGroup) activity.adShimmerLayout.getParent();
        // The view is inflated without a parent and takes its layout parameters from the slot when
        // it is added.
        NativeAdView view = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.ad_unified, null);
        Templates_Activity.populateNativeAdView(ad, view);
        activity.adShimmerLayout.setVisibility(View.GONE);
        activity.fallbackImage.setVisibility(View.GONE);
        // The shimmer and the fallback image stay in the slot as GONE, and the ad view is added to
        // the slot after them.
        slot.addView(view);
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // Any other availability state leaves MainActivity running.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            activity.startActivity(new Intent(activity, AppUpdate.class));
            // Finishing MainActivity removes it from the back stack, so going back from AppUpdate
            // does not return to it.
            activity.finish();
        }
    }
}
