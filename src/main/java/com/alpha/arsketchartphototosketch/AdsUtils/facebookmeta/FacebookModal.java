/*
 * Plain data holder for one Meta ad configuration: ad switch, record id, unit ids, banner hide
 * time and the two click limits, with a getter and setter per field and no validation.
 */
package com.alpha.arsketchartphototosketch.AdsUtils.facebookmeta;

public class FacebookModal {

    /**
     * Fields are package-private, so classes in this package can read or write them without the
     * accessors.
     */
    boolean ads_status;
    String id;
    String  banner_id;
    String interstitial_id;
    String native_id;
    String rewarded_id;
    String reward_inter_id;
    /**
     * Kept as a String, matching TIMEToHIDE_BANNER_META, which Facebook turns into milliseconds
     * with Long.parseLong.
     */
    String time_banner;
    int  clickcount_banner;
    int inter_click_count;

    /**
     * Leaves every field at its Java default: false, null for the Strings and 0 for both counts.
     */
    public FacebookModal() {
    }

    /**
     * Seven adjacent String parameters mean a swapped id compiles silently; arguments must follow
     * this exact order, with the two click counts last.
     */
    public FacebookModal(boolean ads_status, String id, String banner_id, String interstitial_id, String native_id, String rewarded_id, String reward_inter_id, String time_banner, int clickcount_banner, int inter_click_count) {
        this.ads_status = ads_status;
        this.id = id;
        this.banner_id = banner_id;
        this.interstitial_id = interstitial_id;
        this.native_id = native_id;
        this.rewarded_id = rewarded_id;
        this.reward_inter_id = reward_inter_id;
        this.time_banner = time_banner;
        this.clickcount_banner = clickcount_banner;
        this.inter_click_count = inter_click_count;
    }

    public boolean isAds_status() {
        return ads_status;
    }

    public String getId() {
        return id;
    }

    public String getBanner_id() {
        return banner_id;
    }

    public String getInterstitial_id() {
        return interstitial_id;
    }

    public String getNative_id() {
        return native_id;
    }

    public String getRewarded_id() {
        return rewarded_id;
    }

    public String getReward_inter_id() {
        return reward_inter_id;
    }

    public String getTime_banner() {
        return time_banner;
    }

    public int getClickcount_banner() {
        return clickcount_banner;
    }

    public int getInter_click_count() {
        return inter_click_count;
    }

    /**
     * Setters store the value as given; null ids and zero or negative counts are accepted.
     */
    public void setAds_status(boolean ads_status) {
        this.ads_status = ads_status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBanner_id(String banner_id) {
        this.banner_id = banner_id;
    }

    public void setInterstitial_id(String interstitial_id) {
        this.interstitial_id = interstitial_id;
    }

    public void setNative_id(String native_id) {
        this.native_id = native_id;
    }

    public void setRewarded_id(String rewarded_id) {
        this.rewarded_id = rewarded_id;
    }

    public void setReward_inter_id(String reward_inter_id) {
        this.reward_inter_id = reward_inter_id;
    }

    public void setTime_banner(String time_banner) {
        this.time_banner = time_banner;
    }

    public void setClickcount_banner(int clickcount_banner) {
        this.clickcount_banner = clickcount_banner;
    }

    public void setInter_click_count(int inter_click_count) {
        this.inter_click_count = inter_click_count;
    }
}
