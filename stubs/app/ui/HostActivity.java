// Stands in for the lifecycle owner CameraX's LifecycleCamera is bound to (library internal; compile-only, no behaviour).
package app.ui;

import androidx.lifecycle.LifecycleOwner;

public interface HostActivity extends LifecycleOwner {
}
