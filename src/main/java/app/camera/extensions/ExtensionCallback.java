/*
 * Abstract receiver for a result listener, an output size and surfaces addressed by an int index;
 * subclasses decide how each is used.
 */
package app.camera.extensions;

import android.util.Size;
import android.view.Surface;

import core.impl.SurfaceResultListener;

public abstract class ExtensionCallback {
    public abstract void setResultListener(SurfaceResultListener surfaceResultListener);

    public abstract void setSize(Size size);

    public abstract void setSurface(int i, Surface surface);
}
