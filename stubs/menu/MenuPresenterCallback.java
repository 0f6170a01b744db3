// Stands in for AppCompat's menu presenter callback (library internal; compile-only, no behaviour).
package menu;

public interface MenuPresenterCallback {
    void onMenuClosed(MenuBuilder menu, boolean allMenusClosing);

    boolean onSubMenuOpened(MenuBuilder menu);
}
