/*
 * Fetches the tags selected for one master id and reports the response to the given transactions.
 * The id is stored at construction and sent with the token and a fixed client string. Before it
 * completes, onResponse also requires a non-null data list in the body.
 */
package biz.valsanor.assettracker.data.assets;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.AssetTagResponse;

import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class GetSelectedAssetTagsDataRequest extends RestClientDataRequest<Void, AssetTagResponse, AssetTagResponse> {

    /**
     * Set only by the constructor and sent as the last argument of getSelectedTags.
     */
    private int masterId;

    public GetSelectedAssetTagsDataRequest(int masterId, Void input
            , DataRequest.DataRequestTransactions transactions) {
        super(input, transactions);
        this.masterId = masterId;
    }

    @Override
    protected void onExecute() {
        // Without a stored user no call is made, and the failure carries no alert message.
        if (UserPreference.getUser() != null) {
            ATApp app = ApplicationContext.getInstance().getApp();
            Call<AssetTagResponse> call = app.getRestClient().getSelectedTags(
                    UserPreference.getToken(),
                    "Android;4.4.6",
                    masterId
            );
            new RestCall<AssetTagResponse>().executeCall(this, call);
        } else {
            reportFailure();
        }
    }

    @Override
    public void onResponse(AssetTagResponse output) {
        // The response is stored and completes when it is non-null and has a data list, an empty
        // one included: an alert may have no tags.
        if (output != null && output.getData() != null) {
            this.output = output;
            reportCompletion();
        } else {
            // Reached for a null body, or for a body whose getData() returns null.
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
