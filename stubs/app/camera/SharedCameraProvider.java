// Stands in for CameraX's ProcessCameraProvider (library internal; compile-only, no behaviour).
package app.camera;

public class SharedCameraProvider {
    public static SharedCameraProvider instance;
    public app.core.CameraRuntime runtime;
}
