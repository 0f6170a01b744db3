// Stands in for AppCompat's AppCompatDialog key dispatch (library internal; compile-only, no behaviour).
package app.ui;

import android.view.KeyEvent;

public class KeyDispatchDelegate {
    public boolean handleKeyEvent(KeyEvent event) {
        return false;
    }
}
