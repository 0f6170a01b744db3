// Stands in for com.flask.colorpicker.OnColorChangedListener (QuadFlask colorpicker, not served):
// hears every colour the user moves over in the picker wheel.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int color);
}
