// Stands in for CameraX's CameraInternal (library internal; compile-only, no behaviour).
package app.internal;

public interface CameraInternalImpl {
}
