/*
 * Posts a caller-built filter body to getFiltersAlertsData and returns the matching alerts. The
 * constructor stores the body, and onExecute sends it with the saved token only when a user is
 * signed in. onResponse stores the reply as the output or fails with the no-data string.
 */
package biz.valsanor.assettracker.data.alerts;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.report.alert.AlertsData;

import com.riontech.retrofit.callback.RestCall;

import okhttp3.RequestBody;

import retrofit2.Call;

public class GetFilterAlertsDataRequest extends RestClientDataRequest<Void, AlertsData,AlertsData> {

    /**
     * Filter criteria built by the caller and passed through unchanged.
     */
    private RequestBody requestBody;

    public GetFilterAlertsDataRequest(RequestBody requestBody, Void noInput, DataRequest.DataRequestTransactions transactions){
        super(noInput, transactions);
        this.requestBody=requestBody;
    }

    @Override
    protected void onExecute() {
        if (UserPreference.getUser() != null) {
            Call<AlertsData> makeCall = ApplicationContext.getInstance().getApp().getRestClient()
                    .getFiltersAlertsData(UserPreference.getToken(), "Android;4.4.6",requestBody);
            new RestCall<AlertsData>().executeCall(this, makeCall);
        } else {
            reportFailure();
        }
    }

    @Override
    public void onResponse(AlertsData output) {
        // Only the reply object is checked and its data list is not inspected, so zero matches
        // reach the caller as a normal completed result, unlike the unfiltered alert fetch.
        if (output != null) {
            this.output = output;
            reportCompletion();
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
