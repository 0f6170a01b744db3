/*
 * Holds the library's own extension version, fixed at 1.1.0; getVersionString yields "1.1.0"
 * because the description is empty.
 */
package app.camera.extensions;

public final class VersionHolder {
    public static final VersionHolder INSTANCE = new VersionHolder();
    public final VersionInfo version;

    public VersionHolder() {
        this.version = VersionInfo.parse("1.1.0");
    }

    public static VersionHolder getInstance() {
        return INSTANCE;
    }

    public final VersionInfo getVersion() {
        return this.version;
    }

    public final String getVersionString() {
        return this.version.toString();
    }
}
