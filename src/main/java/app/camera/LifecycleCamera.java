/*
 * Wraps a use-case adapter so its camera follows a lifecycle owner. While the owner is at least
 * STARTED the adapter is attached, otherwise it is detached, and destroy removes all use cases. A
 * manual stopped flag overrides lifecycle events: stop detaches and makes onStart and onStop
 * no-ops until start clears the flag. Every state change and use-case query runs under one lock,
 * so lifecycle callbacks and manual calls cannot interleave.
 */
package app.camera;

import app.adapter.UseCaseAdapter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;


import java.util.Collections;
import java.util.List;

import app.cameraimpl.CameraControlImpl;
import app.cameraimpl.CameraImpl;
import app.cameraimpl.CameraInfoImpl;

import app.core.CameraHandle;
import app.core.CameraUseCase;

import app.internal.CameraInternalImpl;

public final class LifecycleCamera implements LifecycleObserver, CameraHandle {
    public final UseCaseAdapter adapter;

    public boolean stopped;
    public final LifecycleOwner lifecycleOwner;
    public final Object lock = new Object();

    public LifecycleCamera(LifecycleOwner lifecycleOwner, UseCaseAdapter adapter) {
        this.stopped = false;
        this.lifecycleOwner = lifecycleOwner;
        this.adapter = adapter;
        // Sets the adapter's initial state from the owner's state before registering; for example,
        // an owner in RESUMED compares at or above STARTED and attaches.
        if (lifecycleOwner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            adapter.attach();
        } else {
            adapter.detach();
        }
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    public final CameraControlImpl getCameraControl() {
        // Both accessors assume the adapter's camera is a CameraImpl, and any other type throws
        // ClassCastException.
        return ((CameraImpl) (CameraInternalImpl) this.adapter.camera).cameraControl;
    }

    public final CameraInfoImpl getCameraInfo() {
        return ((CameraImpl) (CameraInternalImpl) this.adapter.camera).cameraInfo;
    }

    public final List getUseCases() {
        List listUnmodifiableList;
        synchronized (this.lock) {
            // The read-only wrapper is a view over whatever list the adapter returns, taken while
            // holding the lock.
            listUnmodifiableList = Collections.unmodifiableList(this.adapter.getUseCases());
        }
        return listUnmodifiableList;
    }

    public final boolean containsUseCase(CameraUseCase useCase) {
        boolean zContains;
        synchronized (this.lock) {
            zContains = this.adapter.getUseCases().contains(useCase);
        }
        return zContains;
    }

    // Detaches the use cases and ignores lifecycle events until start() is called.
    public final void stop() {
        synchronized (this.lock) {
            if (this.stopped) {
                return;
            }
            // onStop has to run before the flag is set, since onStop skips detaching once stopped
            // is true.
            onStop(this.lifecycleOwner);
            this.stopped = true;
        }
    }

    // Resumes following lifecycle events, attaching again if the owner is already started.
    public final void start() {
        synchronized (this.lock) {
            if (this.stopped) {
                this.stopped = false;
                // Attaches only if the owner is currently at least STARTED; otherwise the next
                // ON_START event attaches, because the flag is now clear.
                if (this.lifecycleOwner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    onStart(this.lifecycleOwner);
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        synchronized (this.lock) {
            // Removes the adapter's whole current use-case list whenever the owner is destroyed,
            // whatever the stopped flag says.
            this.adapter.removeUseCases(this.adapter.getUseCases());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        synchronized (this.lock) {
            if (!this.stopped) {
                this.adapter.attach();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        synchronized (this.lock) {
            if (!this.stopped) {
                this.adapter.detach();
            }
        }
    }
}
