// Stands in for CameraX camera2's SynchronizedCaptureSessionOpener.OpenerImpl (library internal; compile-only, no behaviour).
package capture;

public interface SessionOpener {
    void stop();
}
