// Stands in for AppCompat's ActionMenuPresenter under its R8 member names (the real class is not public) (library internal; compile-only, no behaviour).
package widget;


public class ActionMenuPresenter {
    public androidx.appcompat.view.menu.MenuPresenter.Callback q;
    public androidx.appcompat.view.menu.MenuBuilder o;
    public int K;

    public boolean h() {
        return false;
    }
}
