/*
 * Fetches detail records for one device and reports the list to the given transactions. onExecute
 * sends the token, a fixed client string, the device id, the user's company and branch ids and the
 * AppUtils UTC offset, and RestCall passes the result to onResponse. The class also declares
 * OnCallExecuted for the list type.
 */
package biz.valsanor.assettracker.data.assets;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.AssetDetails;
import biz.valsanor.assettracker.model.User;
import biz.valsanor.assettracker.utils.AppUtils;

import com.riontech.retrofit.callback.OnCallExecuted;
import com.riontech.retrofit.callback.RestCall;

import java.util.List;

import retrofit2.Call;

public class GetAssetsDetails extends RestClientDataRequest<String, List<AssetDetails>, List<AssetDetails>> implements OnCallExecuted<List<AssetDetails>> {

    public GetAssetsDetails(String deviceId, DataRequest.DataRequestTransactions transactions) {
        super(deviceId, transactions);
    }

    @Override
    protected void onExecute() {
        User user = UserPreference.getUser();
        // Without a stored user no call is made, and the request fails without setting
        // errorMsgAlert.
        if (user != null) {
            ATApp app = ApplicationContext.getInstance().getApp();
            Call<List<AssetDetails>> call = app.getRestClient().getAssetDetailsData(
                    UserPreference.getToken(),
                    "Android;4.4.6",
                    input,
                    user.getCompanyID(),
                    user.getBranchID(),
                    AppUtils.getUTCOffsetInMin()
            );
            new RestCall<List<AssetDetails>>().executeCall(this, call);
        } else {
            reportFailure();
        }

    }

    @Override
    public void onResponse(List<AssetDetails> output) {
        // A null list and an empty list both fail with the no-data alert, so a caller that sees
        // completion has at least one record.
        if (output != null && !output.isEmpty()) {
            this.output = output;
            reportCompletion();
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
