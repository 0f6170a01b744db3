// Stands in for androidx.core's ViewCompat (library internal; compile-only, no behaviour).
package viewsupport;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewUtils {
    public static WeakHashMap viewMap;

    public static void setAccessibilityPaneTitle(View view, CharSequence title) {
    }
}
