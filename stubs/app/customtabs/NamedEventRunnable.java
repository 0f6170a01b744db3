// Stands in for a custom-tabs callback event runnable (library internal; compile-only, no behaviour).
package app.customtabs;

import android.os.Bundle;

public class NamedEventRunnable implements Runnable {
    public NamedEventRunnable(CustomTabsCallbackStub stub, String name, Bundle extras, int kind) {
    }

    @Override
    public void run() {
    }
}
