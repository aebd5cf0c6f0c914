/*
 * Loads assets filtered by date for the signed-in user and reports the list to the given
 * transactions. onExecute first writes the user's company and branch ids and the AppUtils UTC
 * offset into the input. It then uses requestType to choose between sending the input object as a
 * request body and sending its device id, start and end as separate arguments. Either call is run
 * by RestCall and lands in onResponse, which completes for any non-null list.
 */
package biz.valsanor.assettracker.data.assets;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.Asset;
import biz.valsanor.assettracker.model.User;
import biz.valsanor.assettracker.model.post.PostAssetDate;
import biz.valsanor.assettracker.utils.AppUtils;

import com.riontech.retrofit.callback.RestCall;

import java.util.List;

import retrofit2.Call;

public class PostAssetsDateDataRequest extends RestClientDataRequest<PostAssetDate, List<Asset>, List<Asset>> {
    /**
     * Read in onExecute to choose the call. It is compared case-insensitively with "POST", so it
     * must not be null.
     */
    String requestType;

    public PostAssetsDateDataRequest(PostAssetDate input, DataRequest.DataRequestTransactions transactions,
                                     String requestType) {
        super(input, transactions);
        this.requestType = requestType;
    }

    @Override
    protected void onExecute() {
        User user = UserPreference.getUser();
        if (user != null) {
            // These setters run before the branch, so the body sent by the POST call carries the
            // user's company, branch and offset.
            input.setCompanyId(user.getCompanyID());
            input.setBranchId(user.getBranchID());
            input.setUTCOffsetMin(AppUtils.getUTCOffsetInMin());
            ATApp app = ApplicationContext.getInstance().getApp();
            Call<List<Asset>> call = null;
            // For example, "post" or "POST" uses filterAssetsByDate. "GET", or any other value,
            // uses getFilterAssetsByDate, which receives the ids and offset again as separate
            // arguments.
            if (requestType.equalsIgnoreCase("POST")) {
                call = app.getRestClient().filterAssetsByDate(UserPreference.getToken(),
                        "Android;4.4.6",
                        input
                );
            } else {
                call = app.getRestClient().getFilterAssetsByDate(
                        UserPreference.getToken(),
                        "Android;4.4.6",
                        input.getDeviceId(),
                        user.getCompanyID(),
                        user.getBranchID(),
                        AppUtils.getUTCOffsetInMin(),
                        input.getStart(),
                        input.getEnd()
                );
            }
            new RestCall<List<Asset>>().executeCall(this, call);
        } else {
            // Without a stored user nothing is written into the input and no call is made.
            reportFailure();
        }
    }

    @Override
    public void onResponse(List<Asset> output) {
        if (output != null) {
            this.output = output;
            reportCompletion();
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
