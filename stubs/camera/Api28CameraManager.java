// Stands in for CameraX camera2's CameraManagerCompatApi28Impl (library internal; compile-only, no behaviour).
package camera;

import android.content.Context;

public class Api28CameraManager {
    public Api28CameraManager(Context context, EmptyCameraParams params) {
    }
}
