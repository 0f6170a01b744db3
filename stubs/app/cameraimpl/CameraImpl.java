// Stands in for CameraX camera2's Camera2CameraImpl (library internal; compile-only, no behaviour).
package app.cameraimpl;

public class CameraImpl {
    public CameraControlImpl cameraControl;
    public CameraInfoImpl cameraInfo;
}
