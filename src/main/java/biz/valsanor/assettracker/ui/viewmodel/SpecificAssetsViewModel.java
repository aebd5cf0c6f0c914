/*
 * Loads the assets listed in a named alert report and filters them by name on the device.
 * getSpecificAssets enqueues a new request with this view model as callback and returns that
 * request's LiveData. Server failures and missing connectivity are posted to two separate LiveData
 * fields, so the screen can tell a rejected request from an offline device. filter works only on a
 * list already loaded and makes no request.
 */
package biz.valsanor.assettracker.ui.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.alerts.SpecificAssetsDataRequest;
import biz.valsanor.assettracker.model.report.alert.SpecificAssets;

import java.util.ArrayList;
import java.util.List;

public class SpecificAssetsViewModel extends AndroidViewModel implements
        DataRequest.DataRequestTransactions {
    private MutableLiveData<String> errorData = new MutableLiveData<>();
    private MutableLiveData<String> networkError = new MutableLiveData<>();

    public SpecificAssetsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A new request is built on each call, so each call returns a distinct LiveData.
     */
    public LiveData<List<SpecificAssets>> getSpecificAssets(String reportName) {
        SpecificAssetsDataRequest specificAssetsDataRequest = new SpecificAssetsDataRequest(reportName, this);
        return specificAssetsDataRequest.enqueue().getLiveData();
    }

    /**
     * Data Request Transactions
     **/
    @Override
    public void onDataRequestCompleted(DataRequest dataRequest) {
        // Completion is only logged; the asset list reaches observers through the LiveData
        // returned by getSpecificAssets.
        Log.d("Data", dataRequest + "");
    }

    @Override
    public void onDataRequestFailed(DataRequest dataRequest) {
        if (dataRequest instanceof RestClientDataRequest) {
            RestClientDataRequest restClientDataRequest = (RestClientDataRequest) dataRequest;
            // postValue lets this run off the main thread.
            errorData.postValue(restClientDataRequest.getErrorMsgAlert());
        }
    }

    @Override
    public void onNoInternetConnection(DataRequest dataRequest) {
        if (dataRequest instanceof RestClientDataRequest) {
            RestClientDataRequest restClientDataRequest = (RestClientDataRequest) dataRequest;
            // The offline case uses the request's alert text too, but on its own LiveData.
            networkError.postValue(restClientDataRequest.getErrorMsgAlert());
        }

    }

    @Override
    public void onDataRequestProgress(float progress) {

    }

    /**
     * Case-insensitive substring match on asset name, keeping list order: "VAN" keeps "Delivery
     * van 2" and drops "Truck 1". A null or empty constraint returns the given list itself, not a
     * copy.
     */
    public List<SpecificAssets> filter(String constraint, List<SpecificAssets> specificAssetsList) {
        if (constraint == null || constraint.length() == 0) {
            return specificAssetsList;
        } else {
            List<SpecificAssets> filterList = new ArrayList<>();
            for (int i = 0; i < specificAssetsList.size(); i++) {
                if ((specificAssetsList.get(i).getAssetName().toLowerCase().contains(constraint.toLowerCase()))) {
                    filterList.add(specificAssetsList.get(i));
                }
            }
            return filterList;
        }
    }

    /**
     * Exposed as MutableLiveData, so callers can also write to it.
     */
    public MutableLiveData<String> getErrorData() {
        return errorData;
    }

    public MutableLiveData<String> getNetworkErrorLiveData() {
        return networkError;
    }
}
