/*
 * Shows a long Snackbar with one action button on the given view. Message ids are turned into text
 * through that view's resources. The exception overload also writes the message and exception to
 * AppLog before showing the same Snackbar.
 */
package biz.pelmemex.utils;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows messages and errors as a Snackbar with one action.
 */
public class ErrorUtils {

    private static final String TAG = "ErrorUtils";

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private ErrorUtils() {
    }

    public static void showSnackbar(View view, int messageId, int actionId, View.OnClickListener actionListener) {
        showSnackbar(view, view.getResources().getString(messageId), actionId, actionListener);
    }

    public static void showSnackbar(View view, String message, int actionId, View.OnClickListener actionListener) {
        // The action id is a string resource used as the button label, and the listener runs when
        // that button is tapped.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).setAction(actionId, actionListener).show();
    }

    /**
     * The exception is logged; the user sees the message.
     */
    public static void showSnackbar(View view, int messageId, Exception exception, int actionId,
                                    View.OnClickListener actionListener) {
        AppLog.e(TAG, view.getResources().getString(messageId), exception);
        showSnackbar(view, messageId, actionId, actionListener);
    }
}
