// Stands in for the positive-button listener the QuadFlask ColorPickerDialogBuilder makes (not
// served): OK hands the picker's selected colour to the OK listener.
package pickerdialog;

import android.content.DialogInterface;

import colorpicker.ColorPickerDialog;
import picker.ColorListener;

public class ColorPickOkListener implements DialogInterface.OnClickListener {
    public final ColorPickerDialog picker;
    public final ColorListener listener;

    public ColorPickOkListener(ColorPickerDialog picker, ColorListener listener) {
        this.picker = picker;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onColorSelected(picker.pickerView.getSelectedColor());
    }
}
