// Stands in for a CameraX config option (id, value class, token; compile-only, no behaviour).
package core.impl;

public final class ExtensionOption {
    public ExtensionOption(String id, Class valueClass, Object token) {
    }
}
