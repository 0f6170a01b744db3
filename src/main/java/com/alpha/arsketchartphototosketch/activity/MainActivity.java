/*
 * Hosts the home screen: a navigation drawer, six feature tiles wired to MainMenuClickListener, a
 * counter-driven tutorial dialog, the notification permission request on Android 13 and later,
 * consent-gated ad setup with an optional muted video native ad, and an app-update check.
 * Permission results for codes 102 and 103 lead to the templates screen or to an image chooser.
 * The chosen image comes back through onActivityResult with code 100, is decoded to a bitmap and
 * is handed to Sketch_Camera. openLinkInChrome opens a link in a Chrome custom tab when Chrome can
 * be launched, and otherwise in the default viewer.
 */
package com.alpha.arsketchartphototosketch.activity;

import static android.Manifest.permission.POST_NOTIFICATIONS;

import androidx.browser.customtabs.CustomTabsIntent;

import app.camera.extensions.ExtenderBase;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob;
import com.alpha.arsketchartphototosketch.AdsUtils.admob.GoogleMobileAdsConsentManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.navigation.NavigationView;

import androidx.activity.result.ActivityResultLauncher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;

import handlers.ButtonClickListener;

import androidx.browser.customtabs.CustomTabColorSchemeParams;

import app.result.callbacks.ResultListener;

import app.navigation.NavigationItemListener;

import app.result.handlers.ResultCallback;

import app.listeners.DialogActionListener;
import app.listeners.MainActivityCallback;
import app.listeners.MainMenuClickListener;
import app.listeners.NativeAdFailureListener;
import app.listeners.DialogNoopListener;
import app.listeners.InitStatusListener;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends AppCompatActivity {
    public LinearLayout featureLayout0, featureLayout1, featureLayout2, featureLayout3, featureLayout4, featureLayout5;
    public ShimmerFrameLayout adShimmerLayout;
    public GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    public ImageView fallbackImage;
    /**
     * getAndSet flips this to true on the first initialization, so any later check of the flag
     * skips MobileAds.initialize.
     */
    public final AtomicBoolean initialMobileAdsInitializeCalled = new AtomicBoolean(false);
    public static final int DEFAULT_VALUE = 0;

    public ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;
    public ImageView menuButton;
    public NavigationView navigationView;

    /**
     * Default shared preferences, holding the launch counter under key "7".
     */
    public SharedPreferences preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            //noinspection SourceLockedOrientationActivity
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        fallbackImage = findViewById(R.id.fallbackImage);
        adShimmerLayout = findViewById(R.id.adShimmerLayout);
        featureLayout2 = findViewById(R.id.featureLayout2);
        featureLayout3 = findViewById(R.id.featureLayout3);
        featureLayout4 = findViewById(R.id.featureLayout4);
        featureLayout5 = findViewById(R.id.featureLayout5);
        featureLayout0 = findViewById(R.id.cameraLay);
        featureLayout1 = findViewById(R.id.galleryLay);

        drawerLayout = findViewById(R.id.main);
        menuButton = findViewById(R.id.menu);
        navigationView = findViewById(R.id.navigation_view);

        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState matches the toggle's indicator to the drawer's current open or closed state.
        drawerToggle.syncState();
        // The runtime notification permission exists only from API 33. When a rationale is due, a
        // dialog explains it first and DialogActionListener handles its positive button; otherwise
        // the system prompt opens through permissionLauncher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if (ContextCompat.checkSelfPermission(MainActivity.this, POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED){
                if (shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)){
                    new AlertDialog.Builder(this)
                            .setTitle("Notification Permission")
                            .setMessage("Notification Permission is required if you want to use the app properly.")
                            .setPositiveButton("Okey", new DialogActionListener( this, 2))
                            .setNegativeButton("No Thanks", new DialogNoopListener(0))
                            .show();
                }else {
                    permissionLauncher.launch(POST_NOTIFICATIONS);
                }
            }
        }
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this, 6));

        // Create SharedPreferences to load dialog counter
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The counter under key "7" counts creations of this activity and is read before it is
        // incremented. A stored 10 shows the tutorial and saves 11, and a stored 0 never shows it.
        // A stored -1 is never incremented and never shows the tutorial, so it keeps the dialog
        // off permanently.
        int dialogCounter = preferences.getInt("7", DEFAULT_VALUE);

        if (dialogCounter > 0 && dialogCounter % 10 == 0) {
            ExtenderBase.showTutorialDialog(this);
        }

        if (dialogCounter != -1) {
            // Increment dialog counter
            dialogCounter++;
            // Save updated dialog counter
            preferences.edit().putInt("7", dialogCounter).apply();
        }

        if (AdsUnit_Admob.IS_ADS_ADMOB) {
            googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());

            // Consent gathering reports back to MainActivityCallback later. The check below does
            // not wait for it, so initialization can start right away.
            googleMobileAdsConsentManager.gatherConsent(this, new MainActivityCallback(this));

            // This sample attempts to load ads using consent obtained in the previous session.
            if (googleMobileAdsConsentManager.canRequestAds() && !initialMobileAdsInitializeCalled.getAndSet(true)) {
                MobileAds.initialize(this, new InitStatusListener(0));
            }

            // A video native ad is requested only if the switch is exactly "on" and the ad unit ID
            // is non-empty. If the switch is on but the ID is empty, this code neither loads an ad
            // nor shows the fallback image.
            if (AdsUnit_Admob.VIDEO_NATIVE_ADS_ON_OFF != null && AdsUnit_Admob.VIDEO_NATIVE_ADS_ON_OFF.equals("on")) {
                if (AdsUnit_Admob.VIDEO_NATIVE_ADS_ID != null && !TextUtils.isEmpty(AdsUnit_Admob.VIDEO_NATIVE_ADS_ID)) {
                    AdLoader.Builder builder = new AdLoader.Builder(this, AdsUnit_Admob.VIDEO_NATIVE_ADS_ID);

                    // OnLoadedListener implementation.
                    builder.forNativeAd(new MainActivityCallback(this));

                    // Set ad options to request video-based native ads
                    VideoOptions videoOptions = new VideoOptions.Builder()
                            .setStartMuted(true) // Mute the video initially
                            .build();
                    // The mute setting travels inside the native options, so it takes effect only
                    // once withNativeAdOptions is applied to the builder.
                    NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions)
                            .build();
                    builder.withNativeAdOptions(nativeAdOptions);

                    // Configure ad listener to handle failures
                    AdListener adListener = new NativeAdFailureListener(0);
                    builder.withAdListener(adListener);

                    AdLoader adLoader = builder.build();

                    // Load the ad
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // loadAd returns at once; a loaded ad goes to the forNativeAd callback and a
                    // failure goes to NativeAdFailureListener.
                    adLoader.loadAd(adRequest);
                }
            } else {
                // The fallback image replaces the shimmer placeholder when the video ad switch is
                // off; the else branch below does the same when AdMob ads are off.
                fallbackImage.setVisibility(View.VISIBLE);
                adShimmerLayout.setVisibility(View.GONE);
            }
        } else {
            fallbackImage.setVisibility(View.VISIBLE);
            adShimmerLayout.setVisibility(View.GONE);
        }

        featureLayout0.setOnClickListener(new MainMenuClickListener(this, 0));

        featureLayout1.setOnClickListener(new MainMenuClickListener(this, 1));

        menuButton.setOnClickListener(new ButtonClickListener( this,5));

        registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ResultCallback(23)
        );
        featureLayout2.setOnClickListener(new MainMenuClickListener(this, 2));
        featureLayout3.setOnClickListener(new MainMenuClickListener(this, 3));
        featureLayout4.setOnClickListener(new MainMenuClickListener(this, 4));
        featureLayout5.setOnClickListener(new MainMenuClickListener(this, 5));

        // Update info is fetched asynchronously. Only a successful result reaches
        // MainActivityCallback, and failures are not handled here.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new MainActivityCallback(this));
    }

    /**
     * Registered in a field initializer, which runs at construction and so before the activity
     * starts, as registerForActivityResult requires; onCreate can then launch it.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            new ResultListener(6));

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is the image chooser started in onRequestPermissionsResult; a cancelled pick or
        // a result without data is ignored.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                Intent intent = new Intent(this, Sketch_Camera.class);
                // The bitmap is handed over through a static field rather than the intent, so it
                // is set before Sketch_Camera starts. On IOException nothing opens and a toast says so.
                Sketch_Camera.originalBitmap = bitmap;
                startActivity(intent);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Something want wrong. try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. Granted opens the image chooser (102) or the
        // templates screen (103); denied opens this app's system settings page and shows a toast.
        // An empty result, as from a cancelled request, does nothing.
        if (requestCode == 102 || requestCode == 103) {
            if (grantResults.length != 0) {
                int cameraPermission = grantResults[0];
                if (cameraPermission == PackageManager.PERMISSION_GRANTED && requestCode == 103) {
                    startActivity(new Intent(this, Templates_Activity.class));
                } else if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
                    Intent galleryIntent = new Intent();
                    galleryIntent.setType("image/*");
                    galleryIntent.setAction(Intent.ACTION_GET_CONTENT);

                    // The result comes back to onActivityResult with request code 100.
                    startActivityForResult(Intent.createChooser(galleryIntent, "Select Picture"), 100);
                } else if (cameraPermission == PackageManager.PERMISSION_DENIED) {
                    Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));

                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);

                    Toast.makeText(MainActivity.this, "Camera Permission Denied. Please Access Camera Permission.", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 201) {
            if (grantResults.length != 0) {
                int cameraPermission = grantResults[0];
            }
        }
        // This check is separate from the chain above. The success toast needs both the first and
        // the second results granted, and an empty array gives its own toast.
        if (requestCode == 30) {
            if (grantResults.length > 0) {
                boolean CameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean storagePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                if (CameraPermission && storagePermission) {
                    Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "You Denied Permissions", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Checks whether Chrome has a launch intent. If it has none, the link goes to an ACTION_VIEW
     * intent; otherwise it opens in a Chrome custom tab with a white toolbar. Any exception, such
     * as no app able to handle the link, is printed and swallowed, so the caller sees nothing
     * happen.
     */
    public static void openLinkInChrome(Activity mainActivity, String link) {
        try {
            PackageManager packageManager = mainActivity.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage("com.android.chrome");

            if (intent == null) {
                // Chrome browser is not installed, open link in default browser
                Intent defaultBrowserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                mainActivity.startActivity(defaultBrowserIntent);
            } else {
                // Chrome browser is installed, start CustomTabsIntent
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // ORing with 0xff000000 forces full alpha. White already parses to 0xFFFFFFFF, so
                // the value stays 0xFFFFFFFF, which is -1 as an int.
                Integer toolbarColor = Color.parseColor("#FFFFFF") | 0xff000000;
                builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(toolbarColor).build());
                CustomTabsIntent customTabsIntent = builder.build();

                Intent customTabsIntentIntent = customTabsIntent.intent;
                // Pinning the package keeps the tab in Chrome rather than in another browser that
                // supports custom tabs.
                customTabsIntentIntent.setPackage("com.android.chrome");
                // NEW_TASK is needed because launchUrl receives the application context, which is
                // not an Activity.
                customTabsIntentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                Uri uri = Uri.parse(link);
                customTabsIntent.launchUrl(mainActivity.getApplicationContext(), uri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so pressing back never closes this activity directly; it only shows
        // the template dialog.
        ExtenderBase.showTemplateDialog(this);
    }
}
