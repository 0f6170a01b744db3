// Stands in for androidx.browser's CustomTabsClient constructor form (library internal; compile-only, no behaviour).
package app.customtabs;

import android.content.ComponentName;

import android.support.customtabs.ICustomTabsService;

public class BoundTabsServiceClient extends TabsServiceClient {
    public BoundTabsServiceClient(ICustomTabsService service, ComponentName name) {
    }
}
