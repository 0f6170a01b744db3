// Stands in for androidx.browser's CustomTabsClient constructor form (library internal; compile-only, no behaviour).
package app.customtabs;

import android.content.ComponentName;

import remote.CustomTabsServiceInterface;

public class BoundTabsServiceClient extends TabsServiceClient {
    public BoundTabsServiceClient(CustomTabsServiceInterface service, ComponentName name) {
    }
}
