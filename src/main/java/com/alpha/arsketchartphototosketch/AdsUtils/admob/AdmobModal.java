/*
 * Plain data holder for an ads configuration: a global status flag, per-format on/off values kept
 * as strings, per-format ad unit ids, the auth, pass and base_url strings, and three integer
 * settings. It has no logic or validation. Values go in through the all-argument constructor or
 * the setters and come out through the getters unchanged. Its fields parallel the static settings
 * kept in AdsUnit_Admob, such as banner_click_count and BANNER_CLICK_COUNT.
 */
package com.alpha.arsketchartphototosketch.AdsUtils.admob;

public class AdmobModal {
    /**
     * False by default, so an instance made with the no-argument constructor reports ads as off.
     */
    boolean ads_status;
    /**
     * Switches are strings rather than booleans; AdsUnit_Admob uses "off" as the default for its
     * matching settings, and nothing here checks the value.
     */
    String native_on_off, video_native_on_off, banner_on_off, reward_on_off, reward_inter_on_off, open_ads_on_off, interstitial_on_off, intro_native_on_off;
    /**
     * Ad unit ids; null until set, since no default is given.
     */
    String intro_native_id, native_id, video_native_id, banner_id, reward_id, reward_inter_id, open_ad_id, interstitial_id;
    /**
     * Stored and returned as plain strings, with no encoding or checks.
     */
    String auth, pass, base_url;
    /**
     * Primitive ints, so they read as 0 rather than null when never set.
     */
    int inter_click_count, banner_click_count, banner_timer;

    /**
     * Leaves every field at its Java default (false, null strings and 0 counters) until the
     * setters fill them.
     */
    public AdmobModal() {
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public int getBanner_click_count() {
        return banner_click_count;
    }

    public void setBanner_click_count(int banner_click_count) {
        this.banner_click_count = banner_click_count;
    }

    public String getBanner_id() {
        return banner_id;
    }

    public void setBanner_id(String banner_id) {
        this.banner_id = banner_id;
    }

    public String getBanner_on_off() {
        return banner_on_off;
    }

    public void setBanner_on_off(String banner_on_off) {
        this.banner_on_off = banner_on_off;
    }

    public int getBanner_timer() {
        return banner_timer;
    }

    public void setBanner_timer(int banner_timer) {
        this.banner_timer = banner_timer;
    }

    public String getBase_url() {
        return base_url;
    }

    public void setBase_url(String base_url) {
        this.base_url = base_url;
    }

    public int getInter_click_count() {
        return inter_click_count;
    }

    public void setInter_click_count(int inter_click_count) {
        this.inter_click_count = inter_click_count;
    }

    public String getInterstitial_id() {
        return interstitial_id;
    }

    public void setInterstitial_id(String interstitial_id) {
        this.interstitial_id = interstitial_id;
    }

    public String getInterstitial_on_off() {
        return interstitial_on_off;
    }

    public void setInterstitial_on_off(String interstitial_on_off) {
        this.interstitial_on_off = interstitial_on_off;
    }

    public String getIntro_native_id() {
        return intro_native_id;
    }

    public void setIntro_native_id(String intro_native_id) {
        this.intro_native_id = intro_native_id;
    }

    public String getIntro_native_on_off() {
        return intro_native_on_off;
    }

    public void setIntro_native_on_off(String intro_native_on_off) {
        this.intro_native_on_off = intro_native_on_off;
    }

    public String getNative_id() {
        return native_id;
    }

    public void setNative_id(String native_id) {
        this.native_id = native_id;
    }

    public String getNative_on_off() {
        return native_on_off;
    }

    public void setNative_on_off(String native_on_off) {
        this.native_on_off = native_on_off;
    }

    public String getOpen_ad_id() {
        return open_ad_id;
    }

    public void setOpen_ad_id(String open_ad_id) {
        this.open_ad_id = open_ad_id;
    }

    public String getOpen_ads_on_off() {
        return open_ads_on_off;
    }

    public void setOpen_ads_on_off(String open_ads_on_off) {
        this.open_ads_on_off = open_ads_on_off;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getReward_id() {
        return reward_id;
    }

    public void setReward_id(String reward_id) {
        this.reward_id = reward_id;
    }

    public String getReward_inter_id() {
        return reward_inter_id;
    }

    public void setReward_inter_id(String reward_inter_id) {
        this.reward_inter_id = reward_inter_id;
    }

    public String getReward_inter_on_off() {
        return reward_inter_on_off;
    }

    public void setReward_inter_on_off(String reward_inter_on_off) {
        this.reward_inter_on_off = reward_inter_on_off;
    }

    public String getReward_on_off() {
        return reward_on_off;
    }

    public void setReward_on_off(String reward_on_off) {
        this.reward_on_off = reward_on_off;
    }

    public String getVideo_native_id() {
        return video_native_id;
    }

    public void setVideo_native_id(String video_native_id) {
        this.video_native_id = video_native_id;
    }

    public String getVideo_native_on_off() {
        return video_native_on_off;
    }

    public void setVideo_native_on_off(String video_native_on_off) {
        this.video_native_on_off = video_native_on_off;
    }

    /**
     * The only getter with an is- prefix, because its field is the only boolean.
     */
    public boolean isAds_status() {
        return ads_status;
    }

    public void setAds_status(boolean ads_status) {
        this.ads_status = ads_status;
    }

    /**
     * Positional, with 23 parameters in field-declaration order: status, the eight on/off
     * switches, the eight ids, auth, pass, base_url, then the three ints. Many adjacent parameters
     * are Strings, so swapped arguments compile without error and the caller must catch them.
     */
    public AdmobModal(boolean ads_status, String native_on_off, String video_native_on_off, String banner_on_off, String reward_on_off, String reward_inter_on_off, String open_ads_on_off, String interstitial_on_off, String intro_native_on_off, String intro_native_id, String native_id, String video_native_id, String banner_id, String reward_id, String reward_inter_id, String open_ad_id, String interstitial_id, String auth, String pass, String base_url, int inter_click_count, int banner_click_count, int banner_timer) {
        this.ads_status = ads_status;
        this.native_on_off = native_on_off;
        this.video_native_on_off = video_native_on_off;
        this.banner_on_off = banner_on_off;
        this.reward_on_off = reward_on_off;
        this.reward_inter_on_off = reward_inter_on_off;
        this.open_ads_on_off = open_ads_on_off;
        this.interstitial_on_off = interstitial_on_off;
        this.intro_native_on_off = intro_native_on_off;
        this.intro_native_id = intro_native_id;
        this.native_id = native_id;
        this.video_native_id = video_native_id;
        this.banner_id = banner_id;
        this.reward_id = reward_id;
        this.reward_inter_id = reward_inter_id;
        this.open_ad_id = open_ad_id;
        this.interstitial_id = interstitial_id;
        this.auth = auth;
        this.pass = pass;
        this.base_url = base_url;
        this.inter_click_count = inter_click_count;
        this.banner_click_count = banner_click_count;
        this.banner_timer = banner_timer;
    }
}
