/*
 * Loads the contact list and saves a single contact through network requests, each returning its
 * own LiveData. saveContact builds a JSON body from the contact fields and sends it with this view
 * model as the callback receiver. Failures therefore reach errorLiveData and connectivity problems
 * reach networkError. Completion is only logged.
 */
package biz.valsanor.assettracker.ui.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.alerts.GetContactsDataRequest;
import biz.valsanor.assettracker.data.alerts.SaveContactDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.report.alert.AlertsReport;
import biz.valsanor.assettracker.model.report.alert.Contacts;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EditContactViewModel extends ViewModel implements DataRequest.DataRequestTransactions {
    private MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    private MutableLiveData<String> networkError = new MutableLiveData<>();

    public LiveData<List<Contacts>> getContacts() {
        // A new request is created per call, so every call fetches again and returns a fresh
        // LiveData.
        GetContactsDataRequest dataRequest = new GetContactsDataRequest(null, this);
        return dataRequest.enqueue().getLiveData();
    }

    public LiveData<AlertsReport> saveContact(String id, String firstName, String lastName,
                                              String phoneCode, String mobileNo, String email) {
        UserPreference.getUser();
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put with a null value removes the key, so any null argument is left out of
        // the body rather than sent as null. For example, a null email gives a body with no email
        // field.
        try {
            jsonObject.put("id", id);
            jsonObject.put("firstName", firstName);
            jsonObject.put("lastName", lastName);
            jsonObject.put("phoneCode", phoneCode);
            jsonObject.put("mobileNo", mobileNo);
            jsonObject.put("email", email);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(
                jsonObject.toString(),
                MediaType.parse("application/json; charset=utf-8")
        );
        // The response arrives on the returned LiveData, and failures also come back through this
        // object's callbacks.
        SaveContactDataRequest dataRequest = new SaveContactDataRequest(body, null, this);
        return dataRequest.enqueue().getLiveData();
    }

    public MutableLiveData<String> getErrorLiveData() {
        return errorLiveData;
    }

    public MutableLiveData<String> getNetworkErrorLiveData() {
        return networkError;
    }

    @Override
    public void onDataRequestProgress(float v) {

    }

    @Override
    public void onDataRequestCompleted(DataRequest dataRequest) {
        // Logs the finished request at error level and touches neither stream.
        Log.e("DataRequest", "" + dataRequest);
    }

    @Override
    public void onDataRequestFailed(DataRequest dataRequest) {
        if (dataRequest instanceof RestClientDataRequest) {
            errorLiveData.postValue(((RestClientDataRequest) dataRequest).getErrorMsgAlert());
        }
    }

    @Override
    public void onNoInternetConnection(DataRequest dataRequest) {
        if (dataRequest instanceof RestClientDataRequest) {
            networkError.postValue(((RestClientDataRequest) dataRequest).getErrorMsgAlert());
        }
    }
}
