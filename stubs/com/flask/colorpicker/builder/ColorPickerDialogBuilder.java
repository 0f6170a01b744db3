// Stands in for com.flask.colorpicker.builder.ColorPickerDialogBuilder (QuadFlask colorpicker, not
// served): an AlertDialog builder holding a ColorPickerView; build() opens the view on
// initialColors[0] and puts it into the dialog.
package com.flask.colorpicker.builder;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;

public class ColorPickerDialogBuilder {
    public final AlertDialog.Builder builder;
    public final Integer[] initialColors = new Integer[5];
    public final ColorPickerView pickerView;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        pickerView = new ColorPickerView(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public AlertDialog build() {
        if (initialColors[0] != null) {
            pickerView.setInitialColor(initialColors[0]);
        }
        builder.setView(pickerView);
        return builder.create();
    }
}
