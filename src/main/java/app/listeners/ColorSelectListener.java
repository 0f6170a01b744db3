/*
 * Takes a colour chosen in the colorpicker library and stores it as the Photo_to_Sketch activity's
 * selectedColor. It then applies the colour to touchLabel as the text colour for key "text" or the
 * shadow colour for key "shadow"; any other key only stores it.
 */
package app.listeners;

import com.alpha.arsketchartphototosketch.activity.Photo_to_Sketch;

public class ColorSelectListener implements com.flask.colorpicker.OnColorSelectedListener {
    public final Photo_to_Sketch activity;
    public final String colorKey;

    public ColorSelectListener(Photo_to_Sketch activity, String colorKey) {
        this.activity = activity;
        this.colorKey = colorKey;
    }

    @Override
    public void onColorSelected(int color) {
        activity.selectedColor = color;
        if (colorKey.equals("text")) {
            activity.touchLabel.setTextColor(color);
        } else if (colorKey.equals("shadow")) {
            // The shadow radius (6.5) and offsets (-1, -2) are fixed, so only the shadow's colour
            // changes.
            activity.touchLabel.setShadowLayer(6.5f, -1.0f, -2.0f, color);
        }
    }
}
