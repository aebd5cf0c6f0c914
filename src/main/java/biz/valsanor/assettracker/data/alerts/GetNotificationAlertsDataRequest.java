/*
 * Loads the detail rows of one alert, chosen by the master ID given to the constructor and scoped
 * to the signed-in user's company and branch. onExecute reads the saved user once and passes the
 * token, company ID, branch ID and master ID to getAlertDetails. It then runs the call through
 * RestCall with this request passed in. onResponse completes on any non-null list, an empty one
 * included.
 */
package biz.valsanor.assettracker.data.alerts;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.User;
import biz.valsanor.assettracker.model.report.alert.AlertsDetails;

import com.riontech.retrofit.callback.RestCall;

import java.util.List;

import retrofit2.Call;

public class GetNotificationAlertsDataRequest extends RestClientDataRequest<Void, List<AlertsDetails>,List<AlertsDetails>> {

    /**
     * Which alert to load; fixed at construction and sent as given, with no range check.
     */
    private int alertMasterId;

    public GetNotificationAlertsDataRequest(int alertMasterId,Void noInput, DataRequest.DataRequestTransactions transactions){
        super(noInput, transactions);
        this.alertMasterId=alertMasterId;
    }

    @Override
    protected void onExecute() {
        User user=UserPreference.getUser();
        if (user != null) {
            Call<List<AlertsDetails>> makeCall = ApplicationContext.getInstance().getApp().getRestClient()
                    .getAlertDetails(UserPreference.getToken(), "Android;4.4.6",user.getCompanyID(),user.getBranchID(),alertMasterId);
            new RestCall<List<AlertsDetails>>().executeCall(this, makeCall);
        } else {
            reportFailure();
        }
    }

    @Override
    public void onResponse(List<AlertsDetails> output) {
        if (output != null) {
            this.output = output;
            reportCompletion();
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
