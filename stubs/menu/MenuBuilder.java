// Stands in for AppCompat's MenuBuilder (library internal; compile-only, no behaviour).
package menu;

public class MenuBuilder {
    public MenuBuilder getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
    }
}
