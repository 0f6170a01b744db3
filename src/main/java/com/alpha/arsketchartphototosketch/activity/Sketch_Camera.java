/*
 * Shows a live camera preview with a sketch version of a chosen picture laid over it. onCreate
 * picks the source picture, either the static originalBitmap set before launch or a template
 * loaded from ServerConfig.baseUrl by the "url" extra, wraps it in a SketchImage and renders two
 * variants into sketchBitmap and outlineBitmap. A loading dialog is shown and handed to a
 * DelayedTask posted two seconds later. handleTouch keeps gesture state in the public fields
 * between events to drag, pinch-scale and rotate a view, and the listener objects wired up at the
 * end of onCreate each receive this activity.
 */
package com.alpha.arsketchartphototosketch.activity;

import androidx.appcompat.app.AlertDialog;

import app.camera.extensions.ImageCaptureExtender;

import com.squareup.picasso.Picasso;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.camera.view.CameraView;

import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.AdsUtils.admob.Admob;
import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.config.ServerConfig;

import touch.CameraTouchListener;

import app.dialogs.LoadingDialog;

import com.devs.sketchimage.SketchImage;

import holders.FlipHolder;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AlphaSeekBarListener;
import app.listeners.CameraToggleClickListener;
import app.listeners.DialogActionListener;
import app.listeners.ToggleActionListener;

import me.ibrahimsn.lib.SmoothBottomBar;

import app.tasks.DelayedTask;

import core.ExtenderConfig;

public class Sketch_Camera extends AppCompatActivity {

    /**
     * sketchBitmap and outlineBitmap come from getImageAs modes 1 and 2 at level 100 in onCreate;
     * templateBitmap is set only on the template path, to null when the preview has no drawable
     * yet.
     */
    public Bitmap sketchBitmap, outlineBitmap,templateBitmap;

    public FrameLayout overlayLayout;

    public CameraView cameraView;
    public LinearLayout controlsLayout;
    public ImageView previewImage;
    public ImageView toggleButton;
    public SmoothBottomBar bottomBar;
    public ImageView shareButton;
    public ImageView backButton;
    public ShimmerFrameLayout shimmerLayout;
    /**
     * Static, so when no "url" extra is passed it must be assigned before this activity starts,
     * because it is then the only source picture.
     */
    public static Bitmap originalBitmap;
    public SeekBar intensitySeekBar;
    public SketchImage imageProcessor;

    /**
     * Gap between the view's position and the finger's raw screen position at ACTION_DOWN, added
     * back on each move so the grab point stays under the finger.
     */
    public float dragOffsetX;
    public float dragOffsetY;

    /**
     * Holds x0, x1, y0, y1 of the two pointers from ACTION_POINTER_DOWN; non-null enables rotation
     * in ACTION_MOVE and is cleared by every up or outside event.
     */
    public float[] pointerCoords = null;
    /**
     * Set by ACTION_UP and ACTION_OUTSIDE so later ACTION_MOVE events are ignored until the next
     * ACTION_DOWN clears it.
     */
    public boolean touchFinished;
    public float startAngle = 0f;
    public float currentAngle = 0f;
    /**
     * 0 means idle, 1 a one-finger drag, 2 a two-finger pinch.
     */
    public int touchMode = 0;

    public final PointF startPoint= new PointF();
    public final PointF midPoint = new PointF();
    /**
     * Finger spacing at ACTION_POINTER_DOWN and the divisor for the scale factor; mode 2 is only
     * entered when it exceeded 10, so it is never zero when divided by.
     */
    public float startDistance = 1f;

    public int filterMode = 1;

    // Run the default back behaviour, skipping the confirmation dialog.
    public static void goBack(Sketch_Camera camera) {
        camera.superOnBackPressed();
    }

    public static void navigateBack(Sketch_Camera camera) {
        camera.superOnBackPressed();
    }

    /**
     * Returns a new bitmap flipped left to right by scaling x by -1, with filtering on; the source
     * bitmap is left as it is.
     */
    public static Bitmap mirrorBitmap(Bitmap source) {
        Matrix matrix = new Matrix();
        matrix.preScale(-1, 1);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    // One finger drags the view, two fingers scale and rotate it.
    public final void handleTouch(View view, MotionEvent event) {
        // Masking strips the pointer index bits, so POINTER_DOWN and POINTER_UP match for
        // whichever finger caused them.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                dragOffsetX = view.getX() - event.getRawX();
                dragOffsetY = view.getY() - event.getRawY();

                startPoint.set(event.getX(), event.getY());

                touchFinished = false;
                touchMode = 1;
                pointerCoords = null;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = getFingerSpacing(event);
                // Spacing of 10 px or less does not enter pinch mode, but the pointer coordinates
                // and start angle are still recorded below.
                if (startDistance > 10) {
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    touchMode = 2;
                }
                pointerCoords = new float[4];
                pointerCoords[0] = event.getX(0);
                pointerCoords[1] = event.getX(1);
                pointerCoords[2] = event.getY(0);
                pointerCoords[3] = event.getY(1);

                double deltaX = event.getX(0) - event.getX(1);
                double deltaY = event.getY(0) - event.getY(1);
                // atan2 gives the angle of the line from finger 1 to finger 0; for example dx 100
                // and dy 100 give 45 degrees.
                double radians = Math.atan2(deltaY, deltaX);
                startAngle = (float) Math.toDegrees(radians);
                break;

            case MotionEvent.ACTION_MOVE:
                if (touchFinished) return;
                if (touchMode == 1) {
                    // Raw screen coordinates are used because the view's own coordinates shift as
                    // it moves; duration 0 applies the position at once.
                    view
                            .animate()
                            .x(event.getRawX() + dragOffsetX)
                            .y(event.getRawY() + dragOffsetY)
                            .setDuration(0)
                            .start();
                }
                if (touchMode == 2 && event.getPointerCount() == 2) {
                    float spacing = getFingerSpacing(event);
                    if (spacing > 10f) {
                        // Relative to the spacing at POINTER_DOWN; for example 200 px growing to
                        // 300 px gives 1.5, multiplied into the view's current scale on this
                        // event.
                        float factor = spacing / startDistance;
                        float newScale = view.getScaleX() * factor;

                        view.setScaleX(newScale);
                        view.setScaleY(newScale);
                    }
                    if (pointerCoords != null) {
                        double deltaXx = event.getX(0) - event.getX(1);
                        double deltaYy = event.getY(0) - event.getY(1);
                        double radianss = Math.atan2(deltaYy, deltaXx);

                        currentAngle = (float) Math.toDegrees(radianss);
                        // The change from the start angle is added to the current rotation; for
                        // example a start of 30 and a current 40 degrees add 10.
                        float angle = currentAngle - startAngle;
                        view.setRotation(view.getRotation() + angle);
                    }
                    return;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (touchMode == 1) {
                    float moveX = event.getX() - startPoint.x;
                    float moveY = event.getY() - startPoint.y;
                }
                touchFinished = true;
                touchMode = 0;
                pointerCoords = null;
                break;

            case MotionEvent.ACTION_OUTSIDE:
                touchFinished = true;
                touchMode = 0;
                pointerCoords = null;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers drops to mode 0 without ending the touch, so moves do
                // nothing until a new ACTION_DOWN.
                touchMode = 0;
                pointerCoords = null;
                break;
        }
    }

    /**
     * Distance between the first two pointers, truncated to a whole number by the int cast; dx 3
     * and dy 4 give 5. The event must hold at least two pointers.
     */
    public static float getFingerSpacing(MotionEvent event) {
        float xd = event.getX(0) - event.getX(1);
        float yd = event.getY(0) - event.getY(1);
        return (int) Math.sqrt(xd * xd + yd * yd);
    }

    @Override
    public final void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(getString(R.string.warning));
        builder.setMessage(getResources().getString(R.string.sure));
        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogActionListener(this, 4));
        builder.setNegativeButton(getResources().getString(R.string.no), null);
        builder.create().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sketch_camera);

        // Portrait is locked on every version except Android 8.0.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        shimmerLayout = findViewById(R.id.banner);

        // Interstitials load whenever ads are enabled; the banner and its shimmer placeholder
        // appear only when the banner flag equals "on".
        if (AdsUnit_Admob.IS_ADS_ADMOB) {
            Admob.loadInterstitialAds(this);
            if (AdsUnit_Admob.BANNER_ON_OFF != null && AdsUnit_Admob.BANNER_ON_OFF.equals("on")) {
                shimmerLayout.setVisibility(View.VISIBLE);
                Admob.setBannerAds(findViewById(R.id.adView), this, shimmerLayout);
            }
        }

        previewImage = findViewById(R.id.image_view);
        intensitySeekBar = findViewById(R.id.intensity_slider);
        overlayLayout = findViewById(R.id.layout_help);
        ImageView closeButton = findViewById(R.id.image_view_back);
        closeButton.setOnClickListener(new CameraToggleClickListener(this, 0));

        shareButton = findViewById(R.id.share_button);
        backButton = findViewById(R.id.back_button);
        controlsLayout = findViewById(R.id.controls_layout);
        toggleButton = findViewById(R.id.toggle_button);
        bottomBar = findViewById(R.id.bottomBar);
        // Keeps the display awake while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Any exception in camera setup is logged and shown as a toast, and the rest of the screen
        // still loads; the camera is bound only if permission was already granted, as nothing here
        // requests it.
        try {
            cameraView = findViewById(R.id.camera_view);
            ImageCaptureExtender extender = ImageCaptureExtender.create(new ExtenderConfig(1));
            if (extender.isSupported()) extender.enable();

            int hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
                cameraView.p.a(this);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            Toast.makeText(this, "Camera: Something want wrong.", Toast.LENGTH_SHORT).show();
        }

        String templateUrl = getIntent().getStringExtra("url");
        Dialog loadingDialog = new LoadingDialog(this);
        if (!loadingDialog.isShowing()) loadingDialog.show();

        // With no "url" extra the static originalBitmap is used directly as the sketch source.
        if (templateUrl == null) {
            previewImage.setImageBitmap(originalBitmap);
            SketchImage filter = new SketchImage(23);
            filter.activity = this;
            filter.bitmap = originalBitmap;
            imageProcessor = filter;
            previewImage.setVisibility(View.INVISIBLE);
        } else {
            // The address is baseUrl followed by "/templates/" and the extra, so "a.png" loads
            // baseUrl/templates/a.png.
            Picasso
                    .get()
                    .load(String.format("%s%s", ServerConfig.baseUrl, "/templates/" + templateUrl))
                    .into(previewImage);

            templateBitmap = previewImage.getDrawable() == null ? null : ((BitmapDrawable) previewImage.getDrawable()).getBitmap();
            if (templateBitmap != null) {
                SketchImage filter = new SketchImage(23);
                filter.activity = this;
                filter.bitmap = templateBitmap;
                imageProcessor = filter;
            } else {
                Toast.makeText(this, "Something want wrong. try again", Toast.LENGTH_SHORT).show();
            }
            // The preview stays hidden in both branches.
            previewImage.setVisibility(View.INVISIBLE);
        }

        // Any RuntimeException here, a null imageProcessor included, is logged and leaves both
        // bitmaps null.
        try {
            sketchBitmap = imageProcessor.getImageAs(1, 100);
            outlineBitmap = imageProcessor.getImageAs(2, 100);
        } catch (RuntimeException e) {
            try {
                e.printStackTrace();
            } catch (NullPointerException e1) {
                e1.printStackTrace();
            }
        }

        Handler uiHandler = new Handler();
        uiHandler.postDelayed(new DelayedTask(this, loadingDialog, 19, false), 2000);

        // The bottom bar and share listeners also get templateUrl, which is null on the
        // originalBitmap path.
        bottomBar.setOnItemSelectedListener(new FlipHolder(3, this, templateUrl));
        previewImage.setBackgroundResource(android.R.color.transparent);
        intensitySeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this, 1));

        shareButton.setOnClickListener(new ToggleActionListener(4, this, templateUrl));
        backButton.setOnClickListener(new CameraToggleClickListener(this, 1));

        // The drag listener is attached at startup only when the layout tags the toggle "1"; the
        // tag must be set, or equals throws.
        if (toggleButton.getTag().equals("1")) {
            previewImage.setOnTouchListener(new CameraTouchListener(this, 1));
        }
        toggleButton.setOnClickListener(new CameraToggleClickListener(this, 2));
    }

    /**
     * Private bridge so the static helpers can reach the inherited back behaviour that the final
     * override replaces.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
