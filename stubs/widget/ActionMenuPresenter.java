// Stands in for AppCompat's ActionMenuPresenter under its R8 member names (the real class is not public) (library internal; compile-only, no behaviour).
package widget;

import menu.MenuBuilder;
import menu.MenuPresenterCallback;

public class ActionMenuPresenter {
    public MenuPresenterCallback q;
    public MenuBuilder o;
    public int K;

    public boolean h() {
        return false;
    }
}
