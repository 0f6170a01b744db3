// Stands in for a custom-tabs callback event runnable (library internal; compile-only, no behaviour).
package events;

import android.os.Bundle;

import app.customtabs.CustomTabsCallbackStub;

public class ResizeEventRunnable implements Runnable {
    public ResizeEventRunnable(CustomTabsCallbackStub stub, int width, int height, Bundle extras) {
    }

    @Override
    public void run() {
    }
}
