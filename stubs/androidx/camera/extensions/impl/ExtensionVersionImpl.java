// Stands in for the OEM vendor version check (compile-only; no vendor library is present, so it
// reports no vendor version).
package androidx.camera.extensions.impl;

public final class ExtensionVersionImpl {
    public String checkApiVersion(String libraryVersion) {
        return null;
    }
}
