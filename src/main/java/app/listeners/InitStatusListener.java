/*
 * Completion callback for Mobile Ads initialization that ignores the reported status. Kind 0 and
 * every other kind each lead to an empty method, so finishing initialization has no effect here.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class InitStatusListener implements OnInitializationCompleteListener {

    /**
     * Only compared with 0; every non-zero value takes the same path.
     */
    public final int kind;

    public InitStatusListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        if (kind == 0) {
            noopStatus(initializationStatus);
        } else {
            noopStatusAlt(initializationStatus);
        }
    }

    private void noopStatus(InitializationStatus status) {
    }

    private void noopStatusAlt(InitializationStatus status) {
    }
}
