// Stands in for CameraX camera2's CameraManagerCompatParamsApi21 (library internal; compile-only, no behaviour).
package camera;

import android.os.Handler;

public class HandlerCameraParams {
    public HandlerCameraParams(Handler handler) {
    }
}
