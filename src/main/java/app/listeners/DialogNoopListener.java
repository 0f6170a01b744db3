/*
 * Dialog button listener whose mode decides whether a click closes the dialog. Mode 0, and any
 * value other than 1, 2 or 3, calls dismiss; modes 1, 2 and 3 do nothing here.
 */
package app.listeners;

import android.content.DialogInterface;

public class DialogNoopListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogNoopListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        switch (mode) {
            case 0:
                // Dismisses whichever DialogInterface fired the click, so one instance can serve
                // several dialogs.
                dismissDialog(d, which);
                break;
            case 1:
                noopSecond(d, which);
                break;
            case 2:
            case 3:
                noopThird(d, which);
                break;
            default:
                dismissDialog(d, which);
                break;
        }
    }
    private void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void noopSecond(DialogInterface dialog, int which) {
    }

    private void noopThird(DialogInterface dialog, int which) {
    }
}
