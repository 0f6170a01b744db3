/*
 * Sends a click on Latest_Templates' back button to the activity's own onBackPressed, so it
 * behaves just like the system back key.
 */
package app.actions;

import android.view.View;

import com.alpha.arsketchartphototosketch.activity.Latest_Templates;

/**
 * Mode 4: the back button of Latest_Templates goes back.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Latest_Templates activity;
    public final int mode;

    public BackClickListener(Latest_Templates activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
