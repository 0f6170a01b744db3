package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alpha.arsketchartphototosketch.activity.AppUpdate;

/**
 * Mode 0 (the description) and mode 1 (the update button) both open this app's store page.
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
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
