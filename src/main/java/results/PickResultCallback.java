package results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.alpha.arsketchartphototosketch.activity.Photo_to_Sketch;

/**
 * Callback of the launcher Photo_to_Sketch registers in onCreate (kind 7). The launcher is never
 * kept or launched, so no result reaches it; picked images arrive in onActivityResult (100).
 */
public final class PickResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Photo_to_Sketch activity;
    public final int kind;

    public PickResultCallback(Photo_to_Sketch activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
