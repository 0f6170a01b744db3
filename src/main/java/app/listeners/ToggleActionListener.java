/*
 * Click listener with two jobs chosen by mode. Modes 0 to 3 set the Typeface in extra on
 * owner.activity.touchLabel through a ButtonAction owner. Any other mode switches the
 * Sketch_Camera preview between a mirrored and an unmirrored image, using the share button's tag
 * ("1" or "2") as the state and flipping it together with the button icon. The bitmap shown
 * depends on the activity's filterMode and, for filterMode 1, on whether extra is null.
 */
package app.listeners;

import android.graphics.Typeface;
import android.view.View;

import listeners.ButtonAction;
import android.widget.Toast;

import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.activity.Sketch_Camera;

public final class ToggleActionListener implements View.OnClickListener {

    /**
     * A ButtonAction for modes 0 to 3 and a Sketch_Camera otherwise; it is cast again on every
     * click.
     */
    public final Object owner;

    public final int mode;

    /**
     * A Typeface for modes 0 to 3. For the mirror toggle it is a String, used only to check for
     * null.
     */
    public final Object extra;

    public ToggleActionListener(int mode, Object owner, Object extra) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                actionFirst(v);
                break;
            case 1:
                actionSecond(v);
                break;
            case 2:
                actionThird(v);
                break;
            case 3:
                actionFourth(v);
                break;
            default:
                toggleMirror(v);
                break;
        }
    }

    // Toggles between the mirrored and the normal preview image
    private void toggleMirror(View v) {
        Sketch_Camera s = (Sketch_Camera) owner;
        String primums = (String) extra;
        // The tag must already be "1" or "2". A null tag throws here, outside the try, and any
        // other value makes the click do nothing.
        if (s.shareButton.getTag().equals("1")) {
            try {

                // The tag and icon change before a bitmap is chosen. If that bitmap is null or
                // filterMode is not 1 to 3, the button still flips but the preview keeps its old
                // image.
                s.shareButton.setTag("2");
                s.shareButton.setImageDrawable(s.getDrawable(R.drawable.ic_baseline_border_clear_24));

                if (s.filterMode == 1) {
                    // With filterMode 1, a null extra mirrors the static originalBitmap, while a
                    // non-null extra uses this activity's templateBitmap.
                    if (primums == null) {
                        s.previewImage.setImageBitmap(Sketch_Camera.mirrorBitmap(Sketch_Camera.originalBitmap));
                    } else {
                        if (s.templateBitmap != null) {
                            s.previewImage.setImageBitmap(Sketch_Camera.mirrorBitmap(s.templateBitmap));
                        }
                    }

                } else if (s.filterMode == 2) {
                    if (s.sketchBitmap != null) {
                        s.previewImage.setImageBitmap(Sketch_Camera.mirrorBitmap(s.sketchBitmap));
                    }

                } else if (s.filterMode == 3) {
                    if (s.outlineBitmap != null) {
                        s.previewImage.setImageBitmap(Sketch_Camera.mirrorBitmap(s.outlineBitmap));
                    }
                }
            } catch (NullPointerException e) {
                // Any NullPointerException in the block ends in a retry toast. The tag and icon
                // were already flipped, so the next click still alternates.
                e.printStackTrace();
                Toast.makeText(s, "Something want wrong.Please Back and Try Again.", Toast.LENGTH_SHORT).show();
            }
        } else if (s.shareButton.getTag().equals("2")) {
            try {
                s.shareButton.setTag("1");
                // Returning to state "1" shows the unmirrored bitmap for the same filterMode and
                // the same extra rule.
                s.shareButton.setImageDrawable(s.getDrawable(R.drawable.ic_baseline_border_all_24));

                if (s.filterMode == 1) {
                    if (primums == null) {
                        s.previewImage.setImageBitmap(Sketch_Camera.originalBitmap);
                    } else {
                        if (s.templateBitmap != null) {
                            s.previewImage.setImageBitmap(s.templateBitmap);
                        }
                    }

                } else if (s.filterMode == 2) {
                    if (s.sketchBitmap != null) {
                        s.previewImage.setImageBitmap(s.sketchBitmap);
                    }

                } else if (s.filterMode == 3) {
                    if (s.outlineBitmap != null) {
                        s.previewImage.setImageBitmap(s.outlineBitmap);
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
                Toast.makeText(s, "Something want wrong.Please Back and Try Again.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Modes 0 to 3 each reach one of these four methods, and all of them make the same setTypeface
     * call with extra cast to Typeface.
     */
    private void actionFourth(View v) {
        ButtonAction a = (ButtonAction) owner;
        a.activity.touchLabel.setTypeface((Typeface) extra);
    }

    private void actionThird(View v) {
        ButtonAction a = (ButtonAction) owner;
        a.activity.touchLabel.setTypeface((Typeface) extra);
    }

    private void actionSecond(View v) {
        ButtonAction a = (ButtonAction) owner;
        a.activity.touchLabel.setTypeface((Typeface) extra);
    }

    private void actionFirst(View v) {
        ButtonAction a = (ButtonAction) owner;
        a.activity.touchLabel.setTypeface((Typeface) extra);
    }
}
