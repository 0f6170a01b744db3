// Stands in for the positive-button listener the QuadFlask ColorPickerDialogBuilder makes (not
// served): OK hands the picker's selected colour to the OK listener.
package pickerdialog;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickOkListener implements DialogInterface.OnClickListener {
    public final ColorPickerDialogBuilder picker;
    public final OnColorSelectedListener listener;

    public ColorPickOkListener(ColorPickerDialogBuilder picker, OnColorSelectedListener listener) {
        this.picker = picker;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onColorSelected(picker.pickerView.getSelectedColor());
    }
}
