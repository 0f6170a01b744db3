/*
 * Finishes action-bar container animations. Mode 0 handles the end of a hide: it resets
 * translations when content animations are enabled, hides the container, ends its transitioning
 * state, clears the current animation, destroys any deferred action mode, and re-requests window
 * insets. Any other mode only clears the current animation and requests a new layout.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;



public final class AnimationEndListener extends androidx.core.view.ViewPropertyAnimatorListenerAdapter {
    /**
     * Fixed at construction; 0 selects the hide path and every other value takes the default path.
     */
    public final int mode;
    public final DecorActionBar host;

    public AnimationEndListener(DecorActionBar actionBar, int mode) {
        super();
        this.mode = mode;
        this.host = actionBar;
    }

    @Override
    public final void onAnimationEnd(View view) {
        DecorActionBar actionBar = this.host;
        switch (mode) {
            case 0:
                if (actionBar.contentAnimationsEnabled) {
                    View contentView = actionBar.contentView;
                    if (contentView != null) {
                        contentView.setTranslationY(0.0f);
                        actionBar.container.setTranslationY(0.0f);
                    }
                }
                actionBar.container.setVisibility(View.GONE);
                actionBar.container.setTransitioning(false);
                actionBar.currentAnimation = null;
                androidx.appcompat.view.ActionMode.Callback callback = actionBar.deferredModeCallback;
                // The deferred mode is destroyed only after the hide completes, and both deferred
                // fields are cleared so it is destroyed exactly once.
                if (callback != null) {
                    callback.onDestroyActionMode(actionBar.deferredMode);
                    actionBar.deferredMode = null;
                    actionBar.deferredModeCallback = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = actionBar.overlayLayout;
                if (actionBarOverlayLayout != null) {
                    // Requests fresh insets so the overlay layout can re-lay out once the
                    // container is gone.
                    androidx.core.view.ViewCompat.requestApplyInsets(actionBarOverlayLayout);
                    return;
                }
                return;
            default:
                actionBar.currentAnimation = null;
                actionBar.container.requestLayout();
                return;
        }
    }
}
