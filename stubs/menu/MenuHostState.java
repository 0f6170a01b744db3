// Stands in for AppCompat's CascadingMenuPopup (library internal; compile-only, no behaviour).
package menu;

import android.os.Handler;

import java.util.ArrayList;

public class MenuHostState {
    public Handler handler;
    public ArrayList showingMenus;
}
