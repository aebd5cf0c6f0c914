/*
 * A singleton entry point for login work: login and forgotPassword build the matching request with
 * the caller's callback and enqueue it, and every other method delegates stored session state to
 * UserPreference. login and forgotPassword pass the caller's callback to the requests rather than
 * this object, so this object's own transaction methods only log and are not the ones those
 * requests report to.
 */
package biz.valsanor.assettracker.data.login;

import android.util.Log;

import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.model.LoginResponse;
import biz.valsanor.assettracker.model.menu.Example;

import java.util.HashMap;

public class LoginRepository implements DataRequest.DataRequestTransactions {

    private static final String TAG = LoginRepository.class.getSimpleName();
    private static LoginRepository instance;

    /**
     * Creates the instance on the first call and returns that same instance on each later call.
     */
    public static LoginRepository getInstance() {
        if (instance == null) {
            instance = new LoginRepository();
        }
        return instance;
    }

    public boolean isLoggedIn() {
        return UserPreference.isLoggedIn();
    }

    public void logout() {
        UserPreference.logout();
    }

    public void login(String username, String password, DataRequest.DataRequestTransactions callback) {

        // LoginDataRequest forwards this map as is, so the capitalised keys "Username" and
        // "Password" are what the login call receives.
        HashMap<String, String> credentials = new HashMap<>();
        credentials.put("Username",username);
        credentials.put("Password", password);

        new LoginDataRequest(credentials, callback).enqueue();
    }
    public void forgotPassword(String email,  DataRequest.DataRequestTransactions callback) {
        new ForgotPasswordDataRequest(email, callback).enqueue();
    }

    /**
     * After this, isLoggedIn returns true, because UserPreference.saveLoginResult sets IS_LOGIN
     * along with the user JSON and the token.
     */
    public void saveLoginResult(LoginResponse result) {
        UserPreference.saveLoginResult(result);
    }

    /**
     * Saving the menu also overwrites the stored token with the one carried in the menu response.
     */
    public void saveMenu(Example menu) {
        UserPreference.saveMenu(menu);
    }

    public void savehosCompanyId(String hosCompanyId) {
        UserPreference.savehosCompanyId(hosCompanyId);
    }
    public void savehosCompany(String hosCompany) {
        UserPreference.savehosCompany(hosCompany);
    }

    /**
     * Only logs; it receives no results from login or forgotPassword, which report to the caller's
     * callback.
     */
    @Override
    public void onDataRequestCompleted(DataRequest request) {
        Log.d(TAG, "onDataRequestCompleted: ");
    }

    @Override
    public void onDataRequestFailed(DataRequest request) {
        Log.d(TAG, "onDataRequestFailed: ");
    }

    @Override
    public void onDataRequestProgress(float percentage) {
        Log.d(TAG, "onDataRequestProgress: ");
    }

    /**
     * No action is taken when there is no connection.
     */
    @Override
    public void onNoInternetConnection(DataRequest request) {

    }
}
