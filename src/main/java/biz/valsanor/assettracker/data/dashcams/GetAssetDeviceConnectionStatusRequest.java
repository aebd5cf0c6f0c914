/*
 * Asks the main REST client for an asset's device connection status, identified by the input
 * string, and yields the reply. onExecute runs only with a stored user and keeps both the Retrofit
 * call and the RestCall that executes it in fields. onResponse stores a non-null reply and
 * completes, or sets the no-data message and fails.
 */
package biz.valsanor.assettracker.data.dashcams;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.GetAssestDeviceConnectionStatusResponse;

import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class GetAssetDeviceConnectionStatusRequest extends RestClientDataRequest<String, GetAssestDeviceConnectionStatusResponse, GetAssestDeviceConnectionStatusResponse> {
    Call<GetAssestDeviceConnectionStatusResponse> call;
    /**
     * Holds the RestCall that ran the last execution; null until onExecute runs with a user
     * present.
     */
    RestCall<GetAssestDeviceConnectionStatusResponse> rest;
    public GetAssetDeviceConnectionStatusRequest(String input, DataRequest.DataRequestTransactions transactions) {
        super(input, transactions);
    }

    @Override
    protected void onExecute() {

        if(UserPreference.getUser() != null) {
            ATApp app = ApplicationContext.getInstance().getApp();
            // Sends the token, the fixed client string and the input, in that order, as the
            // main-client requests do.
            call = app.getRestClient().getAssetDeviceConnectionStatus(UserPreference.getToken(), "Android;4.4.6",
                    input);
           rest = new RestCall<GetAssestDeviceConnectionStatusResponse>();
            rest.executeCall(this, call);

        }else{
            // No user: no call or RestCall is created, so both fields stay null.
            reportFailure();
        }
    }

    @Override
    public void onResponse(GetAssestDeviceConnectionStatusResponse output) {
        if(output!=null){
            this.output = output;
            reportCompletion();
        }else{
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
