/*
 * Collects the three password fields from text-change callbacks, validates them when clicked, and
 * publishes either a localized error message or a JSON request body. Validation and sending are
 * split: onClick only emits a body on requestBodyObservable, while changePassword enqueues a
 * request for whatever body it is handed, with this view model as the callback receiver.
 * Validation errors and server failures share errorObservable, and connectivity problems go to a
 * separate networkError stream.
 */
package biz.valsanor.assettracker.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.assets.ChangePasswordDataRequest;
import biz.valsanor.assettracker.model.ResponsePojo;
import biz.valsanor.assettracker.utils.AppUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordViewModel extends AndroidViewModel implements DataRequest.DataRequestTransactions {

    private MutableLiveData<String> oldPasswordObservable;
    private MutableLiveData<String> newPasswordObservable;
    private MutableLiveData<String> confirmPasswordObservable;
    private MutableLiveData<RequestBody> requestBodyObservable;
    private MutableLiveData<String> errorObservable;
    private MutableLiveData<String> networkError;

    public ChangePasswordViewModel(Application app) {
        super(app);
        // The three field values start as empty strings so that onClick can call trim() on
        // getValue() even before any text has been entered.
        oldPasswordObservable = new MutableLiveData<>("");
        newPasswordObservable = new MutableLiveData<>("");
        confirmPasswordObservable = new MutableLiveData<>("");
        requestBodyObservable = new MutableLiveData<>();
        errorObservable = new MutableLiveData<>();
        networkError = new MutableLiveData<>();
    }

    public void onOldPasswordEnter(CharSequence charSequence) {
        this.oldPasswordObservable.setValue(charSequence.toString());
    }

    public void onNewPasswordEnter(CharSequence charSequence) {
        this.newPasswordObservable.setValue(charSequence.toString());
    }

    public void onConfirmPasswordEnter(CharSequence charSequence) {
        this.confirmPasswordObservable.setValue(charSequence.toString());
    }

    /**
     * Each call builds and enqueues a new request and returns that request's own LiveData, so
     * every call gives a separate result stream; failures also reach the callbacks below.
     */
    public LiveData<ResponsePojo> changePassword(RequestBody requestBody) {
        return new ChangePasswordDataRequest(requestBody, this).enqueue().getLiveData();
    }

    public void onClick(Context context) {

        // The checks run in a fixed order and stop at the first failure, so only one message is
        // set. Each check uses trimmed text, so a field holding only spaces counts as empty.
        if (AppUtils.isEmpty(oldPasswordObservable.getValue().trim())) {
            errorObservable.setValue(context.getString(R.string.error_old_password));
        } else if (AppUtils.isEmpty(newPasswordObservable.getValue().trim())) {
            errorObservable.setValue(context.getString(R.string.error_new_password));
        } else if (AppUtils.isEmpty(confirmPasswordObservable.getValue().trim())) {
            errorObservable.setValue(context.getString(R.string.error_confirm_password));
        } else if (!confirmPasswordObservable.getValue().trim().equals(newPasswordObservable.getValue().trim())) {
            errorObservable.setValue(context.getString(R.string.error_match_password));
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("oldPassword", oldPasswordObservable.getValue().trim());
                // The new password is read from the confirm field, which by this point equals the
                // trimmed new password.
                jsonObject.put("password", confirmPasswordObservable.getValue().trim());
            } catch (JSONException e) {
                // On a JSON error the message is only logged, and the body is still built from
                // whichever keys were already added.
                Log.e(getClass().getName(), e.getMessage());
            }

            RequestBody body = RequestBody.create(
                    jsonObject.toString(),
                    MediaType.parse("application/json; charset=utf-8")
            );
            // setValue must be called on the main thread, which holds for a click handler.
            requestBodyObservable.setValue(body);
        }

    }

    public MutableLiveData<RequestBody> getRequestBodyObservable() {
        return requestBodyObservable;
    }

    public MutableLiveData<String> getErrorObservable() {
        return errorObservable;
    }

    public MutableLiveData<String> getNetworkErrorLiveData() {
        return networkError;
    }

    @Override
    public void onDataRequestCompleted(DataRequest dataRequest) {

    }

    @Override
    public void onDataRequestFailed(DataRequest dataRequest) {
        // Only RestClientDataRequest failures produce a message; other request types are dropped.
        // postValue can be called from any thread and delivers the value on the main thread.
        if (dataRequest instanceof RestClientDataRequest) {
            errorObservable.postValue(((RestClientDataRequest) dataRequest).toString());
        }
    }

    @Override
    public void onNoInternetConnection(DataRequest dataRequest) {
        if (dataRequest instanceof RestClientDataRequest) {
            // Connectivity problems go to networkError, which keeps them separate from validation
            // and server errors.
            networkError.postValue(((RestClientDataRequest) dataRequest).getErrorMsgAlert());
        }
    }

    @Override
    public void onDataRequestProgress(float v) {

    }
}
