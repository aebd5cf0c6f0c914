/*
 * Loads the tags selected for one device and reports the list to the given transactions. onExecute
 * reads the stored user once and sends the token, a fixed client string, the device id and the
 * user's company and branch ids. RestCall then hands the resulting list to onResponse.
 */
package biz.valsanor.assettracker.data.assets;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.AssetTag;
import biz.valsanor.assettracker.model.User;

import com.riontech.retrofit.callback.RestCall;

import java.util.List;

import retrofit2.Call;

public class GetAssetSelectedTagsDataRequest extends RestClientDataRequest<String, List<AssetTag>, List<AssetTag>> {

    public GetAssetSelectedTagsDataRequest(String deviceId
            , DataRequest.DataRequestTransactions transactions) {
        super(deviceId, transactions);
    }

    @Override
    protected void onExecute() {
        // The user is held in a local, so the null check and the company and branch lookups all
        // use the same object.
        User user = UserPreference.getUser();
        if (user != null) {
            ATApp app = ApplicationContext.getInstance().getApp();
            Call<List<AssetTag>> call = app.getRestClient().getAssetSelectedTags(
                    UserPreference.getToken(),
                    "Android;4.4.6",
                    input,
                    user.getCompanyID(),
                    user.getBranchID()
            );
            new RestCall<List<AssetTag>>().executeCall(this, call);
        } else {
            reportFailure();
        }
    }

    @Override
    public void onResponse(List<AssetTag> output) {
        // Completion is reported for any non-null list, an empty list included.
        if (output != null) {
            this.output = output;
            reportCompletion();
        } else {
            // A null list fails without setting errorMsgAlert.
            reportFailure();
        }
    }
}
