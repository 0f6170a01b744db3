// Stands in for CameraX's Camera (library internal; compile-only, no behaviour).
package app.core;

public interface CameraHandle {
}
