/*
 * Fetches details for one device by its id and reports them to the given transactions. onExecute
 * sends the stored token, the device id and the value of AppUtils.getUTCOffsetInMin() through the
 * REST client, and RestCall hands the body to onResponse.
 */
package biz.valsanor.assettracker.data.assets;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.GetAssetDetails;
import biz.valsanor.assettracker.utils.AppUtils;

import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class GetAssetDetailsDataRequest extends RestClientDataRequest<String, GetAssetDetails, GetAssetDetails> {

    public GetAssetDetailsDataRequest(String deviceId
            , DataRequest.DataRequestTransactions transactions) {
        super(deviceId, transactions);
    }

    @Override
    protected void onExecute() {
        // Without a stored user no call is made, and the request fails with no alert message.
        if (UserPreference.getUser() != null) {
            ATApp app = ApplicationContext.getInstance().getApp();
            Call<GetAssetDetails> call = app.getRestClient().getAssetDetails(
                    UserPreference.getToken(),
                    input,
                    AppUtils.getUTCOffsetInMin()
            );
            new RestCall<GetAssetDetails>().executeCall(this, call);
        } else {
            reportFailure();
        }
    }

    @Override
    public void onResponse(GetAssetDetails output) {
        // A body whose getSuccess() is false fails the same way as a null one, with the no-data
        // alert. The && keeps getSuccess() from being called on null.
        if (output != null && output.getSuccess()) {
            this.output = output;
            reportCompletion();
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
