// Stands in for CameraX camera2's API 28 camera manager params (library internal; compile-only, no behaviour).
package camera;

public class EmptyCameraParams {
}
