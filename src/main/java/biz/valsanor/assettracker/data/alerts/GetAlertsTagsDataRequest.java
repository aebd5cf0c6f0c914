/*
 * Loads the asset tags used by alerts for the signed-in user and passes the list straight through
 * as output. onExecute builds the getAlertsTags call with the saved token and the fixed argument
 * 32, then runs it through RestCall with this request passed in.
 */
package biz.valsanor.assettracker.data.alerts;

import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.AssetTag;

import com.riontech.retrofit.callback.RestCall;

import java.util.List;

import retrofit2.Call;

public class GetAlertsTagsDataRequest extends RestClientDataRequest<Void, List<AssetTag>,List<AssetTag>> {

    public GetAlertsTagsDataRequest(Void noInput, DataRequest.DataRequestTransactions transactions){
        super(noInput, transactions);
    }

    @Override
    protected void onExecute() {
        if (UserPreference.getUser() != null) {
            Call<List<AssetTag>> makeCall = ApplicationContext.getInstance().getApp().getRestClient()
                    .getAlertsTags(UserPreference.getToken(), "Android;4.4.6",32);
            new RestCall<List<AssetTag>>().executeCall(this, makeCall);
        } else {
            reportFailure();
        }
    }

    @Override
    public void onResponse(List<AssetTag> output) {
        // Any non-null list completes, an empty one included: a user may have no tags.
        if (output != null) {
            this.output = output;
            reportCompletion();
        } else {
            // No error message is set before failing here, so errorMsgAlert keeps whatever value
            // it already held.
            reportFailure();
        }
    }
}
