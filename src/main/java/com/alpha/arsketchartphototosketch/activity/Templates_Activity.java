/*
 * Builds the home screen in onCreate and routes its taps and network results. Each template or
 * category section is inflated by addSection into one of two containers, and each section's
 * templates are fetched by requestTemplates, which posts one request per section. The result
 * handler for each request is given this activity, and the fields are public. Category rows go to
 * an adapter, and a row's tap goes through openCategory, which reaches openTemplate either
 * directly or through an interstitial load callback. Gallery images arrive through
 * onRequestPermissionsResult (request 102), then the chooser (request 100), then onActivityResult,
 * which hands the bitmap to Sketch_Camera.
 */
package com.alpha.arsketchartphototosketch.activity;

import static android.Manifest.permission.POST_NOTIFICATIONS;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob;
import com.alpha.arsketchartphototosketch.AdsUtils.admob.GoogleMobileAdsConsentManager;
import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.modal.CatagoryModal;
import com.alpha.arsketchartphototosketch.modal.TemplatesModal;
import com.android.volley.Response;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.config.ServerConfig;
import app.dialogs.LoadingDialog;
import app.listeners.AdsCallbackListener;
import app.listeners.DialogActionListener;
import app.listeners.DialogNoopListener;
import app.listeners.InitStatusListener;
import app.listeners.CategoryInterstitialLoadCallback;
import app.listeners.NativeAdFailureListener;
import app.listeners.TemplateClickListener;
import app.listeners.TemplateListListener;
import app.listeners.TemplatesAdapter;
import app.listeners.TemplatesLoadHandler;
import app.listeners.TemplatesResultHandler;
import app.net.RequestQueueHolder;
import app.net.requests.JsonArrayRequest;
import app.result.callbacks.ResultListener;

/**
 * Home screen: eight template sections and sixteen category sections loaded from the template
 * server (a section shows once it has items), the list of categories, buttons for the other
 * screens, the drawer, ad consent, two native ad slots and the update check.
 */
public class Templates_Activity extends AppCompatActivity {
    /**
     * Assigned only when AdsUnit_Admob.IS_ADS_ADMOB is true, so it stays null when ads are off and
     * any reader must check that flag first.
     */
    public GoogleMobileAdsConsentManager consentManager;
    /**
     * Makes MobileAds.initialize run at most once: getAndSet(true) returns false only to the first
     * caller, and every later caller sees true and skips it.
     */
    public final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);
    /**
     * Each placeholder is made VISIBLE only when native ads are switched on and an ad id is set;
     * otherwise it keeps the visibility from the layout.
     */
    public View myTemplateAdPlaceholder, trendingTemplateAdPlaceholder;
    /**
     * Created early in onCreate so it already exists when openCategory shows it while an
     * interstitial loads.
     */
    public LoadingDialog loadingDialog;
    public DrawerLayout drawerLayout;

    /**
     * These start empty, and no code in this class adds to them.
     */
    public ArrayList<TemplatesModal> firstTemplates = new ArrayList<>(), secondTemplates = new ArrayList<>(),
            thirdTemplates = new ArrayList<>(), fourthTemplates = new ArrayList<>(), fifthTemplates = new ArrayList<>(),
            sixthTemplates = new ArrayList<>(), seventhTemplates = new ArrayList<>(), eighthTemplates = new ArrayList<>();
    /**
     * Assigned in onCreate in this on-screen order: Latest, Trending, Cute, Anime, Cartoons, Kids,
     * Tattoo, Line Art.
     */
    public View firstSectionView, secondSectionView, thirdSectionView, fourthSectionView, fifthSectionView,
            sixthSectionView, seventhSectionView, eighthSectionView;
    /**
     * Each one is the sectionRecycler inside the matching section view, already given a
     * three-column grid by addSection.
     */
    public RecyclerView firstRecyclerView, secondRecyclerView, thirdRecyclerView, fourthRecyclerView, fifthRecyclerView,
            sixthRecyclerView, seventhRecyclerView, eighthRecyclerView;

    /**
     * One list per category section. They start empty, and no code in this class adds to them.
     */
    public ArrayList<TemplatesModal> categoryList1 = new ArrayList<>(), categoryList2 = new ArrayList<>(),
            categoryList3 = new ArrayList<>(), categoryList4 = new ArrayList<>(), categoryList5 = new ArrayList<>(),
            categoryList6 = new ArrayList<>(), categoryList7 = new ArrayList<>(), categoryList8 = new ArrayList<>(),
            categoryList9 = new ArrayList<>(), categoryList10 = new ArrayList<>(), categoryList11 = new ArrayList<>(),
            categoryList12 = new ArrayList<>(), categoryList13 = new ArrayList<>(), categoryList14 = new ArrayList<>(),
            categoryList15 = new ArrayList<>(), categoryList16 = new ArrayList<>();
    /**
     * There is no categoryLayout1 field. The Food section is held in a local in onCreate because
     * it is made visible there and never touched again.
     */
    public View categoryLayout2, categoryLayout3, categoryLayout4, categoryLayout5, categoryLayout6, categoryLayout7,
            categoryLayout8, categoryLayout9, categoryLayout10, categoryLayout11, categoryLayout12, categoryLayout13,
            categoryLayout14, categoryLayout15, categoryLayout16;
    /**
     * Numbered in the order the category sections are added, from Food (1) through Vehicle (16).
     */
    public RecyclerView categoryRecycler1, categoryRecycler2, categoryRecycler3, categoryRecycler4, categoryRecycler5,
            categoryRecycler6, categoryRecycler7, categoryRecycler8, categoryRecycler9, categoryRecycler10,
            categoryRecycler11, categoryRecycler12, categoryRecycler13, categoryRecycler14, categoryRecycler15,
            categoryRecycler16;
    /**
     * A vertical list of the category rows built from catagoryItems.
     */
    public RecyclerView categoryRecyclerView;
    /**
     * Filled once in onCreate with one row for each key, 24 in all.
     */
    public ArrayList<CatagoryModal> catagoryItems = new ArrayList<>();

    /**
     * Registered as a field initializer, before onCreate, as the launcher must be.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            new ResultListener(6));

    /**
     * Order matters here: the content view must be set before any findViewById, the sections must
     * exist before their requests go out, and the ad placeholders must be found before they are
     * made visible.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templates);
        // The screen is locked to portrait on every API level except 26 (Android O), where the
        // orientation is left as declared.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            //noinspection SourceLockedOrientationActivity
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Created before any click listener is attached, so that openCategory can show it whenever
        // a tap arrives.
        loadingDialog = new LoadingDialog(this);

        drawerLayout = findViewById(R.id.drawerLayout);
        NavigationView navigationView = findViewById(R.id.navigation_view);
        // Drawer item selections go to TemplatesResultHandler in mode 0, the same class and mode
        // that handles the Food request below.
        navigationView.setNavigationItemSelectedListener(new TemplatesResultHandler(this, 0));
        findViewById(R.id.menu).setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
        // Each button shares TemplateClickListener, and the number chosen picks its action; 3, 12,
        // 13 and 20 are used here, alongside the see-all positions given to addSection.
        findViewById(R.id.photoToSketchButton).setOnClickListener(new TemplateClickListener(this, 3));
        findViewById(R.id.tutorialButton).setOnClickListener(new TemplateClickListener(this, 12));
        findViewById(R.id.settingsButton).setOnClickListener(new TemplateClickListener(this, 13));
        findViewById(R.id.galleryButton).setOnClickListener(new TemplateClickListener(this, 20));
        // These are found here so that the ads block further down can make them visible.
        myTemplateAdPlaceholder = findViewById(R.id.myTemplateAdPlaceholder);
        trendingTemplateAdPlaceholder = findViewById(R.id.trendingTemplateAdPlaceholder);

        // Each section: its title, the button that opens its whole category (TemplateClickListener
        // position) and one request for its templates.
        LinearLayout sections = findViewById(R.id.templateSections);
        // addSection appends to the container, so the order of these calls is the order on screen,
        // and the recycler field is set before its request is queued.
        firstSectionView = addSection(sections, "Latest", 14);
        firstRecyclerView = firstSectionView.findViewById(R.id.sectionRecycler);
        // The second argument is a mode, not a section index. Latest passes 1 and Trending passes
        // 0, so a new section needs whatever mode its listener expects.
        requestTemplates("latest", new TemplateListListener(this, 1));
        secondSectionView = addSection(sections, "Trending", 15);
        secondRecyclerView = secondSectionView.findViewById(R.id.sectionRecycler);
        requestTemplates("trending", new TemplateListListener(this, 0));
        thirdSectionView = addSection(sections, "Cute", 16);
        thirdRecyclerView = thirdSectionView.findViewById(R.id.sectionRecycler);
        requestTemplates("cute", new TemplateListListener(this, 2));
        fourthSectionView = addSection(sections, "Anime", 25);
        fourthRecyclerView = fourthSectionView.findViewById(R.id.sectionRecycler);
        requestTemplates("anime", new TemplateListListener(this, 4));
        fifthSectionView = addSection(sections, "Cartoons", 19);
        fifthRecyclerView = fifthSectionView.findViewById(R.id.sectionRecycler);
        requestTemplates("cartoons", new TemplateListListener(this, 6));
        sixthSectionView = addSection(sections, "Kids", 18);
        sixthRecyclerView = sixthSectionView.findViewById(R.id.sectionRecycler);
        requestTemplates("kids", new TemplateListListener(this, 8));
        seventhSectionView = addSection(sections, "Tattoo", 17);
        seventhRecyclerView = seventhSectionView.findViewById(R.id.sectionRecycler);
        requestTemplates("tattoo", new TemplateListListener(this, 10));
        // The see-all positions are not consecutive (Latest 14, Line Art 9, Anime 25), so each is
        // tied to its own action rather than to its place in the list.
        eighthSectionView = addSection(sections, "Line Art", 9);
        eighthRecyclerView = eighthSectionView.findViewById(R.id.sectionRecycler);
        requestTemplates("line_art", new TemplateListListener(this, 12));

        // categoryList1's handler never changes its section's visibility, so it is shown from the
        // start.
        LinearLayout categories = findViewById(R.id.categorySections);
        // The position passed to addSection, here 0, is only what the section's see-all button
        // sends to TemplateClickListener.
        View categoryLayout1 = addSection(categories, "Food", 0);
        categoryLayout1.setVisibility(View.VISIBLE);
        categoryRecycler1 = categoryLayout1.findViewById(R.id.sectionRecycler);
        // Two handler classes alternate between the categories, each with its own counter: Food 0,
        // Nature 1, Flowers 3 for TemplatesResultHandler, and Aesthetics 0, Chibi 1, Animal 2 for
        // TemplatesLoadHandler. A category's handler and mode must be kept together as a pair.
        requestTemplates("food", new TemplatesResultHandler(this, 0));
        categoryLayout2 = addSection(categories, "Chibi", 1);
        categoryRecycler2 = categoryLayout2.findViewById(R.id.sectionRecycler);
        // Chibi uses mode 1 and Aesthetics uses mode 0, even though Chibi is added first.
        requestTemplates("chibi", new TemplatesLoadHandler(this, 1));
        categoryLayout3 = addSection(categories, "Aesthetics", 2);
        categoryRecycler3 = categoryLayout3.findViewById(R.id.sectionRecycler);
        requestTemplates("aesthetics", new TemplatesLoadHandler(this, 0));
        categoryLayout4 = addSection(categories, "Nature", 4);
        categoryRecycler4 = categoryLayout4.findViewById(R.id.sectionRecycler);
        requestTemplates("nature", new TemplatesResultHandler(this, 1));
        categoryLayout5 = addSection(categories, "Animal", 5);
        categoryRecycler5 = categoryLayout5.findViewById(R.id.sectionRecycler);
        requestTemplates("animals", new TemplatesLoadHandler(this, 2));
        categoryLayout6 = addSection(categories, "Flowers", 6);
        categoryRecycler6 = categoryLayout6.findViewById(R.id.sectionRecycler);
        requestTemplates("flowers", new TemplatesResultHandler(this, 3));
        categoryLayout7 = addSection(categories, "Drawing", 7);
        categoryRecycler7 = categoryLayout7.findViewById(R.id.sectionRecycler);
        requestTemplates("drawing", new TemplatesLoadHandler(this, 4));
        categoryLayout8 = addSection(categories, "Christmas", 8);
        categoryRecycler8 = categoryLayout8.findViewById(R.id.sectionRecycler);
        requestTemplates("christmas", new TemplatesResultHandler(this, 5));
        categoryLayout9 = addSection(categories, "Face", 10);
        categoryRecycler9 = categoryLayout9.findViewById(R.id.sectionRecycler);
        requestTemplates("face", new TemplatesLoadHandler(this, 6));
        categoryLayout10 = addSection(categories, "Others", 11);
        categoryRecycler10 = categoryLayout10.findViewById(R.id.sectionRecycler);
        requestTemplates("others", new TemplatesResultHandler(this, 7));
        categoryLayout11 = addSection(categories, "Sport", 21);
        categoryRecycler11 = categoryLayout11.findViewById(R.id.sectionRecycler);
        requestTemplates("sport", new TemplatesLoadHandler(this, 8));
        categoryLayout12 = addSection(categories, "Fruits", 22);
        categoryRecycler12 = categoryLayout12.findViewById(R.id.sectionRecycler);
        requestTemplates("fruits", new TemplatesResultHandler(this, 9));
        categoryLayout13 = addSection(categories, "Vegetable", 23);
        categoryRecycler13 = categoryLayout13.findViewById(R.id.sectionRecycler);
        requestTemplates("vegetable", new TemplatesLoadHandler(this, 10));
        categoryLayout14 = addSection(categories, "People", 24);
        categoryRecycler14 = categoryLayout14.findViewById(R.id.sectionRecycler);
        requestTemplates("people", new TemplatesResultHandler(this, 11));
        categoryLayout15 = addSection(categories, "Cars", 26);
        categoryRecycler15 = categoryLayout15.findViewById(R.id.sectionRecycler);
        // Cars and Vehicle both use TemplatesLoadHandler, with modes 12 and 13.
        requestTemplates("cars", new TemplatesLoadHandler(this, 12));
        categoryLayout16 = addSection(categories, "Vehicle", 27);
        categoryRecycler16 = categoryLayout16.findViewById(R.id.sectionRecycler);
        requestTemplates("vehicle", new TemplatesLoadHandler(this, 13));

        // The category rows: a row's third value is the key its tap passes to openCategory.
        String[] keys = {"latest", "trending", "food", "chibi", "aesthetics", "nature", "animals", "flowers",
                "drawing", "christmas", "line_art", "face", "others", "cute", "tattoo", "kids", "cartoons", "sport",
                "fruits", "vegetable", "people", "anime", "cars", "vehicle"};
        // This array runs parallel to keys, matched by index. For example, index 10 is the name
        // "Line Art" with the key "line_art", and 21 is "Anime" with "anime".
        String[] names = {"Latest", "Trending", "Food", "Chibi", "Aesthetics", "Nature", "Animal", "Flowers",
                "Drawing", "Christmas", "Line Art", "Face", "Others", "Cute", "Tattoo", "Kids", "Cartoons", "Sport",
                "Fruits", "Vegetable", "People", "Anime", "Cars", "Vehicle"};
        // The loop is bounded by keys.length and also reads names[i], so names must have at least
        // as many entries as keys; both have 24 today.
        for (int i = 0; i < keys.length; i++) {
            // Every row gets the same drawable, so the rows differ only in their name and key.
            catagoryItems.add(new CatagoryModal(R.drawable.loadding_gradiant, names[i], keys[i]));
        }
        categoryRecyclerView = findViewById(R.id.categoryRecyclerView);
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the activity twice, as the context and as the owner whose
        // openCategory it can call, with mode 1 selecting its row type.
        categoryRecyclerView.setAdapter(new TemplatesAdapter(this, catagoryItems, this, 1));

        // On API 33+ the notification permission is asked for, after an explanation if the user
        // declined it before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The permission exists only from API 33, so older devices skip this block entirely.
            if (ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // This returns true only after an earlier denial. In that case a dialog explains
                // the request first, and its Okey button goes on through DialogActionListener in
                // mode 5.
                if (shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)) {
                    new AlertDialog.Builder(this)
                            .setTitle("Notification Permission")
                            .setMessage("Notification Permission is required if you want to use the app properly.")
                            .setPositiveButton("Okey", new DialogActionListener(this, 5))
                            .setNegativeButton("No Thanks", new DialogNoopListener(0))
                            .show();
                } else {
                    // On the first ask, or after the user chose not to be asked again, the system
                    // prompt is launched directly and the answer goes to ResultListener in mode 6.
                    permissionLauncher.launch(POST_NOTIFICATIONS);
                }
            }
        }

        // Consent, ad initialization and native ads all sit behind this flag, so with it false
        // none of the ad fields or placeholders are touched.
        if (AdsUnit_Admob.IS_ADS_ADMOB) {
            consentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
            // Gathering consent completes asynchronously, and its result goes to
            // AdsCallbackListener in mode 0.
            consentManager.gatherConsent(this, new AdsCallbackListener(this, 0));
            // Consent from the previous session may already allow ads.
            if (consentManager.canRequestAds() && !mobileAdsInitialized.getAndSet(true)) {
                // The atomic guard keeps this from running a second time if another path also
                // initializes after consent.
                MobileAds.initialize(this, new InitStatusListener(1));
            }
            // Calling equals on the literal "on" is null-safe: a null flag counts as off, and an
            // empty or null ad id also skips native ads.
            if ("on".equals(AdsUnit_Admob.NATIVE_ADS_ON_OFF) && !TextUtils.isEmpty(AdsUnit_Admob.NATIVE_ADS_ID)) {
                // The placeholders are shown before any ad has arrived, so they take up space even
                // if a load fails later.
                myTemplateAdPlaceholder.setVisibility(View.VISIBLE);
                trendingTemplateAdPlaceholder.setVisibility(View.VISIBLE);
                // There are two separate loaders with separate requests, one per placeholder.
                // AdsCallbackListener modes 1 and 2 tell which slot each ad fills, and
                // NativeAdFailureListener modes 2 and 3 tell which load failed.
                new AdLoader.Builder(this, AdsUnit_Admob.NATIVE_ADS_ID).forNativeAd(new AdsCallbackListener(this, 1)).withAdListener(new NativeAdFailureListener(2))
                        .build().loadAd(new AdRequest.Builder().build());
                new AdLoader.Builder(this, AdsUnit_Admob.NATIVE_ADS_ID).forNativeAd(new AdsCallbackListener(this, 2)).withAdListener(new NativeAdFailureListener(3))
                        .build().loadAd(new AdRequest.Builder().build());
            }
        }

        // This runs whether or not ads are on. Only success is listened for, so a failed update
        // check ends silently.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new AdsCallbackListener(this, 0));
    }

    /**
     * The section is inflated with attachToRoot set to false so the parent's layout params apply,
     * then added explicitly. It is returned so the caller can find its sectionRecycler.
     */
    public View addSection(LinearLayout parent, String title, int position) {
        View section = getLayoutInflater().inflate(R.layout.templates_section, parent, false);
        ((TextView) section.findViewById(R.id.sectionTitle)).setText(title);
        // The position is not used for layout; it is only what this section's see-all button
        // passes to TemplateClickListener.
        section.findViewById(R.id.sectionSeeAll).setOnClickListener(new TemplateClickListener(this, position));
        RecyclerView recyclerView = section.findViewById(R.id.sectionRecycler);
        // Three columns; every section's grid is set here, so callers never set a layout manager
        // themselves.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        parent.addView(section);
        return section;
    }

    /**
     * POSTs [{auth, pass, catagory}] to the template server; the listener gets the templates or
     * the error.
     */
    public <T extends Response.Listener<JSONArray> & Response.ErrorListener> void requestTemplates(String catagory, T listener) {
        // The body is a one-element array. For "food" it is
        // [{"auth":…,"pass":…,"catagory":"food"}], with the first two values coming from
        // ServerConfig.
        JSONArray body = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("auth", ServerConfig.auth);
            object.put("pass", ServerConfig.pass);
            object.put("catagory", catagory);
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so a failure here stops onCreate instead of
            // skipping the section.
            throw new RuntimeException(e);
        }
        body.put(object);
        // The same object serves as both the success and the error listener, which the generic
        // bound on T requires.
        RequestQueueHolder.getRequestQueue(this).add(new JsonArrayRequest(ServerConfig.baseUrl + "/data_view.php", body, listener, listener));
    }

    /**
     * Opens the category's template screen, after an interstitial when ads and interstitials are
     * on (CategoryInterstitialLoadCallback continues with openTemplate).
     */
    public void openCategory(String key, String title) {
        // Both conditions must hold for the interstitial path: the master ads flag and the
        // interstitial switch set exactly to "on".
        if (AdsUnit_Admob.IS_ADS_ADMOB && "on".equals(AdsUnit_Admob.INTERSTITIAL_ON_OFF)) {
            // Repeated taps while an ad is loading would otherwise show the dialog a second time.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // The key and title go to the callback so it can call openTemplate once the ad is
            // done.
            InterstitialAd.load(this, AdsUnit_Admob.INTERSTITIAL_ADS_ID, new AdRequest.Builder().build(),
                    new CategoryInterstitialLoadCallback(this, key, title));
        } else {
            // Without interstitials the template screen opens at once, with no loading dialog.
            openTemplate(key, title);
        }
    }

    /**
     * The extra names "catagory" and "title" must match what Latest_Templates reads.
     */
    public void openTemplate(String key, String title) {
        Intent intent = new Intent(this, Latest_Templates.class);
        intent.putExtra("catagory", key);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * The asset views must be registered before setNativeAd, which is called last so that the ad
     * binds to views that are already filled in.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Each optional asset (body, call to action, icon) hides its view when null, so the layout
        // collapses instead of showing an empty slot.
        adView.getBodyView().setVisibility(nativeAd.getBody() == null ? View.GONE : View.VISIBLE);
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        adView.getCallToActionView().setVisibility(nativeAd.getCallToAction() == null ? View.GONE : View.VISIBLE);
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        adView.getIconView().setVisibility(nativeAd.getIcon() == null ? View.GONE : View.VISIBLE);
        // The icon drawable is set only when the icon is present; its visibility was already set
        // just above.
        if (nativeAd.getIcon() != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        adView.setNativeAd(nativeAd);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the gallery chooser (TemplateClickListener 20): the photo goes to
        // Sketch_Camera through its static field.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                // The bitmap is passed through a static field, not through the Intent, and
                // Sketch_Camera is started only if the decode succeeds.
                Sketch_Camera.originalBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                startActivity(new Intent(this, Sketch_Camera.class));
            } catch (IOException e) {
                // An IOException is only logged, so a photo that cannot be read leaves the user on
                // this screen with no message.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Camera permission granted: the chooser opens; denied: the app's settings page and a toast.
        if (requestCode == 102 && grantResults.length != 0) {
            // The grant result is checked only at index 0, so this expects a request made for a
            // single permission.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent galleryIntent = new Intent();
                galleryIntent.setType("image/*");
                galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
                // Request code 100 ties this chooser to the branch in onActivityResult.
                startActivityForResult(Intent.createChooser(galleryIntent, "Select Picture"), 100);
            } else {
                // This opens the system details page for this package, built as the URI "package:"
                // followed by the package name.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Toast.makeText(this, "Camera Permission Denied. Please Access Camera Permission.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
