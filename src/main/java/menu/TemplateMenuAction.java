package menu;

import android.app.Activity;
import android.view.View;

/**
 * Links of the exit dialog: 0 rates the app, 1 shares it (the same actions as the version
 * dialog's links 0 and 2).
 */
public final class TemplateMenuAction implements View.OnClickListener {
    public final Activity activity;
    public final int mode;

    public TemplateMenuAction(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        new VersionMenuAction(activity, mode == 0 ? 0 : 2).onClick(v);
    }
}
