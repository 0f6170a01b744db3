/*
 * Applies a fixed Typeface to owner.activity.touchLabel on each click. Modes 0 to 14 and the
 * default branch all perform the same call, so the mode never alters what happens. The label is
 * located through the owner when the click happens, not when the listener is built.
 */
package app.listeners;

import android.graphics.Typeface;
import android.view.View;

import listeners.ButtonAction;

public class FontSwitchListener implements View.OnClickListener {
    public final ButtonAction owner;
    /**
     * Applied unchanged on every click, so repeated taps keep the label in this font.
     */
    public final Typeface typeface;
    /**
     * Any value works the same way: 0 to 14 hit explicit cases and all other values hit the
     * default, which does the same thing.
     */
    public final int mode;

    public FontSwitchListener(ButtonAction owner, Typeface typeface, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.typeface = typeface;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // The owner chain must be complete when the user taps; a missing activity or label
                // throws here.
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 1:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 2:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 3:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 4:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 5:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 6:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 7:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 8:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 9:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 10:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 11:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 12:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 13:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 14:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            default:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
        }
    }
}
