/*
 * Handles three asynchronous events for the templates screen with one callback object: consent
 * gathering completing, a native ad loading, and an app-update check succeeding. Each handler
 * works on state held by the Templates_Activity passed in, such as its consent manager, its shared
 * initialization flag and its ad placeholders. The position field is read only when a native ad
 * arrives, where it picks the slot.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.alpha.arsketchartphototosketch.AdsUtils.admob.GoogleMobileAdsConsentManager;
import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.activity.AppUpdate;
import com.alpha.arsketchartphototosketch.activity.Templates_Activity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.ump.FormError;

public final class AdsCallbackListener implements OnSuccessListener<AppUpdateInfo>, NativeAd.OnNativeAdLoadedListener, GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {
	// Selects which ad slot a loaded native ad goes into
	public final int position;
	public final Templates_Activity activity;

	public AdsCallbackListener(Templates_Activity activity, int position) {
		this.position = position;
		this.activity = activity;
	}

	@Override
	public void consentGatheringComplete(FormError error) {
		Templates_Activity activity = this.activity;
		// A form error is only logged, and the code still goes on to check whether ads may be
		// requested.
		if (error != null) {
			Log.w("ADMOB_GDPR_MESSAGE", error.getErrorCode() + ": " + error.getMessage());
		}
		if (activity.consentManager.canRequestAds()) {
			// getAndSet(true) returns the previous value, so only the first caller to find the
			// activity's shared flag false runs MobileAds.initialize; any later completion skips
			// it.
			if (!activity.mobileAdsInitialized.getAndSet(true)) {
				MobileAds.initialize(activity, new InitStatusListener(1));
			}
		}
		if (activity.consentManager.isPrivacyOptionsRequired()) {
			activity.invalidateOptionsMenu();
		}
	}

	@Override
	public void onNativeAdLoaded(NativeAd ad) {
		Templates_Activity activity = this.activity;
		// Position 1 fills the my_template_ad slot and every other value fills
		// trending_template_ad, with identical steps on different views.
		switch (this.position) {
			case 1: {
				FrameLayout layout = activity.findViewById(R.id.my_template_ad);
				layout.setVisibility(View.VISIBLE);
				activity.myTemplateAdPlaceholder.setVisibility(View.GONE);
				NativeAdView view = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.ad_unified, null);
				Templates_Activity.populateNativeAdView(ad, view);
				// Old children are cleared first, so a later load replaces the previous ad instead
				// of sitting beside it.
				layout.removeAllViews();
				layout.addView(view);
				return;
			}
			default: {
				FrameLayout layout = activity.findViewById(R.id.trending_template_ad);
				layout.setVisibility(View.VISIBLE);
				activity.trendingTemplateAdPlaceholder.setVisibility(View.GONE);
				NativeAdView view = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.ad_unified, null);
				Templates_Activity.populateNativeAdView(ad, view);
				layout.removeAllViews();
				layout.addView(view);
			}
		}
	}

	@Override
	public void onSuccess(AppUpdateInfo updateInfo) {
		Templates_Activity activity = this.activity;
		// An update is available: open the update screen
		if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
			// Any other availability does nothing. If starting the screen throws, the activity is
			// not finished and the error is rethrown unchecked.
			try {
				activity.startActivity(new Intent(activity, AppUpdate.class));
				// Finishing right after starting the update screen removes this activity from the
				// back stack.
				activity.finish();
				return;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
}
