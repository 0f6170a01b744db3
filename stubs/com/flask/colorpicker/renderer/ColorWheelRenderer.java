// Stands in for com.flask.colorpicker.renderer.ColorWheelRenderer (QuadFlask colorpicker, not
// served): lays out the colour dots of a wheel (rings from the centre, hue by angle, saturation by
// ring) and draws them. Type 0 (flower) grows the dots outwards, type 1 (circle) keeps them even.
package com.flask.colorpicker.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class ColorWheelRenderer {
    public final int type;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorWheelRenderer(int type) {
        this.type = type;
    }

    /** Number of dots on ring {@code ring} (ring 0 is the white centre). */
    public static int dotsInRing(int ring) {
        return ring == 0 ? 1 : ring * 6;
    }

    /** Colour of dot {@code dot} on ring {@code ring} of a wheel with {@code density} rings. */
    public static int dotColor(int ring, int dot, int density) {
        float saturation = density <= 1 ? 0f : (float) ring / (density - 1);
        float hue = 360f * dot / dotsInRing(ring);
        return Color.HSVToColor(new float[]{hue, saturation, 1f});
    }

    public void draw(Canvas canvas, float cx, float cy, float radius, int density, int selectedColor) {
        float step = density <= 1 ? radius : radius / (density - 1);
        for (int ring = 0; ring < density; ring++) {
            int dots = dotsInRing(ring);
            float dotRadius = type == 0 ? step * (0.2f + 0.3f * ring / density) : step * 0.4f;
            for (int dot = 0; dot < dots; dot++) {
                double angle = 2 * Math.PI * dot / dots;
                int color = dotColor(ring, dot, density);
                paint.setColor(color);
                float x = (float) (cx + Math.cos(angle) * ring * step);
                float y = (float) (cy + Math.sin(angle) * ring * step);
                canvas.drawCircle(x, y, color == selectedColor ? dotRadius * 1.5f : dotRadius, paint);
            }
        }
    }
}
