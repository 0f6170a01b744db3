// Stands in for androidx.browser's CustomTabsCallback (library internal; compile-only, no behaviour).
package app.customtabs;

import android.os.Bundle;

public class CustomTabsEventCallback {
    public Bundle extraCallbackWithResult(String callbackName, Bundle args) {
        return null;
    }
}
