// Stands in for com.flask.colorpicker.builder.ColorWheelRendererBuilder (QuadFlask colorpicker,
// not served): gives the renderer of a wheel type (0 flower, 1 circle).
package palette;

import renderer.ColorRenderer;

public class ColorPalette {
    public static ColorRenderer getRenderer(int type) {
        return new ColorRenderer(type);
    }
}
