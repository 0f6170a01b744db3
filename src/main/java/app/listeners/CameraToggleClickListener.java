/*
 * Handles clicks on the sketch camera screen, choosing the action by the mode fixed at
 * construction: 0 acts as back, 1 shows or hides the controls panel, and any other value switches
 * the preview between free and locked touch handling. The button tags "1" and "2" carry each
 * toggle's state from one click to the next.
 */
package app.listeners;

import android.view.View;

import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.activity.Sketch_Camera;
import app.touch.LockedTouchListener;
import touch.CameraTouchListener;

public final class CameraToggleClickListener implements View.OnClickListener {
    public final Sketch_Camera camera;
    public final int mode;

    public CameraToggleClickListener(Sketch_Camera camera, int mode) {
        this.mode = mode;
        this.camera = camera;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                camera.onBackPressed();
                break;
            }
            case 1: {
                // Tag "1" means the controls are hidden: show the panel, hide the bottom bar and
                // flip the tag, so the next click takes the other branch.
                if (camera.backButton.getTag().equals("1")) {
                    camera.controlsLayout.setVisibility(View.VISIBLE);
                    camera.backButton.setTag("2");
                    camera.backButton.setImageDrawable(camera.getDrawable(R.drawable.controls_shown));
                    camera.bottomBar.setVisibility(View.GONE);
                    break;
                } else if (camera.backButton.getTag().equals("2")) {
                    camera.controlsLayout.setVisibility(View.GONE);
                    camera.backButton.setTag("1");
                    camera.backButton.setImageDrawable(camera.getDrawable(R.drawable.controls_hidden));
                    camera.bottomBar.setVisibility(View.VISIBLE);
                    break;
                }
                // A tag other than "1" or "2" leaves the screen unchanged.
                break;
            }
            default: {
                if (camera.toggleButton.getTag().equals("1")) {
                    camera.toggleButton.setTag("2");
                    camera.toggleButton.setImageDrawable(camera.getDrawable(R.drawable.touch_locked));
                    // Locking puts LockedTouchListener in place of the camera touch handler on the
                    // preview.
                    camera.previewImage.setOnTouchListener(new LockedTouchListener(2));
                    break;
                } else if (camera.toggleButton.getTag().equals("2")) {
                    camera.toggleButton.setTag("1");
                    camera.toggleButton.setImageDrawable(camera.getDrawable(R.drawable.touch_free));
                    // Each unlock builds a fresh CameraTouchListener, so nothing kept inside the
                    // previous listener carries over.
                    camera.previewImage.setOnTouchListener(new CameraTouchListener(camera, 3));
                    break;
                }
                break;
            }
        }
    }
}
