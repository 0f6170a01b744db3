// Stands in for androidx.core's KeyEventDispatcher.Component (library internal; compile-only, no behaviour).
package viewsupport;

import android.view.KeyEvent;

public interface KeyEventCallback {
    boolean superDispatchKeyEvent(KeyEvent event);
}
