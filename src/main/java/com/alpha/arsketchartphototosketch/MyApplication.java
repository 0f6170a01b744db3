/*
 * Application class that shows an app-open ad whenever the process comes to the foreground. It
 * registers itself for activity callbacks, to remember the last started activity. It also
 * registers for process lifecycle events, and its onStart hands that activity to AppOpenAdManager.
 * The audience network SDK is initialized at startup only when AdsUnit_Facebook.IS_META_ADS is
 * set.
 */
package com.alpha.arsketchartphototosketch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.alpha.arsketchartphototosketch.AdsUtils.facebookmeta.AdsUnit_Facebook;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

import app.ads.AppOpenAdManager;

public class MyApplication  extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {


    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Initialize AppOpenAdManager
        appOpenAdManager = new AppOpenAdManager();
        if (AdsUnit_Facebook.IS_META_ADS) {
            AudienceNetworkAds.initialize(this.getApplicationContext());
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");

        }

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // currentActivity is whatever onActivityStarted last recorded, so the ad appears over the
        // most recent activity started while no ad was showing.
        appOpenAdManager.showAd(currentActivity, new callbacks.AdCompletionListener(22));
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // While an app-open ad is showing, started activities are not recorded, so currentActivity
        // keeps the activity from before the ad.
        if (!appOpenAdManager.isShowing)
            currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
