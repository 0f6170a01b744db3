// Stands in for CameraX's Config.Option (library internal; compile-only, no behaviour).
package config;

public class ConfigOption {
}
