// Stands in for camera-view's camera module (CameraView.p): a(owner) binds it to the owner's
// lifecycle; e tells whether it is recording, l is the open capture session.
package androidx.camera.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

import app.camera.CameraSession;

public final class CameraXModule implements LifecycleEventObserver {
    public final AtomicBoolean e = new AtomicBoolean(false);
    public CameraSession l;
    public LifecycleOwner owner;

    public void a(LifecycleOwner lifecycleOwner) {
        if (owner != null) owner.getLifecycle().removeObserver(this);
        owner = lifecycleOwner;
        l = new CameraSession();
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_DESTROY) return;
        source.getLifecycle().removeObserver(this);
        if (l != null) l.release();
        e.set(false);
        owner = null;
    }
}
