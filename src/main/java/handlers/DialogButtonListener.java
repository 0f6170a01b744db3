/*
 * A dialog button listener that dismisses the given dialog and then finishes the Splash_Screen
 * passed as splash. The dialog is closed first, while its activity is still running.
 */
package handlers;

import android.app.Dialog;
import android.view.View;

import com.alpha.arsketchartphototosketch.activity.Splash_Screen;

/**
 * Mode 1: Cancel in the splash no-network dialog closes the dialog and the app.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Splash_Screen activity;
    public final Dialog dialog;
    public final Splash_Screen splash;
    public final int mode;

    public DialogButtonListener(Splash_Screen activity, Dialog dialog, Splash_Screen splash, int mode) {
        this.activity = activity;
        this.dialog = dialog;
        this.splash = splash;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        splash.finish();
    }
}
