/*
 * Loads assets filtered by tags for the signed-in user and reports the list to the given
 * transactions. onExecute writes the user's company and branch ids and the AppUtils UTC offset
 * into the PostTags input. It then sends that input as the body of filterAssetsTags, with the
 * token and a fixed client string. onResponse completes for any non-null list.
 */
package biz.valsanor.assettracker.data.assets;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.Asset;
import biz.valsanor.assettracker.model.User;
import biz.valsanor.assettracker.model.post.PostTags;
import biz.valsanor.assettracker.utils.AppUtils;

import com.riontech.retrofit.callback.RestCall;

import java.util.List;

import retrofit2.Call;

public class PostAssetsTagsDataRequest extends RestClientDataRequest<PostTags, List<Asset>, List<Asset>> {
    int assetType;

    public PostAssetsTagsDataRequest(PostTags input,
                                     DataRequest.DataRequestTransactions transactions) {
        super(input, transactions);
    }

    @Override
    protected void onExecute() {
        User user = UserPreference.getUser();
        if (user != null) {
            // The input is filled in before the call is built, so these values go out in the
            // request body.
            input.setCompanyId(user.getCompanyID());
            input.setBranchId(user.getBranchID());
            input.setUtcOffsetInMin(AppUtils.getUTCOffsetInMin());
            ATApp app = ApplicationContext.getInstance().getApp();
            Call<List<Asset>> call = app.getRestClient().filterAssetsTags(
                    UserPreference.getToken(),
                    "Android;4.4.6",
                    input);
            new RestCall<List<Asset>>().executeCall(this, call);
        } else {
            // With no stored user the input is left unchanged and no call is made.
            reportFailure();
        }
    }

    @Override
    public void onResponse(List<Asset> output) {
        if (output != null) {
            this.output = output;
            reportCompletion();
        } else {
            // A null list fails without setting errorMsgAlert.
            reportFailure();
        }
    }
}
