/*
 * Asks the dash-cam REST client for a shareable link to one video, with an expiry given in days,
 * and yields the reply. ShareableLinkInput and ShareableLinkPojo resolve from this package, since
 * they are not imported. onExecute sends the token, video ID and expiry only when a user is
 * stored. onResponse stores a non-null reply and completes, or sets the no-data message and fails.
 */
package biz.valsanor.assettracker.data.dashcams;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;

import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class GetDashcamsShareableLinkRequest extends RestClientDataRequest<ShareableLinkInput, ShareableLinkPojo, ShareableLinkPojo> {
    Call<ShareableLinkPojo> call;
    public GetDashcamsShareableLinkRequest(ShareableLinkInput input, DataRequest.DataRequestTransactions transactions) {
        super(input, transactions);
    }

    @Override
    protected void onExecute() {

        if(UserPreference.getUser() != null) {
            ATApp app = ApplicationContext.getInstance().getApp();
            // Both values are read from input unchecked, so input must be non-null when execution
            // starts.
            call = app.getDashCamRestClient().getVideoShareableLink(UserPreference.getToken(),input.getVideoId(), input.getExpiryTimeInDays());
            new RestCall<ShareableLinkPojo>().executeCall(this, call);

        }else{
            reportFailure();
        }
    }

    @Override
    public void onResponse(ShareableLinkPojo output) {
        if(output!=null){
            this.output = output;
            reportCompletion();
        }else{
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
