/*
 * Abstract extension camera configuration exposing request, result and characteristics accessors,
 * all typed as CaptureRequestBuilder, plus reset and a string-parameter setter.
 */
package app.camera.extensions;

import core.impl.CaptureRequestBuilder;

import core.impl.CameraConfig;

public abstract class ExtensionCameraConfig implements CameraConfig {
   public abstract CaptureRequestBuilder getCaptureRequest();

   public abstract void reset();

   public abstract void setParameter(String arg0);

   public abstract CaptureRequestBuilder getCaptureResult();

   public abstract CaptureRequestBuilder getCameraCharacteristics();
}
