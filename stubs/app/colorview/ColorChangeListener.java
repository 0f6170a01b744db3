// Stands in for com.flask.colorpicker.OnColorChangedListener (QuadFlask colorpicker, not served):
// hears every colour the user moves over in the picker wheel.
package app.colorview;

public interface ColorChangeListener {
    void onColorChanged(int color);
}
