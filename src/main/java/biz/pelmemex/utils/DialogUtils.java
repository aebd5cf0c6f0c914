/*
 * Builds two kinds of dialog from app string resources: a horizontal progress dialog the user
 * cannot dismiss, and an alert dialog with a custom view and OK and Cancel buttons. Both are
 * returned without being shown, so callers must call show.
 */
package biz.pelmemex.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import biz.valsanor.assettracker.R;

public class DialogUtils {

    public static ProgressDialog getProgressDialog(Context context) {
        ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setCancelable(false);
        // Progress runs on a 0 to 100 scale, so callers pass percentages to setProgress.
        pDialog.setMax(100);
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pDialog.setMessage(context.getString(R.string.please_wait));
        return pDialog;
    }


    public static Dialog createDialog(Context pContext, int pTitle, int pMessage, View pView,
                               DialogInterface.OnClickListener pOkClick, DialogInterface.OnClickListener pNoClick) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(pContext);
        alertDialog.setTitle(pTitle);
        alertDialog.setMessage(pMessage);
        alertDialog.setView(pView);
        alertDialog.setPositiveButton(R.string.dlg_ok, pOkClick);
        alertDialog.setNegativeButton(R.string.dlg_cancel, pNoClick);
        return alertDialog.create();
    }
}
