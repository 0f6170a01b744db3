// Stands in for CameraX's CameraConfig (library internal; compile-only, no behaviour).
package core.impl;

public interface CameraConfig {
}
