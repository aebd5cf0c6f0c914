/*
 * Looks up a delivery status by the message id given as input and reports the response to the
 * given transactions. onExecute sends the stored token, a fixed client string and the id to
 * getSNSDeliveryStatusByMessageId. RestCall passes the body to onResponse, which completes for any
 * non-null body and otherwise sets the no-data alert and fails.
 */
package biz.valsanor.assettracker.data.assets;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.GetSNSDeliveryStatusByMessageIdResponse;

import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class GetSNSDeliveryStatusByMessageIdRequest extends RestClientDataRequest<String, GetSNSDeliveryStatusByMessageIdResponse, GetSNSDeliveryStatusByMessageIdResponse> {

    public GetSNSDeliveryStatusByMessageIdRequest(String input, DataRequest.DataRequestTransactions transactions) {
        super(input, transactions);
    }

    @Override
    protected void onExecute() {
        // Without a stored user the request fails before any network call, and no alert message is
        // set.
        if (UserPreference.getUser() != null) {
            ATApp app = ApplicationContext.getInstance().getApp();
            Call<GetSNSDeliveryStatusByMessageIdResponse> call = app.getRestClient().getSNSDeliveryStatusByMessageId(
                    UserPreference.getToken()
                    , "Android;4.4.6"
                    , input
            );
            new RestCall<GetSNSDeliveryStatusByMessageIdResponse>().executeCall(this, call);
        } else {
            reportFailure();
        }
    }

    @Override
    public void onResponse(GetSNSDeliveryStatusByMessageIdResponse output) {
        // The status carried in the body is not examined here.
        if (output != null) {
            this.output = output;
            reportCompletion();
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
