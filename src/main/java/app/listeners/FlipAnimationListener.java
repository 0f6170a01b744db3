/*
 * Completes the second half of a card-style flip of the camera preview image. When the first
 * rotation ends, onAnimationEnd swaps in the bitmap chosen by mode (original or current image,
 * sketch, or outline), jumps the view to 270 degrees and animates it to 360, so the new image
 * turns in from edge-on. holder supplies the camera activity and, for mode 0, a tag that picks
 * between the original and the current image.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.BitmapDrawable;

import com.alpha.arsketchartphototosketch.activity.Sketch_Camera;
import holders.FlipHolder;

public final class FlipAnimationListener extends AnimatorListenerAdapter {
    public final FlipHolder holder;
    public final int mode;

    public FlipAnimationListener(FlipHolder flipHolder, int mode) {
        this.mode = mode;
        this.holder = flipHolder;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Sketch_Camera camera = (Sketch_Camera) holder.camera;
        switch (mode) {
            case 0: {
                if (holder.tag == null) {
                    camera.previewImage.setImageBitmap(Sketch_Camera.originalBitmap);
                    camera.previewImage.setRotationY(270.0f);
                    // Clearing the listener stops this object, still attached to the view's shared
                    // animator, from running again when the second rotation ends.
                    camera.previewImage.animate().rotationY(360.0f).setListener(null);
                } else {
                    // Requires the preview's drawable to be a BitmapDrawable; its bitmap is kept
                    // as templateBitmap and set back on the view.
                    camera.templateBitmap = ((BitmapDrawable) camera.previewImage.getDrawable()).getBitmap();
                    camera.previewImage.setImageBitmap(camera.templateBitmap);
                    camera.previewImage.setRotationY(270.0f);
                    camera.previewImage.animate().rotationY(360.0f).setListener(null);
                }

                break;
            }
            case 1: {
                if (camera.sketchBitmap != null) {
                    camera.previewImage.setImageBitmap(camera.sketchBitmap);
                    camera.previewImage.setRotationY(270.0f);
                    camera.previewImage.animate().rotationY(360.0f).setListener(null);
                }
                break;
            }
            default: {
                // With no outline bitmap, nothing is changed and the view keeps the rotation the
                // previous animation ended at; mode 1 does the same for a missing sketch bitmap.
                if (camera.outlineBitmap != null) {
                    camera.previewImage.setImageBitmap(camera.outlineBitmap);
                    camera.previewImage.setRotationY(270.0f);
                    camera.previewImage.animate().rotationY(360.0f).setListener(null);
                }
                break;
            }
        }
    }
}
