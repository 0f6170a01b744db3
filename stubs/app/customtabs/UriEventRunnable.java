// Stands in for a custom-tabs callback event runnable (library internal; compile-only, no behaviour).
package app.customtabs;

import android.net.Uri;
import android.os.Bundle;

public class UriEventRunnable implements Runnable {
    public UriEventRunnable(CustomTabsCallbackStub stub, int relation, Uri origin, boolean result, Bundle extras) {
    }

    @Override
    public void run() {
    }
}
