package actions;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Buttons of ExtenderBase's dialogs. Mode 1 (exit dialog, "Exit"): closes the dialog and finishes
 * the activity in target. Mode 2 (tutorial dialog, "Start"): closes the dialog.
 */
public final class DialogAction implements View.OnClickListener {
    public final Object target;
    public final Dialog dialog;
    public final int mode;

    public DialogAction(Object target, Object dialog, int mode) {
        this.target = target;
        this.dialog = (Dialog) dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (mode == 1) {
            ((Activity) target).finish();
        }
    }
}
