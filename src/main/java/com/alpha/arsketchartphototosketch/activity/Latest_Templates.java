/*
 * Shows a three-column grid of templates for one category fetched from the server. onCreate locks
 * the screen to portrait, sets up banner and native ads according to the AdsUnit_Admob switches,
 * and titles the screen from the "title" extra. It then shows a LoadingDialog and posts the
 * "catagory" extra in a JSON request. Both the response and any error go to TemplatesLoadCallback
 * instances that receive this activity and the dialog; the dialog is not dismissed in this file.
 */
package com.alpha.arsketchartphototosketch.activity;

import app.net.RequestQueueHolder;

import app.config.ServerConfig;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.AdsUtils.admob.Admob;
import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

import app.listeners.TemplatesLoadCallback;

import app.actions.BackClickListener;

import app.dialogs.LoadingDialog;

import app.net.requests.JsonArrayRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Latest_Templates extends AppCompatActivity {

    public RecyclerView templateRecyclerView;
    public ArrayList templateItems;
    public LoadingDialog loadingDialog;
    public static final int DEFAULT_TEMPLATE_INDEX = 0;
    public LinearLayout mainLayout, nativeAdContainer;
    public RelativeLayout bannerContainer;

    public ShimmerFrameLayout bannerShimmer, nativeAdShimmer;
    public TemplateView nativeAdView;
    public TextView titleView;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latest_templates);
        // Portrait is requested on every API level except 26 (Android O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            //noinspection SourceLockedOrientationActivity
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        bannerContainer = findViewById(R.id.bannerContainer);
        bannerShimmer = findViewById(R.id.bannerShimmer);
        nativeAdShimmer = findViewById(R.id.nativeAdShimmer);
        nativeAdView = findViewById(R.id.nativeAdView);
        nativeAdContainer = findViewById(R.id.nativeAdContainer);

        // The native container stays hidden unless ads are enabled and the native switch is
        // exactly "on". The banner shimmer is made visible only when the banner switch is "on";
        // otherwise it keeps its layout visibility.
        if (AdsUnit_Admob.IS_ADS_ADMOB) {
            if(AdsUnit_Admob.BANNER_ON_OFF != null && AdsUnit_Admob.BANNER_ON_OFF.equals("on")) {
                bannerShimmer.setVisibility(View.VISIBLE);
                LinearLayout bannerLayout = findViewById(R.id.bannerLayout);
                Admob.setBannerAds(bannerLayout, this, bannerShimmer);
            }

            if(AdsUnit_Admob.NATIVE_ADS_ON_OFF != null && AdsUnit_Admob.NATIVE_ADS_ON_OFF.equals("on")) {
                nativeAdContainer.setVisibility(View.VISIBLE);
                nativeAdShimmer.setVisibility(View.VISIBLE);
                Admob.loadNativeTemplateAdsIntro(this, nativeAdView, nativeAdShimmer);
            }else {
                nativeAdContainer.setVisibility(View.GONE);
            }
        }else{
            nativeAdContainer.setVisibility(View.GONE);
        }

        mainLayout = findViewById(R.id.mainLayout);
        ImageView backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new BackClickListener(this, 4));

        titleView = findViewById(R.id.title);
        String title = getIntent().getStringExtra("title");
        // The extra is shown with " Templates" appended, so "Animals" becomes "Animals Templates".
        titleView.setText(title + " Templates");

        templateRecyclerView = findViewById(R.id.templateRecyclerView);
        templateRecyclerView.setHasFixedSize(true);
        // Three items per row. Fixed size means changes to the items do not make the RecyclerView
        // itself resize.
        templateRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        templateItems = new ArrayList<>();

        loadingDialog = new LoadingDialog(this);
        // The guard keeps show() from being called on a dialog that is already on screen.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String catagory = getIntent().getStringExtra("catagory");

        // An empty category sends no request.
        if (!catagory.isEmpty()) {
            // The server receives a JSON array with one object holding the auth, pass and catagory
            // fields, posted to data_view.php under ServerConfig.baseUrl.
            JSONArray requestBody = new JSONArray();
            JSONObject requestParams = new JSONObject();
            try {
                requestParams.put("auth", ServerConfig.auth);
                requestParams.put("pass", ServerConfig.pass);
                requestParams.put("catagory",catagory);
            } catch (JSONException e) {
                // A JSONException from put is rethrown unchecked, which ends onCreate with a
                // crash.
                throw new RuntimeException(e);
            }
            requestBody.put(requestParams);
            // Separate TemplatesLoadCallback instances serve as the success and error listeners,
            // and both receive this activity and the loading dialog.
            JsonArrayRequest request = new JsonArrayRequest(
                    ServerConfig.baseUrl + "/data_view.php",
                    requestBody, new TemplatesLoadCallback(this, loadingDialog),
                    new TemplatesLoadCallback(this, loadingDialog)
            );
            // The request is only queued here, on the queue returned by RequestQueueHolder for
            // this context.
            RequestQueueHolder.getRequestQueue(this).add(request);
        }
    }
}
