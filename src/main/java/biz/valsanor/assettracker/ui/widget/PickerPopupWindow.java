/*
 * Range picker popup with a seek bar that snaps to three stops, plus a custom-date option. A drag
 * by the user snaps the bar to 100, 50 or 0, reports today, week or month with the raw value, and
 * closes the popup. The pick-date option closes the popup and then asks for the date picker. Every
 * dismissal also reports onDialogCancel.
 */
package biz.valsanor.assettracker.ui.widget;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import biz.valsanor.assettracker.R;

public class PickerPopupWindow extends BasePopupWindow implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private OnPickerSelectionListener mPickerSelectionListener;
    private PopupWindow mPopupWindow;
    private SeekBar mSeekBar;

    public PickerPopupWindow(View anchor, OnPickerSelectionListener listener) {
        super(anchor);
        this.mPickerSelectionListener = listener;
    }

    public void showPopupWindow(int tabPosition) {
        mPopupWindow = super.getPopupWindow();
        initViews(mPopupView);
        setListener(mPopupView);

        // Set after the listener is attached, but since the change is not from the user it
        // triggers no selection.
        mSeekBar.setProgress(tabPosition);
    }

    private void initViews(View popupView) {
        mSeekBar = popupView.findViewById(R.id.seekBar);
    }

    private void setListener(View popupView) {
        mSeekBar.setOnSeekBarChangeListener(this);
        popupView.findViewById(R.id.lblCancel).setOnClickListener(this);
        popupView.findViewById(R.id.lblPickDate).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lblCancel: {
                mPopupWindow.dismiss();
                break;
            }
            case R.id.lblPickDate: {
                // Dismiss runs first, so onDialogCancel reaches the listener before onDatePicker.
                mPopupWindow.dismiss();
                mPickerSelectionListener.onDatePicker();
                break;
            }
        }
    }


    public void setPickerSelectionListener(OnPickerSelectionListener pickerSelectionListener) {
        this.mPickerSelectionListener = pickerSelectionListener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        if (fromUser) {
            // Bands by raw value: 75 and above snap to 100 as today. The second test reduces to i
            // >= 25, so 25 to 74 snap to 50 as week, and values below 25 snap to 0 as month. For
            // example, 40 reports onWeekClick(40).
            if (i >= 75) {
                // setProgress here re-enters this method with fromUser false, so it does not
                // select twice.
                seekBar.setProgress(100);
                mPickerSelectionListener.onTodayClick(i);
            } else if (i < 75 && i >= 50 || i >= 25) {
                seekBar.setProgress(50);
                mPickerSelectionListener.onWeekClick(i);
            } else if (i < 25) {
                seekBar.setProgress(0);
                mPickerSelectionListener.onMonthClick(i);
            }
            // Closes after any user move, which also fires onDialogCancel through onDismiss.
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    public interface OnPickerSelectionListener {
        void onTodayClick(int position);

        void onWeekClick(int position);

        void onMonthClick(int position);

        void onDatePicker();

        void onDialogCancel();
    }

    @Override
    public int getPopupView() {
        return R.layout.week_selection_popup;
    }

    @Override
    public void onDismiss() {
        if (mPickerSelectionListener != null) {
            mPickerSelectionListener.onDialogCancel();
        }
    }
}
