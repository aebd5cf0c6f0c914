/*
 * Fetches coordinates for one master id and reports the response to the given transactions. The id
 * is kept in a field at construction and sent with the token and a fixed client string, while the
 * Void input is only passed to the superclass.
 */
package biz.valsanor.assettracker.data.assets;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.CoordinatesResponse;

import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class GetCoordinatesDataRequest extends RestClientDataRequest<Void, CoordinatesResponse, CoordinatesResponse> {

    /**
     * Set only in the constructor; onExecute sends it as the last argument of getCoordinates.
     */
    private int masterId;

    public GetCoordinatesDataRequest(int masterId, Void input
            , DataRequest.DataRequestTransactions transactions) {
        super(input, transactions);
        this.masterId = masterId;
    }

    @Override
    protected void onExecute() {
        // With no stored user no call is made, and the request fails without an alert message.
        if (UserPreference.getUser() != null) {
            ATApp app = ApplicationContext.getInstance().getApp();
            Call<CoordinatesResponse> call = app.getRestClient().getCoordinates(
                    UserPreference.getToken(),
                    "Android;4.4.6",
                    masterId
            );
            new RestCall<CoordinatesResponse>().executeCall(this, call);
        } else {
            reportFailure();
        }
    }

    @Override
    public void onResponse(CoordinatesResponse output) {
        // The content of the body is not checked, so any non-null response completes.
        if (output != null) {
            this.output = output;
            reportCompletion();
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
