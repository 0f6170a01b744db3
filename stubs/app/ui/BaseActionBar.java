// Stands in for AppCompat's ActionBar (library internal; compile-only, no behaviour).
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

public abstract class BaseActionBar {
    /**
     * Abstract here, whereas AppCompat's ActionBar gives this and its other menu, key,
     * window-title and lifecycle hooks default bodies that return false or do nothing.
     */
    public abstract boolean closeOptionsMenu();

    public abstract boolean collapseActionView();

    public abstract void dispatchMenuVisibilityChanged(boolean visible);

    public abstract int getDisplayOptions();

    public abstract Context getThemedContext();

    public abstract boolean invalidateOptionsMenu();

    public abstract void onConfigurationChanged();

    public abstract void onDestroy();

    public abstract boolean onKeyShortcut(int keyCode, KeyEvent event);

    public abstract boolean onMenuKeyEvent(KeyEvent event);

    public abstract boolean openOptionsMenu();

    public abstract void setDefaultDisplayHomeAsUpEnabled(boolean enabled);

    public abstract void hideTitle();

    public abstract void setHomeActionContentDescription(int resId);

    public abstract void setHomeAsUpIndicator(Drawable indicator);

    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract void setWindowTitle(CharSequence title);
}
