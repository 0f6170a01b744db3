// Stands in for androidx.core's ViewCompat.requestApplyInsets (library internal; compile-only, no behaviour).
package viewsupport;

import android.view.View;

public final class InsetsHelper {
    public static void requestApplyInsets(View view) {
    }
}
