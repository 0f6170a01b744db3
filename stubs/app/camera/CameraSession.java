// Stands in for CameraX's capture session behind CameraView (no camera device here).
package app.camera;

public class CameraSession {
    public void release() {
    }
}
