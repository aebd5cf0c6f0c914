/*
 * Submits a customer card charge for a device to the purchase REST client and passes the raw
 * response body back through the DataRequest callback. onExecute stamps the input with the
 * logged-in user's contact name and a fixed initiator, then sends it with the stored token and
 * registers this object as the result listener. onResponse stores the body and reports completion,
 * while onError keeps the status and message and reports failure. Without a stored user no call is
 * made and failure is reported at once.
 */
package biz.valsanor.assettracker.data.purchase;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.User;
import biz.valsanor.assettracker.model.purchase.CustomerCardChargeDeviceRequest;

import com.riontech.retrofit.callback.OnCallExecuted;
import com.riontech.retrofit.callback.RestCall;
import com.riontech.retrofit.errorhandler.APIError;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PurchaseFlowDataRequest extends RestClientDataRequest<CustomerCardChargeDeviceRequest, ResponseBody, ResponseBody> implements OnCallExecuted<ResponseBody> {

    /**
     * Status code from the last API error; only onError writes it.
     */
    Integer errorMsgAlert;
    private String errorCustomMsg;

    public PurchaseFlowDataRequest(CustomerCardChargeDeviceRequest input, DataRequest.DataRequestTransactions callback) {
        super(input, callback);
    }


    @Override
    protected void onExecute() {
        User user = UserPreference.getUser();
        if (user != null) {
            ApplicationContext appCtx = ApplicationContext.getInstance();
            ATApp app = appCtx.getApp();
            input.setCreateBy(user.getContactName());
            input.setInitiatedBy("Android");
            Call<ResponseBody> call = app.getPurchaseRestClient().purchase(UserPreference.getToken(),"Android;4.4.6",input);
            RestCall<ResponseBody> call_ = new RestCall<>();
            call_.executeCall(this, call);

        } else {
            reportFailure();
        }

    }

    @Override
    public void onResponse(ResponseBody output) {
        if (output != null) {
            this.output = output;
            reportCompletion();
        }
    }

    @Override
    public void onError(APIError error) {
        errorMsgAlert = error.status();
        // The message is kept so the caller can read it through getErrorCustomMsg after the
        // failure callback.
        errorCustomMsg = error.message();
        reportFailure();
    }

    public String getErrorCustomMsg() {
        return errorCustomMsg;
    }

    public void setErrorCustomMsg(String errorCustomMsg) {
        this.errorCustomMsg = errorCustomMsg;
    }
}
