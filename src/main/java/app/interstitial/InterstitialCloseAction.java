/*
 * Runs when the exit interstitial closes. It picks the screen by kind, calls that activity's
 * static exit step on listener.target, then finishes the activity.
 */
package app.interstitial;

import com.alpha.arsketchartphototosketch.AdsUtils.admob.onDismiss;
import com.alpha.arsketchartphototosketch.activity.CameraActivity;
import com.alpha.arsketchartphototosketch.activity.Photo_to_Sketch;
import com.alpha.arsketchartphototosketch.activity.Sketch_Camera;

import app.listeners.DialogActionListener;

/**
 * Runs when the exit interstitial closes (or none was cached): leaves the screen the quit dialog
 * belongs to, as the dialog's no-ads branch does. 11 CameraActivity, 12 Photo_to_Sketch,
 * 8 Sketch_Camera.
 */
public final class InterstitialCloseAction implements onDismiss {
    public final DialogActionListener listener;
    public final int kind;

    public InterstitialCloseAction(DialogActionListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onDismiss() {
        // Every kind other than 11 and 12 falls to the default branch, which casts target to
        // Sketch_Camera. A kind that does not match the target's class throws ClassCastException.
        switch (kind) {
            case 11: {
                CameraActivity activity = (CameraActivity) listener.target;
                CameraActivity.exitScreen(activity);
                // In each branch finish() comes last, after the screen's own exit step.
                activity.finish();
                return;
            }
            case 12: {
                Photo_to_Sketch activity = (Photo_to_Sketch) listener.target;
                Photo_to_Sketch.backPressedBridge(activity);
                activity.finish();
                return;
            }
            default: {
                Sketch_Camera activity = (Sketch_Camera) listener.target;
                Sketch_Camera.goBack(activity);
                activity.finish();
            }
        }
    }
}
