/*
 * Shows a full-width confirmation dialog for deleting a role. It hands the stored RoleData to the
 * DialogListener only when the accept button is pressed. The constructor fixes the context,
 * listener and role. openDialog builds a fresh Dialog on each call, fills in its texts and sends
 * the clicks of all three buttons to this object's onClick, which dismisses the dialog in every
 * case.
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
import biz.valsanor.assettracker.data.roles.RoleData;
import biz.valsanor.assettracker.ui.listener.DialogListener;

public class RoleDeleteDialog implements View.OnClickListener {

    private Dialog dialog;
    private Context context;
    private DialogListener dialogListener;
    /**
     * Passed back unchanged to onAccepted, so the listener learns which role the user confirmed.
     */
    RoleData roleData;

    public RoleDeleteDialog(Context context,DialogListener dialogListener, RoleData roleData) {
        this.context = context;
        this.dialogListener = dialogListener;
        this.roleData= roleData;
    }

    public void openDialog(String header, String subHeader, String acceptText, String cancelText) {

        // A dialog still showing from an earlier call is dismissed first, so only the newest one
        // stays on screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_delete_trip);

        // Copies the window's current attributes so that only the size changes: full screen width,
        // with the height fitted to the content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);

        ((TextView) dialog.findViewById(R.id.txtHeader)).setText(header);
        ((TextView) dialog.findViewById(R.id.txtSubHeader)).setText(subHeader);
        ((TextView) dialog.findViewById(R.id.btnAccept)).setText(acceptText);

        dialog.findViewById(R.id.btnAccept).setOnClickListener(this);
        dialog.findViewById(R.id.btnCancel).setOnClickListener(this);
        dialog.findViewById(R.id.cancel).setOnClickListener(this);

        dialog.show();
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnAccept:
                // Dismisses before notifying, so the listener runs with the dialog already closed.
                dialog.dismiss();
                dialogListener.onAccepted(roleData);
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
