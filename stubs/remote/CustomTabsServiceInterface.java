// Stands in for androidx.browser's ICustomTabsService (library internal; compile-only, no behaviour).
package remote;

import android.os.IInterface;

public interface CustomTabsServiceInterface extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
}
