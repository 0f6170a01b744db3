// Stands in for a custom-tabs callback event runnable (library internal; compile-only, no behaviour).
package tasks;

import android.os.Bundle;

public class DelayedPostRunnable implements Runnable {
    public DelayedPostRunnable(Object owner, int value, Bundle extras, int kind) {
    }

    @Override
    public void run() {
    }
}
