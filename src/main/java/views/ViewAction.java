package views;

import android.app.Dialog;
import android.view.View;

/**
 * Mode 9: the exit dialog's "Stay" button, which only closes the dialog.
 */
public final class ViewAction implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public ViewAction(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
