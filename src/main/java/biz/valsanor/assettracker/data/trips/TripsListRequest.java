/*
 * Loads one page of trips, either the active list or the finished list, and returns it through the
 * DataRequest transactions. The Filter input supplies the page and limit. The type string chooses
 * the endpoint. onExecute builds the matching call with the stored user's token and the UTC offset
 * in minutes, then gives it to RestCall. onResponse then either keeps the list as output or
 * reports failure.
 */
package biz.valsanor.assettracker.data.trips;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.Filter;
import biz.valsanor.assettracker.model.trips.TripsListResponse;
import biz.valsanor.assettracker.utils.AppUtils;

import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class TripsListRequest extends RestClientDataRequest<Filter, TripsListResponse, TripsListResponse>
      {
    /**
     * Holds whichever call onExecute built last; it is replaced on each run.
     */
    Call<TripsListResponse> assetlistcall;
    /**
     * Chooses the endpoint by an exact, case-sensitive match against "Active Trips"; a null value
     * throws when onExecute compares it.
     */
    String type;

    public TripsListRequest(Filter filter, String type, DataRequest.DataRequestTransactions transactions) {
        super(filter, transactions);
        this.type = type;
    }

    @Override
    protected void onExecute() {

        if (UserPreference.getUser() != null) {
            ATApp app = ApplicationContext.getInstance().getApp();
            // For example, "Active Trips" loads the active list, while "Finished Trips", "active
            // trips" or any other string loads the finished list.
            if (type.equals("Active Trips"))
                assetlistcall = app.getRestClient().getActiveTripsList(UserPreference.getToken(),
                        input.getPage(),
                        input.getLimit(), AppUtils.getUTCOffsetInMin());
            else
                assetlistcall = app.getRestClient().getFinishedTripList(UserPreference.getToken(), input.getPage(),
                        input.getLimit(), AppUtils.getUTCOffsetInMin());

            // This object is passed as the callback, so the parsed page arrives in onResponse.
            RestCall<TripsListResponse> restCall = new RestCall<>();
             restCall.executeCall(this, assetlistcall);
        } else {
            // With no stored user there is no token, so no list call is made.
            reportFailure();
        }
    }


    @Override
    public void onResponse(TripsListResponse output) {
        // A null page is treated as failure with the no-data message rather than as an empty list.
        if (output != null) {
            this.output = output;
            reportCompletion();
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }

    }
}
