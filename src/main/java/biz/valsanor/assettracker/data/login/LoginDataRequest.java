/*
 * Logs in: the credentials map, built by LoginRepository.login with the keys "Username" and
 * "Password", is sent together with a fixed client string to login on the main REST client. Only a
 * response that carries a user is stored and reported as complete. A missing response or user sets
 * login_failed, an API error sets invalid_username_password, and an authorization failure sets the
 * same message after clearing the stored session. Storing a successful result is left to
 * LoginRepository.saveLoginResult, which this class does not call.
 */
package biz.valsanor.assettracker.data.login;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.model.LoginResponse;

import com.riontech.retrofit.callback.RestCall;
import com.riontech.retrofit.errorhandler.APIError;

import java.util.Map;

import retrofit2.Call;

public class LoginDataRequest extends RestClientDataRequest<Map<String, String>, LoginResponse, LoginResponse> {

    public LoginDataRequest(Map<String,String> input, DataRequest.DataRequestTransactions transactions) {
        super(input, transactions);
    }


    @Override
    protected void onExecute() {


        // The map is passed unchanged, so its key spelling is what the login call receives.
        Call<LoginResponse> login = ApplicationContext.getInstance().getApp().getRestClient().login("Android;4.4.6", input);
        new RestCall<LoginResponse>().executeCall(this, login);
    }

    @Override
    public void onResponse(LoginResponse output) {
        if (output != null) {
            // A response without a user is reported as a failure.
            if (output.getUser() != null) {
                this.output = output;
                reportCompletion();
                return;
            }
        }
        // The login_failed message covers a reply without a user, so it differs from the
        // invalid_username_password set for errors below.
        errorMsgAlert = ATApp.getRes().getString(R.string.login_failed);
        reportFailure();
    }

    @Override
    public void onError(APIError error) {
        errorMsgAlert = ATApp.getRes().getString(R.string.invalid_username_password);
        reportFailure();

    }
    @Override
    public void onAuthorizationFail(int responseCode) {
        // Any earlier session is cleared here too, so a rejected login also leaves the app logged
        // out.
        UserPreference.logout();
        errorMsgAlert = ATApp.getRes().getString(R.string.invalid_username_password);
        reportFailure();
    }
}
