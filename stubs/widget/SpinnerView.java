// Stands in for AppCompat's AppCompatSpinner (library internal; compile-only, no behaviour).
package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class SpinnerView extends AppCompatSpinner {
    public SpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
