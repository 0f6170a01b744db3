// Stands in for CameraX camera2's CameraManagerCompatApi29Impl (library internal; compile-only, no behaviour).
package camera;

import android.content.Context;

public class Api29CameraManager {
    public Api29CameraManager(Context context, Object params) {
    }
}
