/*
 * Displays a popup that tells the user the moving and stationary times given to the constructor.
 * openDialog builds a new Dialog on each call and joins four string resources and the two times
 * into one sentence. The close and OK buttons both only dismiss the popup.
 */
package biz.valsanor.assettracker.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import biz.valsanor.assettracker.R;

public class TrackersAppDialog implements View.OnClickListener {

    private Dialog dialog;
    private Context context;
    /**
     * The two times are plain strings, inserted exactly as given between the text resources.
     */
    String movingTime, stationeryTime,from;

    public TrackersAppDialog(Context context, String movingTime, String stationeryTime, String from) {
        this.context = context;
        this.movingTime = movingTime;
        this.stationeryTime = stationeryTime;
        this.from = from;
    }

    public void openDialog() {
        // Dismisses any popup still shown from an earlier call, so a second one does not stack on
        // top of the first.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.trackers_popup_view);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // Both dimensions wrap the content, so the popup is only as large as its layout needs.
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);

        // The parts are joined by single spaces in this order: moving text one, movingTime, moving
        // text two, stationery text one, stationeryTime, stationery text two.
        String statusText
                =   context.getString(R.string.moving_text_one)+" "+ movingTime + " "+context.getString(R.string.moving_text_two)+" "
                + context.getString(R.string.stationery_text_one)+" "+ stationeryTime + " "+context.getString(R.string.stationery_text_two);
        ((TextView) dialog.findViewById(R.id.statusText)).setText(statusText);

        dialog.findViewById(R.id.close).setOnClickListener(this);
        dialog.findViewById(R.id.oK).setOnClickListener(this);

        dialog.show();
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.close:
                dialog.dismiss();
                break;
            case R.id.oK:
                dialog.dismiss();
                break;
        }
    }
}
