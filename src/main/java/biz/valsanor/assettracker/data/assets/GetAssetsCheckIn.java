/*
 * Fetches check-in data using only the stored token and reports it to the given transactions. The
 * class declares OnCallExecuted for the response type and passes itself to RestCall.executeCall
 * along with the call. onResponse completes only when the body holds a non-empty data collection.
 */
package biz.valsanor.assettracker.data.assets;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.GetAssetCheckIn;

import com.riontech.retrofit.callback.OnCallExecuted;
import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class GetAssetsCheckIn extends RestClientDataRequest<String, GetAssetCheckIn, GetAssetCheckIn> implements OnCallExecuted<GetAssetCheckIn> {

    public GetAssetsCheckIn(String deviceId, DataRequest.DataRequestTransactions transactions) {
        // The device id is handed to the superclass, but onExecute does not send it.
        super(deviceId, transactions);
    }

    @Override
    protected void onExecute() {
        // Unlike the other requests in this package, no stored-user check comes first, so the call
        // is always built with the token UserPreference returns.
        ATApp app = ApplicationContext.getInstance().getApp();
        Call<GetAssetCheckIn> call = app.getRestClient().getAssetCheckIn(
                UserPreference.getToken()
        );
        new RestCall<GetAssetCheckIn>().executeCall(this, call);
    }

    @Override
    public void onResponse(GetAssetCheckIn output) {
        if (output != null && !output.getData().isEmpty()) {
            this.output = output;
            reportCompletion();
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
