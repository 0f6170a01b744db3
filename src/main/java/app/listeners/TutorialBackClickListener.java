/*
 * Forwards a click on a tutorial back control to Tutorial.onBackPressed, letting the tutorial's
 * own back handling decide what happens.
 */
package app.listeners;

import android.view.View;

import com.alpha.arsketchartphototosketch.activity.Tutorial;

public final class TutorialBackClickListener implements View.OnClickListener {
    public final int mode;
    public final Tutorial tutorial;

    public TutorialBackClickListener(Tutorial tutorial, int mode) {
        this.mode = mode;
        this.tutorial = tutorial;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same call, so the mode chosen at construction does not change the
        // outcome.
        switch (mode) {
            case 0:
                int i = Tutorial.INITIAL_STATE;
                tutorial.onBackPressed();
                return;
            default:
                int i2 = Tutorial.INITIAL_STATE;
                tutorial.onBackPressed();
                return;
        }
    }
}
