/*
 * Lets CameraActivity image views be dragged by raising the touched view above its siblings and
 * handing each touch event to CameraActivity.handleTouch. Both modes behave alike.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.alpha.arsketchartphototosketch.activity.CameraActivity;

/**
 * Drag-touch listener for CameraActivity image views: brings the touched
 * view to the front and passes the event to CameraActivity.
 */
public final class DragTouchListener implements View.OnTouchListener {

    public final int mode;

    public final CameraActivity activity;

    public DragTouchListener(CameraActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0: {
                ImageView img = (ImageView) v;
                img.bringToFront();
                CameraActivity.handleTouch(activity, img, event);
                // Returning true consumes the event, so the view keeps receiving the rest of the
                // gesture after ACTION_DOWN; the cast means this listener only works on
                // ImageViews.
                return true;
            }
            default: {
                ImageView img = (ImageView) v;
                img.bringToFront();
                CameraActivity.handleTouch(activity, img, event);
                return true;
            }
        }
    }
}
