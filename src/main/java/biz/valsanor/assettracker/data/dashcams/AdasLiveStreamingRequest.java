/*
 * Posts an AdasLiveStreaming request to the dash-cam REST client and yields the server's reply.
 * onExecute fills in the user's branch and company plus fixed stream settings, then sends the
 * input with the token. The reply arrives in onResponse, which stores it and completes, or sets
 * the no-data message and fails when the body is null.
 */
package biz.valsanor.assettracker.data.dashcams;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.AdasLiveResponse;
import biz.valsanor.assettracker.model.User;
import biz.valsanor.assettracker.model.post.AdasLiveStreaming;

import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class AdasLiveStreamingRequest extends RestClientDataRequest<AdasLiveStreaming, AdasLiveResponse, AdasLiveResponse> {
    /**
     * Holds the call once onExecute has built it; it stays null before that, or when no user is
     * stored.
     */
    Call<AdasLiveResponse> call;
    public AdasLiveStreamingRequest(AdasLiveStreaming input, DataRequest.DataRequestTransactions transactions) {
        super(input, transactions);
    }

    @Override
    protected void onExecute() {

        User user = UserPreference.getUser();
        if(user != null) {
            input.setBranchId(user.getBranchID());
            input.setCompanyId(user.getCompanyID());
            // The fixed values of 1 replace whatever play/pause action and camera the caller set
            // on input, so a caller cannot choose them.
            input.setPlayPauseAction(1);
            input.setCameraToStream(1);
            ATApp app = ApplicationContext.getInstance().getApp();
            // Only the token and input are sent; no fixed client string goes with this call.
            call = app.getDashCamRestClient().postAdasLiveStreamingResponse(UserPreference.getToken(),
                    input);
            new RestCall<AdasLiveResponse>().executeCall(this, call);

        }else{
            // Missing user: fail before any network call.
            reportFailure();
        }
    }

    @Override
    public void onResponse(AdasLiveResponse output) {
        if(output!=null){
            this.output = output;
            reportCompletion();
        }else{
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
