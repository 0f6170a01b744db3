package app.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Set on a locked overlay (CameraActivity kind 1, Sketch_Camera kind 2): takes the touches and
 * moves nothing.
 */
public final class LockedTouchListener implements View.OnTouchListener {
    public final int kind;

    public LockedTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
