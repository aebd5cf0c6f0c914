/*
 * Switches one alert's status by calling updateAlertStatus with the master ID and the wanted
 * boolean state, and returns the AlertsReport reply. Both values are fixed at construction.
 * onExecute sends them with the saved token only when a user is signed in and otherwise fails
 * without a network call. onResponse completes on any non-null reply and fails with the no-data
 * string on null.
 */
package biz.valsanor.assettracker.data.alerts;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.report.alert.AlertsReport;

import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class UpdateAlertDataRequest extends RestClientDataRequest<Void,AlertsReport,AlertsReport> {

    /**
     * Converted with String.valueOf before sending, so 42 goes out as "42".
     */
    private int masterId;
    /**
     * Sent as given; this class does not compare it with the alert's current status.
     */
    private boolean alertStatus;

    public UpdateAlertDataRequest(int masterId,boolean alertStatus,Void noInput, DataRequest.DataRequestTransactions transactions){
        super(noInput, transactions);
        this.masterId=masterId;
        this.alertStatus=alertStatus;
    }

    @Override
    protected void onExecute() {
        if (UserPreference.getUser() != null) {
            Call<AlertsReport> makeCall = ApplicationContext.getInstance().getApp().getRestClient()
                    .updateAlertStatus(UserPreference.getToken(), "Android;4.4.6",String.valueOf(masterId),alertStatus);
            new RestCall<AlertsReport>().executeCall(this, makeCall);
        } else {
            reportFailure();
        }
    }

    @Override
    public void onResponse(AlertsReport output) {
        if (output != null) {
            this.output = output;
            reportCompletion();
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
