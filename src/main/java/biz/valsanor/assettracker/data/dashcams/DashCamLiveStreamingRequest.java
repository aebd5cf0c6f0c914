/*
 * Posts a PostDashCamLiveStreaming request to the dash-cam REST client and yields the
 * DashCamLiveResponse it returns. onExecute stamps the user's branch and company onto input,
 * forces the status field, and then sends the input with the token. onResponse receives the reply,
 * storing it and completing, or setting the no-data message and failing on a null body.
 */
package biz.valsanor.assettracker.data.dashcams;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.DashCamLiveResponse;
import biz.valsanor.assettracker.model.User;
import biz.valsanor.assettracker.model.post.PostDashCamLiveStreaming;

import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class DashCamLiveStreamingRequest extends RestClientDataRequest<PostDashCamLiveStreaming, DashCamLiveResponse, DashCamLiveResponse> {
    /**
     * Set only when onExecute runs with a stored user; null otherwise.
     */
    Call<DashCamLiveResponse> call;
    public DashCamLiveStreamingRequest(PostDashCamLiveStreaming input, DataRequest.DataRequestTransactions transactions) {
        super(input, transactions);
    }

    @Override
    protected void onExecute() {

        User user = UserPreference.getUser();
        if(user != null) {
            input.setBranchId(user.getBranchID());
            input.setCompanyId(user.getCompanyID());
            // The status is always sent as 0, whatever the caller put on input, so callers cannot
            // pass another status through this request.
            input.setStatus(0);
            ATApp app = ApplicationContext.getInstance().getApp();
            call = app.getDashCamRestClient().postDashCamLiveStreamingResponse(UserPreference.getToken(),
                    input);
            new RestCall<DashCamLiveResponse>().executeCall(this, call);

        }else{
            // Without a user no call is built, and call stays null.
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
