// Stands in for CameraX's capture session behind CameraView (no camera device here).
package app.camera;

public class CameraSession {
    public boolean released;

    public void release() {
        released = true;
    }
}
