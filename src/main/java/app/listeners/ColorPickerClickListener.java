/*
 * Opens a color wheel dialog for one end of the background gradient in Photo_to_Sketch. onClick
 * configures the picker library's dialog builder, seeds it with sketch.selectedColor, registers a
 * ColorChangeAdapter so the gradient and this listener's button update while the wheel moves, then
 * wires the ok and cancel buttons and shows the dialog. The mode decides which adapter mode (0 or
 * 1) is used and which handlers serve the ok and cancel buttons.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;

import com.alpha.arsketchartphototosketch.activity.Photo_to_Sketch;
import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.builder.ColorWheelRendererBuilder;
import com.flask.colorpicker.ColorPickerView;
import pickerdialog.ColorPickOkListener;
import app.handlers.GradientEndColorListener;
import app.ui.ActionHandler;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final Photo_to_Sketch sketch;
    /**
     * The button whose background ColorChangeAdapter repaints with each picked color; the adapter
     * reaches both this button and sketch through this object.
     */
    public final Button button;
    public final int mode;

    public ColorPickerClickListener(Photo_to_Sketch sketch, Button button, int mode) {
        this.mode = mode;
        this.sketch = sketch;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                ColorPickerDialogBuilder colorPickerDialog = ColorPickerDialogBuilder.with(sketch);
                colorPickerDialog.builder.setTitle("Choose color");
                // The wheel always starts at sketch.selectedColor, not at the current color of the
                // gradient end being edited.
                colorPickerDialog.initialColors[0] = sketch.selectedColor;
                ColorWheelRenderer renderer = ColorWheelRendererBuilder.getRenderer(1);
                ColorPickerView pickerView = colorPickerDialog.pickerView;
                pickerView.setRenderer(renderer);
                pickerView.setDensity(12);
                // Live changes go through this adapter while the dialog is open, separately from
                // the ok and cancel handlers, which run only when a button is pressed.
                pickerView.colorChangeListeners.add(new ColorChangeAdapter(this, 0));
                // The ok action differs by branch: ActionHandler with 7 here, GradientEndColorListener
                // with 13 in the other branch.
                ColorPickOkListener okListener = new ColorPickOkListener(colorPickerDialog, new ActionHandler(this, 7));
                AlertDialog.Builder builder = colorPickerDialog.builder;
                builder.setPositiveButton("ok", okListener);
                builder.setNegativeButton("cancel", new DialogNoopListener(2));
                colorPickerDialog.build().show();
                break;
            }

            default: {
                // Same setup as mode 0, differing only in adapter mode 1, the ok handler and
                // cancel listener argument 3.
                ColorPickerDialogBuilder colorPickerDialog1 = ColorPickerDialogBuilder.with(sketch);
                colorPickerDialog1.builder.setTitle("Choose color");
                colorPickerDialog1.initialColors[0] = sketch.selectedColor;
                ColorWheelRenderer renderer1 = ColorWheelRendererBuilder.getRenderer(1);
                ColorPickerView pickerView1 = colorPickerDialog1.pickerView;
                pickerView1.setRenderer(renderer1);
                pickerView1.setDensity(12);
                pickerView1.colorChangeListeners.add(new ColorChangeAdapter(this, 1));
                ColorPickOkListener okListener1 = new ColorPickOkListener(colorPickerDialog1, new GradientEndColorListener(this, 13));
                AlertDialog.Builder builder1 = colorPickerDialog1.builder;
                builder1.setPositiveButton("ok", okListener1);
                builder1.setNegativeButton("cancel", new DialogNoopListener(3));
                colorPickerDialog1.build().show();
                break;
            }
        }

    }
}
