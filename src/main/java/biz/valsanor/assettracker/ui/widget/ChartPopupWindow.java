/*
 * Shows a details popup for one chart entry. It builds a heading and a duration line from the
 * duration string, and a status line that gives the status followed by a start–end time range.
 */
package biz.valsanor.assettracker.ui.widget;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import biz.valsanor.assettracker.R;

public class ChartPopupWindow extends BasePopupWindow {

    String duration;
    String status;
    String startTime = "";
    String endTime = "";

    public ChartPopupWindow(View anchor, String duration, String status, String[] startTime, String[] endTime) {
        super(anchor);
        this.duration = duration;
        this.status = status;
        // Only the first two parts are joined, so {"09","30","00"} becomes "09:30". Arrays shorter
        // than two leave the field as an empty string.
        if (startTime.length >= 2) this.startTime = startTime[0] + ":" + startTime[1];
        if (endTime.length >= 2) this.endTime = endTime[0] + ":" + endTime[1];
    }

    public void showPopupWindow() {
        PopupWindow popupWindow = super.getPopupWindow();

        mPopupView.findViewById(R.id.close).setOnClickListener(view -> popupWindow.dismiss());

        TextView txtDurationAndDate = mPopupView.findViewById(R.id.durationHeading);
        txtDurationAndDate.setText(duration + " Hrs");

        TextView txtDuration = mPopupView.findViewById(R.id.durationText);
        txtDuration.setText("Duration: " + duration + " Hrs");

        TextView txtStatus = mPopupView.findViewById(R.id.statusText);
        // For status "Idle" this reads "Idle: 09:30 - 10:15"; missing times leave only the
        // separators around an empty value.
        txtStatus.setText(status + ": " + startTime + " - " + endTime);
    }

    @Override
    public int getPopupView() {
        return R.layout.chart_popup_view;
    }

    @Override
    public void onDismiss() {

    }
}
