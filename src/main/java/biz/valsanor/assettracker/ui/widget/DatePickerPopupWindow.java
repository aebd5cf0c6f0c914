/*
 * Popup for choosing a start and end date, and optionally times, then applying the range. Tapping
 * a date or time button opens a dialog through the stored FragmentManager, and the picked value is
 * written onto that button and into the matching field. Apply checks that both dates are set and
 * that the end is not earlier than the start, then passes all four values to the listener. Every
 * dismissal, including the one after a successful apply, reports onDialogCancel.
 */
package biz.valsanor.assettracker.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.dialog.DateSelectionDialog;
import biz.valsanor.assettracker.ui.dialog.TimeSelectionDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DatePickerPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private OnDateTimeSelectionListener mDateTimeSelectionListener;
    private PopupWindow mPopupWindow;
    /**
     * Set by showPopupWindow. The date and time dialogs need it, so that method must run before
     * any button is tapped.
     */
    private FragmentManager mFragmentManager;

    /**
     * These hold the "MM/dd/yyyy" strings from the date dialog. They stay null until a date is
     * picked, which blocks Apply.
     */
    private String mStartDate;
    private String mEndDate;
    /**
     * These stay null unless a time is picked in a time dialog. The 00:00 and 23:59 labels shown
     * when times are disabled are not stored here, so Apply then passes null times.
     */
    private String mStartTime;
    private String mEndTime;

    public DatePickerPopupWindow(View anchor, OnDateTimeSelectionListener listener) {
        super(anchor);
        this.mDateTimeSelectionListener = listener;
    }

    public void showPopupWindow(FragmentManager fragmentManager, boolean isTimeEnable) {
        this.mFragmentManager = fragmentManager;
        mPopupWindow = super.getPopupWindow();
        mPopupView.findViewById(R.id.actionCancel).setOnClickListener(view -> mPopupWindow.dismiss());

        setListener(mPopupView, isTimeEnable);
    }


    private void setListener(View popupView, boolean isTimeEnable) {
        popupView.findViewById(R.id.actionApply).setOnClickListener(this);
        popupView.findViewById(R.id.actionStartDate).setOnClickListener(this);
        popupView.findViewById(R.id.actionEndDate).setOnClickListener(this);

        // When times are disabled, the time buttons get no click handler and are greyed out with
        // fixed whole-day labels.
        if (isTimeEnable) {
            popupView.findViewById(R.id.actionStartTime).setOnClickListener(this);
            popupView.findViewById(R.id.actionEndTime).setOnClickListener(this);
        } else {
            Context context = popupView.getContext();
            MaterialButton btnStartTime = popupView.findViewById(R.id.actionStartTime);
            MaterialButton btnEndTime = popupView.findViewById(R.id.actionEndTime);
            btnStartTime.setText("00:00");
            btnStartTime.setIcon(context.getDrawable(R.drawable.ic_dropdown_transparent));
            btnEndTime.setText("23:59");
            btnEndTime.setIcon(context.getDrawable(R.drawable.ic_dropdown_transparent));

            btnStartTime.setTextColor(context.getColor(R.color.gray));
            btnEndTime.setTextColor(context.getColor(R.color.gray));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.actionApply: {
                // A missing listener is reported with the same warning as missing dates.
                if (mDateTimeSelectionListener == null || mStartDate == null || mEndDate == null) {
                    showError(view.getContext(), view, R.string.start_and_end_date_selection_warning);
                    return;
                }

                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                Date dateStart = null;
                Date dateEnd = null;
                try {
                    dateStart = sdf.parse(mStartDate);
                    dateEnd = sdf.parse(mEndDate);
                } catch (ParseException e) {
                    // If parsing fails, one or both dates stay null and the ordering check below
                    // is skipped, so Apply still goes ahead.
                    e.printStackTrace();
                }
                // before() is strict, so a single-day range with equal start and end passes, while
                // an end one day earlier than the start is rejected.
                if (dateEnd != null && dateStart != null && dateEnd.before(dateStart)) {
                    showError(view.getContext(), view, R.string.end_date_is_not_before_start_date);
                    return;
                }

                // The apply callback runs before dismiss, so the listener receives
                // onSelectedDateTimeApply followed by onDialogCancel.
                mDateTimeSelectionListener.onSelectedDateTimeApply(mStartDate, mStartTime, mEndDate, mEndTime);
                mPopupWindow.dismiss();
                break;
            }
            case R.id.actionStartDate:
                showDateDialog(view);
                break;
            case R.id.actionEndDate:
                showDateDialog(view);
                break;
            case R.id.actionStartTime:
                showTimeDialog(view);
                break;
            case R.id.actionEndTime:
                showTimeDialog(view);
                break;
        }
    }

    private void showError(Context context, View view, int message) {
        // The snackbar is shown for 3000 ms, anchored on the tapped view.
        Snackbar.make(view, context.getString(message), 3000).show();
    }

    /**
     * One handler serves both time buttons. The button id decides which field receives the picked
     * time, and any button other than the start button counts as the end.
     */
    private void showTimeDialog(View view) {
        TimeSelectionDialog timeSelectionDialog = new TimeSelectionDialog();
        timeSelectionDialog.setTimeSelectListener(time -> {
            ((MaterialButton) view).setText(time);

            if (view.getId() == R.id.actionStartTime) {
                mStartTime = time;
            } else {
                mEndTime = time;
            }
        });
        timeSelectionDialog.show(mFragmentManager, "Time Picker");
    }

    /**
     * Same scheme as the time dialog: the start-date button fills mStartDate, and any other button
     * fills mEndDate.
     */
    private void showDateDialog(View view) {
        DateSelectionDialog dateSelectionDialog = new DateSelectionDialog();
        dateSelectionDialog.setDateFormat("MM/dd/yyyy");
        dateSelectionDialog.setDateSelectedListener(mDate -> {
            ((MaterialButton) view).setText(mDate);

            if (view.getId() == R.id.actionStartDate) {
                mStartDate = mDate;
            } else {
                mEndDate = mDate;
            }
        });
        dateSelectionDialog.show(mFragmentManager, "Date Picker");
    }

    public interface OnDateTimeSelectionListener {
        void onDialogCancel();

        void onSelectedDateTimeApply(String startDate, String startTime, String endDate, String endTime);
    }


    @Override
    public int getPopupView() {
        return R.layout.date_time_selection_popup;
    }

    @Override
    public void onDismiss() {
        if (mDateTimeSelectionListener != null) {
            mDateTimeSelectionListener.onDialogCancel();
        }
    }
}
