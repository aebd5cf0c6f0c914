/*
 * Sends a prepared request body to insertUpdateTags with the stored token and a fixed client
 * string, and reports the result to the given transactions. Within this class, reportFailure is
 * called only when no user is stored; onResponse stores whatever arrives and completes.
 */
package biz.valsanor.assettracker.data.assets;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.InsertUpdatePojoV2;

import com.riontech.retrofit.callback.RestCall;

import okhttp3.RequestBody;

import retrofit2.Call;

public class InsertUpdateAssetSelectedTagsDataRequest extends RestClientDataRequest<RequestBody, InsertUpdatePojoV2, InsertUpdatePojoV2> {

    public InsertUpdateAssetSelectedTagsDataRequest(RequestBody input
            , DataRequest.DataRequestTransactions transactions) {
        super(input, transactions);
    }

    @Override
    protected void onExecute() {
        // Without a stored user no call is made, and reportFailure runs with no alert message set.
        if (UserPreference.getUser() != null) {
            ATApp app = ApplicationContext.getInstance().getApp();
            Call<InsertUpdatePojoV2> call = app.getRestClient().insertUpdateTags(
                    UserPreference.getToken(),
                    "Android;4.4.6",
                    input
            );
            // The response body comes back through onResponse below, whether it is null or not.
            new RestCall<InsertUpdatePojoV2>().executeCall(this, call);
        } else {
            reportFailure();
        }
    }

    @Override
    public void onResponse(InsertUpdatePojoV2 output) {
        // Any body completes, a null one too with no output, so the caller goes on to the asset
        // update. Its content is not inspected here.
        this.output = output;
        reportCompletion();
    }
}
