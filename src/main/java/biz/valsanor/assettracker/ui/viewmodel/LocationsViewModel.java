/*
 * Fetches driver locations through a network request and returns its LiveData, with this view
 * model as the callback receiver. Request failures are posted to locationErrorObservable and
 * connectivity problems to networkError, both using the request's alert message. Completion and
 * progress are ignored.
 */
package biz.valsanor.assettracker.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.locations.LocationRequest;
import biz.valsanor.assettracker.model.DriverLocations;

public class LocationsViewModel extends AndroidViewModel implements DataRequest.DataRequestTransactions {

    private MutableLiveData<String> locationErrorObservable = new MutableLiveData<>();
    private MutableLiveData<String> networkError = new MutableLiveData<>();

    public LocationsViewModel(Application application) {
        super(application);
    }


    public LiveData<DriverLocations> getDriverLocations() {
        // A new request is built per call with a null parameter, so each call fetches again and
        // returns a separate LiveData.
        LocationRequest locationRequest = new LocationRequest(null, this);
        return locationRequest.enqueue().getLiveData();
    }


    @Override
    public void onDataRequestCompleted(DataRequest dataRequest) {

    }


    @Override
    public void onDataRequestProgress(float v) {
    }

    @Override
    public void onDataRequestFailed(DataRequest dataRequest) {
        // Only RestClientDataRequest failures produce a message; postValue lets the callback run
        // on any thread.
        if (dataRequest instanceof RestClientDataRequest) {
            locationErrorObservable.postValue(((RestClientDataRequest) dataRequest).getErrorMsgAlert());
        }
    }

    @Override
    public void onNoInternetConnection(DataRequest dataRequest) {
        if (dataRequest instanceof RestClientDataRequest) {
            networkError.postValue(((RestClientDataRequest) dataRequest).getErrorMsgAlert());
        }

    }

    public MutableLiveData<String> getLocationErrorObservable() {
        return locationErrorObservable;
    }

    public MutableLiveData<String> getNetworkErrorLiveData() {
        return networkError;
    }
}
