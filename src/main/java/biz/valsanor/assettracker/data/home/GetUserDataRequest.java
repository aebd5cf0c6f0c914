/*
 * Fetches user data: onExecute sends the stored token and the fixed argument "A" to getUserData on
 * the client returned by getDashCamRestClient, and RestCall routes the result back into the
 * callbacks below. The response is kept as output only when both it and its getData are non-null;
 * every other case reports failure. API errors and authorization failures set
 * invalid_username_password as the message, and an authorization failure also clears the stored
 * session.
 */
package biz.valsanor.assettracker.data.home;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.menu.Example;

import com.riontech.retrofit.callback.RestCall;
import com.riontech.retrofit.errorhandler.APIError;

import java.util.Map;

import retrofit2.Call;

public class GetUserDataRequest extends RestClientDataRequest<Map<String, String>, Example, Example> {
    public GetUserDataRequest(Map<String, String> input, DataRequest.DataRequestTransactions transactions) {
        super(input, transactions);
    }
 @Override
    protected void onExecute() {
        // This request goes through getDashCamRestClient, while the disconnect and location
        // requests use getRestClient.
        Call<Example> getUser=ApplicationContext.getInstance().getApp().getDashCamRestClient().getUserData(UserPreference.getToken(),"A");
        new RestCall<Example>().executeCall(this,getUser);
    }

    @Override
    public void onResponse(Example output) {
        // A response with null data is reported as a failure, so callers always get a callback.
        if (output != null && output.getData() != null) {
            this.output = output;
            reportCompletion();
        } else {
            reportFailure();
        }
    }

    @Override
    public void onError(APIError error) {
        errorMsgAlert = ATApp.getRes().getString(R.string.invalid_username_password);
        reportFailure();

    }
    @Override
    public void onAuthorizationFail(int responseCode) {

        // Clears the login flag and token before failure is reported, so isLoggedIn returns false
        // once the failure callback runs.
        UserPreference.logout();
        errorMsgAlert = ATApp.getRes().getString(R.string.invalid_username_password);
        reportFailure();
    }
}
