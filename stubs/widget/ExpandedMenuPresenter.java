// Stands in for AppCompat's Toolbar.ExpandedActionViewMenuPresenter (library internal; compile-only, no behaviour).
package widget;

public class ExpandedMenuPresenter {
    public androidx.appcompat.view.menu.MenuItemImpl currentExpandedItem;
}
