/*
 * Applies a seek bar's progress as the alpha of an image in one of two activities, picked by mode
 * at construction. Mode 0 drives CameraActivity's templateView, and every other mode drives
 * Sketch_Camera's previewImage.
 */
package app.listeners;

import android.widget.SeekBar;

import com.alpha.arsketchartphototosketch.activity.CameraActivity;
import com.alpha.arsketchartphototosketch.activity.Sketch_Camera;

import androidx.appcompat.app.AppCompatActivity;

/**
 * {@link SeekBar.OnSeekBarChangeListener} that applies the progress as image
 * alpha in CameraActivity (mode 0) or Sketch_Camera (other modes).
 */
public final class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * Chooses the cast for target: 0 expects a CameraActivity and anything else a Sketch_Camera,
     * so a mismatched target throws ClassCastException on the first progress change.
     */
    public final int mode;

    public final AppCompatActivity target;

    public AlphaSeekBarListener(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is passed on unscaled, so the seek bar's max sets the highest alpha value sent.
        switch (mode) {
            case 0: {
                ((CameraActivity) target).templateView.setAlpha(progress);
                break;
            }
            default: {
                ((Sketch_Camera) target).previewImage.setAlpha(progress);
                break;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0: { /* no-op */ break; }
            default: { /* no-op */ break; }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0: { /* no-op */ break; }
            default: { /* no-op */ break; }
        }
    }
}
