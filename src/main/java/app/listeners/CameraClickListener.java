/*
 * Handles the four CameraActivity toolbar buttons, with each instance bound to one action at
 * construction. The toggles keep their state in the tags of leftButton, rightButton and
 * toggleButton, reading and rewriting them as "1" or "2", and each toggle sets the button icon to
 * match. Flipping reads currentMode to decide which of the three stored bitmaps to show. The drag
 * lock swaps the template view's touch listener between LockedTouchListener and DragTouchListener.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.activity.CameraActivity;

import app.touch.LockedTouchListener;

/**
 * Click listener for the CameraActivity toolbar buttons.
 *
 * <p>Handles: back navigation, flip toggle, panel visibility toggle and
 * drag lock toggle.
 */
public final class CameraClickListener implements View.OnClickListener {

    /**
     * Selects the button behavior: 0 is back, 1 is flip and 2 is the panel toggle; any other
     * value, such as 3 or -1, is the drag lock toggle.
     */
    public final int action;

    public final CameraActivity activity;

    public CameraClickListener(CameraActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CameraActivity ctx = activity;
        switch (action) {
            case 0: // ── Back button ────────────────────────────────────────
                ctx.onBackPressed();
                break;

            case 1: // ── Flip button ────────────────────────────────────────
                toggleFlip(ctx);
                break;

            case 2: // ── Panel visibility toggle ────────────────────────────
                toggleAdVisibility(ctx);
                break;

            default: // ── Drag lock toggle ──────────────────────────────────
                toggleDragLock(ctx);
                break;
        }
    }

    // ────────────────────────────────────────────────────────────────────────
    // Switch between the flipped and the unflipped bitmap of the current mode
    // ────────────────────────────────────────────────────────────────────────

    private static void toggleFlip(CameraActivity ctx) {
        // Tag "1" means unflipped: it becomes "2", the portrait icon is set and a mirrored copy
        // from flipHorizontal is shown. Tag "2" reverses this and shows the stored bitmap as is,
        // and any other tag does nothing. Example: tag "1", currentMode 2 and a non-null
        // sketchBitmap leave tag "2" with flipHorizontal(sketchBitmap) on screen.
        if (!ctx.leftButton.getTag().equals("1")) {
            if (ctx.leftButton.getTag().equals("2")) {
                try {
                    ctx.leftButton.setTag("1");
                    ctx.leftButton.setImageDrawable(
                            ctx.getDrawable(R.drawable.landscape));
                    // Tag and icon change before this switch, so a currentMode other than 1–3, or
                    // a null bitmap, toggles the button while the image stays as it was.
                    switch (ctx.currentMode) {
                        case 1:
                            if (ctx.templateBitmap != null)
                                ctx.templateView.setImageBitmap(ctx.templateBitmap);
                            break;
                        case 2:
                            if (ctx.sketchBitmap != null)
                                ctx.templateView.setImageBitmap(ctx.sketchBitmap);
                            break;
                        case 3:
                            if (ctx.colorSketchBitmap != null)
                                ctx.templateView.setImageBitmap(ctx.colorSketchBitmap);
                            break;
                    }
                } catch (NullPointerException npe) {
                    // Only a NullPointerException inside the try is caught; it is logged and
                    // reported with a toast, and the tag set just before may already have changed.
                    npe.printStackTrace();
                    Toast.makeText(ctx,
                            "Something want wrong.Please Back and Try Again.",
                            Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            try {
                ctx.leftButton.setTag("2");
                ctx.leftButton.setImageDrawable(
                        ctx.getDrawable(R.drawable.portrait));
                switch (ctx.currentMode) {
                    case 1:
                        if (ctx.templateBitmap != null)
                            ctx.templateView.setImageBitmap(
                                    CameraActivity.flipHorizontal(ctx.templateBitmap));
                        break;
                    case 2:
                        if (ctx.sketchBitmap != null)
                            ctx.templateView.setImageBitmap(
                                    CameraActivity.flipHorizontal(ctx.sketchBitmap));
                        break;
                    case 3:
                        if (ctx.colorSketchBitmap != null)
                            ctx.templateView.setImageBitmap(
                                    CameraActivity.flipHorizontal(ctx.colorSketchBitmap));
                        break;
                }
            } catch (NullPointerException npe) {
                npe.printStackTrace();
                Toast.makeText(ctx,
                        "Something want wrong.Please Back and Try Again.",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    // ────────────────────────────────────────────────────────────────────────
    // Drag lock toggle: swaps the touch listener of the template view
    // ────────────────────────────────────────────────────────────────────────

    private static void toggleDragLock(CameraActivity ctx) {
        // Tag "2" goes back to "1" and installs a new DragTouchListener(ctx, 1), so tag "1" pairs
        // with dragging being installed. Tag "1" becomes "2", shows the mirror_on icon, and
        // LockedTouchListener(1) replaces the touch listener. Each toggle builds a fresh listener
        // object.
        if (ctx.toggleButton.getTag().equals("1")) {
            ctx.toggleButton.setTag("2");
            ctx.toggleButton.setImageDrawable(
                    ctx.getDrawable(R.drawable.mirror_on));
            ctx.templateView.setOnTouchListener(new LockedTouchListener(1));
        } else if (ctx.toggleButton.getTag().equals("2")) {
            ctx.toggleButton.setTag("1");
            ctx.toggleButton.setImageDrawable(
                    ctx.getDrawable(R.drawable.mirror_off));
            ctx.templateView.setOnTouchListener(
                    new DragTouchListener(ctx, 1));
        }
    }

    // ────────────────────────────────────────────────────────────────────────
    // Visibility toggle: shows one panel and hides the other
    // ────────────────────────────────────────────────────────────────────────

    private static void toggleAdVisibility(CameraActivity ctx) {
        // Both branches leave seekBarLayout and bottomBar in opposite visibility. Only tags "1" and
        // "2" are acted on.
        if (ctx.rightButton.getTag().equals("1")) {
            // Tag "1" shows the seek bar panel with the eye_on icon; tag "2" restores the bottom
            // bar with eye_off.
            ctx.seekBarLayout.setVisibility(View.VISIBLE);
            ctx.rightButton.setTag("2");
            ctx.rightButton.setImageDrawable(
                    ctx.getDrawable(R.drawable.eye_on));
            ctx.bottomBar.setVisibility(View.GONE);
        } else if (ctx.rightButton.getTag().equals("2")) {
            ctx.seekBarLayout.setVisibility(View.GONE);
            ctx.rightButton.setTag("1");
            ctx.rightButton.setImageDrawable(
                    ctx.getDrawable(R.drawable.eye_off));
            ctx.bottomBar.setVisibility(View.VISIBLE);
        }
    }
}
