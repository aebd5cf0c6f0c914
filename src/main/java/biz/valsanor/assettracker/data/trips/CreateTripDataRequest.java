/*
 * Sends a prepared request body to the trip-creation endpoint and returns the server's reply
 * through the DataRequest transactions. onExecute starts the call only when UserPreference holds a
 * user, and sends that user's token with the body. RestCall then runs the call with this object as
 * its callback, so the reply arrives in onResponse. onResponse stores a non-null reply as output
 * and reports completion, or sets a no-data message and reports failure.
 */
package biz.valsanor.assettracker.data.trips;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.ResponsePojo;

import com.riontech.retrofit.callback.RestCall;

import okhttp3.RequestBody;

import retrofit2.Call;

public class CreateTripDataRequest extends RestClientDataRequest<RequestBody, ResponsePojo, ResponsePojo> {

    /**
     * The body becomes the superclass's input and is sent to the server as it is.
     */
    public CreateTripDataRequest(RequestBody createTripsRequestPojo, DataRequest.DataRequestTransactions transactions) {
        super(createTripsRequestPojo, transactions);
    }

    @Override
    protected void onExecute() {

        if (UserPreference.getUser() != null) {
            Call<ResponsePojo> tripDetailsCall = ApplicationContext.getInstance().getApp().getRestClient().createTripDetails(UserPreference.getToken(), input);

            RestCall<ResponsePojo> tripDetailsRestCall = new RestCall<>();
            tripDetailsRestCall.executeCall(this, tripDetailsCall);
        } else {
            // Without a stored user there is no token to send, so the request fails at once and no
            // network call is made.
            reportFailure();
        }
    }


    @Override
    public void onResponse(ResponsePojo output) {
        // A null reply means nothing usable came back, so a localized no-data message is set
        // before failure is reported.
        if (output != null) {
            this.output = output;
            reportCompletion();
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }

    }
}
