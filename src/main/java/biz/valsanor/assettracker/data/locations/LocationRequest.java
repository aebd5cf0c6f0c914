/*
 * Loads driver locations with the stored token, but only when a user object is stored; with no
 * stored user it reports failure at once, without a network call. Any non-null response is stored
 * and reported as complete, and a null response sets the no_data message and fails.
 */
package biz.valsanor.assettracker.data.locations;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.DriverLocations;

import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class LocationRequest extends RestClientDataRequest<String, DriverLocations, DriverLocations> {
    public LocationRequest(String input, DataRequest.DataRequestTransactions transactions) {
        super(input, transactions);
    }

    /**
     * Holds the most recent call made by onExecute; it stays null when no user is stored.
     */
    Call<DriverLocations> call;
    @Override
    protected void onExecute() {

        // getUser is null only when nothing is stored under USER; logout does not remove that key,
        // so a user saved by an earlier login still passes this check.
        if (UserPreference.getUser() != null) {
            call = ApplicationContext.getInstance().getApp().getRestClient().getDriverLocations(UserPreference.getToken());
            new RestCall<DriverLocations>().executeCall(this, call);
        } else {
            // No errorMsgAlert is set on this path, unlike the null-response failure below.
            reportFailure();
        }
    }

    @Override
    public void onResponse(DriverLocations output) {
        if (output != null) {
                this.output = output;
                reportCompletion();
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }


    }

}
