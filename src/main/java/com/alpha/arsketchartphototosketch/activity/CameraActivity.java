/*
 * Camera screen that shows a template image over the live camera preview. onCreate loads ads,
 * starts the camera or requests CAMERA permission with code 102, downloads the template named by
 * the "url" extra with Picasso, and wires the seek bar, buttons and bottom bar to listener classes
 * that receive this activity. handleTouch turns drag, pinch and two-finger twist gestures into
 * translation, scale and rotation of a view, keeping its gesture state in this activity's public
 * fields. Back presses go through a confirmation dialog; exitScreen and leaveScreen bypass it.
 */
package com.alpha.arsketchartphototosketch.activity;

import androidx.appcompat.app.AlertDialog;

import app.camera.extensions.ImageCaptureExtender;

import com.squareup.picasso.Picasso;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import app.config.ServerConfig;

import app.tasks.DelayedTask;

import app.ui.ActionHandler;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AlphaSeekBarListener;
import app.listeners.CameraClickListener;
import app.listeners.DialogActionListener;
import app.listeners.DragTouchListener;

import app.dialogs.LoadingDialog;

import app.camera.CameraSession;
import core.ExtenderConfig;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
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

import me.ibrahimsn.lib.SmoothBottomBar;

public class CameraActivity extends AppCompatActivity {
    public CameraView cameraView;
    public static final int INITIAL_MODE=0;
    public int currentMode= 1;
    public ShimmerFrameLayout shimmerLayout;
    public LinearLayout seekBarLayout;
    public ImageView templateView;
    public ImageView leftButton;
    public ImageView rightButton;
    public ImageView toggleButton;
    public SeekBar seekBar;
    public FrameLayout frameLayout;
    public Bitmap sketchBitmap;
    public Bitmap colorSketchBitmap;
    public Bitmap templateBitmap;
    public  SmoothBottomBar bottomBar;
    /**
     * Difference between the view's position and the raw touch point at ACTION_DOWN, re-added on
     * each move so the view keeps the same grab point.
     */
    public float offsetX, offsetY;

    /**
     * Both pointers' x1, x2, y1, y2 from ACTION_POINTER_DOWN; null outside a two-finger gesture,
     * which turns rotation off.
     */
    public float[] pointerCoords = null;
    public float startAngle = 0f,currentAngle = 0f;
    /**
     * Set by ACTION_UP and ACTION_OUTSIDE; while true, ACTION_MOVE is ignored until the next
     * ACTION_DOWN.
     */
    public boolean pointerReleased;
    /**
     * 0 means no gesture, 1 a one-finger drag, 2 a pinch with rotation.
     */
    public int touchMode = 0;
    public final PointF downPoint = new PointF();
    public final PointF midPoint = new PointF();
    /**
     * Finger spacing at ACTION_POINTER_DOWN; the divisor for the pinch scale.
     */
    public float startDistance = 1f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_view);

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        shimmerLayout= findViewById(R.id.shimmer_view);

        //Load Ads form admob platform
        if (AdsUnit_Admob.IS_ADS_ADMOB) {
            Admob.loadInterstitialAds(this);

            // The banner is shown only when BANNER_ON_OFF is exactly "on"; the null check keeps
            // equals from being called on null.
            if (AdsUnit_Admob.BANNER_ON_OFF!=null && AdsUnit_Admob.BANNER_ON_OFF.equals("on")) {
                //banner ads
                shimmerLayout.setVisibility(View.VISIBLE);
                Admob.setBannerAds(findViewById(R.id.banner_container), this, shimmerLayout);
            }

        }


        // With CAMERA already granted the camera starts now; otherwise the request with code 102
        // is answered in onRequestPermissionsResult, which calls initCamera on grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            try {
                initCamera();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Camera: Something want wrong." , Toast.LENGTH_SHORT).show();
            }

        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 102);
        }

        templateView = findViewById(R.id.im_sketch);
        seekBar = findViewById(R.id.seek_bar);
        frameLayout=findViewById(R.id.seekbara);

        ImageView backCameraActivity = findViewById(R.id.back_camera);
        backCameraActivity.setOnClickListener(new CameraClickListener(this,0));

        leftButton =findViewById(R.id.l_l);
        rightButton =findViewById(R.id.l_r);

        seekBarLayout= findViewById(R.id.seek_bar_layout);
        toggleButton= findViewById(R.id.change_camera);
        bottomBar=findViewById(R.id.bottomBar);

        templateView.setVisibility(View.INVISIBLE);

        // Show the dialog while loading the image
        LoadingDialog loadingDialog = new LoadingDialog(this);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");

        if (url != null) {
            Picasso.get()
                    .load(ServerConfig.baseUrl + "/templates/" + url)
                    .into(templateView);

            // Set a delay of 2.2 seconds (2200 milliseconds)
            Handler handler = new Handler();
            // The loading dialog is handed to DelayedTask, which runs 2200 ms later on this
            // thread's Looper; with no url, no task is posted.
            handler.postDelayed(
                    new DelayedTask(this,
                            loadingDialog , 18,false
                    )
                    , 2200);
        }else {
            // With no "url" extra, onBackPressed runs; because it is overridden, this opens the
            // exit confirmation dialog rather than closing the screen.
            onBackPressed();
        }

        // Set up item selection listener
        bottomBar.setOnItemSelectedListener(new ActionHandler(this,5));
        templateView.setBackgroundResource(android.R.color.transparent);

        seekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this,0));
        leftButton.setOnClickListener(new CameraClickListener(this,1));
        rightButton.setOnClickListener(new CameraClickListener(this,2));

        // The drag listener is attached only if the toggle's tag is "1" when the screen is
        // created; a null tag would throw here.
        if (toggleButton.getTag().equals("1"))
            templateView.setOnTouchListener(new DragTouchListener(this,0));

        toggleButton.setOnClickListener(new CameraClickListener(this,3));
    }

    /**
     * Enables the image-capture extension only when isSupported reports true, then returns before
     * touching the camera view unless CAMERA is granted; onCreate and onRequestPermissionsResult
     * both call it and catch any exception.
     */
    public void initCamera() {// Camera setup
        cameraView = findViewById(R.id.camera);
        ImageCaptureExtender im =ImageCaptureExtender.create(new ExtenderConfig(1));

        if (im.isSupported()) {
            im.enable();
        }

        if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return;

        cameraView.p.a(this);
    }

    /**
     * Replaces the default back action with a Yes/No dialog; Yes is handled by
     * DialogActionListener, and No, having a null listener, just dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setIcon(R.drawable.ic_info_error_solid);
        dialogBuilder.setTitle(getString(R.string.exit_alert));
        dialogBuilder.setMessage(getResources().getString(R.string.exit_alert_msg));

        // Yes-Button
        String a = getResources().getString(R.string.alert_yes);
        DialogActionListener actionListener1 = new DialogActionListener(this,0);
        dialogBuilder.setPositiveButton(a, actionListener1);

        // No-Button
        String b = getResources().getString(R.string.no);
        dialogBuilder.setNegativeButton(b, null);

        dialogBuilder.create().show();
    }

    // Closes the screen without showing the exit dialog
    public static void exitScreen(CameraActivity activity) {
        activity.callSuperBackPressed();
    }

    // Closes the screen without showing the exit dialog
    public static void leaveScreen(CameraActivity activity) {
        activity.callSuperBackPressed();
    }

    /**
     * Lets the static exitScreen and leaveScreen reach the framework back handling, skipping the
     * dialog shown by the override.
     */
    private void callSuperBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        finish();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return;

        // Release happens only when CAMERA is granted and cameraView exists, and the session is
        // null-checked before release.
        if (cameraView != null && cameraView.p.e.get()) {
            CameraSession session =cameraView.p.l;
            if (session != null)session.release();

        }
    }

    /**
     * Mirrors left to right with a -1 x-scale, returning a new bitmap of the same size with
     * filtering on; a pixel at column x lands at width - 1 - x.
     */
    public static Bitmap flipHorizontal(Bitmap originalBitmap) {
        Matrix matrix = new Matrix();
        matrix.preScale(-1, 1);
        return Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 102) {
            // An empty result array ends handling early; only the first entry is read.
            if (grantResults.length==0) return;
            switch (grantResults[0]) {
                case PackageManager.PERMISSION_GRANTED:
                    // for Camera Permission
                    try {
                        initCamera();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Camera: Something want wrong." , Toast.LENGTH_SHORT).show();
                    }
                    break;

                case PackageManager.PERMISSION_DENIED:
                        // On denial the app's system settings page is opened in a new task so the
                        // user can grant CAMERA there.
                        Intent ip = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", getPackageName(), null));
                        ip.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(ip);
                        Toast.makeText(this, "Camera Permission Denied. Please Access Camera Permission.", Toast.LENGTH_SHORT).show();

                    break;
            }
        }else if (requestCode == 201){
            if (grantResults.length==0) return;
            // Both outcomes are accepted with no action for request 201.
            switch (grantResults[0]) {
                case PackageManager.PERMISSION_GRANTED:
                    break;

                case PackageManager.PERMISSION_DENIED:
                    break;
            }

        }

        if (requestCode == 30) {
            if (grantResults.length > 0) {
                // Request 30 expects two results, write storage at index 0 and read storage at
                // index 1; the success toast needs both granted.
                boolean writeStorgaeAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean readStorgaeAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                if (writeStorgaeAccepted && readStorgaeAccepted) {
                    Toast.makeText(CameraActivity.this, "Permission Granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(CameraActivity.this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(CameraActivity.this, "You Denied Permissions", Toast.LENGTH_SHORT).show();
            }
        }


    }

    /**
     * Straight-line distance between pointers 0 and 1, so the event must hold two pointers; the
     * int cast drops the fraction, e.g. dx 3, dy 4.5 gives 5.41, truncated to 5.0.
     */
    public static float pointerDistance(final MotionEvent e) {
        final float dx = e.getX(0) - e.getX(1);
        final float dy = e.getY(0) - e.getY(1);
        return (int) Math.sqrt(dx * dx + dy * dy);
    }
    /**
     * Static gesture handler: all state lives in the given activity's fields, so it works on
     * whatever view it is passed.
     */
    public static void handleTouch(CameraActivity act, View view, MotionEvent e) {
        switch (e.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                try {
                    // Example: a view at x 100 touched at raw x 150 gives offsetX -50; moving the
                    // finger to raw 200 places the view at 150.
                    act.offsetX = view.getX() - e.getRawX();
                    act.offsetY = view.getY() - e.getRawY();

                    act.downPoint.set(e.getX(), e.getY());
                    act.pointerReleased = false;
                    act.touchMode = 1;
                    act.pointerCoords = null;
                } catch (NullPointerException e1) {
                    e1.printStackTrace();
                } catch (RuntimeException e2) {
                    e2.printStackTrace();
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either of two fingers ends the gesture outright; the finger left down
                // does not resume dragging because touchMode is 0 and only ACTION_DOWN sets it
                // back to 1.
                act.touchMode = 0;
                act.pointerCoords = null;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                act.startDistance = CameraActivity.pointerDistance(e);
                // Pinch starts only if the fingers are more than 10 px apart; otherwise touchMode
                // stays as it was, so a one-finger drag carries on.
                if (act.startDistance > 10f) {
                    act.midPoint.set((e.getX(0) + e.getX(1)) / 2, (e.getY(0) + e.getY(1)) / 2);
                    act.touchMode = 2;
                }

                // save the x,y values of both pointers to calculate the angle
                act.pointerCoords = new float[4];
                act.pointerCoords[0] = e.getX(0);   //x1
                act.pointerCoords[1] = e.getX(1);   //x2
                act.pointerCoords[2] = e.getY(0);   //y1
                act.pointerCoords[3] = e.getY(1);   //y2

                // calculate the angle between x,y coords and positive x-axis
                double xx = e.getX(0) - e.getX(1);
                double yy = e.getY(0) - e.getY(1);
                // atan2 of the pointer 0 minus pointer 1 vector gives degrees in -180 to 180; e.g.
                // dx 10, dy 10 gives 45.
                act.startAngle = (float) Math.toDegrees(Math.atan2(yy, xx));
                break;

            case MotionEvent.ACTION_UP:
                if (act.touchMode == 1) {
                    float x = e.getX();
                    float y = e.getY();

                }
                act.pointerReleased = true;
                act.touchMode = 0;
                act.pointerCoords = null;
                break;

            case MotionEvent.ACTION_OUTSIDE:
                act.pointerReleased = true;
                act.touchMode = 0;
                act.pointerCoords = null;
                break;

            case MotionEvent.ACTION_MOVE:
                if (act.pointerReleased) return;

                // setDuration(0) makes the animated move take effect at once.
                if (act.touchMode == 1) {
                    // drag the view with one finger
                    view.animate().x(e.getRawX() + act.offsetX)
                            .y(e.getRawY() + act.offsetY)
                            .setDuration(0)
                            .start();
                }

                // The count check keeps getX(1) valid and leaves three-finger moves unhandled.
                if (act.touchMode == 2 && e.getPointerCount() == 2) {
                    // Scale the view
                    float newDist = CameraActivity.pointerDistance(e);
                    if (newDist > 10f) {
                        // Example: start spacing 200, now 300, current scaleX 1 gives 1.5; X and Y
                        // get the same value, so the aspect ratio is kept.
                        float scale = newDist / act.startDistance ;
                        scale *= view.getScaleX();
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }

                    // Rotate the view
                    if (act.pointerCoords != null) {
                        double moveX = e.getX(0) - e.getX(1);
                        double moveY = e.getY(0) - e.getY(1);
                        act.currentAngle = (float) Math.toDegrees(Math.atan2(moveY, moveX));

                        float rotation = view.getRotation();
                        // The angle change since ACTION_POINTER_DOWN is added to the view's
                        // present rotation; e.g. 0 then 30 degrees adds 30.
                        rotation += act.currentAngle - act.startAngle;
                        view.setRotation(rotation);
                    }
                }
                break;
        }
    }
}
