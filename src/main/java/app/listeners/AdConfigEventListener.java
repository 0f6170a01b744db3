/*
 * Applies a remote ad and server configuration document to process-wide static settings and, when
 * the document enables it, starts loading an app open ad. onEvent converts the snapshot into an
 * AdmobModal, copies its on/off flags, ad unit ids, click counts and banner timer into
 * AdsUnit_Admob and its credentials and base URL into ServerConfig, then asks the application's
 * AppOpenAdManager to load an ad. The splash screen is held only to reach the application object
 * and to serve as the context for that load.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdmobModal;
import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob;
import com.alpha.arsketchartphototosketch.MyApplication;
import com.alpha.arsketchartphototosketch.activity.Splash_Screen;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import app.ads.AppOpenAdManager;
import app.ads.AppOpenLoadCallback;
import app.config.ServerConfig;

public final class AdConfigEventListener implements EventListener<DocumentSnapshot> {
    /**
     * Used as the Activity context for the ad load and to reach MyApplication; this listener keeps
     * a strong reference to it for as long as the listener itself is referenced.
     */
    public final Splash_Screen splashScreen;

    public AdConfigEventListener(Splash_Screen splash_screen) {
        splashScreen = splash_screen;
    }

    @Override
    public void onEvent(@Nullable DocumentSnapshot value, @Nullable FirebaseFirestoreException error) {
        // On a listener error only a debug log is written, and every static field keeps the value
        // an earlier event set.
        if (error != null) {
            Log.d("Admob", error.getLocalizedMessage());
        } else {
            if (value != null) {
                // toObject maps document fields onto AdmobModal; a null result, as for a snapshot
                // with no data, leaves all statics untouched.
                AdmobModal admobModal = value.toObject(AdmobModal.class);
                if (admobModal != null) {
                    //----------------------------------status----------------------------------------------------
                    AdsUnit_Admob.IS_ADS_ADMOB = admobModal.isAds_status();
                    AdsUnit_Admob.NATIVE_ADS_ON_OFF = admobModal.getNative_on_off();
                    AdsUnit_Admob.VIDEO_NATIVE_ADS_ON_OFF = admobModal.getVideo_native_on_off();
                    AdsUnit_Admob.BANNER_ON_OFF = admobModal.getBanner_on_off();
                    AdsUnit_Admob.INTERSTITIAL_ON_OFF = admobModal.getInterstitial_on_off();
                    AdsUnit_Admob.REWARD_ON_OFF = admobModal.getReward_on_off();
                    AdsUnit_Admob.REWARD_INTER_ON_OFF = admobModal.getReward_inter_on_off();
                    // Stored as the raw string; the load check further down accepts only the exact
                    // lowercase "on".
                    AdsUnit_Admob.OPEN_ADS_ON_OFF = admobModal.getOpen_ads_on_off();
                    AdsUnit_Admob.INTRO_NATIVE_ON_OFF = admobModal.getIntro_native_on_off();

                    //------------------------------------Id---------------------------------------------------
                    AdsUnit_Admob.INTRO_NATIVE_ID = admobModal.getIntro_native_id();
                    AdsUnit_Admob.NATIVE_ADS_ID = admobModal.getNative_id();
                    AdsUnit_Admob.VIDEO_NATIVE_ADS_ID = admobModal.getVideo_native_id();
                    AdsUnit_Admob.BANNER_ADS_ID = admobModal.getBanner_id();
                    AdsUnit_Admob.INTERSTITIAL_ADS_ID = admobModal.getInterstitial_id();
                    AdsUnit_Admob.REWARD_ADS_ID = admobModal.getReward_id();
                    AdsUnit_Admob.REWARD_INTER_ADS_ID = admobModal.getReward_inter_id();
                    AdsUnit_Admob.OPEN_ADS_ID = admobModal.getOpen_ad_id();

                    //------------server config-----------------
                    ServerConfig.auth = admobModal.getAuth();
                    ServerConfig.pass = admobModal.getPass();
                    ServerConfig.baseUrl = admobModal.getBase_url();

                    //-----------other config---------------------------
                    AdsUnit_Admob.BANNER_CLICK_COUNT = admobModal.getBanner_click_count();
                    AdsUnit_Admob.BANNER_TIMER = admobModal.getBanner_timer();
                    AdsUnit_Admob.INTERSTITIAL_CLICK_COUNT = admobModal.getInter_click_count();

                    // Reads the three values again from the model rather than from the statics
                    // just written; both hold the same values at this point.
                    boolean isAds = admobModal.isAds_status();
                    String isOpenAds = admobModal.getOpen_ads_on_off();
                    String openAdsId = admobModal.getOpen_ad_id();

                    if (isAds) {
                        if (isOpenAds != null) {
                            // Example: open_ads_on_off "on" with a non-null id starts a load;
                            // "ON", "off" or a null id skip it.
                            if (isOpenAds.equals("on") && openAdsId != null) {
                                Activity activity = splashScreen;
                                // Request an app open ad unless one is already loaded or loading.
                                MyApplication application = (MyApplication) activity.getApplication();
                                AppOpenAdManager appOpenAdManager = application.appOpenAdManager;
                                // Skips when a load is already in flight or an ad is already
                                // cached, so repeated events do not start duplicate requests.
                                if (!appOpenAdManager.isLoading && null == appOpenAdManager.appOpenAd) {
                                    // Set before the load starts, so an event arriving while the
                                    // request is pending sees isLoading and skips;
                                    // AppOpenLoadCallback receives the manager, and the load
                                    // result is handed to it.
                                    appOpenAdManager.isLoading = true;
                                    AdRequest request = new AdRequest.Builder().build();
                                    AppOpenAd.load(activity, openAdsId, request, new AppOpenLoadCallback(appOpenAdManager));
                                }
                            }
                        }
                    }

                }
            }
        }
    }
}
