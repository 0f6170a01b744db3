/*
 * Plays a tutorial video bundled in the app's raw resources and optionally shows a native ad above
 * it. Two back controls use TutorialBackClickListener with codes 0 and 1, and the video's
 * prepared, completion and error events go to separate listener objects.
 */
package com.alpha.arsketchartphototosketch.activity;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import app.listeners.MediaErrorListener;
import app.listeners.TutorialBackClickListener;
import app.listeners.TutorialVideoCompletionListener;
import app.listeners.TutorialVideoPreparedListener;

import androidx.appcompat.app.AppCompatActivity;

import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.AdsUtils.admob.Admob;
import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

public class Tutorial extends AppCompatActivity {
    public VideoView videoView;
    public LinearLayout nativeAdLayout;
    public ShimmerFrameLayout adShimmerLayout;
    public TemplateView nativeAdView;
    public static final int INITIAL_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);

        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        videoView = findViewById(R.id.video_view);
        Button backButton = findViewById(R.id.back_button_help);
        backButton.setOnClickListener(new TutorialBackClickListener(this,0));

        ImageView backImage = findViewById(R.id.image_view_back);
        backImage.setOnClickListener(new TutorialBackClickListener(this,1));

        nativeAdLayout = findViewById(R.id.adview);
        adShimmerLayout = findViewById(R.id.ad_shimmer);
        nativeAdView = findViewById(R.id.my_template_intro);
        // The native ad loads only when ads are enabled and its flag equals "on"; in every other
        // case the ad container is hidden.
        if(AdsUnit_Admob.IS_ADS_ADMOB){
            if (AdsUnit_Admob.NATIVE_ADS_ON_OFF!= null && AdsUnit_Admob.NATIVE_ADS_ON_OFF.equals("on")){
                nativeAdLayout.setVisibility(View.VISIBLE);
                // The shimmer is shown as a placeholder and passed to the loader with the template
                // view.
                adShimmerLayout.setVisibility(View.VISIBLE);
                Admob.loadNativeTemplateAdsIntro(this, nativeAdView, adShimmerLayout);
            }else{
                nativeAdLayout.setVisibility(View.GONE);
            }
        }else{
            nativeAdLayout.setVisibility(View.GONE);
        }

        // The android.resource scheme with package name and raw id lets the VideoView play a file
        // bundled in the app.
        Uri uri = Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.tutorial);
        videoView.setVideoURI(uri);

        MediaController mediaController = new MediaController(this);
        // The controller is attached but set to GONE.
        mediaController.setVisibility(View.GONE);

        videoView.setMediaController(mediaController);
        videoView.animate();
        // onCreate does not start playback itself; the prepared and completion listeners get this
        // activity, the error listener gets nothing.
        videoView.setOnPreparedListener(new TutorialVideoPreparedListener(this));
        videoView.setOnCompletionListener(new TutorialVideoCompletionListener(this));
        videoView.setOnErrorListener(new MediaErrorListener());
    }
}
