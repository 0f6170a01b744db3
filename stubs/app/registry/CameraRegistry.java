// Stands in for CameraX's LifecycleCameraRepository (library internal; compile-only, no behaviour).
package app.registry;

import androidx.lifecycle.LifecycleOwner;

import app.camera.CameraLifecycleObserver;

/**
 * Does nothing or gives null throughout, unlike CameraX's LifecycleCameraRepository, which keeps
 * cameras per lifecycle owner.
 */
public class CameraRegistry {
    public final Object lock = new Object();
    public Object keysByObserver;
    public Object camerasByKey;

    public CameraLifecycleObserver getObserver(LifecycleOwner owner) {
        return null;
    }

    public void activate(LifecycleOwner owner) {
    }

    public void deactivate(LifecycleOwner owner) {
    }
}
