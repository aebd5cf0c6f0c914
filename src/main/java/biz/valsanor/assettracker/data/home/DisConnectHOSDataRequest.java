/*
 * Disconnects on the server side: onExecute sends the stored token and the input parsed as an
 * integer to disConnectHOS on the main REST client, and RestCall routes the result back into
 * onResponse, onError or onAuthorizationFail. Each callback either stores the output and reports
 * completion, or sets an error message and reports failure, to the transactions given to the
 * constructor. An authorization failure also clears the stored session through
 * UserPreference.logout.
 */
package biz.valsanor.assettracker.data.home;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.hos.ConnectHosPojo;

import com.riontech.retrofit.callback.RestCall;
import com.riontech.retrofit.errorhandler.APIError;

import retrofit2.Call;

public class DisConnectHOSDataRequest extends RestClientDataRequest<String, ConnectHosPojo, ConnectHosPojo> {
    public DisConnectHOSDataRequest(String input, DataRequest.DataRequestTransactions transactions) {
        super(input, transactions);
    }

    @Override
    protected void onExecute() {
        // Integer.parseInt runs before any network call, so an input such as "42" becomes 42,
        // while a non-numeric or null input throws here and no request is sent.
        Call<ConnectHosPojo> getUser=ApplicationContext.getInstance().getApp().getRestClient().disConnectHOS(UserPreference.getToken(), Integer.parseInt(input));
        // This request is handed over with the call, so the outcome comes back through the
        // overridden callbacks below.
        new RestCall<ConnectHosPojo>().executeCall(this,getUser);
    }


    @Override
    public void onResponse(ConnectHosPojo output) {
        // Completion is reported only when both the response and its data are present; otherwise
        // failure is reported.
        if (output != null) {
            if(output.getData()!=null) {
                this.output = output;
                reportCompletion();
                return;
            }
        }
        reportFailure();
    }

    @Override
    public void onError(APIError error) {
        // The message is set before reportFailure so it is already in place when failure is
        // reported.
        errorMsgAlert = ATApp.getRes().getString(R.string.invalid_username_password);
        reportFailure();

    }
    @Override
    public void onAuthorizationFail(int responseCode) {
        // logout sets IS_LOGIN to false and overwrites the token, so the stored token is not
        // reused after the server rejects it.
        UserPreference.logout();
        errorMsgAlert = ATApp.getRes().getString(R.string.invalid_username_password);
        reportFailure();
    }
}
