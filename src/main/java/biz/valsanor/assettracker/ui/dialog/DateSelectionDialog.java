package biz.valsanor.assettracker.ui.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A {@link DialogFragment} implementation for date selection.
 * This class provides a dialog that allows users to pick a date
 * with optional initial date pre-selection and custom date formatting.
 *
 * <p><b>Usage:</b></p>
 * <pre>
 * DateSelectionDialog dialog = new DateSelectionDialog();
 * dialog.setInitialDate("2025-10-22");
 * dialog.setDateFormat("yyyy-MM-dd");
 * dialog.setDateSelectedListener(date -> {
 *     // handle selected date
 * });
 * dialog.show(getSupportFragmentManager(), "datePicker");
 * </pre>
 *
 * <p><b>Features:</b></p>
 * <ul>
 *   <li>Automatically defaults to current date if no initial date is provided.</li>
 *   <li>Supports custom date formatting via {@link #setDateFormat(String)}.</li>
 *   <li>Prevents selection of future dates.</li>
 *   <li>Provides a callback to the caller via {@link OnDateSelectedListener}.</li>
 * </ul>
 */
public class DateSelectionDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private static final String TAG = "DateSelectionDialog";

    /**
     * Kept across calls. A later onCreateDialog without a parseable initial date opens on the last
     * selected date, not today.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * None of these fields are written to the Bundle. If the system recreates the fragment, they
     * start null: the picker opens on today and onDateSet reports nothing.
     */
    private String initialDate;
    private String dateFormat;
    private OnDateSelectedListener dateSelectedListener;

    /**
     * Interface to handle date selection event.
     */
    public interface OnDateSelectedListener {
        /**
         * Called when the user selects a date.
         *
         * @param date The selected date as a formatted {@link String}.
         */
        void onDateSet(String date);
    }

    /**
     * Set callback for date selection.
     *
     * @param listener Implementation of {@link OnDateSelectedListener}.
     */
    public void setDateSelectedListener(OnDateSelectedListener listener) {
        this.dateSelectedListener = listener;
    }

    /**
     * Set desired date format for output string.
     *
     * @param dateFormat Pattern like {@code "yyyy-MM-dd"}.
     */
    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    /**
     * Set initial date to pre-select when dialog opens.
     *
     * @param initialDate Date string with format matching {@link #dateFormat}.
     */
    public void setInitialDate(String initialDate) {
        this.initialDate = initialDate;
    }

    /**
     * Create the dialog with default settings and initial date.
     *
     * @param savedInstanceState Previously saved state if any.
     * @return Configured {@link DatePickerDialog} instance.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Parse initial date if provided
        if (initialDate != null && dateFormat != null) {
            // Both initialDate and dateFormat are needed; if either is null, parsing is skipped.
            try {
                // Uses the default locale and time zone. Parsing is lenient, so "2025-13-01" with
                // "yyyy-MM-dd" rolls over to January 2026. Text that cannot be parsed is logged,
                // and the calendar keeps its current value.
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
                Date parsedDate = sdf.parse(initialDate);
                if (parsedDate != null) calendar.setTime(parsedDate);
            } catch (ParseException e) {
                Log.e(TAG, "Invalid initial date: " + initialDate, e);
            }
        }

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so no offset is applied;
        // October is 9.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        Log.d(TAG, "onCreateDialog: Y => " + year);
        Log.d(TAG, "onCreateDialog: M => " + month);
        Log.d(TAG, "onCreateDialog: D => " + day);
        Log.d(TAG, "Date: " + calendar.getTime().toString());

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                requireActivity(),
                this,
                year,
                month,
                day
        );

        // Prevent future date selection
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        // Back presses and taps outside the dialog do not close it; only the picker's own buttons
        // do.
        datePickerDialog.setCancelable(false);
        datePickerDialog.setCanceledOnTouchOutside(false);

        return datePickerDialog;
    }

    /**
     * Callback when user selects a date from picker.
     *
     * @param view        The {@link DatePicker} associated with dialog.
     * @param selectedYear  Selected year.
     * @param selectedMonth Selected month (0-based index).
     * @param selectedDay   Selected day of month.
     */
    @Override
    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
        Log.d(TAG, "onDateSet: Y => " + selectedYear);
        Log.d(TAG, "onDateSet: M => " + selectedMonth);
        Log.d(TAG, "onDateSet: D => " + selectedDay);

        // Without a format, a selection produces no callback at all.
        if (dateFormat != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            // Only the date fields are replaced. The time of day stays as it was, from creation or
            // from a parsed date, and shows up only if the format includes time fields.
            calendar.set(Calendar.YEAR, selectedYear);
            calendar.set(Calendar.MONTH, selectedMonth);
            calendar.set(Calendar.DAY_OF_MONTH, selectedDay);

            Log.d(TAG, "Date: " + calendar.getTime().toString());

            String selectedDate = sdf.format(calendar.getTime());

            // The listener is optional; with none set, the selection is formatted and then
            // dropped.
            if (dateSelectedListener != null) {
                dateSelectedListener.onDateSet(sdf.format(calendar.getTime()));
            }
        }
    }
}
