// Stands in for the colour callback of the QuadFlask colorpicker library (com.flask.colorpicker,
// not served): the listener that hears a chosen colour (a pick in the wheel, or the OK button).
package picker;

public interface ColorListener {
    void onColorSelected(int color);
}
