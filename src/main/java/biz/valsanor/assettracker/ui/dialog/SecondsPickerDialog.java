/*
 * Wraps a seconds-capable TimePicker in an AlertDialog. The picker starts at the given hour,
 * minute and second. Pressing OK reads all three back and passes them, with the picker, to the
 * listener, while Cancel only cancels the dialog.
 */
package biz.valsanor.assettracker.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Time picker dialog with seconds: OK hands the picked hour, minute and second to the listener.
 */
public class SecondsPickerDialog extends AlertDialog {

    public interface OnTimeSetListener {
        void onTimeSet(TimePicker view, int hourOfDay, int minute, int seconds);
    }

    public SecondsPickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute, int seconds) {
        super(context);
        TimePicker picker = new TimePicker(context, hourOfDay, minute, seconds);
        setView(picker);
        // The values are read when OK is pressed, not when the dialog is built.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok),
                (dialog, which) -> listener.onTimeSet(picker, picker.getHour(), picker.getMinute(), picker.getSecond()));
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel),
                (dialog, which) -> dialog.cancel());
    }
}
