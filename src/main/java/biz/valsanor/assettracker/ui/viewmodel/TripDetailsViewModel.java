/*
 * Loads and deletes single trips and reports trip actions to analytics. getTripDetails enqueues a
 * details request with this view model as callback, so its failures and offline cases land in this
 * object's two error LiveData fields. deleteTrip instead passes the caller's callbacks, so delete
 * errors go to the caller and not to these fields. sendMixpanelEvent tracks a named event tagged
 * with the trip name.
 */
package biz.valsanor.assettracker.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.trips.DeleteTripRequest;
import biz.valsanor.assettracker.data.trips.GetTripsDetailsRequest;
import biz.valsanor.assettracker.model.trips.Trip;
import biz.valsanor.assettracker.model.trips.TripDetailsResponse;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class TripDetailsViewModel extends ViewModel implements
        DataRequest.DataRequestTransactions {
    private MutableLiveData<String> errorMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<String> networkError = new MutableLiveData<>();

    public TripDetailsViewModel() {

    }

    public LiveData<TripDetailsResponse> getTripDetails(Trip trip) {
        return new GetTripsDetailsRequest(trip, this).enqueue().getLiveData();
    }

    /**
     * The result is typed as TripDetailsResponse, and the supplied callbacks, not this object,
     * receive the delete's completion and failure.
     */
    public LiveData<TripDetailsResponse> deleteTrip(Trip trip, DataRequest.DataRequestTransactions dataRequestTransactions) {
        return new DeleteTripRequest(trip, dataRequestTransactions).enqueue().getLiveData();
    }

    /**
     * Data Request Transactions
     **/
    @Override
    public void onDataRequestCompleted(DataRequest dataRequest) {

    }

    @Override
    public void onDataRequestFailed(DataRequest dataRequest) {
        // Only details-request failures are reported here; the cast relies on
        // GetTripsDetailsRequest being a RestClientDataRequest.
        if (dataRequest instanceof GetTripsDetailsRequest) {
            RestClientDataRequest getTripDetailsRequest = (RestClientDataRequest) dataRequest;
            errorMutableLiveData.postValue(getTripDetailsRequest.getErrorMsgAlert());
        }

    }

    @Override
    public void onNoInternetConnection(DataRequest dataRequest) {
        // Same filter as the failure callback, but posted to networkError so the screen can show a
        // connectivity message.
        if (dataRequest instanceof GetTripsDetailsRequest) {
            RestClientDataRequest getTripDetailsRequest = (RestClientDataRequest) dataRequest;
            networkError.postValue(getTripDetailsRequest.getErrorMsgAlert());
        }

    }

    @Override
    public void onDataRequestProgress(float progress) {

    }

    /**
     * Sends one property, TripName, with the event; a JSONException is swallowed, and then the
     * event is not sent.
     */
    public void sendMixpanelEvent(MixpanelAPI mMixpanel, String eventName, String tripName) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("TripName", tripName);
            mMixpanel.track(eventName, obj);
        } catch (JSONException e) {

        }
    }

    public MutableLiveData<String> getErrorLiveData() {
        return errorMutableLiveData;
    }

    public MutableLiveData<String> getNetworkErrorLiveData() {
        return networkError;
    }
}
