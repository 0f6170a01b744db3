package app.listeners;

import android.view.View;

import com.alpha.arsketchartphototosketch.activity.AppUpdate;

import menu.VersionMenuAction;

/**
 * Mode 0 (the description) and mode 1 (the update button) both open this app's store page,
 * as the version dialog's rate link does.
 */
public final class AppUpdateListener implements View.OnClickListener {
    public final AppUpdate activity;
    public final int mode;

    public AppUpdateListener(AppUpdate activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        new VersionMenuAction(activity, 0).onClick(view);
    }
}
