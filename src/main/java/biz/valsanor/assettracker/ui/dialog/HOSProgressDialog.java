/*
 * Shows a progress dialog with a message, a close icon and a cancel button. Both controls dismiss
 * it and notify the HOS listener. openDialog replaces any dialog still showing, and hideDialog and
 * isShowing return quietly when no dialog has been created yet.
 */
package biz.valsanor.assettracker.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.listener.HOSDialogListener;

public class HOSProgressDialog {
    private Dialog dialog;
    private Context context;
    /**
     * Must be set through setHOSClickListener before a close control is tapped, because both
     * handlers call it without a check.
     */
    HOSDialogListener hosDialogListener;

    public HOSProgressDialog(Context context) {
        this.context = context;
    }

    public void setHOSClickListener(HOSDialogListener hos_dialogListener) {
        hosDialogListener = hos_dialogListener;
    }

    public void openDialog(String msg) {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.hos_dialog);
        // Back press and outside taps cannot close it. Only the two controls or hideDialog do.
        dialog.setCancelable(false);

        ImageView cross = dialog.findViewById(R.id.close);
        cross.setVisibility(View.VISIBLE);

        ProgressBar progressBar = dialog.findViewById(R.id.progress_circle);
        progressBar.setVisibility(View.VISIBLE);

        TextView subheader = dialog.findViewById(R.id.txtSubHeader);
        subheader.setText(msg);

        TextView cancelbtn = dialog.findViewById(R.id.btnCancel);
        cancelbtn.setVisibility(View.VISIBLE);
        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so the listener already sees it
                // closed.
                dialog.dismiss();
                hosDialogListener.onCancelHOSDialog();
            }
        });


        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                hosDialogListener.onCancelHOSDialog();
            }
        });

        // The window is widened to full screen width while its height follows the content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    public void hideDialog() {
        // The null check lets hideDialog be called before openDialog without failing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        // Reports false until a dialog has been created.
        if (dialog != null) {
            return dialog.isShowing();
        } else return false;
    }
}
