// Stands in for CameraX's CameraFilter (compile-only).
package core;

import java.util.LinkedHashSet;

public interface CameraInfoFilter {
    LinkedHashSet filterCameraInfos(LinkedHashSet cameraInfos);
}
