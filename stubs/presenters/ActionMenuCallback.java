// Stands in for ToolbarActionBar.ActionMenuPresenterCallback (library internal; compile-only, no behaviour).
package presenters;

public class ActionMenuCallback {
    public ActionMenuCallback(Object actionBar) {
    }
}
