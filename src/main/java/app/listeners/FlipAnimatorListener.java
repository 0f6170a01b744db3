/*
 * Finishes a two-stage flip of CameraActivity's templateView: when the first animation ends, the
 * view gets a new bitmap and turns the rest of the way. The mode chooses the bitmap: 0 is
 * templateBitmap, 1 is sketchBitmap and any other value is colorSketchBitmap, all read from the
 * activity held in ActionHandler.target.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.alpha.arsketchartphototosketch.activity.CameraActivity;

import app.ui.ActionHandler;

/**
 * {@link AnimatorListenerAdapter} for the CameraActivity flip animation.
 *
 * <p>Once the first half of the flip ends, the listener swaps the displayed
 * bitmap according to its mode and animates the second half.
 */
public final class FlipAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;

    public final ActionHandler holder;

    public FlipAnimatorListener(ActionHandler h, int mode) {
        super();
        this.mode = mode;
        this.holder = h;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0: {
                CameraActivity a = (CameraActivity) holder.target;
                // Setting rotationY to 270 before animating to 360 turns the new image a quarter
                // turn into a face-on view; for example, mode 1 shows sketchBitmap and animates
                // from 270 to 360 degrees. setListener(null) removes this listener from the view's
                // reused ViewPropertyAnimator, so the end of the second animation does not call
                // onAnimationEnd again.
                a.templateView.setImageBitmap(a.templateBitmap);
                ((CameraActivity) holder.target).templateView.setRotationY(270f);
                ((CameraActivity) holder.target).templateView.animate().rotationY(360f).setListener(null);
                break;
            }
            case 1: {
                CameraActivity a = (CameraActivity) holder.target;
                a.templateView.setImageBitmap(a.sketchBitmap);
                ((CameraActivity) holder.target).templateView.setRotationY(270f);
                ((CameraActivity) holder.target).templateView.animate().rotationY(360f).setListener(null);
                break;
            }
            default: {
                CameraActivity a = (CameraActivity) holder.target;
                a.templateView.setImageBitmap(a.colorSketchBitmap);
                ((CameraActivity) holder.target).templateView.setRotationY(270f);
                ((CameraActivity) holder.target).templateView.animate().rotationY(360f).setListener(null);
                break;
            }
        }
    }
}
