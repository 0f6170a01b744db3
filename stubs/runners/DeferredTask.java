// Stands in for AppCompat's cascading-menu hover task (library internal; compile-only, no behaviour).
package runners;

import menu.MenuBuilder;
import menu.MenuItemEntry;
import menu.MenuItemInternal;

public class DeferredTask implements Runnable {
    public DeferredTask(Object owner, MenuItemEntry next, MenuItemInternal item, MenuBuilder menu, int kind) {
    }

    @Override
    public void run() {
    }
}
