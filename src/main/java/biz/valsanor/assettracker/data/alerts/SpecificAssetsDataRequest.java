/*
 * Loads a list of specific assets for the signed-in user's company and branch, choosing the
 * endpoint from the alert type name held in input. The names Battery, Temperature and Humidity,
 * matched without regard to case, go to getSpecificAlertsWithAlertType with the fixed type
 * argument 3. Any other name goes to getSpecificAlerts, which takes no type. An empty result fails
 * the same way a missing one does.
 */
package biz.valsanor.assettracker.data.alerts;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.User;
import biz.valsanor.assettracker.model.report.alert.SpecificAssets;

import com.riontech.retrofit.callback.RestCall;

import java.util.List;

import retrofit2.Call;

public class SpecificAssetsDataRequest extends RestClientDataRequest<String, List<SpecificAssets>,List<SpecificAssets>> {

    public SpecificAssetsDataRequest(String noInput, DataRequest.DataRequestTransactions transactions){
        super(noInput, transactions);
    }

    @Override
    protected void onExecute() {
        User user=UserPreference.getUser();
        if (user != null) {
            // The app instance is fetched once and reused by whichever branch runs.
            ATApp mInstance= ApplicationContext.getInstance().getApp();
            Call<List<SpecificAssets>> mCall;

            // input must be non-null here because equalsIgnoreCase is called on it; for example,
            // "battery" and "BATTERY" both take this branch.
            if(input.equalsIgnoreCase("Battery")){
                mCall=mInstance.getRestClient()
                        .getSpecificAlertsWithAlertType(UserPreference.getToken(), "Android;4.4.6",user.getCompanyID(),user.getBranchID(),3);
            }else if(input.equalsIgnoreCase("Temperature") || input.equalsIgnoreCase("Humidity")){
                mCall=mInstance.getRestClient()
                        .getSpecificAlertsWithAlertType(UserPreference.getToken(), "Android;4.4.6",user.getCompanyID(),user.getBranchID(),3);
            }else {
                // Every name other than the three above falls through to the call that carries no
                // alert type.
                mCall = mInstance.getRestClient()
                        .getSpecificAlerts(UserPreference.getToken(), "Android;4.4.6", user.getCompanyID(), user.getBranchID());
            }
            new RestCall<List<SpecificAssets>>().executeCall(this, mCall);
        } else {
            reportFailure();
        }
    }

    @Override
    public void onResponse(List<SpecificAssets> output) {
        // An empty list fails with the no-data string, so completion always carries at least one
        // asset.
        if (output != null && !output.isEmpty()) {
            this.output = output;
            reportCompletion();
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
