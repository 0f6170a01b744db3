// Stands in for ToolbarActionBar's menu invalidator runnable (library internal; compile-only, no behaviour).
package tasks;

public class BoundRunnable implements Runnable {
    public BoundRunnable(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
