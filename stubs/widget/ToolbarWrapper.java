// Stands in for AppCompat's ToolbarWidgetWrapper (library internal; compile-only, no behaviour).
package widget;

import android.graphics.drawable.Drawable;

public class ToolbarWrapper {
    public android.view.Window.Callback windowCallback;
    public boolean titleSet;
    public CharSequence title;
    public int displayOptions;
    public Toolbar toolbar;
    public Drawable navIcon;
    public Drawable defaultNavIcon;

    /**
     * Ignores style and only stores the toolbar, whereas AppCompat's wrapper reads toolbar style
     * attributes when style is true.
     */
    public ToolbarWrapper(Toolbar toolbar, boolean style) {
        this.toolbar = toolbar;
    }

    public void setDisplayOptions(int options) {
    }

    public void setNavigationContentDescription(int resId) {
    }
}
