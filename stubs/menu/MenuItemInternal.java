// Stands in for AppCompat's MenuItemImpl (library internal; compile-only, no behaviour).
package menu;

public class MenuItemInternal {
    public int id;

    public boolean collapseActionView() {
        return false;
    }
}
