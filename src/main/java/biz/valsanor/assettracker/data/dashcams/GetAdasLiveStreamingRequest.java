/*
 * Sends the input string to the main REST client with the token and yields a
 * GetSNSDeliveryStatusByMessageIdResponse. onExecute only checks that a user is stored. onResponse
 * stores a non-null reply and completes, or sets the no-data message and fails.
 */
package biz.valsanor.assettracker.data.dashcams;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.GetSNSDeliveryStatusByMessageIdResponse;

import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class GetAdasLiveStreamingRequest extends RestClientDataRequest<String, GetSNSDeliveryStatusByMessageIdResponse, GetSNSDeliveryStatusByMessageIdResponse> {
    Call<GetSNSDeliveryStatusByMessageIdResponse> call;
    public GetAdasLiveStreamingRequest(String input, DataRequest.DataRequestTransactions transactions) {
        super(input, transactions);
    }

    @Override
    protected void onExecute() {

        // The user is checked for presence only; none of its IDs are sent on this call.
        if(UserPreference.getUser() != null) {
            ATApp app = ApplicationContext.getInstance().getApp();
            // This call goes through the main REST client, not the dash-cam client that sibling
            // dash-cam requests use, and it sends no fixed client string.
            call = app.getRestClient().getAdasLiveStreamingResponse(UserPreference.getToken(),
                    input);
            new RestCall<GetSNSDeliveryStatusByMessageIdResponse>().executeCall(this, call);

        }else{
            reportFailure();
        }
    }

    @Override
    public void onResponse(GetSNSDeliveryStatusByMessageIdResponse output) {
        if(output!=null){
            this.output = output;
            reportCompletion();
        }else{
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
