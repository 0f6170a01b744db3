// Stands in for an AppCompat TextView helper (library internal; compile-only, no behaviour).
package text;

import android.widget.TextView;

public class TextViewHelper {
    public TextViewHelper(TextView view) {
    }
}
