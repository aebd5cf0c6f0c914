/*
 * Single no-argument callback signalled through onCancelHOSDialog.
 */
package biz.valsanor.assettracker.ui.listener;

public interface HOSDialogListener {
    void onCancelHOSDialog();

}
