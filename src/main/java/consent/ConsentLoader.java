package consent;

import android.app.Activity;

/**
 * Set up at the start of consent gathering; the request parameters carry no debug settings, so
 * showing it changes nothing.
 */
public final class ConsentLoader {
    public final Activity activity;
    public final int kind;

    public ConsentLoader(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void show() {
    }
}
