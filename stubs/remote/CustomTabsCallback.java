// Stands in for androidx.browser's ICustomTabsCallback (library internal; compile-only, no behaviour).
package remote;

import android.os.IInterface;

public interface CustomTabsCallback extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";
}
