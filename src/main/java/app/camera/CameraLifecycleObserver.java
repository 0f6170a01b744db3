/*
 * Ties a registry's bookkeeping to one lifecycle owner. Start and stop events activate and
 * deactivate that owner through the registry. Destroy deactivates the owner, removes every camera
 * whose key is recorded under its observer, drops the observer's entry and unregisters it from the
 * lifecycle. All of the destroy work runs under the registry's lock, so the two registry maps
 * change together.
 */
package app.camera;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.registry.CameraRegistry;

public final class CameraLifecycleObserver implements LifecycleObserver {
    public final LifecycleOwner lifecycleOwner;
    public final CameraRegistry registry;

    public CameraLifecycleObserver(LifecycleOwner lifecycleOwner, CameraRegistry registry) {
        this.lifecycleOwner = lifecycleOwner;
        this.registry = registry;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        Object object;
        CameraRegistry cameraRegistry = this.registry;
        object = cameraRegistry.lock;
        synchronized (object) {
            CameraLifecycleObserver observer = cameraRegistry.getObserver(owner);
            // There is nothing to clean up when the registry holds no observer for this owner.
            if (observer == null) {
                return;
            }
            cameraRegistry.deactivate(owner);
            Iterator it = ((Set) ((HashMap) cameraRegistry.keysByObserver).get(observer)).iterator();
            while (it.hasNext()) {
                ((HashMap) cameraRegistry.camerasByKey).remove((CameraKey) it.next());
            }
            ((HashMap) cameraRegistry.keysByObserver).remove(observer);
            // Unregistering after the maps are cleared stops any further callbacks from this
            // owner's lifecycle.
            observer.lifecycleOwner.getLifecycle().removeObserver(observer);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        this.registry.activate(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        this.registry.deactivate(owner);
    }
}
