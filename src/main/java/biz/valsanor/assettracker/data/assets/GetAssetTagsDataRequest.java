/*
 * Fetches the distinct asset tags for the signed-in user, with the stored token as the only
 * argument of the call. The Void input is only handed to the superclass. onResponse stores any
 * non-null body and completes; otherwise it sets a no-data alert and fails.
 */
package biz.valsanor.assettracker.data.assets;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.GetAssetDistinctTags;

import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class GetAssetTagsDataRequest extends RestClientDataRequest<Void, GetAssetDistinctTags, GetAssetDistinctTags> {

    public GetAssetTagsDataRequest(Void input
            , DataRequest.DataRequestTransactions transactions) {
        super(input, transactions);
    }

    @Override
    protected void onExecute() {
        // With no stored user the request fails before any network call, and errorMsgAlert is not
        // set.
        if (UserPreference.getUser() != null) {
            ATApp app = ApplicationContext.getInstance().getApp();
            Call<GetAssetDistinctTags> call = app.getRestClient().getAssetDistinctTags(
                    UserPreference.getToken()
            );
            new RestCall<GetAssetDistinctTags>().executeCall(this, call);
        } else {
            reportFailure();
        }
    }

    @Override
    public void onResponse(GetAssetDistinctTags output) {
        if (output != null) {
            this.output = output;
            reportCompletion();
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
