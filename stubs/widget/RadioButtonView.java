// Stands in for AppCompat's AppCompatCheckBox (library internal; compile-only, no behaviour).
package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class RadioButtonView extends AppCompatCheckBox {
    public RadioButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
