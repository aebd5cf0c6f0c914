/*
 * Deletes one trip on the server, identified by the trip id of the Trip passed in, and returns the
 * server's reply through the DataRequest transactions. onExecute sends the stored user's token
 * with the id, but only when UserPreference holds a user. RestCall then runs the call with this
 * object as its OnCallExecuted callback. onResponse either keeps the reply as output and reports
 * completion, or reports failure with a no-data message.
 */
package biz.valsanor.assettracker.data.trips;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.trips.Trip;
import biz.valsanor.assettracker.model.trips.TripDetailsResponse;

import com.riontech.retrofit.callback.OnCallExecuted;
import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class DeleteTripRequest extends RestClientDataRequest<Trip, TripDetailsResponse, TripDetailsResponse>
        implements OnCallExecuted<TripDetailsResponse> {

    /**
     * Only the trip's id is read later, so the Trip given here must be non-null by the time
     * onExecute runs.
     */
    public DeleteTripRequest(Trip trip, DataRequest.DataRequestTransactions transactions) {
        super(trip, transactions);
    }

    @Override
    protected void onExecute() {

        if (UserPreference.getUser() != null) {
            Call<TripDetailsResponse> tripDetailsCall = ApplicationContext.getInstance().getApp().getRestClient()
                    .deleteTrip(UserPreference.getToken(), input.getTripId());

            RestCall<TripDetailsResponse> tripDetailsRestCall = new RestCall<>();
            tripDetailsRestCall.executeCall(this, tripDetailsCall);
        } else {
            // With no stored user the request fails without reaching the network.
            reportFailure();
        }
    }


    @Override
    public void onResponse(TripDetailsResponse output) {
        // A null reply counts as failure, and errorMsgAlert carries the localized no-data text for
        // the caller to show.
        if (output != null) {
            this.output = output;
            reportCompletion();
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }

    }
}
