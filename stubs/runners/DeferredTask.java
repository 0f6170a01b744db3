// Stands in for AppCompat's cascading-menu hover task (library internal; compile-only, no behaviour).
package runners;

import menu.MenuItemEntry;

public class DeferredTask implements Runnable {
    public DeferredTask(Object owner, MenuItemEntry next, android.view.MenuItem item, androidx.appcompat.view.menu.MenuBuilder menu, int kind) {
    }

    @Override
    public void run() {
    }
}
