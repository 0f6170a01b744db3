/*
 * Routes touches on one view either to Sketch_Camera.handleTouch, for any kind other than 2, or,
 * for kind 2, runs a one- or two-finger gesture on the Photo_to_Sketch label itself. The gesture
 * state lives on the activity: touchMode 1 drags, 2 scales and rotates, 0 is idle, and
 * matrixValues holds the finger spacing, scale and rotation captured when the second finger lands.
 * ACTION_DOWN has to come first because it records the drag offset; lifting any finger ends the
 * gesture.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

import com.alpha.arsketchartphototosketch.activity.Photo_to_Sketch;
import com.alpha.arsketchartphototosketch.activity.Sketch_Camera;

/**
 * Kinds 1 and 3: drag, pinch and rotate of Sketch_Camera's preview (Sketch_Camera.handleTouch).
 * Kind 2: drag, pinch and rotate of the editor's text label.
 */
public final class CameraTouchListener implements View.OnTouchListener {
    public final Object owner;
    public final int kind;

    public CameraTouchListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Every kind but 2 goes to the camera screen, not only 1 and 3, and the event is always
        // consumed.
        if (kind != 2) {
            ((Sketch_Camera) owner).handleTouch(view, event);
            return true;
        }
        Photo_to_Sketch p = (Photo_to_Sketch) owner;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Offset between the label and the finger, so the grabbed spot stays under it.
                p.touchStartX = view.getX() - event.getRawX();
                p.touchStartY = view.getY() - event.getRawY();
                p.startPoint.set(event.getX(), event.getY());
                p.touchMode = 1;
                p.matrixValues = null;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // matrixValues keeps the finger spacing, scale and rotation at the gesture start.
                float spacing = Photo_to_Sketch.spacing(event);
                // Fingers 10 px or less apart would make a near-zero divisor for the scale below,
                // so the pinch does not start and touchMode stays 1, so the drag goes on.
                if (spacing > 10f) {
                    p.midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    p.matrixValues = new float[]{spacing, view.getScaleX(), view.getRotation()};
                    p.startAngle = angle(event);
                    p.touchMode = 2;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (p.touchMode == 1) {
                    view.setX(event.getRawX() + p.touchStartX);
                    view.setY(event.getRawY() + p.touchStartY);
                } else if (p.touchMode == 2 && event.getPointerCount() >= 2 && p.matrixValues != null) {
                    float newSpacing = Photo_to_Sketch.spacing(event);
                    if (newSpacing > 10f) {
                        // Scale follows the spacing ratio: started at scale 1 with fingers 100
                        // apart, spreading them to 150 gives 1 * 150 / 100 = 1.5.
                        p.currentScale = p.matrixValues[1] * newSpacing / p.matrixValues[0];
                        view.setScaleX(p.currentScale);
                        view.setScaleY(p.currentScale);
                    }
                    p.lastAngle = angle(event);
                    // Rotation is the start rotation plus the change of the finger line's angle:
                    // started at 0 with the line at 0 degrees, turning it to 30 gives 0 + 30 - 0 =
                    // 30.
                    view.setRotation(p.matrixValues[2] + p.lastAngle - p.startAngle);
                }
                break;
            case MotionEvent.ACTION_UP:
            // Lifting either of two fingers also ends the gesture, so the finger left down drags
            // nothing until a new ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                p.touchMode = 0;
                p.matrixValues = null;
                break;
        }
        return true;
    }

    // Angle of the line between the first two fingers, in degrees.
    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }
}
