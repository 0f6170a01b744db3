// Stands in for a CameraX request holder (library internal; compile-only, no behaviour).
package usecases;

public class PendingRequest {
    public final Object lock = new Object();
    public boolean cancelled;
    public boolean completed;
}
