/*
 * Submits a password change for the signed-in user and reports the outcome to the given
 * transactions. onExecute sends the stored token and the prepared request body through the
 * dash-cam REST client, and RestCall passes the parsed body to onResponse, which stores it and
 * completes, or sets a no-data alert and fails.
 */
package biz.valsanor.assettracker.data.assets;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.ResponsePojo;

import com.riontech.retrofit.callback.RestCall;

import okhttp3.RequestBody;

import retrofit2.Call;

public class ChangePasswordDataRequest extends RestClientDataRequest<RequestBody, ResponsePojo, ResponsePojo> {

    public ChangePasswordDataRequest(RequestBody input
            , DataRequest.DataRequestTransactions transactions) {
        super(input, transactions);
    }

    @Override
    protected void onExecute() {
        // Without a stored user no call is made, and the request fails without setting
        // errorMsgAlert.
        if (UserPreference.getUser() != null) {
            ATApp app = ApplicationContext.getInstance().getApp();
            Call<ResponsePojo> call = app.getDashCamRestClient().changePassword(UserPreference.getToken(), input);
            new RestCall<ResponsePojo>().executeCall(this, call);
        } else {
            reportFailure();
        }
    }

    @Override
    public void onResponse(ResponsePojo output) {
        // Only a null body fails; the content of a non-null body is not checked.
        if (output != null) {
            this.output = output;
            reportCompletion();
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
