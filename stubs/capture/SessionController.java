// Stands in for CameraX camera2's CaptureSession (library internal; compile-only, no behaviour).
package capture;

public class SessionController {
    public Opener opener;
    public final Object lock = new Object();
    public Object state;

    public void release() {
    }

    public static class Opener {
        public Object delegate;
    }
}
