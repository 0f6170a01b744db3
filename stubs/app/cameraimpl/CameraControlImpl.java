// Stands in for CameraX camera2's Camera2CameraControlImpl (library internal; compile-only, no behaviour).
package app.cameraimpl;

public class CameraControlImpl {
}
