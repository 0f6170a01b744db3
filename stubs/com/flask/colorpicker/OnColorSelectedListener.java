// Stands in for the colour callback of the QuadFlask colorpicker library (com.flask.colorpicker,
// not served): the listener that hears a chosen colour (a pick in the wheel, or the OK button).
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
