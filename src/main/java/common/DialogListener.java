/*
 * A click listener that dismisses the Dialog passed in at construction each time the view it is
 * attached to is clicked.
 */
package common;

import android.app.Dialog;
import android.view.View;

/**
 * Mode 5: the version dialog's close button.
 */
public final class DialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DialogListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
