// Stands in for AppCompat's CascadingMenuPopup.CascadingMenuInfo (library internal; compile-only, no behaviour).
package menu;

public class MenuItemEntry {
    public androidx.appcompat.view.menu.MenuBuilder menu;
}
