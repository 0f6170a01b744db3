/*
 * Shows a Meta banner inside a given container and hides banners for a set period after repeated
 * clicks. setBannerAds is the entry point: it opens the "banner_meta" preferences, compares the
 * stored click time with TIMEToHIDE_BANNER_META, and either calls ADS or hides the container. ADS
 * creates the AdView, adds it to the container and requests an ad; its listener swaps the shimmer
 * for the container on load and counts clicks. The click counter and the preferences handles are
 * static, so they are shared by every banner this class creates.
 */
package com.alpha.arsketchartphototosketch.AdsUtils.facebookmeta;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class Facebook {

    public static AdView adViews;
    public static int fullScreenAdClickd = 0;
    public static int countLimit = 3;
    /**
     * Clicks counted across all banners, reset to zero when it reaches CLICK_COUNT_BANNER_META.
     */
    public static int count=0;

    /**
     * Assigned only in setBannerAds; the click handler in ADS reads them, so ADS relies on
     * setBannerAds having run first.
     */
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;

    public static void ADS(LinearLayout linadd_container, Context ctx, ShimmerFrameLayout shimmer) {
        if (AdsUnit_Facebook.IS_META_ADS) {
            // A fresh AdView is made on each call, so each call adds one more view to the
            // container.
            adViews = new AdView(ctx, AdsUnit_Facebook.BANNER_META, AdSize.BANNER_HEIGHT_50);
            // Add the ad view to your activity layout
            linadd_container.addView(adViews);
            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The container is made visible only here, once an ad has loaded; onError
                    // leaves the shimmer and container as they were.
                    shimmer.setVisibility(View.GONE);
                    linadd_container.setVisibility(View.VISIBLE);
                    // Ad loaded callback
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    count += 1;
                    // Equality, not at-least, so this fires on the click that reaches the limit,
                    // and the count starts again for the banners after the hide period.
                    if (count == AdsUnit_Facebook.CLICK_COUNT_BANNER_META) {
                        count = 0;
                        if (ad != null) {
                            ad.destroy();
                            linadd_container.setVisibility(View.GONE);
                        }

                        long currentTime = System.currentTimeMillis();
                        long lastClickTime = sharedPreferences.getLong("lastClickTime", 0);
                        // With the default period, a stored time of 0 passes this test, so the
                        // first limit-reaching click records the current time.
                        if (currentTime - lastClickTime >= Long.parseLong(AdsUnit_Facebook.TIMEToHIDE_BANNER_META)) {
                            // If the hide period has passed since the last click,
                            // update the lastClickTime & save the updated lastClickTime value to SharedPreferences
                            lastClickTime = currentTime;
                            editor.putLong("lastClickTime", lastClickTime);
                            editor.apply();

                        } else {
                            if (ad != null) {
                                ad.destroy();
                                linadd_container.setVisibility(View.GONE);
                            }

                        }
                    }
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };

// Request an ad
            adViews.loadAd(adViews.buildLoadAdConfig().withAdListener(adListener).build());

        }
    }

    public static void setBannerAds(LinearLayout linadd_container, Context ctx, ShimmerFrameLayout shimmer) {
        if (AdsUnit_Facebook.IS_META_ADS) {
            sharedPreferences = ctx.getSharedPreferences("banner_meta", Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();

            long Currenttime= System.currentTimeMillis();
            long localtime =sharedPreferences.getLong("lastClickTime",0);
            // Example with the default 300000: a click stored at 1,000,000 ms and a call at
            // 1,200,000 gives a gap of 200000, so the container is hidden; at 1,300,000 the gap
            // equals the period and ADS runs. A non-numeric period makes Long.parseLong throw
            // NumberFormatException.
            if (Currenttime-localtime >=Long.parseLong(AdsUnit_Facebook.TIMEToHIDE_BANNER_META)){
                ADS(linadd_container,ctx,shimmer);
            }else {
                linadd_container.setVisibility(View.GONE);
            }
        }

    }

}
