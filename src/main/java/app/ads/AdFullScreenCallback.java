/*
 * Turns Google Mobile Ads full-screen events into app actions for several ad flows, choosing the
 * behavior from kind and casting target to the matching holder class. On dismissal each flow runs
 * its follow-up step: release the app-open ad, open CameraActivity with the callback's url, hide
 * the watermark views, save a sketch, or open a template category. On a failed show, most flows
 * either still run that step or ask the user to retry, and close any dialog left open. The
 * interstitial flows (kinds 2, 4, 5 and 6) clear the shared static AdsUnit_Admob.mInterstitialAd
 * on both paths.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob;
import com.alpha.arsketchartphototosketch.activity.CameraActivity;
import com.alpha.arsketchartphototosketch.activity.Templates_Activity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

import callbacks.AdCompletionListener;

import app.listeners.InterstitialLoadCallback;
import app.listeners.CategoryInterstitialLoadCallback;
import app.listeners.RewardedAdCallback;
import app.listeners.RewardedLoadCallback;
import app.listeners.SketchInterstitialCallback;

/**
 * Handles all full-screen content callbacks using a 'kind' flag.
 */
public final class AdFullScreenCallback extends FullScreenContentCallback {
    /**
     * kind selects the branch and the cast of target: 0 AppOpenAdManager; 1 and 7
     * RewardedAdCallback; 2 InterstitialLoadCallback; 3 RewardedLoadCallback; 4 and 5
     * SketchInterstitialCallback; 6 CategoryInterstitialLoadCallback. A mismatched target throws
     * ClassCastException when the callback fires.
     */
    public final int kind;
    /**
     * Stored as Object and cast again inside each callback. The kind-0 constructor stores the
     * AppOpenAdManager; the other constructor stores the AdLoadCallback it receives.
     */
    public final Object target;

    /** Constructor for AppOpenAdManager (kind 0). */
    public AdFullScreenCallback(AppOpenAdManager appOpenAdManager, AdCompletionListener adCompletionListener) {
        this.kind = 0;
        this.target = appOpenAdManager;
    }

    /** Constructor for the ad load callbacks, selected by kind. */
    public AdFullScreenCallback(AdLoadCallback adLoadCallback, int kind) {
        // kind is not range-checked. A value outside 0 to 7 reaches the default branches, which on
        // dismissal only call super and on a failed show cast target to RewardedAdCallback.
        this.kind = kind;
        this.target = adLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Object obj = target;
        switch (kind) {
            case 0: { // AppOpenAdManager
                super.onAdDismissedFullScreenContent();
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) obj;
                // Clearing both fields re-arms AppOpenAdManager.showAd, which returns early while
                // isShowing is true and shows nothing while appOpenAd is null. This also means a
                // dismissed ad is not shown a second time.
                appOpenAdManager.isShowing = false;
                appOpenAdManager.appOpenAd = null;
                return;
            }
            case 1: { // RewardedAdCallback
                super.onAdDismissedFullScreenContent();
                RewardedAdCallback callback = (RewardedAdCallback) obj;
                Activity activity = callback.activity;
                // The url is copied from the callback into the CameraActivity intent. The
                // "isTemplates" extra uses its own key as its value, so a receiver only needs to
                // test that it is present.
                Intent intent = new Intent(activity, CameraActivity.class);
                intent.putExtra("url", callback.url);
                intent.putExtra("isTemplates", "isTemplates");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                return;
            }
            case 2: { // InterstitialLoadCallback
                super.onAdDismissedFullScreenContent();
                // AdsUnit_Admob.mInterstitialAd is a single static reference shared by kinds 2, 4,
                // 5 and 6, so nulling it here affects all of those flows.
                AdsUnit_Admob.mInterstitialAd = null;
                InterstitialLoadCallback callback = (InterstitialLoadCallback) obj;
                // Only dismissal hides imageView and layout and shows the "Watermark Removed"
                // toast. A failed show for kind 2 leaves both views visible.
                callback.imageView.setVisibility(View.INVISIBLE);
                callback.layout.setVisibility(View.INVISIBLE);
                Toast.makeText(callback.activity, "Watermark Removed", Toast.LENGTH_SHORT).show();
                return;
            }
            case 4: // SketchInterstitialCallback
            case 5: { // SketchInterstitialCallback
                super.onAdDismissedFullScreenContent();
                AdsUnit_Admob.mInterstitialAd = null;
                ((SketchInterstitialCallback) obj).sketch.saveSketchToGallery();
                return;
            }
            case 6: { // CategoryInterstitialLoadCallback
                super.onAdDismissedFullScreenContent();
                AdsUnit_Admob.mInterstitialAd = null;
                CategoryInterstitialLoadCallback callback = (CategoryInterstitialLoadCallback) obj;
                // The chosen category opens after the ad closes, using the key and title held by
                // the callback.
                callback.activity.openTemplate(callback.categoryKey, callback.categoryTitle);
                return;
            }
            // Kind 7 does the same thing as kind 1 on dismissal. For a failed show, kind 7 has no
            // case of its own and is handled by default.
            case 7: { // RewardedAdCallback
                super.onAdDismissedFullScreenContent();
                RewardedAdCallback callback = (RewardedAdCallback) obj;
                Activity activity = callback.activity;
                Intent intent = new Intent(activity, CameraActivity.class);
                intent.putExtra("url", callback.url);
                intent.putExtra("isTemplates", "isTemplates");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                return;
            }
            // Kind 3 lands here, as does any out-of-range kind, so it has no app action on
            // dismissal.
            default:
                super.onAdDismissedFullScreenContent();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Object obj = target;
        switch (kind) {
            case 0: { // AppOpenAdManager
                super.onAdFailedToShowFullScreenContent(adError);
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) obj;
                appOpenAdManager.isShowing = false;
                appOpenAdManager.appOpenAd = null;
                return;
            }
            case 1: { // RewardedAdCallback
                super.onAdFailedToShowFullScreenContent(adError);
                // On a failed show, kind 1 only shows a retry toast and does not open
                // CameraActivity.
                Toast.makeText(((RewardedAdCallback) obj).activity, "Please try again later...", Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: { // InterstitialLoadCallback
                super.onAdFailedToShowFullScreenContent(adError);
                InterstitialLoadCallback callback = (InterstitialLoadCallback) obj;
                Toast.makeText(callback.activity, "Something want wrong. try again", Toast.LENGTH_SHORT).show();
                // The shared ad is cleared even though it was never shown. adDialog is dismissed
                // only if it is still showing, which avoids dismissing a dialog that is already
                // closed.
                AdsUnit_Admob.mInterstitialAd = null;
                if (callback.adDialog.isShowing()) {
                    callback.adDialog.dismiss();
                }
                return;
            }
            case 3: { // RewardedLoadCallback
                super.onAdFailedToShowFullScreenContent(adError);
                Toast.makeText(((RewardedLoadCallback) obj).activity, "Please try again later...", Toast.LENGTH_SHORT).show();
                return;
            }
            case 4: { // SketchInterstitialCallback
                super.onAdFailedToShowFullScreenContent(adError);
                SketchInterstitialCallback callback = (SketchInterstitialCallback) obj;
                // Kind 4 has the same failure steps as kind 5: the sketch is still saved, the
                // shared ad is cleared, and the dialog is closed if it is open.
                callback.sketch.saveSketchToGallery();
                AdsUnit_Admob.mInterstitialAd = null;
                if (callback.dialog.isShowing()) {
                    callback.dialog.dismiss();
                }
                return;
            }
            case 5: { // SketchInterstitialCallback
                super.onAdFailedToShowFullScreenContent(adError);
                SketchInterstitialCallback callback = (SketchInterstitialCallback) obj;
                callback.sketch.saveSketchToGallery();
                AdsUnit_Admob.mInterstitialAd = null;
                if (callback.dialog.isShowing()) {
                    callback.dialog.dismiss();
                }
                return;
            }
            case 6: { // CategoryInterstitialLoadCallback
                super.onAdFailedToShowFullScreenContent(adError);
                CategoryInterstitialLoadCallback callback = (CategoryInterstitialLoadCallback) obj;
                // The template opens despite the failure, and the loading dialog owned by the
                // Templates_Activity is closed if it is showing.
                callback.activity.openTemplate(callback.categoryKey, callback.categoryTitle);
                AdsUnit_Admob.mInterstitialAd = null;
                Templates_Activity templatesActivity = callback.activity;
                if (templatesActivity.loadingDialog.isShowing()) {
                    templatesActivity.loadingDialog.dismiss();
                }
                return;
            }
            // Handles kind 7 along with any out-of-range kind; if target is not a
            // RewardedAdCallback, the cast throws.
            default: { // RewardedAdCallback
                super.onAdFailedToShowFullScreenContent(adError);
                Toast.makeText(((RewardedAdCallback) obj).activity, "Please try again later...", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
