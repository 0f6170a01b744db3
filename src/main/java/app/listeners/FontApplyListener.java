/*
 * Sets the Typeface given at construction on the touchLabel reached through the ButtonAction owner
 * whenever the view is clicked. The switch lists modes 0 to 28 and a default, and every branch
 * makes the same setTypeface call, so the output is the same for any mode. Nothing is cached:
 * owner.activity and its touchLabel are looked up on each click, so they must be set by the time
 * the user taps.
 */
package app.listeners;

import android.graphics.Typeface;
import android.view.View;

import listeners.ButtonAction;

public class FontApplyListener implements View.OnClickListener {
    /**
     * Holds the route to the label. A null owner, a null activity or a null touchLabel at click
     * time throws NullPointerException inside onClick.
     */
    public final ButtonAction owner;
    /**
     * The font that every click applies. Clicking again just re-applies the same font, which
     * leaves the label unchanged.
     */
    public final Typeface typeface;
    /**
     * Only used to choose a switch branch. Because all branches act alike, two listeners that
     * differ only in mode behave identically.
     */
    public final int mode;

    public FontApplyListener(ButtonAction owner, Typeface typeface, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.typeface = typeface;
    }

    @Override
    public void onClick(View v) {
        // Values 0 to 28 have explicit cases and anything else goes to the default. A change meant
        // for one mode has to be made in that case alone.
        switch (mode) {
            case 0:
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
            case 15:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 16:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 17:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 18:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 19:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 20:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 21:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 22:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 23:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 24:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 25:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 26:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 27:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            case 28:
                owner.activity.touchLabel.setTypeface(typeface);
                break;
            default:
                // Catches every int outside 0 to 28 with the same call, so no mode value leaves
                // the click without effect.
                owner.activity.touchLabel.setTypeface(typeface);
                break;
        }
    }
}
