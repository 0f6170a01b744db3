/*
 * Robolectric tests that drive the home screen, its drawer, dialogs and permission flows, the
 * app-update and tutorial screens, and the banner and interstitial ad helpers. They check started
 * intents, shown dialogs, stored preferences and static ad state. A @Before hook switches every ad
 * flag off and grants notification permission, so each test starts from an ad-free screen; tests
 * that need ads turn flags on before building an activity. Helpers build a set-up MainActivity,
 * read the next started intent as a comparable string, click views in an activity or dialog, and
 * read the launch counter kept under preference key "7". Because AdsUnit_Admob fields and
 * Sketch_Camera.originalBitmap are static, tests reset the ones they depend on.
 */
package com.alpha.arsketchartphototosketch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.*;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.alpha.arsketchartphototosketch.AdsUtils.admob.Admob;
import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob;
import com.alpha.arsketchartphototosketch.activity.*;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import app.listeners.MainActivityCallback;

@RunWith(RobolectricTestRunner.class)
public class HomeAndAdsTest {
    /**
     * STORE is the exact string next() yields for an ACTION_VIEW intent to this package's store
     * details page, so one comparison checks both action and URI.
     */
    private static final String PKG = "com.alpha.arsketchartphototosketch", STORE = Intent.ACTION_VIEW + " market://details?id=" + PKG;

    @Before
    public void adsOff() {
        // The ad flags are static and outlive each activity, so without this reset a flag switched
        // on by one test would leak into the next.
        AdsUnit_Admob.IS_ADS_ADMOB = false;
        AdsUnit_Admob.VIDEO_NATIVE_ADS_ON_OFF = "off";
        AdsUnit_Admob.NATIVE_ADS_ON_OFF = "off";
        AdsUnit_Admob.BANNER_ON_OFF = "off";
        // Clearing the cached interstitial makes ShowInterstitial in a later test take the
        // no-ad-loaded path unless that test loads one itself.
        AdsUnit_Admob.mInterstitialAd = null;
        // With notification permission already granted, MainActivity's startup requests nothing,
        // which the first check of the notification test relies on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * setup() runs the activity through create, start and resume; idling the main looper then runs
     * work posted during startup before any assertion.
     */
    private static MainActivity main() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return m;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call consumes one start and
     * yields null once none are left. Explicit intents map to the target class name; implicit ones
     * map to action, a space and the data string. Missing data prints as "null", e.g.
     * "android.intent.action.CHOOSER null".
     */
    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent() != null ? i.getComponent().getClassName() : i.getAction() + " " + i.getDataString();
    }

    /**
     * Any object other than an Activity is cast to Dialog, so passing something else throws
     * ClassCastException, and an id not found in the layout throws NullPointerException.
     */
    private static void click(Object o, int id) {
        (o instanceof Activity ? ((Activity) o).findViewById(id) : ((Dialog) o).findViewById(id)).performClick();
    }

    private static int counter() {
        // Returns 0 when key "7" was never written; the tutorial test treats this value as the
        // launch counter.
        return prefs().getInt("7", 0);
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static void settle(DrawerLayout dl) {
        // The drawer animates through a scroller, so 60 steps of 16 ms (about 960 ms of looper
        // time), each followed by computeScroll, let it reach fully open or fully closed before
        // isDrawerOpen is checked.
        for (int k = 0; k < 60; k++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            dl.computeScroll();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tilesAndGalleryPickToSketchCamera() {
        // With camera access granted beforehand, the gallery-pick tile goes straight to the picker
        // instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity m = main();
        click(m, R.id.cameraLay);
        assertEquals(STORE, next(m));
        click(m, R.id.galleryLay);
        // The gallery tile starts a chooser; the wrapped share intent inside it carries the store
        // link as its text.
        Intent sent = shadowOf(m).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("store/apps/details?id=" + PKG));
        click(m, R.id.featureLayout3);
        Intent p = shadowOf(m).getNextStartedActivity();
        assertEquals(Photo_to_Sketch.class.getName(), p.getComponent().getClassName());
        assertEquals("notTemplates", p.getStringExtra("isTemplates"));
        click(m, R.id.featureLayout5);
        assertEquals(Tutorial.class.getName(), next(m));
        click(m, R.id.featureLayout4);
        assertEquals(Templates_Activity.class.getName(), next(m));

        // The picker is started for a result with request code 100, and that code is what the
        // result is delivered under.
        click(m, R.id.featureLayout2);
        ShadowActivity.IntentForResult pick = shadowOf(m).getNextStartedActivityForResult();
        assertEquals(100, pick.requestCode);
        Uri photo = Uri.parse("content://media/external/images/1");
        // A 30 by 20 blue image with one red pixel in its far corner lets the decoded result be
        // checked for size and orientation.
        Bitmap b = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        b.setPixel(29, 19, Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Registering the PNG bytes for the URI means the activity's content resolver read returns
        // this image.
        shadowOf(m.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // Clearing the static bitmap first proves the result handler is what sets it.
        Sketch_Camera.originalBitmap = null;
        shadowOf(m).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(Sketch_Camera.class.getName(), next(m));
        // Matching size and both corner pixels shows the picked image reached Sketch_Camera at
        // full size with its far corner intact.
        assertEquals(30, Sketch_Camera.originalBitmap.getWidth());
        assertEquals(20, Sketch_Camera.originalBitmap.getHeight());
        assertEquals(Color.BLUE, Sketch_Camera.originalBitmap.getPixel(0, 0));
        assertEquals(Color.RED, Sketch_Camera.originalBitmap.getPixel(29, 19));
    }

    @Test
    public void cameraPermissionFirst_grantPicksDenialOpensSettings() {
        // Declared outside the loop so that afterwards it holds the activity from the gallery
        // tile, whose picker start is checked below.
        MainActivity m = null;
        // The Templates tile asks with 103, the gallery tile with 102; each grant opens its own screen.
        for (int[] tile : new int[][]{{R.id.featureLayout4, 103}, {R.id.featureLayout2, 102}}) {
            m = main();
            click(m, tile[0]);
            // Camera permission is not granted in this test, so the tile click starts the system
            // permission request instead of a screen.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS null", next(m));
            assertEquals(tile[1], shadowOf(m).getLastRequestedPermission().requestCode);
            assertEquals(Manifest.permission.CAMERA, shadowOf(m).getLastRequestedPermission().requestedPermissions[0]);
            m.onRequestPermissionsResult(tile[1], new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
            // Only the Templates grant starts a screen directly; the gallery grant starts the
            // for-result picker, checked after the loop.
            if (tile[1] == 103) assertEquals(Templates_Activity.class.getName(), next(m));
        }
        assertEquals(100, shadowOf(m).getNextStartedActivityForResult().requestCode);
        for (int code : new int[]{103, 102}) {
            // Clearing queued starts ensures next() sees only the intent caused by this denial.
            shadowOf(m).clearNextStartedActivities();
            m.onRequestPermissionsResult(code, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
            // For either request code a denial opens this package's app-details settings page and
            // shows the same toast.
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS + " package:" + PKG, next(m));
            assertEquals("Camera Permission Denied. Please Access Camera Permission.", ShadowToast.getTextOfLatestToast());
        }
        // Empty result arrays, as for a cancelled request, start nothing.
        m.onRequestPermissionsResult(102, new String[0], new int[0]);
        assertNull(next(m));
    }

    @Test
    public void menuOpensDrawerItemsActAndClose() {
        MainActivity m = main();
        DrawerLayout dl = m.findViewById(R.id.main);
        NavigationView nv = m.findViewById(R.id.navigation_view);
        int[] items = {R.id.nav_rating, R.id.nav_terms, R.id.nav_share, R.id.nav_help, R.id.nav_version};
        // Parallel to items: rating opens the store, terms opens the legal page, share and help
        // both open a chooser, and version starts nothing but shows a dialog.
        String[] want = {STORE, Intent.ACTION_VIEW + " https://legal.example/terms",
                Intent.ACTION_CHOOSER + " null", Intent.ACTION_CHOOSER + " null", null};
        for (int k = 0; k < items.length; k++) {
            click(m, R.id.menu);
            settle(dl);
            assertTrue(dl.isDrawerOpen(Gravity.START));
            // performIdentifierAction triggers the navigation listener as a tap on that item
            // would.
            nv.getMenu().performIdentifierAction(items[k], 0);
            settle(dl);
            // Every item closes the drawer after acting, so the menu button must reopen it on the
            // next pass.
            assertFalse(dl.isDrawerOpen(Gravity.START));
            assertEquals(want[k], next(m));
        }
        // The dialog shown by the version item stays the latest dialog and shows the version text.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.version_text).isShown());
    }

    @Test
    public void tutorialDialogEveryTenthLaunchUntilDontAsk() {
        // The counter goes up by one per launch and the dialog appears only when the value read at
        // launch is a positive multiple of ten: 9 becomes 10 with no dialog, 10 becomes 11 with a
        // dialog.
        prefs().edit().putInt("7", 9).commit();
        main();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(10, counter());
        main();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(11, counter());
        // The start button only dismisses; the counter keeps its new value.
        click(d, R.id.start_button);
        assertFalse(d.isShowing());

        // A stored 20 also triggers the dialog, so the interval repeats rather than firing once.
        prefs().edit().putInt("7", 20).commit();
        MainActivity m = main();
        Dialog d2 = ShadowDialog.getLatestDialog();
        assertNotSame(d, d2);
        // Ticking "don't ask again" opens the store, dismisses the dialog and stores -1.
        click(d2, R.id.check_dont_ask_again);
        assertEquals(STORE, next(m));
        assertFalse(d2.isShowing());
        assertEquals(-1, counter());
        // At -1 the counter is neither incremented nor able to show a dialog, so the latest dialog
        // is still the earlier one.
        main();
        assertSame(d2, ShadowDialog.getLatestDialog());
        assertEquals(-1, counter());

        // Writing 0 back resumes counting: 0 becomes 1 and no dialog appears.
        prefs().edit().putInt("7", 0).commit();
        main();
        assertSame(d2, ShadowDialog.getLatestDialog());
        assertEquals(1, counter());
    }

    @Test
    public void backTemplateDialogStayRateExit() {
        MainActivity m = main();
        // The first back press shows a dialog instead of finishing, and its ok button dismisses it
        // while the activity stays open.
        m.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertFalse(m.isFinishing());
        click(d, R.id.ok_button);
        assertFalse(d.isShowing());
        assertFalse(m.isFinishing());
        m.onBackPressed();
        Dialog d2 = ShadowDialog.getLatestDialog();
        assertNotSame(d, d2);
        // On the second dialog, the messages button opens the store and the help button dismisses
        // it and finishes the activity.
        click(d2, R.id.messages_button);
        assertEquals(STORE, next(m));
        click(d2, R.id.help_button);
        assertFalse(d2.isShowing());
        assertTrue(m.isFinishing());
    }

    @Test
    public void notificationPermissionRationaleOrRequest() {
        // With permission granted, startup makes no request at all.
        assertNull(shadowOf(main()).getLastRequestedPermission());

        // Denied with no rationale wanted, startup requests the permission directly and shows no
        // explanation dialog.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity asked = main();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(asked).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // When a rationale is wanted, startup shows an explanatory dialog first and requests only
        // after its positive button is pressed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        MainActivity told = main();
        assertNull(shadowOf(told).getLastRequestedPermission());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals("Notification Permission", shadowOf(d).getTitle().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the button click, so the dismissal and request can be
        // checked.
        ShadowLooper.idleMainLooper();
        assertFalse(d.isShowing());
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(told).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void consentInitVideoNativeAdOrFallback() {
        // With ads off, the fallback image shows, the shimmer is hidden, ad initialization never
        // runs and nothing is started.
        MainActivity off = main();
        assertEquals(View.VISIBLE, off.fallbackImage.getVisibility());
        assertEquals(View.GONE, off.adShimmerLayout.getVisibility());
        assertFalse(off.initialMobileAdsInitializeCalled.get());
        assertNull(next(off));

        // With ads on but video native ads off, initialization and the consent manager still run,
        // yet the fallback image stays visible.
        AdsUnit_Admob.IS_ADS_ADMOB = true;
        off = main();
        assertTrue(off.initialMobileAdsInitializeCalled.get());
        assertNotNull(off.googleMobileAdsConsentManager);
        assertEquals(View.VISIBLE, off.fallbackImage.getVisibility());

        // With the video native unit on, both shimmer and fallback are hidden and a NativeAdView
        // is appended as the last child of the shimmer's parent.
        AdsUnit_Admob.VIDEO_NATIVE_ADS_ON_OFF = "on";
        AdsUnit_Admob.VIDEO_NATIVE_ADS_ID = "video-native-unit";
        MainActivity m = main();
        ViewGroup slot = (ViewGroup) m.adShimmerLayout.getParent();
        assertEquals(View.GONE, m.adShimmerLayout.getVisibility());
        assertEquals(View.GONE, m.fallbackImage.getVisibility());
        assertTrue(slot.getChildAt(slot.getChildCount() - 1) instanceof NativeAdView);
    }

    @Test
    public void updateAvailableOpensAppUpdate() {
        MainActivity m = main();
        // The fake manager answers getAppUpdateInfo with whatever state it is given; the first
        // pass reports no update and the second reports one available.
        FakeAppUpdateManager fake = new FakeAppUpdateManager(m);
        for (boolean available : new boolean[]{false, true}) {
            if (available) fake.setUpdateAvailable(99);
            fake.getAppUpdateInfo().addOnSuccessListener(new MainActivityCallback(m));
            ShadowLooper.idleMainLooper();
            // Only the pass with an update available finishes the activity.
            assertEquals(available, m.isFinishing());
        }
        // The update pass started the AppUpdate screen.
        assertEquals(AppUpdate.class.getName(), next(m));
    }

    @Test
    public void appUpdateViewsOpenStore() {
        Activity u = Robolectric.buildActivity(AppUpdate.class).setup().get();
        // Both the update button and the message text open the store page.
        click(u, R.id.updateAppBtn);
        assertEquals(STORE, next(u));
        click(u, R.id.appMessageDescription);
        assertEquals(STORE, next(u));
    }

    @Test
    public void tutorialVideoLoopsBackAndNativeAd() {
        Tutorial t = Robolectric.buildActivity(Tutorial.class).setup().get();
        ShadowVideoView v = shadowOf(t.videoView);
        // The video plays the bundled raw tutorial resource, and the native ad area stays hidden
        // while ads are off.
        assertEquals("android.resource://" + PKG + "/" + R.raw.tutorial, v.getVideoURIString());
        assertEquals(View.GONE, t.nativeAdLayout.getVisibility());
        v.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, v.getCurrentVideoState());
        // Stopping, then firing completion, shows the completion listener restarts playback, so
        // the video loops.
        t.videoView.stopPlayback();
        v.getOnCompletionListener().onCompletion(null);
        assertEquals(ShadowVideoView.START, v.getCurrentVideoState());
        click(t, R.id.back_button_help);
        assertTrue(t.isFinishing());
        // A fresh activity is needed because the first one is already finishing.
        t = Robolectric.buildActivity(Tutorial.class).setup().get();
        click(t, R.id.image_view_back);
        assertTrue(t.isFinishing());

        // With native ads on and a unit id, the loaded ad shows in its view and the shimmer is
        // hidden.
        AdsUnit_Admob.IS_ADS_ADMOB = true;
        AdsUnit_Admob.NATIVE_ADS_ON_OFF = "on";
        AdsUnit_Admob.INTRO_NATIVE_ID = "intro-native-unit";
        Tutorial ad = Robolectric.buildActivity(Tutorial.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(ad.nativeAdView.isShown());
        assertEquals(View.GONE, ad.adShimmerLayout.getVisibility());
        assertNotNull(ad.nativeAdView.getNativeAd());
    }

    private static LinearLayout bannerScreen() {
        // Each call builds a new Latest_Templates screen, so its banner visibility decision is
        // made again from the current click count and stored time.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Latest_Templates.class).putExtra("catagory", "").putExtra("title", "T");
        Activity a = Robolectric.buildActivity(Latest_Templates.class, i).setup().get();
        ShadowLooper.idleMainLooper();
        return a.findViewById(R.id.bannerLayout);
    }

    @Test
    public void bannerClickCountAndTimer() {
        AdsUnit_Admob.IS_ADS_ADMOB = true;
        AdsUnit_Admob.BANNER_ON_OFF = "on";
        AdsUnit_Admob.BANNER_ADS_ID = "banner-unit";
        // The banner hides after 3 clicks and stays hidden for 300000 ms from the last counted
        // click.
        AdsUnit_Admob.BANNER_CLICK_COUNT = 3;
        AdsUnit_Admob.BANNER_TIMER = 300000;
        // The click count is static, so it starts from zero here regardless of earlier tests.
        Admob.count = 0;
        // The "banner" preferences file holds lastClickTime, the moment the banner was hidden.
        SharedPreferences banner = RuntimeEnvironment.getApplication().getSharedPreferences("banner", 0);
        LinearLayout layout = bannerScreen();
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertSame(AdsUnit_Admob.adView, layout.getChildAt(0));
        // Two clicks are below the threshold: the banner stays visible and no time is stored.
        AdsUnit_Admob.adView.performClick();
        AdsUnit_Admob.adView.performClick();
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(0, banner.getLong("lastClickTime", 0));
        // The third click hides the banner and stores the current time.
        AdsUnit_Admob.adView.performClick();
        assertEquals(View.GONE, layout.getVisibility());
        long clicked = banner.getLong("lastClickTime", 0);
        assertTrue(clicked > 0);

        // A new screen inside the hide period keeps the banner hidden.
        assertEquals(View.GONE, bannerScreen().getVisibility());
        // Moving the stored time back by the full 300000 ms makes the elapsed time at least the
        // timer, so the next screen shows the banner.
        banner.edit().putLong("lastClickTime", clicked - 300000).commit();
        LinearLayout again = bannerScreen();
        assertEquals(View.VISIBLE, again.getVisibility());
        // after the hide period the count starts again: three more clicks hide it again
        for (int i = 0; i < 3; i++) AdsUnit_Admob.adView.performClick();
        assertEquals(View.GONE, again.getVisibility());
    }

    @Test
    public void interstitialDismissClearsOrReloads() {
        AdsUnit_Admob.IS_ADS_ADMOB = true;
        AdsUnit_Admob.INTERSTITIAL_ADS_ID = "inter-unit";
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda count dismissals, since a captured local must be
        // effectively final.
        int[] dismissed = {0};
        Admob admob = new Admob(() -> dismissed[0]++);
        // With no interstitial loaded, the dismissal callback runs immediately.
        admob.ShowInterstitial(a, false);
        assertEquals(1, dismissed[0]);

        // After a load, showing with false fires the callback on dismissal and leaves no cached
        // ad.
        Admob.loadInterstitialAds(a);
        ShadowLooper.idleMainLooper();
        assertNotNull(AdsUnit_Admob.mInterstitialAd);
        admob.ShowInterstitial(a, false);
        ShadowLooper.idleMainLooper();
        assertEquals(2, dismissed[0]);
        assertNull(AdsUnit_Admob.mInterstitialAd);

        Admob.loadInterstitialAds(a);
        ShadowLooper.idleMainLooper();
        // Showing with true also fires the callback, but leaves a newly loaded ad cached.
        admob.ShowInterstitial(a, true);
        ShadowLooper.idleMainLooper();
        assertEquals(3, dismissed[0]);
        assertNotNull(AdsUnit_Admob.mInterstitialAd);

        AdsUnit_Admob.IS_ADS_ADMOB = false;
        // With ads off, ShowInterstitialVideo calls the callback directly.
        admob.ShowInterstitialVideo(a, false);
        assertEquals(4, dismissed[0]);
    }
}
