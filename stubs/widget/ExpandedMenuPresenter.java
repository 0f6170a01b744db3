// Stands in for AppCompat's Toolbar.ExpandedActionViewMenuPresenter (library internal; compile-only, no behaviour).
package widget;

public class ExpandedMenuPresenter {
    public menu.MenuItemInternal currentExpandedItem;
}
