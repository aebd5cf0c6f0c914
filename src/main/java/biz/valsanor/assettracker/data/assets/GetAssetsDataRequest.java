/*
 * Requests the asset list from the REST client's getLastLocationAssets endpoint for one asset type
 * and reports it to the given transactions. The assetType given at construction is sent with the
 * token, a fixed client string, the user's company and branch ids and the UTC offset from
 * AppUtils. onResponse completes for any non-null list, empty ones included, and sets the no-data
 * alert otherwise.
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
import biz.valsanor.assettracker.utils.AppUtils;

import com.riontech.retrofit.callback.RestCall;

import java.util.List;

import retrofit2.Call;

public class GetAssetsDataRequest extends RestClientDataRequest<Void, List<Asset>, List<Asset>> {
    /**
     * Set once by the constructor and read only in onExecute, where it is the last argument of the
     * request.
     */
    int assetType;

    public GetAssetsDataRequest(Void input, int assetType
            , DataRequest.DataRequestTransactions transactions) {
        super(input, transactions);
        this.assetType = assetType;
    }

    @Override
    protected void onExecute() {
        User user = UserPreference.getUser();
        // Without a stored user no call is made, and the failure carries no alert message.
        if (user != null) {
            ATApp app = ApplicationContext.getInstance().getApp();
            Call<List<Asset>> call = app.getRestClient().getLastLocationAssets(
                    UserPreference.getToken(),
                    "Android;4.4.6",
                    user.getCompanyID(),
                    user.getBranchID(),
                    AppUtils.getUTCOffsetInMin(),
                    assetType
            );
            new RestCall<List<Asset>>().executeCall(this, call);
        } else {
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
