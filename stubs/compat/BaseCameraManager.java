// Stands in for CameraX camera2's CameraManagerCompatBaseImpl (library internal; compile-only, no behaviour).
package compat;

import android.content.Context;

public class BaseCameraManager {
    public BaseCameraManager(Context context, camera.HandlerCameraParams params) {
    }
}
