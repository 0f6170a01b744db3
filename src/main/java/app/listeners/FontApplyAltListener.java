/*
 * Sets one Typeface on owner.activity.touchLabel each time the attached view is clicked. The
 * typeface and owner are fixed at construction, and the chain from owner to label is resolved only
 * when the click happens. Modes 0 through 28 and the default branch all make the identical call,
 * so the mode value never changes the result and repeated clicks leave the label in the same
 * state.
 */
package app.listeners;

import android.graphics.Typeface;
import android.view.View;

import listeners.ButtonAction;

public class FontApplyAltListener implements View.OnClickListener {
    /**
     * By click time this needs a non-null activity whose touchLabel exists. The fields are
     * dereferenced only in onClick, so construction succeeds even while they are still unset.
     */
    public final ButtonAction owner;
    /**
     * Passed to setTypeface exactly as stored, with no null check here.
     */
    public final Typeface typeface;
    /**
     * Picks between branches that all run the same statement. Any int, including negatives or
     * values above 28, reaches the default branch with the same effect.
     */
    public final int mode;

    public FontApplyAltListener(ButtonAction owner, Typeface typeface, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.typeface = typeface;
    }

    @Override
    public void onClick(View v) {
        // To give one mode its own behaviour, change only that case; every value not listed falls
        // to the default branch.
        switch (mode) {
            case 0:
                // owner.activity is read at click time, so if the owner's activity field is
                // reassigned after construction, the label of the newer activity is the one
                // changed.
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
                // The default branch matches the listed cases, so an unexpected mode still applies
                // the typeface rather than doing nothing.
                owner.activity.touchLabel.setTypeface(typeface);
                break;
        }
    }
}
