// Stands in for com.flask.colorpicker.builder.ColorWheelRendererBuilder (QuadFlask colorpicker,
// not served): gives the renderer of a wheel type (0 flower, 1 circle).
package com.flask.colorpicker.builder;

import com.flask.colorpicker.renderer.ColorWheelRenderer;

public class ColorWheelRendererBuilder {
    public static ColorWheelRenderer getRenderer(int type) {
        return new ColorWheelRenderer(type);
    }
}
