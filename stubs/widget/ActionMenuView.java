// Stands in for AppCompat's ActionMenuView under its R8 member names (library internal; compile-only, no behaviour).
package widget;

public class ActionMenuView {
    public ActionMenuPresenter F;
    public presenters.ActionMenuCallback G;
    public handlers.MenuStateCallback H;
}
