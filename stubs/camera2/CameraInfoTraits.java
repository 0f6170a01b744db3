// Stands in for the CameraX camera2 camera info with its identity (compile-only).
package camera2;

public interface CameraInfoTraits {
    Identity getCameraIdentity();

    interface Identity {
        String getCameraId();
    }
}
