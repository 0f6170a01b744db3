// Stands in for AppCompat's Toolbar under its R8 member names (library internal; compile-only, no behaviour).
package widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;

public class Toolbar extends View {
    public ActionMenuView m;
    public ExpandedMenuPresenter b0;
    public presenters.ActionMenuCallback c0;
    public handlers.MenuStateCallback d0;

    public Toolbar(Context context) {
        super(context);
    }

    public boolean v() {
        return false;
    }

    public void setOnMenuItemClickListener(viewsupport.ColorResetListener listener) {
    }

    public void setTitle(CharSequence title) {
    }

    public void setNavigationIcon(Drawable icon) {
    }

    public Menu getMenu() {
        return null;
    }
}
