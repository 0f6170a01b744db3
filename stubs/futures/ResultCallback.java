// Stands in for CameraX's future callback (library internal; compile-only, no behaviour).
package futures;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}
