/*
 * Builds three NumberPicker wheels in a horizontal row for hour, minute and second; each getter
 * returns its wheel's current value, so the result is whatever the user last scrolled to.
 */
package biz.valsanor.assettracker.ui.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Picks a time of day to the second: hour (0-23), minute and second wheels side by side.
 */
public class TimePicker extends LinearLayout {

    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final NumberPicker secondPicker;

    public TimePicker(Context context, int hour, int minute, int second) {
        super(context);
        setOrientation(HORIZONTAL);
        hourPicker = addPicker(23, hour);
        minutePicker = addPicker(59, minute);
        secondPicker = addPicker(59, second);
    }

    /**
     * Each wheel runs from 0 to max and shows two digits, so 7 shows as 07. With zero width and
     * weight 1, it takes an equal third of the row's width.
     */
    private NumberPicker addPicker(int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setFormatter(v -> String.format("%02d", v));
        picker.setValue(value);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    public int getHour() {
        return hourPicker.getValue();
    }

    public int getMinute() {
        return minutePicker.getValue();
    }

    public int getSecond() {
        return secondPicker.getValue();
    }
}
