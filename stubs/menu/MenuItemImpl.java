// Stands in for AppCompat's SubMenuBuilder (library internal; compile-only, no behaviour).
package menu;

public class MenuItemImpl extends MenuBuilder {
    public MenuBuilder parentMenu;
    public MenuItemInternal item;
}
