// Stands in for CameraX's CameraX runtime (library internal; compile-only, no behaviour).
package app.core;

public class CameraRuntime {
}
