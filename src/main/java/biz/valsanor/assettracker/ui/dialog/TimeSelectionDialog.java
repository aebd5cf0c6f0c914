/*
 * Shows a 24-hour time picker set to the current time and passes the chosen time to a listener as
 * 12-hour text. The listener must be set through setTimeSelectListener before a time is picked; if
 * none is set, the selection is silently dropped.
 */
package biz.valsanor.assettracker.ui.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimeSelectionDialog extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    private OnTimeSelectListener timeSelectListener;

    public void setTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Calendar mCalendar = Calendar.getInstance();
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = mCalendar.get(Calendar.MINUTE);
        /** Creating a new TimePicker dialog and returning it */
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), this, hour, minute, true);
        // Neither outside touches nor the back key dismiss the picker, so it closes only through
        // its own buttons.
        timePickerDialog.setCanceledOnTouchOutside(false);
        timePickerDialog.setCancelable(false);
        return timePickerDialog;
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        /** Formatting the selected time and passing it to the listener */
        if (timeSelectListener != null) {
            // With hour 14 and minute 5 this yields "02:05 PM". The AM/PM marker comes from the
            // default locale and is upper-cased before it reaches the listener.
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            timeSelectListener.onTimeSet(sdf.format(calendar.getTime()).toUpperCase());
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSet(String timeSet);
    }
}
