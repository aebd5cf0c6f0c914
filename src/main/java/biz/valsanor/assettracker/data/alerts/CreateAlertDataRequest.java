/*
 * Sends a caller-built alert-creation body to the REST client's createAlert endpoint and turns the
 * reply into completion or failure. The constructor only stores the body. onExecute builds the
 * call with the saved token and hands it to RestCall with this request passed in, and onResponse
 * checks the parsed reply. A signed-out user fails at once without a network call, and a null
 * reply fails with the no-data string.
 */
package biz.valsanor.assettracker.data.alerts;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.data.roles.InsertUpdatePojo;

import com.riontech.retrofit.callback.RestCall;

import okhttp3.RequestBody;

import retrofit2.Call;

public class CreateAlertDataRequest extends RestClientDataRequest<Void, InsertUpdatePojo, InsertUpdatePojo> {

    /**
     * Built by the caller and sent unchanged; nothing here reads or checks it.
     */
    private RequestBody requestBody;

    public CreateAlertDataRequest(RequestBody requestBody, Void noInput, DataRequest.DataRequestTransactions transactions){
        super(noInput, transactions);
        this.requestBody=requestBody;
    }

    @Override
    protected void onExecute() {
        if (UserPreference.getUser() != null) {
            Call<InsertUpdatePojo> makeCall = ApplicationContext.getInstance().getApp().getRestClient()
                    .createAlert(UserPreference.getToken(), "Android;4.4.6", requestBody);
            new RestCall<InsertUpdatePojo>().executeCall(this, makeCall);
        } else {
            reportFailure();
        }
    }

    @Override
    public void onResponse(InsertUpdatePojo output) {
        if (output != null) {
            this.output = output;
            reportCompletion();
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
