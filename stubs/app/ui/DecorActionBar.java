// Stands in for AppCompat's WindowDecorActionBar (library internal; compile-only, no behaviour).
package app.ui;

import android.view.View;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * Extends nothing here, unlike AppCompat's WindowDecorActionBar, which extends ActionBar.
 */
public class DecorActionBar {
    public boolean contentAnimationsEnabled;
    public View contentView;
    public ActionBarContainer container;
    public Object currentAnimation;
    public androidx.appcompat.view.ActionMode.Callback deferredModeCallback;
    public androidx.appcompat.view.ActionMode deferredMode;
    public ActionBarOverlayLayout overlayLayout;
}
