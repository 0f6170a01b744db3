// Stands in for CameraX camera2's CaptureSession state helpers (library internal; compile-only, no behaviour).
package capture;

public final class SessionStates {
    public static int indexOf(Object state) {
        return 0;
    }

    public static String nameOf(Object state) {
        return String.valueOf(state);
    }
}
