// Stands in for AppCompat's AppCompatAutoCompleteTextView (library internal; compile-only, no behaviour).
package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class MenuItemView extends AppCompatAutoCompleteTextView {
    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
