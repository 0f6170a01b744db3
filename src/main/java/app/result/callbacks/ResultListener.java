package app.result.callbacks;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/**
 * Mode 6: result of MainActivity's POST_NOTIFICATIONS request; the answer is only logged.
 */
public final class ResultListener implements ActivityResultCallback<Boolean> {
    public final int mode;

    public ResultListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        Log.d("POST_NOTIFICATIONS", "granted: " + granted);
    }
}
