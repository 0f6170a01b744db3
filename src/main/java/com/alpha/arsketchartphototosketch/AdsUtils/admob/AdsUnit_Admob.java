/*
 * Process-wide mutable ad settings and ad cache, shared with the Admob helpers through static
 * fields. The defaults leave ads off: IS_ADS_ADMOB is false, so the Admob load and show methods
 * skip their ad work. Switches read "off" and ad unit ids stay empty until something assigns them.
 */
package com.alpha.arsketchartphototosketch.AdsUtils.admob;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class AdsUnit_Admob {
    public static RewardedAd mRewardedAd;
    public static AdView adView;
    public static InterstitialAd mInterstitialAd, mInterstitialAdVideo;
    public static int BANNER_CLICK_COUNT = 3;
    public static boolean IS_ADS_ADMOB = false;
    public static String REWARD_INTER_ON_OFF = "off";
    public static String REWARD_INTER_ADS_ID = "";

    public static String REWARD_ON_OFF = "off";
    public static String REWARD_ADS_ID = "";

    public static String OPEN_ADS_ON_OFF = "off";
    public static String OPEN_ADS_ID = "";

    public static String INTERSTITIAL_ON_OFF = "off";
    public static String INTERSTITIAL_ADS_ID = "";
    public static int INTERSTITIAL_CLICK_COUNT = 3;

    public static String NATIVE_ADS_ON_OFF = "off";
    public static String NATIVE_ADS_ID = "";

    public static String VIDEO_NATIVE_ADS_ON_OFF = "off";
    public static String VIDEO_NATIVE_ADS_ID = "";

    public static String BANNER_ON_OFF = "off";
    public static String BANNER_ADS_ID = "";
    /**
     * Admob compares this with differences of System.currentTimeMillis, so 300000 means five
     * minutes.
     */
    public static int BANNER_TIMER = 300000;



    public static String INTRO_NATIVE_ON_OFF = "off";
    public static String INTRO_NATIVE_ID = "";


}
