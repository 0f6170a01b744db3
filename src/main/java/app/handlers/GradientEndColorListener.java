package app.handlers;

import android.graphics.drawable.GradientDrawable;

import app.listeners.ColorPickerClickListener;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * OK of the gradient's second colour picker (kind 13): stores the end colour, paints the button
 * and rebuilds the top-to-bottom gradient of the drawing layout.
 */
public final class GradientEndColorListener implements OnColorSelectedListener {
    public final ColorPickerClickListener listener;
    public final int kind;

    public GradientEndColorListener(ColorPickerClickListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onColorSelected(int color) {
        listener.sketch.gradientEndColor = color;
        listener.button.setBackgroundColor(color);
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{listener.sketch.gradientStartColor, listener.sketch.gradientEndColor});
        drawable.setCornerRadius(0.0f);
        listener.sketch.drawingLayout.setBackground(drawable);
    }
}
