/*
 * Shows a confirm/cancel dialog and acts on the accept click only when the device is online.
 * Accept either calls the HomeActivity disconnect method or notifies the listener. openDialog must
 * run before any click: it replaces a dialog still showing and stores the accept text that onClick
 * later compares.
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
import biz.valsanor.assettracker.ui.activity.HomeActivity;
import biz.valsanor.assettracker.ui.listener.DialogListener;
import biz.valsanor.assettracker.utils.AppUtils;
import biz.valsanor.assettracker.utils.NetworkUtil;

public class AppDialog implements View.OnClickListener {
    private Dialog dialog;
    View rootView;
    private DialogListener dialogListener;
    private Context context;
    /**
     * Kept so that onClick can recognise a disconnect prompt by its accept button text.
     */
    private String applyBtnText;

    public AppDialog(View rootView, Context activity, DialogListener listener) {
        this.context = activity;
        this.rootView = rootView;
        this.dialogListener = listener;
    }

    public void openDialog(String header, String subHeader, String btnApplyText, String btnCancelText) {

        this.applyBtnText = btnApplyText;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_delete_trip);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // The cancel-text argument is never shown; it only acts as a caller tag. For these two
        // values the window wraps its content and the cancel button is hidden. Any other value
        // gives a full-width window with the cancel button shown.
        if (btnCancelText.equals("EditEventActivity") || btnCancelText.equals("CreateAlertFragment")) {
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.findViewById(R.id.btnCancel).setVisibility(View.GONE);
        } else {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        dialog.getWindow().setAttributes(layoutParams);

        TextView headertxt = dialog.findViewById(R.id.txtHeader);
        headertxt.setText(header);
        TextView subheadertxt = dialog.findViewById(R.id.txtSubHeader);
        subheadertxt.setText(subHeader);
        TextView acceptbtn = dialog.findViewById(R.id.btnAccept);
        acceptbtn.setText(btnApplyText);
        // All three controls route to this object's onClick. Both cancel views only dismiss the
        // dialog, without telling the listener.
        dialog.findViewById(R.id.btnAccept).setOnClickListener(this);
        dialog.findViewById(R.id.btnCancel).setOnClickListener(this);
        dialog.findViewById(R.id.cancel).setOnClickListener(this);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAccept: {
                // When offline, the dialog stays open and a snackbar on rootView reports the
                // missing connection, so the user can retry.
                if (NetworkUtil.isOnline(v.getContext())) {
                    dialog.dismiss();
                    // The comparison ignores case. On this branch the context must be a
                    // HomeActivity, because it is cast directly.
                    if (applyBtnText.equalsIgnoreCase(context.getString(R.string.disconnect))) {
                        ((HomeActivity) context).HosDisconnected();
                    } else {
                        // The listener receives null, since this dialog collects no input.
                        dialogListener.onAccepted(null);
                    }
                } else {
                    AppUtils.showSnackBar(rootView, v.getContext().getString(R.string.no_internet_connection));
                }
            }
            break;
            case R.id.btnCancel:
                dialog.dismiss();
                break;
            case R.id.cancel:
                dialog.dismiss();
                break;
        }
    }
}
