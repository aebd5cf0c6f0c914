/*
 * Requests the current dash-cam live-streaming reply for the input string from the dash-cam REST
 * client, and yields the DashCamLiveResponse. onExecute needs a stored user, but sends only the
 * token and input. onResponse stores a non-null reply and completes, or sets the no-data message
 * and fails.
 */
package biz.valsanor.assettracker.data.dashcams;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.DashCamLiveResponse;

import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class GetDashCamLiveStreamingRequest extends RestClientDataRequest<String, DashCamLiveResponse, DashCamLiveResponse> {
    /**
     * Null until onExecute builds the call with a user present.
     */
    Call<DashCamLiveResponse> call;
    public GetDashCamLiveStreamingRequest(String input, DataRequest.DataRequestTransactions transactions) {
        super(input, transactions);
    }

    @Override
    protected void onExecute() {

        if(UserPreference.getUser() != null) {
            ATApp app = ApplicationContext.getInstance().getApp();
            // No fixed client string is sent here, unlike calls on the main REST client.
            call = app.getDashCamRestClient().getDashCamLiveStreamingResponse(UserPreference.getToken(),
                    input);
            new RestCall<DashCamLiveResponse>().executeCall(this, call);

        }else{
            reportFailure();
        }
    }

    @Override
    public void onResponse(DashCamLiveResponse output) {
        if(output!=null){
            this.output = output;
            reportCompletion();
        }else{
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
