/*
 * Turns a TripRequest into the JSON payload for creating a trip and enqueues it, with this view
 * model receiving the request callbacks. The payload holds the trip fields plus a two-element
 * route array: pick-up first, then drop-off, each with its location, coordinates and schedule
 * window. Failures are posted to errorObservable and connectivity problems to networkError; the
 * success and progress callbacks do nothing. A separate helper records a Mixpanel event for the
 * new trip.
 */
package biz.valsanor.assettracker.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.trips.CreateTripDataRequest;
import biz.valsanor.assettracker.model.ResponsePojo;
import biz.valsanor.assettracker.model.TripRequest;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateTripViewModel extends AndroidViewModel implements DataRequest.DataRequestTransactions {

    private MutableLiveData<String> errorObservable = new MutableLiveData<>();
    private MutableLiveData<String> networkError = new MutableLiveData<>();

    public CreateTripViewModel(Application application) {
        super(application);
    }

    /**
     * The asset id is sent as a number, so a non-numeric id makes Integer.parseInt throw
     * NumberFormatException before any request is made. A JSONException from put propagates to the
     * caller.
     */
    public LiveData<ResponsePojo> createTrip(TripRequest tripRequest) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("assetId", Integer.parseInt(tripRequest.getAssetId()));
        object.put("tripName", tripRequest.getTripName());
        object.put("tripDescription", tripRequest.getTripDesc());
        // The route name and description reuse the trip's name and description.
        object.put("routeName", tripRequest.getTripName());
        object.put("routeDescription", tripRequest.getTripDesc());
        JSONArray pickUpDropOff = new JSONArray();
        // There are exactly two passes. When i = 0 it fills the pick-up entry with isPickUp true,
        // and when i = 1 the drop-off entry with isPickUp false; they are appended in that order.
        for (int i = 0; i < 2; i++) {
            JSONObject pickUp = new JSONObject();
            pickUp.put("locationName", (i == 0) ? tripRequest.getPickUpLocationName() : tripRequest.getDropOffLocationName());
            pickUp.put("locationLabel", (i == 0) ? tripRequest.getPickUpLocationLabel() : tripRequest.getDropOffLocationLabel());
            // Coordinates are sent as strings through String.valueOf, not as JSON numbers.
            pickUp.put("latitude", String.valueOf((i == 0) ? tripRequest.getPickUpLatitude() : tripRequest.getDropOffLatitude()));
            pickUp.put("longitude", String.valueOf((i == 0) ? tripRequest.getPickUpLongitude() : tripRequest.getDropOffLongitude()));
            pickUp.put("scheduledFromDate", (i == 0) ? tripRequest.getPickUpDate() : tripRequest.getDropOffDate());
            pickUp.put("scheduledFromTime", (i == 0) ? tripRequest.getPickUpFromTime() : tripRequest.getDropOffFromTime());
            pickUp.put("scheduledToTime", (i == 0) ? tripRequest.getPickUpToTime() : tripRequest.getDropOffToTime());
            // Both entries get the same fixed alertStatus, notifyId and empty notification array.
            pickUp.put("alertStatus", 0);
            pickUp.put("notifyId", 1);
            pickUp.put("isPickUp", i == 0);
            pickUp.put("tripRouteNotification", new JSONArray());
            pickUpDropOff.put(pickUp);
        }
        object.put("tripRoutePickUpDropUp", pickUpDropOff);
        RequestBody requestBody = RequestBody.create(object.toString(), MediaType.parse("application/json; charset=utf-8"));
        // Each call creates and enqueues a new request and returns that request's LiveData.
        return new CreateTripDataRequest(requestBody, this).enqueue().getLiveData();
    }

    public void sendMixpanelEvent(MixpanelAPI mixPanel, String trip) {
        try {
            JSONObject param = new JSONObject();
            param.put("TripName", trip);
            // If adding the property throws, track is never reached and no event is recorded.
            mixPanel.track("Create New Trip", param);
        } catch (JSONException ex) {
        }
    }

    @Override
    public void onDataRequestCompleted(DataRequest dataRequest) {

    }

    @Override
    public void onDataRequestFailed(DataRequest dataRequest) {
        // Only RestClientDataRequest failures are reported, and postValue lets this run from any
        // thread.
        if (dataRequest instanceof RestClientDataRequest) {
            errorObservable.postValue(((RestClientDataRequest) dataRequest).toString());
        }
    }

    @Override
    public void onNoInternetConnection(DataRequest dataRequest) {
        if (dataRequest instanceof RestClientDataRequest) {
            networkError.postValue(((RestClientDataRequest) dataRequest).toString());
        }
    }

    @Override
    public void onDataRequestProgress(float v) {

    }

    public MutableLiveData<String> getErrorObservable() {
        return errorObservable;
    }

    public MutableLiveData<String> getNetworkErrorLiveData() {
        return networkError;
    }
}
