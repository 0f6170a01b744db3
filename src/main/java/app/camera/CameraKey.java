/*
 * Immutable composite key that pairs a lifecycle owner with a camera identifier and compares by
 * value on both fields, so it can index hash maps of cameras per owner.
 */
package app.camera;

import androidx.lifecycle.LifecycleOwner;

import app.adapter.CameraIdentifier;

public final class CameraKey {
    public final CameraIdentifier cameraId;
    public final LifecycleOwner lifecycleOwner;

    /**
     * Both arguments must be non-null, because equals and hashCode dereference them without
     * checks.
     */
    public CameraKey(LifecycleOwner lifecycleOwner, CameraIdentifier cameraId) {
        if (lifecycleOwner == null) {
            throw new NullPointerException("Null lifecycleOwner");
        }
        this.lifecycleOwner = lifecycleOwner;
        if (cameraId == null) {
            throw new NullPointerException("Null cameraId");
        }
        this.cameraId = cameraId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraKey) {
            CameraKey cameraKey = (CameraKey) obj;
            return this.lifecycleOwner.equals(cameraKey.lifecycleOwner) && this.cameraId.equals(cameraKey.cameraId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies the owner's mixed hash by 1000003 before XOR-ing in the camera id's hash, so
        // swapping the two fields generally changes the result.
        return ((this.lifecycleOwner.hashCode() ^ 1000003) * 1000003) ^ this.cameraId.hashCode();
    }

    @Override
    public final String toString() {
        return "Key{lifecycleOwner=" + this.lifecycleOwner + ", cameraId=" + this.cameraId + "}";
    }
}
