// Stands in for CameraX extensions' CameraUtil (compile-only; no camera device here).
package camerautil;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraUtils {
    public static CameraCharacteristics getCameraCharacteristics(String cameraId) {
        return null;
    }
}
