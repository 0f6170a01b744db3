/*
 * Gets the vendor extension version by sending the library version string from VersionHolder to
 * the vendor's checkApiVersion and parsing the reply. The reply is kept only when its major number
 * matches the library's; otherwise getVersion returns null.
 */
package app.camera.extensions;

import android.util.Log;

import androidx.camera.extensions.impl.ExtensionVersionImpl;

/**
 * An extender that gets the version string from the OEM extender.
 *
 */
public final class VendorVersionExtender extends ExtenderBase {
    public VersionInfo version;

    public VendorVersionExtender() {
        final VersionInfo libraryVersion = VersionHolder.getInstance().getVersion();
        final ExtensionVersionImpl vendorVersion = new ExtensionVersionImpl();
        final String vendorVersionString = vendorVersion.checkApiVersion(
                VersionHolder.getInstance().getVersionString());

        final VersionInfo vendorVersionInfo = VersionInfo.parse(vendorVersionString);

        // Accept version as long as major versions are compatible.
        if (vendorVersionInfo != null && libraryVersion.getMajor() == vendorVersionInfo.getMajor()) {
            this.version = vendorVersionInfo;
        }

        Log.d("ExtenderVersion", "Selected vendor runtime: " + this.version);
    }

    @Override
	public final VersionInfo getVersion() {
        return this.version;
    }
}
