// Stands in for CameraX's TargetConfig (library internal; compile-only, no behaviour).
package options;

import config.ConfigOption;

public final class TargetOptions {
    public static ConfigOption TARGET_CLASS;
    public static ConfigOption TARGET_NAME;
}
