/*
 * Sends an integer menu value for the logged-in user's contact to the main REST client and returns
 * the server's ResPojo reply through the DataRequest callback. onExecute needs a stored user and
 * passes the token and the user's contact ID along with the value; without a user it reports
 * failure immediately. onResponse reports completion only for a non-null reply and failure
 * otherwise, and onError records the error's status and message before reporting failure.
 */
package biz.valsanor.assettracker.data.purchase;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.data.roles.ResPojo;
import biz.valsanor.assettracker.model.User;

import com.riontech.retrofit.callback.OnCallExecuted;
import com.riontech.retrofit.callback.RestCall;
import com.riontech.retrofit.errorhandler.APIError;

import retrofit2.Call;

public class UpdateContactMenuDataRequest extends RestClientDataRequest<Integer,ResPojo,ResPojo> implements OnCallExecuted<ResPojo>{


    Integer errorMsgAlert;

    public String getErrorCustomMsg() {
        return errorCustomMsg;
    }

    public void setErrorCustomMsg(String errorCustomMsg) {
        this.errorCustomMsg = errorCustomMsg;
    }

    private String errorCustomMsg;

    /**
     * The int is boxed to Integer to match the type parameter, and onExecute unboxes it again with
     * intValue.
     */
    public UpdateContactMenuDataRequest(int input, DataRequest.DataRequestTransactions callback) {
        super(input, callback);
    }

    @Override
    protected void onExecute() {
        User user = UserPreference.getUser();
        if (user != null) {
            ATApp app = ApplicationContext.getInstance().getApp();
            Call<ResPojo> call = app.getRestClient().updateContactMenu(UserPreference.getToken(),user.getContactID(),input.intValue());
            RestCall<ResPojo> call_ = new RestCall<>();
            call_.executeCall(this, call);

        } else {
            reportFailure();
        }

    }

    @Override
    public void onResponse(ResPojo output) {
        if (output != null) {
            this.output = output;
            reportCompletion();
        } else {
            reportFailure();
        }
    }

    @Override
    public void onError(APIError error) {
        errorMsgAlert = error.status();
        errorCustomMsg = error.message();
        reportFailure();
    }
}
