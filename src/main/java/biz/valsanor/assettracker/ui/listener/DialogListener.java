/*
 * Generic callback for acceptance or cancellation, each carrying a parameter of type T.
 */
package biz.valsanor.assettracker.ui.listener;

public interface DialogListener<T> {
    void onAccepted(T param);
    void onCancel(T param);
}
