// Stands in for the CameraX use-case config builder an image-capture extender is applied to.
package core;

public class ExtenderConfig {
    public final int kind;

    public ExtenderConfig(int kind) {
        this.kind = kind;
    }
}
