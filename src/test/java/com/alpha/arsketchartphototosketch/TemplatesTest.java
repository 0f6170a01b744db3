/*
 * Runs the template home screen and the category screen against the local template server, with a
 * recording proxy in between. The tests check sections, grids, navigation, template taps, and the
 * error and empty states. setUp lets the splash's delay pass and drains its intents, then turns
 * ads off. It starts an HttpServer that logs each request into seen and forwards it to the real
 * base URL, then points ServerConfig.baseUrl at that proxy; blank and many let a test rewrite the
 * answer for a category. tearDown cancels queued requests, stops the proxy and restores the URL
 * and pass. waitFor sleeps and idles the main looper in turns, so answers from network threads get
 * delivered.
 */
package com.alpha.arsketchartphototosketch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob;
import com.alpha.arsketchartphototosketch.activity.Latest_Templates;
import com.alpha.arsketchartphototosketch.activity.Templates_Activity;
import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.ServerConfig;
import app.net.RequestQueueHolder;

/** Templates home, category screen, template tap, on the local template server. */
@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {
    /** Requests the server got via the proxy: "POST /data_view.php <body>", "GET /templates/x". */
    static final List<String> seen = Collections.synchronizedList(new ArrayList<>());
    static volatile String blank; // a category the proxy answers with [], "*" for all
    static volatile String many; // a category the proxy answers with its templates seven times over
    /**
     * A new proxy is created in each setUp on a free loopback port.
     */
    static HttpServer proxy;
    /**
     * The real base URL and pass, kept so tearDown can undo tests that change them.
     */
    static String base, pass;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.serverAndConfig();
        AppTestSupport.picasso();
        // the splash opens its next screen after 7.5 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        AdsUnit_Admob.IS_ADS_ADMOB = false;
        // Both permissions are granted in advance, so the screens find them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS);
        seen.clear();
        blank = null;
        many = null;
        // records each request, forwards it to the real server
        String target = base = ServerConfig.baseUrl;
        pass = ServerConfig.pass;
        proxy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        proxy.createContext("/", ex -> {
            byte[] body;
            // The body is read in full first so it can be both logged and forwarded.
            try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
            String text = new String(body, StandardCharsets.UTF_8), path = ex.getRequestURI().getPath();
            // Entries look like "POST /data_view.php [...]" or, for a GET with no body, "GET
            // /templates/food_1.png".
            seen.add(ex.getRequestMethod() + " " + path + (body.length > 0 ? " " + text : ""));
            HttpURLConnection c = (HttpURLConnection) new URL(target + path).openConnection();
            c.setRequestMethod(ex.getRequestMethod());
            if (body.length > 0) {
                c.setDoOutput(true);
                c.getOutputStream().write(body);
            }
            // Codes of 400 and up are read from the error stream, so the server's error body
            // reaches the app with its original code.
            int code = c.getResponseCode();
            byte[] answer = (code < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes();
            // many strips the outer brackets of the JSON array and joins seven copies of its
            // items; three templates become 21, the count the home test waits for.
            if (many != null && text.contains("\"catagory\":\"" + many + "\"")) {
                String items = new String(answer, StandardCharsets.UTF_8).trim();
                items = items.substring(1, items.length() - 1);
                answer = ("[" + String.join(",", Collections.nCopies(7, items)) + "]").getBytes(StandardCharsets.UTF_8);
            }
            // blank is applied after many, so it wins when both match; "*" turns every answer into
            // [], template images included.
            if (blank != null && (blank.equals("*") || text.contains("\"catagory\":\"" + blank + "\""))) answer = "[]".getBytes();
            // The length is that of the answer as rewritten, not the server's.
            ex.sendResponseHeaders(code, answer.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(answer); }
        });
        // A pool of 8 threads lets requests be handled in parallel; HttpServer's default executor
        // handles exchanges one at a time.
        proxy.setExecutor(Executors.newFixedThreadPool(8));
        proxy.start();
        // From here on the app reaches the server only through the proxy.
        ServerConfig.baseUrl = "http://127.0.0.1:" + proxy.getAddress().getPort();
    }

    @After
    public void tearDown() {
        // else they answer into the next test
        RequestQueueHolder.getRequestQueue(RuntimeEnvironment.getApplication()).cancelAll(r -> true);
        // stop(0) closes at once without waiting for exchanges still in progress.
        proxy.stop(0);
        ServerConfig.baseUrl = base;
        ServerConfig.pass = pass;
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        // Up to 200 rounds of 50 ms (about 10 s), idling the main looper each round so posted
        // responses are delivered; the final assert fails if done is still false.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void adsOn() {
        // Interstitial and rewarded ads are turned on with test ids; native and banner stay off.
        AdsUnit_Admob.IS_ADS_ADMOB = true;
        AdsUnit_Admob.INTERSTITIAL_ON_OFF = "on";
        AdsUnit_Admob.INTERSTITIAL_ADS_ID = "interstitial";
        AdsUnit_Admob.REWARD_ON_OFF = "on";
        AdsUnit_Admob.REWARD_ADS_ID = "rewarded";
        AdsUnit_Admob.NATIVE_ADS_ON_OFF = "off";
        AdsUnit_Admob.BANNER_ON_OFF = "off";
    }

    private static Templates_Activity home() {
        Templates_Activity t = Robolectric.buildActivity(Templates_Activity.class).setup().get();
        while (shadowOf(t).getNextStartedActivity() != null) ;
        return t;
    }

    private static Latest_Templates latest(String catagory, String title) {
        // The "catagory" extra has the same spelling as the field in the request body the proxy
        // matches.
        Intent i = new Intent().putExtra("catagory", catagory).putExtra("title", title);
        return Robolectric.buildActivity(Latest_Templates.class, i).setup().get();
    }

    /** The drawer slides in computeScroll. */
    private static void settle(Templates_Activity a) {
        // Ten 100 ms steps give the drawer's animation a second; computeScroll is called by hand
        // each step because nothing draws frames to call it.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            a.drawerLayout.computeScroll();
        }
    }

    private static View child(RecyclerView r, int i) {
        // A measure and layout pass at 1080x5000 makes the RecyclerView create its child views;
        // before that, getChildAt returns null.
        r.measure(1080, 5000);
        r.layout(0, 0, 1080, 5000);
        return r.getChildAt(i);
    }

    /** Started activity + "url" or "catagory"/"title"; for a chooser, its intent's action and data. */
    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        if (i == null) return null;
        // With no component the intent is implicit, for example a chooser, and the action prefix
        // is cut: SENDTO with mailto: becomes "SENDTO mailto:".
        if (i.getComponent() == null) {
            Intent in = i.hasExtra(Intent.EXTRA_INTENT) ? i.getParcelableExtra(Intent.EXTRA_INTENT) : i;
            return in.getAction().replace("android.intent.action.", "") + " " + in.getDataString();
        }
        // For an explicit intent the result is the short class name without ".activity." plus any
        // extras, e.g. "Latest_Templates food/Food" or "CameraActivity food_1.png".
        return i.getComponent().getShortClassName().replace(".activity.", "") + (i.hasExtra("url") ? " " + i.getStringExtra("url") : "")
                + (i.hasExtra("catagory") ? " " + i.getStringExtra("catagory") + "/" + i.getStringExtra("title") : "");
    }


    @Test
    public void homeFillsSectionsAndCategoriesFromTheServer() throws Exception {
        // Multiplying latest seven times turns its 3 templates into 21.
        many = "latest";
        Templates_Activity t = home();
        waitFor(() -> t.categoryList16.size() == 2 && t.firstTemplates.size() == 21 && t.eighthTemplates.size() == 2);
        assertEquals(View.VISIBLE, t.firstSectionView.getVisibility());
        assertEquals(21, t.firstRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, t.categoryLayout16.getVisibility());
        assertEquals(2, t.categoryRecycler16.getAdapter().getItemCount());
        // The category list has 24 rows.
        assertEquals(24, t.categoryRecyclerView.getAdapter().getItemCount());
        // Both lists are longer than the screen; the scroll container lets each lay out all its items.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // With no templates the sections stay hidden and the 24 category rows alone outgrow the screen.
        blank = "*";
        Templates_Activity few = home();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Position 23 is the last of the 24 rows; having a view holder there means every row was
        // laid out.
        assertNotNull(few.categoryRecyclerView.findViewHolderForAdapterPosition(23));
    }

    @Test
    public void homeButtonsRowsAndDrawer() throws Exception {
        Templates_Activity t = home();
        // Three first-section templates show the server has answered, so the section and the
        // category rows exist.
        waitFor(() -> t.firstTemplates.size() == 3);
        t.firstSectionView.findViewById(R.id.sectionSeeAll).performClick();
        assertEquals("Latest_Templates latest/Latest", next(t));
        // Category row 2 is food.
        child(t.categoryRecyclerView, 2).performClick();
        assertEquals("Latest_Templates food/Food", next(t));
        t.findViewById(R.id.photoToSketchButton).performClick();
        assertEquals("Photo_to_Sketch", next(t));
        t.findViewById(R.id.tutorialButton).performClick();
        assertEquals("Tutorial", next(t));
        t.findViewById(R.id.settingsButton).performClick();
        assertEquals("Settings_Activity", next(t));
        t.findViewById(R.id.galleryButton).performClick();
        // The for-result record and the plain intent are kept in separate queues, so both reads
        // see the gallery request.
        assertEquals(100, shadowOf(t).getNextStartedActivityForResult().requestCode);
        assertEquals("GET_CONTENT null", next(t));
        NavigationView nav = t.findViewById(R.id.navigation_view);
        int[] items = {R.id.nav_help, R.id.nav_bug, R.id.nav_share, R.id.nav_rating, R.id.nav_terms, R.id.nav_privacy, R.id.nav_version};
        String[] want = {"SENDTO mailto:", "SENDTO mailto:", "SEND null", "VIEW market://details?id=" + t.getPackageName(),
                "VIEW https://legal.example/terms", "VIEW https://legal.example/privacy", null};
        // The drawer is reopened before each item because selecting an item closes it, as the last
        // assert checks.
        for (int i = 0; i < items.length; i++) {
            t.findViewById(R.id.menu).performClick();
            settle(t);
            assertTrue(t.drawerLayout.isDrawerOpen(GravityCompat.START));
            assertTrue(nav.getMenu().performIdentifierAction(items[i], 0));
            settle(t);
            assertEquals(want[i], next(t));
            assertFalse(t.drawerLayout.isDrawerOpen(GravityCompat.START));
        }
        // nav_version, the last item, started nothing; the dialog it opened is still showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void categoryWithAdsOnGoesThroughTheInterstitial() throws Exception {
        adsOn();
        Templates_Activity t = home();
        t.firstSectionView.findViewById(R.id.sectionSeeAll).performClick();
        // With ads on, the tap shows the loading dialog and starts nothing; the category screen is
        // started only after the dialog closes.
        assertNull(next(t));
        assertTrue(t.loadingDialog.isShowing());
        waitFor(() -> !t.loadingDialog.isShowing());
        // Runs what was posted when the dialog closed, which includes starting the category
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Latest_Templates latest/Latest", next(t));
    }

    @Test
    public void latestPostsTheCategoryAndShowsAThreeColumnGrid() throws Exception {
        Latest_Templates lt = latest("food", "Food");
        assertEquals("Food Templates", lt.titleView.getText().toString());
        waitFor(() -> lt.templateRecyclerView.getAdapter() != null);
        assertEquals(3, ((GridLayoutManager) lt.templateRecyclerView.getLayoutManager()).getSpanCount());
        assertEquals(2, lt.templateRecyclerView.getAdapter().getItemCount());
        // Once templates arrive, mainLayout is hidden; the error and empty tests below see it
        // VISIBLE.
        assertEquals(View.GONE, lt.mainLayout.getVisibility());
        assertFalse(lt.loadingDialog.isShowing());
        // Laying out the grid binds its items, which fires the image requests awaited next.
        child(lt.templateRecyclerView, 0);
        waitFor(() -> seen.contains("GET /templates/food_1.png") && seen.contains("GET /templates/food_2.png"));
        // [{auth, pass, catagory}] with the config's values
        String post = seen.get(0);
        assertTrue(post, post.startsWith("POST /data_view.php "));
        // substring(20) skips "POST /data_view.php " (5 + 14 + 1 = 20 characters), leaving the
        // JSON body.
        JSONArray body = new JSONArray(post.substring(20));
        assertEquals(1, body.length());
        JSONObject q = body.getJSONObject(0);
        assertEquals(ServerConfig.auth, q.getString("auth"));
        assertEquals(ServerConfig.pass, q.getString("pass"));
        assertEquals("food", q.getString("catagory"));
    }

    @Test
    public void tapFreeOpensCameraPremiumWithAdsOnUnlocksFirst() throws Exception {
        adsOn();
        Latest_Templates lt = latest("food", "Food");
        waitFor(() -> lt.templateRecyclerView.getAdapter() != null);
        // Row 0 is a free template and opens the camera at once.
        child(lt.templateRecyclerView, 0).performClick();
        assertEquals("CameraActivity food_1.png", next(lt));
        // Row 1 is premium: with ads on it shows the unlock dialog and starts nothing until unlock
        // is confirmed.
        child(lt.templateRecyclerView, 1).performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock.isShowing());
        assertNull(next(lt));
        unlock.findViewById(R.id.premium_unlock_button).performClick();
        assertFalse(unlock.isShowing());
        // The camera starts only after the ad flow finishes, so the test waits for it.
        waitFor(() -> shadowOf(lt).peekNextStartedActivity() != null);
        assertEquals("CameraActivity food_2.png", next(lt));
    }

    /** Premium with ads off opens at once; on the home grid with ads on it goes through unlock and reward. */
    @Test
    public void premiumBranches() throws Exception {
        // With ads off, the premium row opens the camera with no dialog.
        Latest_Templates lt = latest("food", "Food");
        waitFor(() -> lt.templateRecyclerView.getAdapter() != null);
        child(lt.templateRecyclerView, 1).performClick();
        assertEquals("CameraActivity food_2.png", next(lt));

        adsOn();
        Templates_Activity t = home();
        waitFor(() -> t.firstRecyclerView.getAdapter() != null);
        child(t.firstRecyclerView, 1).performClick();
        // On the home grid with ads on, the premium tap opens the unlock dialog first.
        assertNull(next(t));
        ShadowDialog.getLatestDialog().findViewById(R.id.premium_unlock_button).performClick();
        waitFor(() -> shadowOf(t).peekNextStartedActivity() != null);
        assertEquals("CameraActivity latest_2.png", next(t));

        // the config turns ads off while the unlock dialog is open: confirming opens the camera at once
        child(t.firstRecyclerView, 1).performClick();
        // The flag is read when unlock is confirmed, not when the dialog opens.
        AdsUnit_Admob.IS_ADS_ADMOB = false;
        ShadowDialog.getLatestDialog().findViewById(R.id.premium_unlock_button).performClick();
        assertEquals("CameraActivity latest_2.png", next(t));
    }

    /** The server refuses wrong credentials: error toasts, the category screen's error state. */
    @Test
    public void refusedCredentialsShowTheError() throws Exception {
        // The server refuses this pass, so the request comes back with an error code.
        ServerConfig.pass = "wrong";
        Latest_Templates lt = latest("food", "Food");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The message is checked as the app spells it.
        assertEquals("Something want wrong. try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, lt.mainLayout.getVisibility());
        // The reset lets the wait below see only the home screen's toast.
        ShadowToast.reset();
        Templates_Activity t = home();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The home screen uses a different message from the category screen.
        assertEquals("Something want wrong!! try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, t.firstSectionView.getVisibility());
    }

    /** An empty category: no home section; the category screen's empty state, no error. */
    @Test
    public void emptyCategory() throws Exception {
        // Only requests for trending are answered with [].
        blank = "trending";
        Templates_Activity t = home();
        // Waiting for the second section's adapter means the empty answer has been handled before
        // its visibility is checked.
        waitFor(() -> t.firstTemplates.size() == 3 && t.secondRecyclerView.getAdapter() != null);
        assertEquals(View.GONE, t.secondSectionView.getVisibility());
        assertEquals(View.VISIBLE, t.firstSectionView.getVisibility());
        // This category returns no templates, so the screen shows its empty state.
        Latest_Templates lt = latest("nothing", "None");
        waitFor(() -> lt.templateRecyclerView.getAdapter() != null);
        assertEquals(0, lt.templateRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, lt.mainLayout.getVisibility());
        assertFalse(lt.loadingDialog.isShowing());
        // If a toast did appear, its text is printed as the failure message.
        assertNull(ShadowToast.getTextOfLatestToast(), ShadowToast.getLatestToast());
    }
}
