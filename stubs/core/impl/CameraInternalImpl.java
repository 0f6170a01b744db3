// Stands in for CameraX's CameraInternal (compile-only, type only).
package core.impl;

public interface CameraInternalImpl {
}
