// Stands in for a custom-tabs callback event runnable (library internal; compile-only, no behaviour).
package app.customtabs;

import android.os.Bundle;

public class BundleEventRunnable implements Runnable {
    public BundleEventRunnable(CustomTabsCallbackStub stub, Bundle extras, int kind) {
    }

    @Override
    public void run() {
    }
}
