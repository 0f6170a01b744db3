/*
 * Live color callback for the gradient color pickers: each changed color is stored as one of the
 * two gradient colors of Photo_to_Sketch and painted onto the picker's button, and the drawing
 * layout background is rebuilt as a top-to-bottom gradient from both stored colors.
 */
package app.listeners;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.flask.colorpicker.OnColorChangedListener;

/**
 * Live color listener for the two gradient pickers. Mode 0 writes the top color (gradientStartColor); any
 * other mode writes the bottom color (gradientEndColor).
 */
public final class ColorChangeAdapter implements OnColorChangedListener {
    /**
     * Declared as a plain click listener but cast to ColorPickerClickListener in each branch, so
     * passing any other listener throws ClassCastException on the first color change.
     */
    public final View.OnClickListener listener;
    public final int mode;

    public ColorChangeAdapter(View.OnClickListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public void onColorChanged(int mode) {
        switch (mode) {
            case 0: {
                ColorPickerClickListener slickSketch = (ColorPickerClickListener) listener;
                slickSketch.sketch.gradientStartColor = mode;
                slickSketch.button.setBackgroundColor(mode);
                // Both stored colors are read back, so changing one end keeps the other: with a
                // red start and a blue end, a new green start gives green over blue.
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{slickSketch.sketch.gradientStartColor, slickSketch.sketch.gradientEndColor});
                gradientDrawable.setCornerRadius(0.0f);
                slickSketch.sketch.drawingLayout.setBackground(gradientDrawable);
                break;

            }

            default: {
                ColorPickerClickListener slickSketch = (ColorPickerClickListener) listener;
                slickSketch.sketch.gradientEndColor = mode;
                slickSketch.button.setBackgroundColor(mode);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{slickSketch.sketch.gradientStartColor, slickSketch.sketch.gradientEndColor});
                gradientDrawable.setCornerRadius(0.0f);
                slickSketch.sketch.drawingLayout.setBackground(gradientDrawable);
                break;

            }
        }

    }
}
