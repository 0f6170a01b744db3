// Stands in for AppCompat's WindowDecorActionBar (library internal; compile-only, no behaviour).
package app.ui;

import android.view.View;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

public class DecorActionBar {
    public boolean contentAnimationsEnabled;
    public View contentView;
    public ActionBarContainer container;
    public Object currentAnimation;
    public modes.ModeCallback deferredModeCallback;
    public Object deferredMode;
    public ActionBarOverlayLayout overlayLayout;
}
