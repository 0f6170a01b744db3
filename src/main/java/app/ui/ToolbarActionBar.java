/*
 * Implements an action bar on top of a Toolbar by routing operations through a ToolbarWrapper,
 * which tracks the title, the navigation icon and the display-option bits. The window callback is
 * stored both here and on the wrapper. The menu callbacks are wired lazily by ensureMenu the first
 * time a shortcut needs the menu. invalidateOptionsMenu reposts a single animation-frame task,
 * which onDestroy removes so it cannot run after teardown.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;

import widget.ActionMenuPresenter;
import widget.ActionMenuView;
import widget.Toolbar;


import java.util.ArrayList;

import widget.ExpandedMenuPresenter;
import widget.ToolbarWrapper;

public final class ToolbarActionBar extends BaseActionBar {
    public final android.view.Window.Callback windowCallback;
    /**
     * Holds the last visibility reported, so a repeated call with the same value does nothing.
     */
    public boolean menuVisible;
    public final ActionHandler callbackAdapter;
    public final ToolbarWrapper toolbarWrapper;
    /**
     * Posted on the toolbar by invalidateOptionsMenu and removed in onDestroy.
     */
    public final tasks.BoundRunnable animateTask = new tasks.BoundRunnable(this, 2);
    public boolean menuPrepared;
    /**
     * Set once ensureMenu has installed its callbacks, so they are installed only once.
     */
    public boolean menuBuilt;
    public final ArrayList menuItems = new ArrayList<>();

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, android.view.Window.Callback callback) {
        viewsupport.ColorResetListener clickListener = new viewsupport.ColorResetListener(this, 3);
        // The getClass calls make a null toolbar or callback fail at once with
        // NullPointerException.
        toolbar.getClass();
        ToolbarWrapper wrapper = new ToolbarWrapper(toolbar, false);
        this.toolbarWrapper = wrapper;
        callback.getClass();
        this.windowCallback = callback;
        wrapper.windowCallback = callback;
        toolbar.setOnMenuItemClickListener(clickListener);
        // The title is applied only while the wrapper has no title marked as set, and it reaches
        // the toolbar only while display-option bit 8 is on.
        if (!wrapper.titleSet) {
            wrapper.title = title;
            if ((wrapper.displayOptions & 8) != 0) {
                Toolbar wrappedToolbar = wrapper.toolbar;
                wrappedToolbar.setTitle(title);
                if (wrapper.titleSet) {
                    androidx.core.view.ViewCompat.setAccessibilityPaneTitle(wrappedToolbar.getRootView(), title);
                }
            }
        }
        // Kind 0 adapter with this action bar as its target.
        this.callbackAdapter = new ActionHandler(this, 0);
    }

    @Override
    public final boolean closeOptionsMenu() {
        ActionMenuView actionMenuView = this.toolbarWrapper.toolbar.m;
        if (actionMenuView != null) {
            ActionMenuPresenter presenter = actionMenuView.F;
            // Reports true only when the toolbar's menu view and its presenter both exist and the
            // presenter's h() returns true.
            if (presenter != null && presenter.h()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean collapseActionView() {
        ExpandedMenuPresenter presenter = this.toolbarWrapper.toolbar.b0;
        // Returns false when no item is expanded; otherwise it collapses the expanded item's
        // action view and reports true.
        if (presenter == null || presenter.currentExpandedItem == null) {
            return false;
        }
        ExpandedMenuPresenter expandedPresenter = presenter;
        androidx.appcompat.view.menu.MenuItemImpl item = expandedPresenter == null ? null : expandedPresenter.currentExpandedItem;
        if (item != null) {
            if (presenter == null) {
                item = null;
            }
            if (item != null) {
                item.collapseActionView();
            }
        }
        return true;
    }

    @Override
    public final void dispatchMenuVisibilityChanged(boolean visible) {
        if (visible != this.menuVisible) {
            this.menuVisible = visible;
            ArrayList arrayList = this.menuItems;
            if (arrayList.size() > 0) {
                arrayList.get(0).getClass();
                throw new ClassCastException();
            }
        }
    }

    @Override
    public final int getDisplayOptions() {
        return this.toolbarWrapper.displayOptions;
    }

    @Override
    public final Context getThemedContext() {
        return this.toolbarWrapper.toolbar.getContext();
    }

    @Override
    public final boolean invalidateOptionsMenu() {
        ToolbarWrapper wrapper = this.toolbarWrapper;
        tasks.BoundRunnable task = this.animateTask;
        // Removing before posting keeps at most one pending copy, so several invalidations within
        // a frame run the task once.
        wrapper.toolbar.removeCallbacks(task);
        View view = wrapper.toolbar;
        view.postOnAnimation(task);
        return true;
    }

    @Override
    public final void onConfigurationChanged() {
    }

    @Override
    public final void onDestroy() {
        this.toolbarWrapper.toolbar.removeCallbacks(this.animateTask);
    }

    @Override
    public final boolean onKeyShortcut(int keyCode, KeyEvent keyEvent) {
        Menu ensureMenu = ensureMenu();
        if (ensureMenu == null) {
            return false;
        }
        // Qwerty mode is on unless the keyboard type is NUMERIC (1); a missing event uses the
        // virtual device id -1.
        ensureMenu.setQwertyMode(KeyCharacterMap.load(keyEvent != null ? keyEvent.getDeviceId() : -1).getKeyboardType() != 1);
        return ensureMenu.performShortcut(keyCode, keyEvent, 0);
    }

    @Override
    public final boolean onMenuKeyEvent(KeyEvent keyEvent) {
        // Opens the menu on key release (action 1, ACTION_UP) and reports every menu key event,
        // press or release, as consumed.
        if (keyEvent.getAction() == 1) {
            openOptionsMenu();
        }
        return true;
    }

    @Override
    public final boolean openOptionsMenu() {
        return this.toolbarWrapper.toolbar.v();
    }

    @Override
    public final void setDefaultDisplayHomeAsUpEnabled(boolean enabled) {
    }

    @Override
    public final void hideTitle() {
        ToolbarWrapper wrapper = this.toolbarWrapper;
        // Clearing with -9 removes bit 8 only; for example, options 12 become 4.
        wrapper.setDisplayOptions((wrapper.displayOptions & -9) | 0);
    }

    @Override
    public final void setHomeActionContentDescription(int resId) {
        this.toolbarWrapper.setNavigationContentDescription(resId);
    }

    @Override
    public final void setHomeAsUpIndicator(Drawable drawable) {
        ToolbarWrapper wrapper = this.toolbarWrapper;
        wrapper.navIcon = drawable;
        // Shows the given icon, or the wrapper's default when it is null, only while bit 4 is set;
        // otherwise the toolbar shows no navigation icon.
        if ((wrapper.displayOptions & 4) != 0) {
            Toolbar toolbar = wrapper.toolbar;
            if (drawable == null) {
                drawable = wrapper.defaultNavIcon;
            }
            toolbar.setNavigationIcon(drawable);
            return;
        }
        wrapper.toolbar.setNavigationIcon((Drawable) null);
    }

    @Override
    public final void setShowHideAnimationEnabled(boolean enabled) {
    }

    @Override
    public final void setWindowTitle(CharSequence title) {
        ToolbarWrapper wrapper = this.toolbarWrapper;
        // Ignored once the wrapper marks its title as set; otherwise the title is stored and shown
        // while bit 8 is on.
        if (!wrapper.titleSet) {
            wrapper.title = title;
            if ((wrapper.displayOptions & 8) != 0) {
                Toolbar toolbar = wrapper.toolbar;
                toolbar.setTitle(title);
                if (wrapper.titleSet) {
                    androidx.core.view.ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), title);
                }
            }
        }
    }

    public final Menu ensureMenu() {
        // Installs the presenter and menu-state callbacks on the toolbar, and on its menu view if
        // that already exists, the first time only. The toolbar's menu is returned on every call.
        if (!this.menuBuilt) {
            presenters.ActionMenuCallback presenterCallback = new presenters.ActionMenuCallback(this);
            handlers.MenuStateCallback menuCallback = new handlers.MenuStateCallback(this, 29);
            Toolbar toolbar = this.toolbarWrapper.toolbar;
            toolbar.c0 = presenterCallback;
            toolbar.d0 = menuCallback;
            ActionMenuView actionMenuView = toolbar.m;
            if (actionMenuView != null) {
                actionMenuView.G = presenterCallback;
                actionMenuView.H = menuCallback;
            }
            this.menuBuilt = true;
        }
        return this.toolbarWrapper.toolbar.getMenu();
    }
}
