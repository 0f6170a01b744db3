// Stands in for com.flask.colorpicker.builder.ColorPickerDialogBuilder (QuadFlask colorpicker, not
// served): an AlertDialog builder holding a ColorPickerView; build() opens the view on
// initialColors[0] and puts it into the dialog.
package colorpicker;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import pickerview.ColorPickerView;

public class ColorPickerDialog {
    public final AlertDialog.Builder builder;
    public final Integer[] initialColors = new Integer[5];
    public final ColorPickerView pickerView;

    private ColorPickerDialog(Context context) {
        builder = new AlertDialog.Builder(context);
        pickerView = new ColorPickerView(context);
    }

    public static ColorPickerDialog with(Context context) {
        return new ColorPickerDialog(context);
    }

    public AlertDialog build() {
        if (initialColors[0] != null) {
            pickerView.setInitialColor(initialColors[0]);
        }
        builder.setView(pickerView);
        return builder.create();
    }
}
