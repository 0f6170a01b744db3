// Stands in for ToolbarActionBar.MenuBuilderCallback (library internal; compile-only, no behaviour).
package handlers;

public class MenuStateCallback {
    public MenuStateCallback(Object owner, int kind) {
    }
}
