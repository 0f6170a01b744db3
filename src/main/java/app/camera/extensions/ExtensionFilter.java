/*
 * Narrows a set of cameras to those the configured image-capture extension supports, keeping the
 * input's iteration order. Each camera id is passed with its characteristics to
 * isExtensionAvailable; with extensionImpl unset, every camera is copied across.
 */
package app.camera.extensions;

import camera2.CameraInfoTraits;
import camerautil.CameraUtils;
import androidx.core.util.Preconditions;

import androidx.camera.extensions.impl.ImageCaptureExtenderImpl;

import java.util.Iterator;
import java.util.LinkedHashSet;

import core.CameraInfoFilter;
import core.CameraInfoInternal;
import core.impl.CameraInternalImpl;

public final class ExtensionFilter implements CameraInfoFilter {
    /**
     * Null disables filtering; it must be set before filterCameraInfos runs to take effect.
     */
    public ImageCaptureExtenderImpl extensionImpl;

    public ExtensionFilter() {}

    @Override
    public final LinkedHashSet filterCameraInfos(LinkedHashSet cameraInfos) {
        LinkedHashSet filterCameraInfoList = new LinkedHashSet();
        Iterator it = cameraInfos.iterator();
        while (it.hasNext()) {
            CameraInfoInternal cameraInfoInternal = (CameraInfoInternal) it.next();
            // Every element must be a CameraInternalImpl; any other type throws
            // IllegalArgumentException and aborts the whole call.
            Preconditions.checkArgument(cameraInfoInternal instanceof CameraInternalImpl, "The camera doesn't contain internal implementation.");
            String cameraId = ((CameraInfoTraits) (CameraInternalImpl) cameraInfoInternal).getCameraIdentity().getCameraId();
            ImageCaptureExtenderImpl imageCaptureExtenderImpl = this.extensionImpl;
            // Without an extension implementation every camera is accepted.
            boolean available = imageCaptureExtenderImpl == null || imageCaptureExtenderImpl.isExtensionAvailable(cameraId, CameraUtils.getCameraCharacteristics(cameraId));
            if (available) {
                filterCameraInfoList.add(cameraInfoInternal);
            }
        }
        return filterCameraInfoList;
    }
}
