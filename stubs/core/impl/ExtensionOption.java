// Stands in for a CameraX config option (id, value class, token).
package core.impl;

public final class ExtensionOption {
    public final String id;
    public final Class valueClass;
    public final Object token;

    public ExtensionOption(String id, Class valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }
}
