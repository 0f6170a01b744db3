package app.result.handlers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Mode 23: callback of a launcher MainActivity registers and never keeps, so it is never called.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int mode;

    public ResultCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
