/*
 * Robolectric tests of the two camera overlay screens, CameraActivity and Sketch_Camera: loading a
 * template or photo under a loading dialog, the bottom bar's flips between original, sketch and
 * outline bitmaps, mirror, opacity, lock, drag, pinch, the permission branches and the back
 * confirmation with and without an interstitial. Screens are built in two steps, created and then
 * shown, so a test can wait in real time for Picasso's image before the main looper's clock moves.
 * Helpers build one- and two-finger MotionEvents and send them either straight to a view or
 * through the window.
 */
package com.alpha.arsketchartphototosketch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob;
import com.alpha.arsketchartphototosketch.activity.CameraActivity;
import com.alpha.arsketchartphototosketch.activity.Sketch_Camera;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** CameraActivity and Sketch_Camera over the camera stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CameraScreensTest {

    /**
     * Ad flags and originalBitmap are static, so they outlive each activity and are reset before
     * every test.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.serverAndConfig();
        AppTestSupport.picasso();
        AdsUnit_Admob.IS_ADS_ADMOB = false;
        // Cleared so a screen built without a photo finds none; the photo tests set it themselves
        // before create.
        Sketch_Camera.originalBitmap = null;
        // Granted by default; cameraPermissionBranches denies it where it needs to.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** The picked photo. (Legacy graphics: a mirrored copy has no pixels to compare.) */
    private static Bitmap photo() {
        // Blank 40x40 bitmap: the tests compare bitmaps by identity, never by pixels.
        return Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
    }

    /** Real time for Picasso's threads, the clock moved 5 ms a step (its batch waits 200 ms). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 300 steps of 20 ms real sleep and 5 ms of virtual time, so about 6 s real and
        // 1.5 s virtual before the condition is given up.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        }
        // Checked once more after the loop so a timeout fails the test instead of passing
        // silently.
        assertTrue(done.getAsBoolean());
    }

    /** Only onCreate: the host's visible() step runs the main looper about 2 s on. */
    private static <T extends Activity> ActivityController<T> created(Class<T> k, String img) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), k);
        if (img != null) i.putExtra("url", img);
        // Stops after onCreate so the caller decides when the looper's clock may move.
        return Robolectric.buildActivity(k, i).create();
    }

    private static <T extends Activity> T shown(ActivityController<T> c) {
        // visible() attaches the window, which the tap and pinch helpers need for
        // getLocationInWindow and window dispatch.
        return c.start().postCreate(null).resume().visible().get();
    }

    private static CameraActivity camera(String img) {
        return shown(created(CameraActivity.class, img));
    }

    private static Sketch_Camera sketch() throws Exception {
        // Set before create because the screen builds its sketch from it during onCreate; the
        // photo test checks sketchBitmap right after create.
        Sketch_Camera.originalBitmap = photo();
        Sketch_Camera s = shown(created(Sketch_Camera.class, null));
        // 2.1 s lets the screen's delayed reveal run, after which the loading dialog is closed and
        // the preview visible.
        AppTestSupport.idle(2100);
        return s;
    }

    /** Waits for Picasso's image before the clock moves, then lets the 2.2 s task run. */
    private static CameraActivity loadedCamera(String img) throws Exception {
        ActivityController<CameraActivity> c = created(CameraActivity.class, img);
        waitFor(() -> c.get().templateView.getDrawable() != null);
        shown(c);
        // 2.3 s passes the 2.2 s task with a margin.
        AppTestSupport.idle(2300);
        return c.get();
    }

    /** Finger 0 at (100,100), finger 1 at (x,y). */
    private static MotionEvent two(int action, float x, float y) {
        return two(action, 100, 100, x, y);
    }

    /** Finger 0 at (x0,y0), finger 1 at (x1,y1). */
    private static MotionEvent two(int action, float x0, float y0, float x1, float y1) {
        // Pointer ids 0 and 1 match pointer indexes 0 and 1, so getX(0) and getX(1) read these
        // coordinates.
        MotionEvent.PointerProperties[] pp = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        pp[0].id = 0; pp[1].id = 1;
        MotionEvent.PointerCoords[] pc = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        pc[0].x = x0; pc[0].y = y0; pc[1].x = x1; pc[1].y = y1;
        // Arguments after the coordinates are meta state, button state, x and y precision 1,
        // device id, edge flags, source and flags, all 0 but the precisions.
        return MotionEvent.obtain(0, 0, action, 2, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Through the window, as a real finger delivers it: two fingers on the view's centre spread
     * from 100 to 150 px while their line turns from 0 to 30 degrees, in five moves. The view
     * ends at x1.5 and +30 degrees.
     */
    private static void pinch(Activity a, View v) {
        float scale = v.getScaleX(), rotation = v.getRotation();
        int[] at = new int[2];
        ((View) v.getParent()).getLocationInWindow(at);
        // Window coordinates of the view's centre: the parent's window offset plus the view's x
        // and y, which include its translation, plus half its size.
        float cx = at[0] + v.getX() + v.getWidth() / 2f, cy = at[1] + v.getY() + v.getHeight() / 2f;
        // The bar's flip leaves rotationY at 360, the same turn as 0; the host's legacy graphics
        // would then leave the rotation out of the matrix that maps the fingers into the view.
        v.setRotationY(0f);
        // The first finger lands 50 px right of the centre, the same spot finger 0 takes at step 0
        // (dx 50, dy 0).
        a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cx + 50, cy, 0));
        for (int i = 0; i <= 5; i++) {
            // At step i each finger sits 50 + 5i px from the centre at 6i degrees, opposite each
            // other, so the spacing runs 100, 110 ... 150 and the line's angle 0, 6 ... 30
            // degrees.
            float dx = (float) ((50 + 5 * i) * Math.cos(Math.toRadians(6 * i)));
            float dy = (float) ((50 + 5 * i) * Math.sin(Math.toRadians(6 * i)));
            // Step 0 is the second finger landing, its pointer index 1 packed above bit 8 of the
            // action.
            int action = i == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << 8) : MotionEvent.ACTION_MOVE;
            a.dispatchTouchEvent(two(action, cx + dx, cy + dy, cx - dx, cy - dy));
        }
        // 150 / 100 = 1.5 times the scale the pinch started from.
        assertEquals(scale * 1.5f, v.getScaleY(), 0.01f);
        assertEquals(rotation + 30f, v.getRotation(), 0.5f);
    }

    /** Visibilities, VISIBLE 0, INVISIBLE 4, GONE 8. */
    private static String vis(View... views) {
        StringBuilder b = new StringBuilder();
        // Codes joined by spaces, so a shown panel over a hidden bar reads "0 8".
        for (View v : views) b.append(v.getVisibility()).append(' ');
        return b.toString().trim();
    }

    private static Bitmap shown(ImageView v) {
        // Throws if the drawable is not a BitmapDrawable, which itself fails the test.
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    /** One finger from (10,10) to (10+dx,10); returns how far the view moved. */
    private static float drag(View v, float dx) throws Exception {
        float x0 = v.getX();
        // Sent to the view directly with no window offset, so the finger's move of dx reaches the
        // listener unchanged.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10 + dx, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10 + dx, 10, 0));
        // Lets anything the drag posted run before the position is read.
        AppTestSupport.idle(50);
        return v.getX() - x0;
    }

    /** A finger's tap at the view's centre, dispatched to the window. */
    private static void tap(Activity a, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View window = a.getWindow().getDecorView();
        // Dispatched through the decor view so hit testing picks whichever view is on top at that
        // point, not the view named.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 10 ms after the down, a short press that counts as a click.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a bar item and lets the flip (to 90, swap, 270 to 360) run. */
    private static void bar(View barView, int item, View image) throws Exception {
        ((android.view.ViewGroup) barView).getChildAt(item).performClick();
        // 1.5 s covers both halves of the flip animation.
        AppTestSupport.idle(1500);
        // 360 shows the second half-turn finished, not only the swap at 90.
        assertEquals(360f, image.getRotationY(), 0.1f);
    }

    /** Yes (or No) in the dialog shown last; returns whether the screen is leaving. */
    private static boolean answer(int button, Activity a) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Lets the dialog's click handler and anything it posts run before the finishing state is
        // read.
        AppTestSupport.idle(10);
        return a.isFinishing();
    }

    @Test
    public void cameraActivityLoadsTemplateUnderLoadingDialogAndBarFlips() throws Exception {
        // The CameraActivity screen with template latest_1.png; the template server answers it.
        ActivityController<CameraActivity> c = created(CameraActivity.class, "latest_1.png");
        CameraActivity a = c.get();
        // The camera is bound already in onCreate, before start.
        assertSame("camera bound to the screen", a, a.cameraView.p.owner);
        // The loading dialog shows during onCreate and the template stays INVISIBLE (4) until the
        // delayed reveal.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("4", vis(a.templateView));
        waitFor(() -> a.templateView.getDrawable() != null);
        shown(c);
        AppTestSupport.idle(2300);
        assertFalse(loading.isShowing());
        assertEquals("0", vis(a.templateView));
        // The server's templates are 64 px wide.
        assertEquals("the server's 64x64 template", 64, a.templateBitmap.getWidth());

        // Item 1 shows the sketch, 2 the colour sketch and 0 the template again.
        bar(a.bottomBar, 1, a.templateView);
        assertSame(a.sketchBitmap, shown(a.templateView));
        bar(a.bottomBar, 2, a.templateView);
        assertSame(a.colorSketchBitmap, shown(a.templateView));
        bar(a.bottomBar, 0, a.templateView);
        assertSame(a.templateBitmap, shown(a.templateView));
    }

    @Test
    public void cameraActivityOverlayControls() throws Exception {
        CameraActivity a = loadedCamera("latest_3.png");
        // mirror: "1" -> "2" shows a mirrored copy, "2" -> "1" the template again
        a.leftButton.performClick();
        // The tag holds the mirror state.
        assertEquals("2", a.leftButton.getTag());
        assertNotSame(a.templateBitmap, shown(a.templateView));
        a.leftButton.performClick();
        assertEquals("1", a.leftButton.getTag());
        assertSame(a.templateBitmap, shown(a.templateView));
        // a bar item resets the mirror
        a.leftButton.performClick();
        bar(a.bottomBar, 1, a.templateView);
        assertEquals("1", a.leftButton.getTag());
        assertSame(a.sketchBitmap, shown(a.templateView));

        ((SeekBar) a.findViewById(R.id.seek_bar)).setProgress(100);
        // The progress is used as the image alpha as it is: 100 gives 100.
        assertEquals(100, a.templateView.getImageAlpha());

        // Unlocked, a 50 px drag moves the template 50 px.
        assertEquals(50f, drag(a.templateView, 50), 0.5f);
        // The dragged template stays below the bars: taps on the window still reach mirror, the eye, a bar item and lock.
        tap(a, a.leftButton);
        assertEquals("2", a.leftButton.getTag());
        tap(a, a.leftButton);
        tap(a, a.rightButton);
        assertEquals("2", a.rightButton.getTag());
        tap(a, a.rightButton);
        tap(a, ((android.view.ViewGroup) a.bottomBar).getChildAt(2));
        // The bar item tapped through the window starts the same flip as a click, so the flip time
        // is waited for here as well.
        AppTestSupport.idle(1500);
        assertSame(a.colorSketchBitmap, shown(a.templateView));
        tap(a, a.toggleButton);
        // Locked, the same drag leaves the template where it is.
        assertEquals("locked", 0f, drag(a.templateView, 50), 0.5f);
        a.toggleButton.performClick();
        // Unlocked again, a drag to the left works too.
        assertEquals(-30f, drag(a.templateView, -30), 0.5f);

        // two fingers 100 apart at 180 degrees, then 200 apart at -90: scale x2, rotation -270
        View v = a.templateView;
        // The first finger at (100,100); the two-finger events below keep it there.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        v.dispatchTouchEvent(two(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 200, 100));
        v.dispatchTouchEvent(two(MotionEvent.ACTION_MOVE, 100, 300));
        assertEquals(2f, v.getScaleY(), 0.01f);
        assertEquals(-270f, v.getRotation(), 0.5f);
        // The pinch starts from x2 and -270, so it ends at x3 and -240.
        pinch(a, v);

        // controls: "1" shows the opacity panel and hides the bar, "2" the reverse
        a.rightButton.performClick();
        assertEquals("2", a.rightButton.getTag());
        // Opacity panel VISIBLE (0), bottom bar GONE (8).
        assertEquals("0 8", vis(a.seekBarLayout, a.bottomBar));
        a.rightButton.performClick();
        assertEquals("1", a.rightButton.getTag());
        assertEquals("8 0", vis(a.seekBarLayout, a.bottomBar));
    }

    @Test
    public void cameraPermissionBranches() throws Exception {
        // Denied before the screen exists, so onCreate finds no permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        CameraActivity a = camera("latest_2.png");
        assertNull("not started without the permission", a.cameraView);
        // Without the permission the screen asks for it with request code 102.
        assertEquals(102, shadowOf(a).getLastRequestedPermission().requestCode);
        // A -1 (denied) result opens the app's system settings page for this package and still
        // binds no camera.
        a.onRequestPermissionsResult(102, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals("package:" + a.getPackageName(), settings.getDataString());
        assertNull(a.cameraView);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A 0 (granted) result binds the camera to the screen there and then.
        a.onRequestPermissionsResult(102, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        assertSame(a, a.cameraView.p.owner);

        // Sketch_Camera asks for nothing and binds no camera without the permission
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Sketch_Camera.originalBitmap = photo();
        Sketch_Camera s = shown(created(Sketch_Camera.class, null));
        // The camera view exists but has no owner, and no permission request was made.
        assertNull(s.cameraView.p.owner);
        assertNull(shadowOf(s).getLastRequestedPermission());

        // CameraActivity without a template asks to leave at once
        CameraActivity none = camera(null);
        // With no "url" extra an AlertDialog asks to leave, and the screen keeps running until it
        // is answered.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertFalse(none.isFinishing());
    }

    @Test
    public void sketchCameraWithPhotoModesMirrorAndControls() throws Exception {
        // Photo mode: the picked bitmap instead of a template url.
        Sketch_Camera.originalBitmap = photo();
        ActivityController<Sketch_Camera> c = created(Sketch_Camera.class, null);
        Sketch_Camera s = c.get();
        assertSame(s, s.cameraView.p.owner);
        assertNotNull(s.sketchBitmap);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("4", vis(s.previewImage));
        shown(c);
        AppTestSupport.idle(2100);
        assertFalse(loading.isShowing());
        assertEquals("0", vis(s.previewImage));
        // The first preview is the picked photo itself.
        assertSame(Sketch_Camera.originalBitmap, shown(s.previewImage));

        bar(s.bottomBar, 1, s.previewImage);
        assertSame(s.sketchBitmap, shown(s.previewImage));
        s.shareButton.performClick();
        assertEquals("2", s.shareButton.getTag());
        // Mirroring shows a new bitmap, not the sketch.
        assertNotSame(s.sketchBitmap, shown(s.previewImage));
        bar(s.bottomBar, 2, s.previewImage);
        assertEquals("bar item resets the mirror", "1", s.shareButton.getTag());
        assertSame(s.outlineBitmap, shown(s.previewImage));
        bar(s.bottomBar, 0, s.previewImage);
        s.shareButton.performClick();
        // Mirror on the original photo gives a copy; a second click brings back the photo itself.
        assertNotSame(Sketch_Camera.originalBitmap, shown(s.previewImage));
        s.shareButton.performClick();
        assertSame(Sketch_Camera.originalBitmap, shown(s.previewImage));

        // The intensity slider sets the preview's alpha to its progress.
        s.intensitySeekBar.setProgress(70);
        assertEquals(70, s.previewImage.getImageAlpha());

        assertEquals(30f, drag(s.previewImage, 30), 0.5f);
        s.toggleButton.performClick();
        assertEquals("locked", 0f, drag(s.previewImage, 30), 0.5f);
        s.toggleButton.performClick();
        assertEquals(20f, drag(s.previewImage, 20), 0.5f);
        pinch(s, s.previewImage);

        // The back button toggles the controls panel against the bottom bar, with tag "2" while
        // the panel shows.
        s.backButton.performClick();
        assertEquals("2", s.backButton.getTag());
        assertEquals("0 8", vis(s.controlsLayout, s.bottomBar));
        s.backButton.performClick();
        assertEquals("8 0", vis(s.controlsLayout, s.bottomBar));
    }

    @Test
    public void sketchCameraWithTemplate() throws Exception {
        // Template mode on this screen: the "url" extra is loaded from the server.
        ActivityController<Sketch_Camera> c = created(Sketch_Camera.class, "others_2.png");
        // Waits before the clock moves, as in loadedCamera.
        waitFor(() -> c.get().previewImage.getDrawable() != null);
        Sketch_Camera s = shown(c);
        AppTestSupport.idle(2100);
        assertEquals("0", vis(s.previewImage));
        // The server's 64 px template, with its sketch made as well.
        assertEquals(64, s.templateBitmap.getWidth());
        assertNotNull(s.sketchBitmap);
        bar(s.bottomBar, 0, s.previewImage);
        assertSame(s.templateBitmap, shown(s.previewImage));
        s.shareButton.performClick();
        assertNotSame(s.templateBitmap, shown(s.previewImage));
        s.shareButton.performClick();
        assertSame(s.templateBitmap, shown(s.previewImage));
    }

    @Test
    public void backConfirmYesLeavesNoStays() throws Exception {
        CameraActivity a = loadedCamera("latest_1.png");
        a.findViewById(R.id.back_camera).performClick();
        // No keeps the screen; back press and the back button both ask.
        assertFalse("No stays", answer(DialogInterface.BUTTON_NEGATIVE, a));
        a.onBackPressed();
        assertTrue(answer(DialogInterface.BUTTON_POSITIVE, a));

        Sketch_Camera s = sketch();
        s.findViewById(R.id.image_view_back).performClick();
        TextView msg = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Sketch_Camera's dialog text is the sure string.
        assertEquals(s.getString(R.string.sure), msg.getText().toString());
        assertTrue(answer(DialogInterface.BUTTON_POSITIVE, s));
    }

    @Test
    public void backWithAdsGoesThroughInterstitial() throws Exception {
        // Ads on with the banner off, so only the interstitial takes part.
        AdsUnit_Admob.IS_ADS_ADMOB = true;
        AdsUnit_Admob.BANNER_ON_OFF = "off";
        AdsUnit_Admob.INTERSTITIAL_ADS_ID = "test-interstitial";
        // Round 0 checks CameraActivity, round 1 Sketch_Camera.
        for (int k = 0; k < 2; k++) {
            // Cleared so the next assert proves this screen loaded its own ad.
            AdsUnit_Admob.mInterstitialAd = null;
            Activity a = k == 0 ? loadedCamera("latest_1.png") : sketch();
            assertNotNull("interstitial loaded by the screen", AdsUnit_Admob.mInterstitialAd);
            a.onBackPressed();
            assertTrue(answer(DialogInterface.BUTTON_POSITIVE, a));
            // Showing the ad on Yes uses it up.
            assertNull("shown and used up", AdsUnit_Admob.mInterstitialAd);
        }
        // Restored for the tests that follow.
        AdsUnit_Admob.IS_ADS_ADMOB = false;
    }
}
