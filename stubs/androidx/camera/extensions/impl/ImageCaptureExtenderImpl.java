// Stands in for the OEM vendor interface of CameraX extensions (compile-only; no vendor library
// is present on this machine).
package androidx.camera.extensions.impl;

import android.hardware.camera2.CameraCharacteristics;

public interface ImageCaptureExtenderImpl {
    boolean isExtensionAvailable(String cameraId, CameraCharacteristics characteristics);
}
