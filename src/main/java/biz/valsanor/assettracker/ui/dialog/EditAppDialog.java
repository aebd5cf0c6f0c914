/*
 * Asks the user for a reason and reports it to the listener on accept, or reports a cancel from
 * either close control. openDialog builds a fresh full-width dialog each time, dismissing any one
 * still showing. onClick reads the reason field from that current dialog.
 */
package biz.valsanor.assettracker.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.listener.DialogListener;
import biz.valsanor.assettracker.utils.AppUtils;

public class EditAppDialog implements View.OnClickListener {
    private Dialog dialog;
    private DialogListener dialogListener;
    private Context context;

    public EditAppDialog(Context activity, DialogListener listener) {
        this.context = activity;
        this.dialogListener = listener;
    }

    public void openDialog(String header, String subHeader, String btnApplyText) {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_edit);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);

        TextView headertxt = dialog.findViewById(R.id.txtHeader);
        headertxt.setText(header);
        TextView acceptbtn = dialog.findViewById(R.id.btnAccept);
        acceptbtn.setText(btnApplyText);
        dialog.findViewById(R.id.btnAccept).setOnClickListener(this);
        dialog.findViewById(R.id.btnCancel).setOnClickListener(this);
        dialog.findViewById(R.id.cancel).setOnClickListener(this);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAccept:
                // The reason is read at click time from the current dialog's EditText, so
                // openDialog must have run first.
                String mReason = ((EditText) dialog.findViewById(R.id.etReason)).getText().toString();
                // An empty reason, as judged by AppUtils.isEmpty, leaves the dialog open and sends
                // no callback, so accept does nothing until text is entered.
                if (!AppUtils.isEmpty(mReason)) {
                    dialog.dismiss();
                    dialogListener.onAccepted(mReason);
                }
                break;
            // Unlike AppDialog, both close controls here also call onCancel with null, so the
            // listener always learns how the dialog ended.
            case R.id.btnCancel:
                dialog.dismiss();
                dialogListener.onCancel(null);
                break;
            case R.id.cancel:
                dialog.dismiss();
                dialogListener.onCancel(null);
                break;
        }
    }
}
