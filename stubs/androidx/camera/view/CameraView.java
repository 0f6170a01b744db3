// Stands in for CameraX's old camera-view CameraView (not served): a plain view whose camera
// module binds to a lifecycle. There is no camera device here, so it shows no frames.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    public final CameraXModule p = new CameraXModule();

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
