/*
 * Sends the stored token and the input string to getRealtimeTrackingValidation and reports the
 * response to the given transactions. The class shares its simple name with the response model, so
 * the model type is written with its full package name everywhere it appears. onExecute starts the
 * call only when a user is stored. onResponse stores any non-null body and completes; otherwise it
 * sets a no-data alert and fails.
 */
package biz.valsanor.assettracker.data.assets;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;

import com.riontech.retrofit.callback.OnCallExecuted;
import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class GetRealtimeTrackingValidation extends RestClientDataRequest<String, biz.valsanor.assettracker.model.GetRealtimeTrackingValidation, biz.valsanor.assettracker.model.GetRealtimeTrackingValidation> implements OnCallExecuted<biz.valsanor.assettracker.model.GetRealtimeTrackingValidation> {

    public GetRealtimeTrackingValidation(String input
            , DataRequest.DataRequestTransactions transactions) {
        super(input, transactions);
    }

    @Override
    protected void onExecute() {
        if (UserPreference.getUser() != null) {
            ATApp app = ApplicationContext.getInstance().getApp();
            Call<biz.valsanor.assettracker.model.GetRealtimeTrackingValidation> call = app.getRestClient().getRealtimeTrackingValidation(
                    UserPreference.getToken(),
                    input
            );
            // RestCall receives this request along with the call, and the body comes back through
            // onResponse below.
            new RestCall<biz.valsanor.assettracker.model.GetRealtimeTrackingValidation>().executeCall(this, call);
        } else {
            reportFailure();
        }
    }

    @Override
    public void onResponse(biz.valsanor.assettracker.model.GetRealtimeTrackingValidation output) {
        if (output != null) {
            this.output = output;
            reportCompletion();
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
