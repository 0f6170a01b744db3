/*
 * Holds mutable static settings for the Meta banner and other ad units, read by Facebook;
 * IS_META_ADS starts false, so the banner code does nothing until it is set true.
 */
package com.alpha.arsketchartphototosketch.AdsUtils.facebookmeta;

public class AdsUnit_Facebook {

    public static  boolean IS_META_ADS = false;
    public static String BANNER_META ="";
    public static int CLICK_COUNT_BANNER_META =3;
    public static String TIMEToHIDE_BANNER_META = "300000"; //5 min in milliseconds

    public static String INTERSTITLAL_VIDEO_META ="" ;
    public static int INTER_CLICK_COUNT_META =3;

    public static String  REWERDED_ADS_META ="";
    public static String NATIVE_META="";
    public static String NATIVE_VIDEO_META="";
    public static String INTERSTITIAL_META = "";

    public static String REWARD_INTER_META="";
}
