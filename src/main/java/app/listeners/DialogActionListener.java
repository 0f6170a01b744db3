/*
 * Handles a dialog button press for several screens; the mode, fixed at construction, chooses both
 * the screen and how target is cast. The three quit modes dismiss the dialog first. With ads on
 * they hand off to an Admob interstitial built with an InterstitialCloseAction that wraps this
 * listener; with ads off they run the activity's exit step and finish it. Mode 1 treats which as
 * the chosen item, camera or gallery. The two notification modes start the activity's permission
 * launcher.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alpha.arsketchartphototosketch.AdsUtils.admob.Admob;
import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob;
import com.alpha.arsketchartphototosketch.activity.CameraActivity;
import com.alpha.arsketchartphototosketch.activity.ImagePickerActivity;
import com.alpha.arsketchartphototosketch.activity.MainActivity;
import com.alpha.arsketchartphototosketch.activity.Photo_to_Sketch;
import com.alpha.arsketchartphototosketch.activity.Sketch_Camera;
import com.alpha.arsketchartphototosketch.activity.Templates_Activity;

import app.ui.ActionHandler;
import app.interstitial.InterstitialCloseAction;

/**
 * Dialog click listener shared by several activities.
 *
 * <p>Mode 0 — CameraActivity quit dialog (interstitial ad or finish).
 * <p>Mode 1 — Photo_to_Sketch camera / gallery chooser.
 * <p>Mode 2 — MainActivity notification permission request.
 * <p>Mode 3 — Photo_to_Sketch quit dialog (interstitial ad or finish).
 * <p>Mode 4 — Sketch_Camera quit dialog (interstitial ad or finish).
 * <p>Other modes — Templates_Activity notification permission request.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {

    public final int mode;

    /**
     * Typed as Object because the expected class depends on mode: an ActionHandler in mode 1 and
     * the activity itself otherwise; a mismatch throws ClassCastException when the button is
     * pressed.
     */
    public final Object target;

    public DialogActionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: { // ── CameraActivity quit dialog ──────────────────────
                // The dialog is dismissed before either branch, so it is gone whether an ad shows
                // or the activity finishes.
                dialog.dismiss();
                CameraActivity ctx = (CameraActivity) target;
                if (AdsUnit_Admob.IS_ADS_ADMOB) {
                    new Admob(new InterstitialCloseAction(this, 11)).ShowInterstitial(ctx, false);
                } else {
                    // With ads off, exitScreen runs before finish, so its work happens while the
                    // activity is still alive.
                    CameraActivity.exitScreen(ctx);
                    ctx.finish();
                }
                break;
            }

            case 1: { // ── Photo_to_Sketch camera / gallery chooser ────────
                ActionHandler hh = (ActionHandler) target;
                // Item 0 is the camera: if CAMERA is granted the picker opens right away,
                // otherwise the permission is requested with code 102, and the answer comes back
                // through the activity's onRequestPermissionsResult. Any which other than 0 or 1
                // does nothing.
                if (which == 0) {
                    Photo_to_Sketch act = (Photo_to_Sketch) hh.target;
                    if (ContextCompat.checkSelfPermission(act, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                        act.openImagePicker();
                    } else {
                        ActivityCompat.requestPermissions(act, new String[]{"android.permission.CAMERA"}, 102);
                    }
                } else if (which == 1) {
                    // Gallery pick
                    Photo_to_Sketch act = (Photo_to_Sketch) hh.target;
                    // The gallery picker is started for result code 100 with picker option 1 and a
                    // locked 1:1 aspect ratio.
                    Intent gallery = new Intent(act, ImagePickerActivity.class);
                    gallery.putExtra("image_picker_option", 1);
                    gallery.putExtra("lock_aspect_ratio", true);
                    gallery.putExtra("aspect_ratio_x", 1);
                    gallery.putExtra("aspect_ratio_Y", 1);
                    act.startActivityForResult(gallery, 100);
                }
                break;
            }

            case 2: { // ── MainActivity notification permission ─────────────
                MainActivity t = (MainActivity) target;
                // The permission request is launched before dismissing, and its outcome arrives in
                // the activity's launcher callback, not here.
                t.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                dialog.dismiss();
                break;
            }

            case 3: { // ── Photo_to_Sketch quit dialog ──────────────────────
                dialog.dismiss();
                Photo_to_Sketch ctx = (Photo_to_Sketch) target;
                if (AdsUnit_Admob.IS_ADS_ADMOB) {
                    new Admob(new InterstitialCloseAction(this, 12)).ShowInterstitial(ctx, false);
                } else {
                    Photo_to_Sketch.backPressedBridge(ctx);
                    ctx.finish();
                }
                break;
            }

            case 4: { // ── Sketch_Camera quit dialog ────────────────────────
                dialog.dismiss();
                Sketch_Camera ctx = (Sketch_Camera) target;
                if (AdsUnit_Admob.IS_ADS_ADMOB) {
                    // Unlike modes 0 and 3, this one closes through InterstitialCloseAction with code 8.
                    new Admob(new InterstitialCloseAction(this, 8)).ShowInterstitial(ctx, false);
                } else {
                    Sketch_Camera.goBack(ctx);
                    ctx.finish();
                }
                break;
            }

            // Every mode above 4, or below 0, lands here and expects a Templates_Activity target.
            default: { // ── Templates_Activity notification permission ──────
                Templates_Activity t = (Templates_Activity) target;
                t.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                dialog.dismiss();
                break;
            }
        }
    }
}
