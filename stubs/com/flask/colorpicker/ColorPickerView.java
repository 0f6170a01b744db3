// Stands in for com.flask.colorpicker.ColorPickerView (QuadFlask colorpicker, not served): a wheel
// of colour dots of the given density; touching picks the nearest dot. Moving tells the
// colorChangeListeners, lifting the finger tells the colorListeners.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.flask.colorpicker.renderer.ColorWheelRenderer;

public class ColorPickerView extends View {
    public final List<OnColorSelectedListener> colorListeners = new ArrayList<>();
    public final List<OnColorChangedListener> colorChangeListeners = new ArrayList<>();
    private ColorWheelRenderer renderer = new ColorWheelRenderer(1);
    private int density = 10;
    private int selectedColor = Color.WHITE;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setRenderer(ColorWheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setInitialColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /** Colour of the wheel dot nearest to the point (x, y) of this view. */
    public int colorAt(float x, float y) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.max(1f, Math.min(cx, cy));
        double dx = x - cx, dy = y - cy;
        int ring = (int) Math.round(Math.min(1.0, Math.hypot(dx, dy) / radius) * (density - 1));
        int dots = ColorWheelRenderer.dotsInRing(ring);
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
        int dot = (int) Math.round(angle / 360 * dots) % dots;
        return ColorWheelRenderer.dotColor(ring, dot, density);
    }

    /** Selects a colour as a touch does: the change listeners hear it, and on release the select listeners. */
    public void pick(int color, boolean released) {
        selectedColor = color;
        for (OnColorChangedListener l : colorChangeListeners) l.onColorChanged(color);
        if (released) for (OnColorSelectedListener l : colorListeners) l.onColorSelected(color);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            pick(colorAt(event.getX(), event.getY()), action == MotionEvent.ACTION_UP);
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int side = (int) (280 * getResources().getDisplayMetrics().density);
        int w = resolveSize(side, widthSpec);
        setMeasuredDimension(w, w);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        renderer.draw(canvas, cx, cy, Math.min(cx, cy) * 0.9f, density, selectedColor);
    }
}
