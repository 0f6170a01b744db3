// Stands in for a custom-tabs callback event runnable (library internal; compile-only, no behaviour).
package app.customtabs;

import android.os.Bundle;

public class BoundsEventRunnable implements Runnable {
    public BoundsEventRunnable(CustomTabsCallbackStub stub, int left, int top, int right, int bottom, int state, Bundle extras) {
    }

    @Override
    public void run() {
    }
}
