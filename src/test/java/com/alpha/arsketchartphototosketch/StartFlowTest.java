/*
 * Drives the app's first screens under Robolectric and checks what each one does. The splash reads
 * a config document from a temporary Firestore directory, fills the ad and server statics, and
 * opens Language after its delay. A no-network dialog retries or exits, and the app-open ad shows
 * when the process returns to the foreground. Language rows save and apply a locale, and the intro
 * and settings rows start their intents. The static helpers share the main looper and the
 * application's queue of started intents, which next() consumes one at a time, so an intent left
 * queued is read by the next assertion. tearDown undoes what splash() and the language changes
 * alter.
 */
package com.alpha.arsketchartphototosketch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob.*;

import android.app.Dialog;
import android.content.*;
import android.graphics.Color;
import android.net.*;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.alpha.arsketchartphototosketch.activity.*;
import com.alpha.arsketchartphototosketch.intro.Intro_Screen;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.ads.AppOpenAdManager;
import app.config.ServerConfig;

/** Splash and its config, the app-open ad, language, intro, settings. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * The default locale, captured when the class loads before any test switches language;
     * tearDown puts it back.
     */
    static final Locale LOCALE = Locale.getDefault();

    /**
     * Without clearing the property and the cached instance, a later test would keep using the
     * previous test's temporary config directory.
     */
    @After
    public void tearDown() throws Exception {
        System.clearProperty("firestore.dir");
        resetFirestore();
        Locale.setDefault(LOCALE);
    }

    /**
     * Nulls FirebaseFirestore's static "instance" field by reflection, so the next instance is
     * built afresh against whatever firestore.dir holds at that moment.
     */
    static void resetFirestore() throws Exception {
        Field f = FirebaseFirestore.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task due in that window; this is
     * how the tests pass the splash's timed delay without real waiting.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Removes and returns the oldest intent started through the application, or null when none is
     * queued; tests also call it only to drop one they don't check.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Returns the oldest queued intent, which is the click's own only if the queue was empty
     * before the click.
     */
    static Intent click(View v) {
        v.performClick();
        return next();
    }

    /**
     * With nothing queued, next() returns null and this throws NullPointerException instead of an
     * assertion failure.
     */
    static void opens(Class<?> k) {
        assertEquals(k.getName(), next().getComponent().getClassName());
    }

    /**
     * setup() runs create, start, postCreate, resume and visible, so the returned activity is
     * fully on screen.
     */
    static <T extends android.app.Activity> T start(Class<T> k) {
        return Robolectric.buildActivity(k).setup().get();
    }

    /** Starts the splash on a config document of its own (null: the document is missing) and lets the listener run. */
    static ActivityController<Splash_Screen> splash(String json) throws Exception {
        // Each call gets a new directory holding an empty admob collection; the document file is
        // named by its id under admob/.
        File dir = Files.createTempDirectory("fs").toFile();
        new File(dir, "admob").mkdirs();
        // With null the collection stays empty, which drives the splash down its missing-document
        // path.
        if (json != null) {
            Files.write(new File(dir, "admob/Bxyq36gVG2PkJve7mmRV.json").toPath(), json.getBytes("UTF-8"));
        }
        // The property has to be set before resetFirestore so the rebuilt instance reads this
        // directory.
        System.setProperty("firestore.dir", dir.getPath());
        resetFirestore();
        ActivityController<Splash_Screen> c = Robolectric.buildActivity(Splash_Screen.class).setup();
        // 100 ms is enough for the document listener to run but far short of the 7.5 s delay
        // before Language.
        idle(100);
        return c;
    }

    /**
     * Its shadow lets tests make the active network null (offline) or a connected Wi-Fi network.
     */
    static ConnectivityManager connectivity() {
        return RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    }

    @Test
    public void splashFillsConfigFromFirestoreAndOpensLanguageAfterDelay() throws Exception {
        AppTestSupport.serverAndConfig();
        // Runs out the delay of the screen serverAndConfig left running and drops the intent it
        // started, so that intent isn't mistaken for this splash's.
        idle(7500);
        next();
        // Clearing the values first means the assertions below pass only if this splash wrote
        // them.
        ServerConfig.auth = ServerConfig.pass = ServerConfig.baseUrl = null;
        BANNER_ADS_ID = "";
        Splash_Screen s = start(Splash_Screen.class);
        idle(100);
        assertEquals("local-templates-auth", ServerConfig.auth);
        assertEquals("http://127.0.0.1:" + System.getProperty("templates.port"), ServerConfig.baseUrl);
        assertEquals("banner-unit", BANNER_ADS_ID);
        // 100 + 7300 = 7400 ms is still under the 7.5 s delay, so nothing has been started yet.
        idle(7300);
        assertNull(next());
        assertFalse(s.isFinishing());
        // 200 ms more makes 7600 ms, which crosses the delay; Language opens and the splash
        // finishes.
        idle(200);
        opens(Language.class);
        assertTrue(s.isFinishing());
    }

    @Test
    public void noNetworkDialogRetriesAndExits() throws Exception {
        // A null active network is what the splash treats as offline.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        start(Splash_Screen.class);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Not cancelable, so back can't dismiss it; only its two buttons can.
        assertFalse(shadowOf(d).isCancelable());
        // OK retries: still offline, the check runs again and shows the dialog again
        d.findViewById(R.id.ButtonOK).performClick();
        idle(100);
        Dialog d2 = ShadowDialog.getLatestDialog();
        // A different dialog object, so each retry builds a new dialog rather than reshowing the
        // first.
        assertNotSame(d, d2);
        assertTrue(d2.isShowing());
        // back online, OK retries and the start goes on
        shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        d2.findViewById(R.id.ButtonOK).performClick();
        // 7600 ms covers the 7.5 s delay counted from the successful retry.
        idle(7600);
        opens(Language.class);
        // Cancel closes the dialog and the app
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        Splash_Screen s = start(Splash_Screen.class);
        Dialog d3 = ShadowDialog.getLatestDialog();
        d3.findViewById(R.id.ButtonCancel).performClick();
        idle(10);
        assertFalse(d3.isShowing());
        assertTrue(s.isFinishing());
    }

    @Test
    public void appOpenAdLoadedFromConfigShownWhenAppReturnsToForeground() throws Exception {
        // Android creates the manifest's providers; Robolectric leaves this one to us
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // ads_status true together with the exact lowercase "on" makes the splash load an ad with
        // the open_ad_id value.
        ActivityController<Splash_Screen> c = splash("{\"ads_status\":true,\"open_ads_on_off\":\"on\",\"open_ad_id\":\"open-x\"}");
        AppOpenAdManager m = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;
        AppOpenAd ad = m.appOpenAd;
        assertEquals("open-x", ad.getAdUnitId());
        assertFalse(m.isLoading);
        // The ad has loaded but isn't shown yet; the full-screen callback shows up only once it is
        // shown, as checked below.
        assertNull(ad.getFullScreenContentCallback());
        // to the background and back
        c.pause().stop();
        idle(1000);
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        try {
            // Restarting brings the process back to the foreground, which shows the loaded ad;
            // after a short idle, isShowing is false and appOpenAd has been dropped.
            c.restart();
            assertTrue(m.isShowing);
            assertNotNull(ad.getFullScreenContentCallback());
            idle(10);
            assertFalse(m.isShowing);
            assertNull(m.appOpenAd);
        } finally {
            // the process owner outlives the test: leave it in the background
            c.stop();
            idle(1000);
        }
    }

    @Test
    public void languageRowSavesAndHighlightsNextAndBack() throws Exception {
        ActivityController<Language> c = Robolectric.buildActivity(Language.class).setup();
        // Row 2 stands for Spanish, "es".
        c.get().languageRow2.performClick();
        idle(10);
        // the screen is recreated in the chosen language, the row highlighted
        Language l = c.get();
        // The choice goes into two preference files; Settings takes its label from
        // SELECT_LANGUAGE, as the last test shows.
        assertEquals("es", l.getSharedPreferences("LANGUAGE_SETTINGS", 0).getString("language", null));
        assertEquals("es", l.getSharedPreferences("SELECT_LANGUAGE", 0).getString("language", null));
        assertEquals("es", l.getResources().getConfiguration().locale.getLanguage());
        assertEquals(Color.WHITE, l.languageLabel2.getCurrentTextColor());
        assertNotEquals(Color.WHITE, l.languageLabel0.getCurrentTextColor());
        // back icon on the first run stays here
        l.iconView6.performClick();
        assertEquals("Select Language", ShadowToast.getTextOfLatestToast());
        assertFalse(l.isFinishing());
        // Empties the queue so click() returns the intent started by Next.
        next();
        Intent i = click(l.iconView5);
        assertEquals(Intro_Screen.class.getName(), i.getComponent().getClassName());
        // CLEAR_TASK starts the intro in place of the whole task, so back can't return to
        // Language.
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(l.isFinishing());
        // a returning user is forwarded
        Language back = start(Language.class);
        opens(Intro_Screen.class);
        assertTrue(back.isFinishing());
        // from Settings: not forwarded, Next goes home, back leaves
        Intent fromSettings = new Intent(RuntimeEnvironment.getApplication(), Language.class).putExtra("isSettings", true);
        Language s = Robolectric.buildActivity(Language.class, fromSettings).setup().get();
        // The isSettings extra stops the forwarding even though a language is saved.
        assertNull(next());
        s.iconView5.performClick();
        opens(Templates_Activity.class);
        Language s2 = Robolectric.buildActivity(Language.class, fromSettings).setup().get();
        s2.iconView6.performClick();
        assertTrue(s2.isFinishing());
    }

    @Test
    public void introLeadsHome() {
        Intro_Screen in = start(Intro_Screen.class);
        in.findViewById(R.id.introStartButton).performClick();
        opens(MainActivity.class);
        assertTrue(in.isFinishing());
    }

    @Test
    public void settingsRows() {
        Settings_Activity s = start(Settings_Activity.class);
        // This test's fresh preferences hold no saved language, and the label reads (English).
        assertEquals("(English)", s.languageLabel.getText().toString());
        // Go by the intents, not the field names: rateLayout opens Language and languageLayout
        // opens the store search.
        Intent i = click(s.rateLayout);
        assertEquals(Language.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getBooleanExtra("isSettings", false));
        assertTrue(click(s.languageLayout).getDataString().startsWith("market://search?q=pub:"));
        // The mail and share rows start a chooser; the real intent sits in its EXTRA_INTENT.
        Intent mail = click(s.settingsRowOne).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Help and Feedback", ShadowToast.getTextOfLatestToast());
        assertEquals("mailto:", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(": Help and Feedback"));
        mail = click(s.settingsRowTwo).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(": Bug Report"));
        Intent share = click(s.settingsRowThree).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + s.getPackageName()));
        assertEquals("market://details?id=" + s.getPackageName(), click(s.settingsRowFour).getDataString());
        assertEquals("https://app.example/terms", click(s.settingsRowFive).getDataString());
        assertEquals("https://app.example/policy", click(s.settingsRowSix).getDataString());
        s.settingsRowSeven.performClick();
        Dialog v = ShadowDialog.getLatestDialog();
        assertTrue(v.isShowing());
        // The dialog shows the version name taken from the build under test.
        assertEquals("Current Version: 1.0", ((TextView) v.findViewById(R.id.version_text)).getText().toString());
        s.backButton.performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void configDocumentMapsEveryFieldAndOpenAdNeedsExactOnMissingDocumentKeepsValues() throws Exception {
        // Each field has its own value, so a field copied into the wrong static shows up as a
        // mismatch in the joined string below.
        splash("{\"ads_status\":true,\"native_on_off\":\"n1\",\"video_native_on_off\":\"v1\",\"banner_on_off\":\"b1\","
                + "\"interstitial_on_off\":\"i1\",\"reward_on_off\":\"r1\",\"reward_inter_on_off\":\"ri1\",\"open_ads_on_off\":\"On\","
                + "\"intro_native_on_off\":\"in1\",\"intro_native_id\":\"in2\",\"native_id\":\"n2\",\"video_native_id\":\"v2\","
                + "\"banner_id\":\"b2\",\"interstitial_id\":\"i2\",\"reward_id\":\"r2\",\"reward_inter_id\":\"ri2\",\"open_ad_id\":\"o2\","
                + "\"auth\":\"a\",\"pass\":\"p\",\"base_url\":\"http://u\",\"banner_click_count\":5,\"banner_timer\":7,\"inter_click_count\":9}");
        assertEquals("n1 v1 b1 i1 r1 ri1 On in1 in2 n2 v2 b2 i2 r2 ri2 o2 a p http://u", String.join(" ", NATIVE_ADS_ON_OFF,
                VIDEO_NATIVE_ADS_ON_OFF, BANNER_ON_OFF, INTERSTITIAL_ON_OFF, REWARD_ON_OFF, REWARD_INTER_ON_OFF, OPEN_ADS_ON_OFF,
                INTRO_NATIVE_ON_OFF, INTRO_NATIVE_ID, NATIVE_ADS_ID, VIDEO_NATIVE_ADS_ID, BANNER_ADS_ID, INTERSTITIAL_ADS_ID,
                REWARD_ADS_ID, REWARD_INTER_ADS_ID, OPEN_ADS_ID, ServerConfig.auth, ServerConfig.pass, ServerConfig.baseUrl));
        assertTrue(IS_ADS_ADMOB);
        assertArrayEquals(new int[]{5, 7, 9}, new int[]{BANNER_CLICK_COUNT, BANNER_TIMER, INTERSTITIAL_CLICK_COUNT});
        AppOpenAdManager m = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;
        // "On" is not "on": no open ad requested
        assertNull(m.appOpenAd);
        assertFalse(m.isLoading);
        // ads off: no open ad even with "on"
        splash("{\"ads_status\":false,\"open_ads_on_off\":\"on\",\"open_ad_id\":\"o3\"}");
        assertNull(m.appOpenAd);
        assertFalse(IS_ADS_ADMOB);
        // These markers must survive a missing document unchanged.
        IS_ADS_ADMOB = true;
        ServerConfig.auth = "kept";
        // missing document: the error path writes nothing, the start still goes on
        next();
        splash(null);
        assertTrue(IS_ADS_ADMOB);
        assertEquals("kept", ServerConfig.auth);
        // o3 is still there from the second document, which was copied even though ads were off.
        assertEquals("o3", OPEN_ADS_ID);
        idle(7500);
        opens(Language.class);
        // These statics outlive the test, so ads are left off for whatever runs next.
        IS_ADS_ADMOB = false;
    }

    @Test
    public void elevenLanguageRowsMapToLocaleCodesHighlightAndSettingsLabel() throws Exception {
        // Index r is both the row number and the stored "item" value; the Indonesia row stores
        // "in".
        String[] codes = {"en", "hi", "es", "fr", "pt", "de", "ko", "ar", "ur", "in", "it"};
        String[] labels = {"English", "Hindi", "Spanish", "French", "Portuguese", "German", "Korean", "Arabic", "Urdu", "Indonesia", "Italian"};
        for (int r = 0; r < 11; r++) {
            ActivityController<Language> c = Robolectric.buildActivity(Language.class).setup();
            ((View) field(c.get(), "languageRow" + r)).performClick();
            idle(10);
            // the row recreated the screen: saved, applied and highlighted
            Language l = c.get();
            assertEquals(codes[r], l.getSharedPreferences("LANGUAGE_SETTINGS", 0).getString("language", null));
            assertEquals(r, l.getSharedPreferences("LANGUAGE_SETTINGS", 0).getInt("item", -1));
            assertEquals(codes[r], l.getSharedPreferences("SELECT_LANGUAGE", 0).getString("language", null));
            assertEquals(codes[r], Color.WHITE, ((TextView) field(l, "languageLabel" + r)).getCurrentTextColor());
            Settings_Activity s = start(Settings_Activity.class);
            assertEquals("(" + labels[r] + ")", s.languageLabel.getText().toString());
        }
        // a code no row stores leaves the label as the layout has it
        RuntimeEnvironment.getApplication().getSharedPreferences("SELECT_LANGUAGE", 0).edit().putString("language", "id").commit();
        assertEquals("", start(Settings_Activity.class).languageLabel.getText().toString());
    }

    /**
     * Reads a public field by name so the loop can reach languageRow0 to languageRow10; a missing
     * name throws NoSuchFieldException.
     */
    static Object field(Object o, String name) throws Exception {
        return o.getClass().getField(name).get(o);
    }
}
