/*
 * Chooses the image-capture extender to use. create first gets the shared ExtenderBase, preferring
 * the vendor-versioned one. It returns a no-op extender when that reports no version or the HDR
 * implementation class is missing, and otherwise an HDR extender built from the config. Subclass
 * constructors pass their vendor implementation to initExtender.
 */
package app.camera.extensions;

import android.util.Log;

import androidx.camera.extensions.impl.ImageCaptureExtenderImpl;

import core.ExtenderConfig;
import runtime.NullChecks;

public abstract class ImageCaptureExtender {
    static {
        new core.impl.ExtensionOption("camerax.extensions.imageCaptureExtender.mode", CaptureMode.class, null);
    }

    public ImageCaptureExtender() {}

    public static ImageCaptureExtender create(ExtenderConfig config) {
        ExtenderBase extender;
        // Double-checked locking: the unlocked read skips the lock once the instance exists, and
        // the second check inside the lock keeps two threads from both constructing it.
        if (ExtenderBase.instance != null) {
            extender = ExtenderBase.instance;
        } else {
            synchronized (ExtenderBase.class) {
                if (ExtenderBase.instance == null) {
                    try {
                        ExtenderBase.instance = new VendorVersionExtender();
                    } catch (NoClassDefFoundError e) {
                        Log.d("ExtenderVersion", "No versioning extender found. Falling back to default.");
                        ExtenderBase.instance = new NoVersionExtender();
                    }
                }
            }
            extender = ExtenderBase.instance;
        }
        VersionInfo version = extender.getVersion();
        boolean hasVersion = version != null;
        if (!hasVersion) {
            return new NoOpImageCaptureExtender();
        }

        try {
            return new HdrImageCaptureExtender(config);
        } catch (NoClassDefFoundError e) {
            Log.d("HdrImageCaptureExtender", "No HDR image capture extender found. Falling back to default.");
            return new NoOpImageCaptureExtender();
        }
    }

    public void enable() {
        NullChecks.check(null);
        throw null;
    }

	public final void initExtender(ExtenderConfig config, ImageCaptureExtenderImpl extension) {
        new ExtensionFilter().extensionImpl = extension;
    }

    public boolean isSupported() {
        NullChecks.check(null);
        throw null;
    }

    public ImageCaptureExtender(int ignored) {}
}
