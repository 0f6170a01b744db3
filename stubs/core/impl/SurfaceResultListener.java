// Stands in for a CameraX extensions surface result listener (library internal; compile-only, no behaviour).
package core.impl;

public interface SurfaceResultListener {
}
