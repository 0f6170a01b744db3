// Stands in for AppCompat's menu item hover listener (library internal; compile-only, no behaviour).
package widget;

public interface MenuHoverListener {
    void onMenuItemSelected(menu.MenuBuilder menu, menu.MenuItemInternal item);

    void onMenuItemHover(menu.MenuBuilder menu, menu.MenuItemInternal item);
}
