// Stands in for the OEM vendor HDR extender (compile-only; no vendor library is present, so no
// camera offers the extension).
package androidx.camera.extensions.impl;

import android.hardware.camera2.CameraCharacteristics;

public final class HdrImageCaptureExtenderImpl implements ImageCaptureExtenderImpl {
    @Override
    public boolean isExtensionAvailable(String cameraId, CameraCharacteristics characteristics) {
        return false;
    }
}
