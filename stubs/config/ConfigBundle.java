// Stands in for CameraX's Config (library internal; compile-only, no behaviour).
package config;

public interface ConfigBundle {
    Object retrieveOption(ConfigOption option);
}
