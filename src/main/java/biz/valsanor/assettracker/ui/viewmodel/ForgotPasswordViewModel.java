/*
 * Drives a password-reset request through LoginRepository and exposes its outcome as one
 * long-lived LiveData. forgotPassword passes this view model as the callback receiver. The
 * repository's request then reports back to onDataRequestCompleted or onDataRequestFailed, which
 * store the result. A missing output and a failure both store ForgotPasswordResult(-1).
 */
package biz.valsanor.assettracker.ui.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.data.login.ForgotPasswordDataRequest;
import biz.valsanor.assettracker.data.login.ForgotPasswordResult;
import biz.valsanor.assettracker.data.login.LoginRepository;

public class ForgotPasswordViewModel extends ViewModel implements DataRequest.DataRequestTransactions {
    private static final String TAG = "ForgotPasswordViewModel";

    private MutableLiveData<ForgotPasswordResult> forgotPasswordResult = new MutableLiveData<>();

    private LoginRepository loginRepository;

    public ForgotPasswordViewModel() {
        loginRepository = LoginRepository.getInstance();
    }

    public LiveData<ForgotPasswordResult> getForgotPasswordResult() {
        return forgotPasswordResult;
    }

    /**
     * Returns the same LiveData on every call; its value appears later, when the request's
     * callback arrives.
     */
    public LiveData<ForgotPasswordResult> forgotPassword(String email) {
        Log.d(TAG, "forgotPassword: ");
        loginRepository.forgotPassword(email, this);
        return forgotPasswordResult;
    }

    public void setForgotPasswordResult(ForgotPasswordResult result) {
        Log.d(TAG, "setForgotPasswordResult: ");
        if (result != null) {
            // setValue throws when it is not called on the main thread, so the callbacks that
            // reach it must be delivered there.
            forgotPasswordResult.setValue(result);
        } else {
            forgotPasswordResult.setValue(new ForgotPasswordResult(-1));
        }
    }

    @Override
    public void onDataRequestProgress(float v) {
        Log.d(TAG, "onDataRequestProgress: ");
    }

    @Override
    public void onDataRequestCompleted(DataRequest dataRequest) {
        if (dataRequest instanceof ForgotPasswordDataRequest) {
            setForgotPasswordResult(((ForgotPasswordDataRequest) dataRequest).getOutput());
        }
    }

    @Override
    public void onDataRequestFailed(DataRequest dataRequest) {
        if (dataRequest instanceof ForgotPasswordDataRequest) {
            forgotPasswordResult.setValue(new ForgotPasswordResult(-1));
        }
    }

    @Override
    public void onNoInternetConnection(DataRequest dataRequest) {
        // Lost connectivity is only logged, so forgotPasswordResult receives no value and
        // observers get no update for this request.
        Log.d(TAG, "onNoInternetConnection: ");
    }
}
