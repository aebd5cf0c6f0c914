/*
 * Holds one authentication outcome, either an error message or a LoggedInUserView. Each
 * constructor sets only its own field and leaves the other null, so callers can tell the outcome
 * by which getter returns non-null. Each constructor also logs which kind it built.
 */
package biz.valsanor.assettracker.data.login;

import android.util.Log;

/**
 * Authentication result : success (user details) or error message.
 */
public class LoginResult {

    private static final String TAG = LoginResult.class.getSimpleName();

    private String error;
    private LoggedInUserView success;

    public LoginResult(String error) {
        Log.d(TAG, "LoginResult: error");
        this.error = error;
    }

    public LoginResult(LoggedInUserView success) {
        Log.d(TAG, "LoginResult: success");
        this.success = success;
    }

    public LoggedInUserView getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
