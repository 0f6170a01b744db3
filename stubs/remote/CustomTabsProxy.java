// Stands in for androidx.browser's ICustomTabsService.Stub.Proxy (library internal; compile-only, no behaviour).
package remote;

import android.os.IBinder;

public class CustomTabsProxy implements CustomTabsServiceInterface {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
