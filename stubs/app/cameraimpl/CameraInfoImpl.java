// Stands in for CameraX camera2's Camera2CameraInfoImpl (library internal; compile-only, no behaviour).
package app.cameraimpl;

public class CameraInfoImpl {
}
