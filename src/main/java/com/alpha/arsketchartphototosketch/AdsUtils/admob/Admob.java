/*
 * Loads and shows AdMob interstitials, native template ads and an adaptive banner, each doing
 * nothing unless AdsUnit_Admob.IS_ADS_ADMOB is true. Loaded interstitials and the current banner
 * view live in static fields of AdsUnit_Admob, which the load methods fill and the show methods
 * read and clear. The show methods end by calling the static onDismiss listener, so an Admob must
 * have been built with a listener before they run. The banner path goes through setBannerAds,
 * which checks a click-time window kept in SharedPreferences, then ADS, which builds the banner
 * and counts clicks to open that window.
 */
package com.alpha.arsketchartphototosketch.AdsUtils.admob;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Admob {

    public static boolean isGDPR = false;

    /**
     * Shared by every banner ADS creates, so clicks on banners in different screens add to one
     * total.
     */
    public static int count = 0;

    /**
     * Set only by setBannerAds; the click listener in ADS reads both, so ADS needs setBannerAds to
     * have run earlier in the process.
     */
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;
    /**
     * Static: the listener from the most recent one-argument constructor is the one every instance
     * calls, including instances made with the no-argument constructor.
     */
    static onDismiss onDismiss;

    public Admob(onDismiss onDismiss) {
        Admob.onDismiss = onDismiss;
    }

    public Admob() {
    }

    /**
     * Loads in the background; the result lands in AdsUnit_Admob.mInterstitialAd. A failed load
     * stores null, which also drops any ad cached before, and ShowInterstitial then falls through
     * to onDismiss.
     */
    public static void loadInterstitialAds(Context context) {
        if (AdsUnit_Admob.IS_ADS_ADMOB) {
            AdRequest adRequest = new AdRequest.Builder().build();   // interstital fullscreen
            InterstitialAd.load(context, AdsUnit_Admob.INTERSTITIAL_ADS_ID, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    AdsUnit_Admob.mInterstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    AdsUnit_Admob.mInterstitialAd = null;
                }
            });
        }
    }

    /**
     * Same ad unit id and request as loadInterstitialAds; only the cache slot,
     * mInterstitialAdVideo, differs, so the two loads fill their slots independently.
     */
    public static void loadInterstitialAdsVideo(Context context) {
        if (AdsUnit_Admob.IS_ADS_ADMOB) {
            AdRequest adRequest = new AdRequest.Builder().build();   // interstital fullscreen
            InterstitialAd.load(context, AdsUnit_Admob.INTERSTITIAL_ADS_ID, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    AdsUnit_Admob.mInterstitialAdVideo = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    AdsUnit_Admob.mInterstitialAdVideo = null;
                }
            });
        }
    }

    /**
     * The shimmer placeholder stays visible until a native ad arrives; no failure listener is
     * attached, so a failed load leaves the layout unchanged. MobileAds.initialize runs on every
     * call.
     */
    public static void loadNativeTemplateAds(Context context, TemplateView templateView, ShimmerFrameLayout shimmerFrameLayout) {
        if (AdsUnit_Admob.IS_ADS_ADMOB) {
            MobileAds.initialize(context);
            AdLoader.Builder builder = new AdLoader.Builder(context, AdsUnit_Admob.NATIVE_ADS_ID);



            // Runs once the native ad has loaded: style first, then the ad, then the template
            // replaces the placeholder.
            builder.forNativeAd(nativeAd -> {
                // Template style with a white main background
                NativeTemplateStyle styles = new NativeTemplateStyle();
                styles.mainBackgroundColor = new ColorDrawable(Color.WHITE);

                templateView.setStyles(styles);
                templateView.setNativeAd(nativeAd);
                templateView.setVisibility(View.VISIBLE);
                shimmerFrameLayout.setVisibility(View.GONE);

            });

            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());

        }
    }

    /**
     * Same flow as loadNativeTemplateAds, using the INTRO_NATIVE_ID ad unit instead.
     */
    public static void loadNativeTemplateAdsIntro(Context context, TemplateView templateView, ShimmerFrameLayout shimmerFrameLayout) {
        if (AdsUnit_Admob.IS_ADS_ADMOB) {
            MobileAds.initialize(context);
            AdLoader.Builder builder = new AdLoader.Builder(context, AdsUnit_Admob.INTRO_NATIVE_ID);


            builder.forNativeAd(nativeAd -> {
                // Template style with a white main background
                NativeTemplateStyle styles = new NativeTemplateStyle();
                styles.mainBackgroundColor = new ColorDrawable(Color.WHITE);

                templateView.setStyles(styles);
                templateView.setNativeAd(nativeAd);
                templateView.setVisibility(View.VISIBLE);
                shimmerFrameLayout.setVisibility(View.GONE);

            });

            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());

        }
    }

    /**
     * Shows the banner only when at least BANNER_TIMER ms have passed since the stored
     * lastClickTime. With no stored time the default 0 makes the gap the whole current epoch time,
     * so the first run always loads. Example with the default 300000: a time recorded at T hides
     * the layout for a call at T+120000 (120000 < 300000) and allows loading again from T+300000.
     */
    public static void setBannerAds(LinearLayout linearLayout, Activity activity, ShimmerFrameLayout shimmerFrameLayout) {
        if (AdsUnit_Admob.IS_ADS_ADMOB) {

            sharedPreferences = activity.getSharedPreferences("banner", Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();

            long lastClickTime = sharedPreferences.getLong("lastClickTime", 0);
            long currentTimeMillis = System.currentTimeMillis();

            // Converts the int timer to a long by way of a String; the value is unchanged.
            String customTimeVal = String.valueOf(AdsUnit_Admob.BANNER_TIMER);
            long customTimerVal = Long.parseLong(customTimeVal);

            if (currentTimeMillis - lastClickTime >= customTimerVal) {
                ADS(linearLayout, activity, shimmerFrameLayout);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        }

    }
    /**
     * Builds a fresh anchored adaptive banner sized to the container and loads it into
     * linearLayout, replacing any earlier banner view.
     */
    public static void ADS(LinearLayout linearLayout, Activity activity, ShimmerFrameLayout shimmerFrameLayout) {
        if (AdsUnit_Admob.IS_ADS_ADMOB) {

            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float density = outMetrics.density;

            // Width is 0 before the layout has been measured, and the screen width in pixels is
            // used instead. The pixel width is divided by density to get dp: 1080 px at density
            // 2.75 gives 392 dp after the int cast.
            float adWidthPixels = linearLayout.getWidth();

            if (adWidthPixels == 0) {
                adWidthPixels = outMetrics.widthPixels;
            }

            int adWidth = (int) (adWidthPixels / density);

            AdSize adaptiveSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

            // Overwrites the shared static reference, so only the newest banner stays reachable
            // from AdsUnit_Admob.
            AdsUnit_Admob.adView = new AdView(activity);
            AdsUnit_Admob.adView.setAdListener(
                    new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            // Only a successful load replaces the placeholder with the banner; a
                            // failure leaves the shimmer showing.
                            shimmerFrameLayout.setVisibility(View.GONE);
                            linearLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);

                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            // count is static and compared with ==, so only the click that brings
                            // it to exactly BANNER_CLICK_COUNT hides the banner and records the
                            // time; the count then starts again.
                            count++;
                            if (count == AdsUnit_Admob.BANNER_CLICK_COUNT) {
                                count = 0;
                                linearLayout.setVisibility(View.GONE);
                                long currentTimeMillis = System.currentTimeMillis();

                                String customTimeVal = String.valueOf(AdsUnit_Admob.BANNER_TIMER);
                                long customTimerVal = Long.parseLong(customTimeVal);

                                // Records a new time only when the previous one is at least
                                // BANNER_TIMER old, so a running window is not extended; until it
                                // runs out, setBannerAds hides the banner.
                                if (currentTimeMillis - sharedPreferences.getLong("lastClickTime", 0) >= customTimerVal) {
                                    editor.putLong("lastClickTime", currentTimeMillis);
                                    editor.apply();
                                } else {
                                    linearLayout.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }
                    });
            AdsUnit_Admob.adView.setAdSize(adaptiveSize);
            AdsUnit_Admob.adView.setAdUnitId(AdsUnit_Admob.BANNER_ADS_ID);

            // Clearing first keeps repeated calls from stacking several banners in the same
            // layout.
            linearLayout.removeAllViews();
            linearLayout.addView(AdsUnit_Admob.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            AdsUnit_Admob.adView.loadAd(adRequest);
        }
    }
    /**
     * With ads disabled nothing happens, onDismiss included; with ads on but no cached ad,
     * onDismiss runs at once. A shown ad is cleared from the cache whether or not isReload is set.
     */
    public void ShowInterstitial(Activity activity, boolean isReload) {
        if (AdsUnit_Admob.IS_ADS_ADMOB) {
            // interstitial show
            if (AdsUnit_Admob.mInterstitialAd != null) {
                AdsUnit_Admob.mInterstitialAd.show(activity);
                AdsUnit_Admob.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();

                        if (isReload) {
                            // Cleared before the reload starts, so the ad that the load callback
                            // stores later is not wiped.
                            AdsUnit_Admob.mInterstitialAd = null;
                            loadInterstitialAds(activity);
                        } else {
                            AdsUnit_Admob.mInterstitialAd = null;
                        }
                        // Runs once the reload has been started, without waiting for it to finish.
                        onDismiss.onDismiss();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        // A failure to show clears the cache but starts no reload, whatever
                        // isReload says.
                        onDismiss.onDismiss();

                        AdsUnit_Admob.mInterstitialAd = null;
                    }
                });
            } else {
                onDismiss.onDismiss();
            }
        }
    }

    /**
     * Unlike ShowInterstitial, onDismiss also runs when ads are disabled. The cached video ad is
     * cleared once shown; isReload also starts loading the next one.
     */
    public void ShowInterstitialVideo(Activity activity, boolean isReload) {
        if (AdsUnit_Admob.IS_ADS_ADMOB) {
            // interstitial show
            if (AdsUnit_Admob.mInterstitialAdVideo != null) {
                AdsUnit_Admob.mInterstitialAdVideo.show(activity);
                AdsUnit_Admob.mInterstitialAdVideo.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();

                        // Cleared before reloading, for the same reason as in ShowInterstitial.
                        AdsUnit_Admob.mInterstitialAdVideo = null;
                        if (isReload) {
                            loadInterstitialAdsVideo(activity);
                        }
                        onDismiss.onDismiss();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        onDismiss.onDismiss();
                        AdsUnit_Admob.mInterstitialAdVideo = null;
                    }
                });
            } else {
                onDismiss.onDismiss();
            }
        } else {
            onDismiss.onDismiss();
        }
    }

}
