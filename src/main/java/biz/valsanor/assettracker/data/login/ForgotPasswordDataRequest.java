/*
 * Requests a password reset: the input email is wrapped in a JSON body and posted to
 * forgotPassword on the client from getDashCamRestClient. Every response, including null, reports
 * completion, and an API error sets the invalid_username message and reports failure. It does not
 * override onAuthorizationFail.
 */
package biz.valsanor.assettracker.data.login;

import android.util.ArrayMap;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;

import com.riontech.retrofit.callback.RestCall;
import com.riontech.retrofit.errorhandler.APIError;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class ForgotPasswordDataRequest extends RestClientDataRequest<String, ForgotPasswordResult, ForgotPasswordResult> {

    public ForgotPasswordDataRequest(String input, DataRequest.DataRequestTransactions transactions) {
        super(input, transactions);
    }

    @Override
    protected void onExecute() {

        ATApp myApp = ApplicationContext.getInstance().getApp();

        // The single-entry map becomes the JSON object body, so an input of "x" gives
        // {"email":"x"}.
        Map<String, String> params = new ArrayMap<>();
        params.put("email", input);
        // The body is sent as raw JSON with a UTF-8 charset rather than as form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(params).toString());
        Call<ForgotPasswordResult> forgotpuser = myApp.getDashCamRestClient().forgotPassword(body);
        new RestCall<ForgotPasswordResult>().executeCall(this, forgotpuser);
    }

    @Override
    public void onResponse(ForgotPasswordResult output) {
        // A null response still completes the request, with no output set.
        this.output = output;
        reportCompletion();
    }

    @Override
    public void onError(APIError error) {
        errorMsgAlert = ATApp.getRes().getString(R.string.invalid_username);
        reportFailure();
    }

}
