/*
 * Holds the login screen's state and turns a username and password into a LiveData login outcome.
 * login stores the username, then asks the shared LoginRepository to log in, passing this view
 * model as the request callback. When the request completes, onDataRequestCompleted hands the
 * LoginResponse to setLoginResult, which caches and saves it and posts the user's contact name on
 * success, or posts an error message otherwise. sendMixpanelEvents reads that cached response, so
 * it does nothing until a successful result has been set.
 */
package biz.valsanor.assettracker.ui.viewmodel;

import android.util.Log;

import androidx.core.util.PatternsCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.data.login.LoggedInUserView;
import biz.valsanor.assettracker.data.login.LoginDataRequest;
import biz.valsanor.assettracker.data.login.LoginFormState;
import biz.valsanor.assettracker.data.login.LoginRepository;
import biz.valsanor.assettracker.data.login.LoginResult;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.LoginResponse;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONObject;

public class LoginViewModel extends ViewModel implements
        DataRequest.DataRequestTransactions {
    private static final String TAG = LoginViewModel.class.getSimpleName();
    private MutableLiveData<LoginFormState> loginFormState = new MutableLiveData<>();
    private MutableLiveData<LoginResult> loginResult = new MutableLiveData<>();
    private LoginRepository loginRepository;
    /**
     * Last response whose custom error state was "0"; set only in setLoginResult and read by
     * sendMixpanelEvents.
     */
    private LoginResponse loginResponse;
    ATApp atApp;
    public LoginViewModel() {
        // Login, logout and the logged-in check all go through this one repository instance.
        loginRepository = LoginRepository.getInstance();
    }

    public ATApp getAtApp() {
        return atApp;
    }

    public void setAtApp(ATApp atApp) {
        this.atApp = atApp;
    }

    public LiveData<LoginFormState> getLoginFormState() {
        return loginFormState;
    }

    public LiveData<LoginResult> getLoginResult() {
        return loginResult;
    }

    /**
     * Returns the shared loginResult LiveData rather than a value; it is filled when the callbacks
     * below fire, because this object is passed as the request's callback.
     */
    public LiveData<LoginResult> login(String username, String password) {
        Log.d(TAG, "login: ");
        // The username is stored before the request is sent, so it is kept even if the login
        // fails.
        UserPreference.setUserName(username);
        loginRepository.login(username, password, this);
        return loginResult;
    }

    /**
     * The parameter shadows the field, so this.loginResult is the LiveData and loginResult is the
     * response; setValue means this must run on the main thread.
     */
    public void setLoginResult(LoginResponse loginResult) {
        Log.d(TAG, "setLoginResult: ");

        // A custom error state of "0" counts as success: the response is cached, saved and turned
        // into a view holding the contact name; any other state, or a null response, posts the
        // login_failed string.
        if (loginResult != null && loginResult.getCustomErrorState().equals("0")) {
            this.loginResponse = loginResult;
            loginRepository.saveLoginResult(loginResult);
            this.loginResult.setValue(new LoginResult(new LoggedInUserView(loginResult.getUser().getContactName())));
        } else if (loginResult != null) {
            this.loginResult.setValue(new LoginResult(ATApp.getRes().getString(R.string.login_failed)));
        } else {
            this.loginResult.setValue(new LoginResult(ATApp.getRes().getString(R.string.login_failed)));
        }
    }

    /**
     * Identifies both the people profile and event tracking by contact ID, registers the user's
     * IDs and names as super properties sent with later events, writes them to the profile, and
     * tracks one "Custom Prop" event; any exception, such as a JSON error, is logged and
     * swallowed.
     */
    public void sendMixpanelEvents(MixpanelAPI mMixpanel, String email){
        if(loginResponse != null){
            try{
                JSONObject obj = new JSONObject();
                obj.put("email", email);
                obj.put("contactId", loginResponse.getUser().getContactID());
                obj.put("companyId", loginResponse.getUser().getCompanyID());
                obj.put("branchId", loginResponse.getUser().getBranchID());
                obj.put("contactName", loginResponse.getUser().getContactName());
                obj.put("companyName", loginResponse.getUser().getCompanyName());
                obj.put("branchName", loginResponse.getUser().getBranchName());

                mMixpanel.getPeople().identify(String.valueOf(loginResponse.getUser().getContactID()));
                mMixpanel.registerSuperProperties(obj);
                mMixpanel.getPeople().set(obj);
                mMixpanel.getPeople().set("$email", email);
                mMixpanel.identify(String.valueOf(loginResponse.getUser().getContactID()));
                mMixpanel.getPeople().identify(String.valueOf(loginResponse.getUser().getContactID()));
                mMixpanel.getPeople().set("Plan", "Premium");
                mMixpanel.track("Custom Prop", obj);
            }catch (Exception e){
                Log.e(TAG, e.getMessage());
            }
        }
    }

    public boolean isUserNameValid(String username) {
        if (username == null) {
            return false;
        }
        if (username.contains("@")) {
            return PatternsCompat.EMAIL_ADDRESS.matcher(username).matches();
        } else {
            return false;
        }
    }

    public boolean isPasswordValid(String password) {
        // Length is counted after trimming, so " ab " (2 characters) fails and "abc" passes.
        return password != null && password.trim().length() > 2;
    }

    public boolean isLoggedIn(){
        return loginRepository.isLoggedIn();
    }

    public void logout() {
        loginRepository.logout();
    }

    /**
     * Data Request Transactions
     **/
    @Override
    public void onDataRequestCompleted(DataRequest dataRequest) {
        // Only login requests are handled; completions of any other request type are ignored.
        if (dataRequest instanceof LoginDataRequest) {
            LoginDataRequest loginDataRequest = (LoginDataRequest) dataRequest;
            LoginResponse loginResponse = loginDataRequest.getOutput();
            setLoginResult(loginResponse);
        }
    }

    @Override
    public void onDataRequestFailed(DataRequest dataRequest) {
        if (dataRequest instanceof LoginDataRequest) {
            LoginDataRequest loginDataRequest = (LoginDataRequest) dataRequest;
            // A failed request posts the request's own alert text rather than login_failed, and
            // leaves the cached response unchanged.
            loginResult.setValue(new LoginResult(loginDataRequest.getErrorMsgAlert()));
        }
    }

    @Override
    public void onNoInternetConnection(DataRequest dataRequest) {
        // Only logged, so loginResult is not updated and observers receive nothing.
        Log.d(TAG, "onNoInternetConnection: ");
    }

    @Override
    public void onDataRequestProgress(float progress) {
        Log.d(TAG, "onDataRequestProgress: ");
    }
}
