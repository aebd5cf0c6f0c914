/*
 * Fetches the details of one trip and returns them through the DataRequest transactions. onExecute
 * sends three values together: the token from UserPreference, the trip id from the Trip input, and
 * the device's UTC offset in minutes from AppUtils. RestCall runs the call and sends the result to
 * onResponse through the OnCallExecuted callback. onResponse then decides between completion and
 * failure.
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
import biz.valsanor.assettracker.utils.AppUtils;

import com.riontech.retrofit.callback.OnCallExecuted;
import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class GetTripsDetailsRequest extends RestClientDataRequest<Trip, TripDetailsResponse, TripDetailsResponse>
        implements OnCallExecuted<TripDetailsResponse> {

    public GetTripsDetailsRequest(Trip trip, DataRequest.DataRequestTransactions transactions) {
        super(trip, transactions);
    }

    @Override
    protected void onExecute() {


        // Unlike the create, delete and list requests, this call starts without first checking for
        // a stored user.
        Call<TripDetailsResponse> tripDetailsCall = ApplicationContext.getInstance().getApp().getRestClient().getTripDetails(UserPreference.getToken(), input.getTripId(), AppUtils.getUTCOffsetInMin());

        RestCall<TripDetailsResponse> tripDetailsRestCall = new RestCall<>();
        tripDetailsRestCall.executeCall(this, tripDetailsCall);


    }


    @Override
    public void onResponse(TripDetailsResponse output) {
        // Only a non-null reply becomes output; a null reply sets the no-data message and reports
        // failure.
        if (output != null) {
            this.output = output;
            reportCompletion();
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }

    }
}
