/*
 * Shows or hides the soft keyboard for an edit field, taking the input method service from the app
 * instance rather than from the field's context.
 */
package biz.pelmemex.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import biz.valsanor.assettracker.ATApp;

public class KeyboardUtils {
    public static void showKeyboard(EditText pEdition) {
        InputMethodManager imm = (InputMethodManager) ATApp.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(pEdition, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(EditText pEdition) {
        InputMethodManager imm = (InputMethodManager) ATApp.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs the field's window token, so the field must be attached to a window.
        imm.hideSoftInputFromWindow(pEdition.getWindowToken(), 0);
    }
}
