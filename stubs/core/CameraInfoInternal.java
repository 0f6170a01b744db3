// Stands in for CameraX's CameraInfoInternal (compile-only, type only).
package core;

public interface CameraInfoInternal {
}
