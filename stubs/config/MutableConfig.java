// Stands in for CameraX's MutableOptionsBundle (library internal; compile-only, no behaviour).
package config;

public class MutableConfig implements ConfigBundle {
    public static MutableConfig create() {
        return new MutableConfig();
    }

    @Override
    public Object retrieveOption(ConfigOption option) {
        return null;
    }

    public void insertOption(ConfigOption option, Object value) {
    }
}
