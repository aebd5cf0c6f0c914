/*
 * Loads a paged list of trips and filters loaded trips by name. initFilter sets the shared
 * paginationFilter to page 1 with 8 items, and getTripsList sends whatever that filter holds, plus
 * a text filter, in a request whose callbacks come back to this view model. Callers can read or
 * replace the filter between calls to move through pages. Failures of the list request and offline
 * cases from any REST request go to separate LiveData fields.
 */
package biz.valsanor.assettracker.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.trips.TripsListRequest;
import biz.valsanor.assettracker.model.Filter;
import biz.valsanor.assettracker.model.trips.Trip;
import biz.valsanor.assettracker.model.trips.TripsListResponse;
import biz.valsanor.assettracker.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewTripsViewModel extends AndroidViewModel implements
        DataRequest.DataRequestTransactions {
    /**
     * Page numbering starts at 1.
     */
    public static final int PAGE_NO = 1;
    public static final int ITEMS_PER_PAGE = 8;
    private MutableLiveData<String> tripsRequestErrorObservable = new MutableLiveData<>();
    private MutableLiveData<String> networkError = new MutableLiveData<>();
    /**
     * Created with the view model, so getTripsList works before initFilter but then sends whatever
     * a new Filter holds.
     */
    private Filter paginationFilter = new Filter();

    public ViewTripsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Resets the same Filter object in place; setPaginationFilter then just reassigns that object
     * to the field.
     */
    public void initFilter() {
        paginationFilter.setLimit(ITEMS_PER_PAGE);
        paginationFilter.setPage(PAGE_NO);
        setPaginationFilter(paginationFilter);
    }

    public LiveData<TripsListResponse> getTripsList(String filter) {
        // The filter object current at call time goes with the request; replacing it later only
        // affects later requests.
        TripsListRequest tripsListRequest = new TripsListRequest(paginationFilter, filter, this);
        return tripsListRequest.enqueue().getLiveData();
    }


    /**
     * Data Request Transactions
     **/
    @Override
    public void onDataRequestCompleted(DataRequest dataRequest) {

    }

    @Override
    public void onDataRequestFailed(DataRequest dataRequest) {
        // Only list-request failures are posted, while the offline callback below accepts any REST
        // request.
        if (dataRequest instanceof TripsListRequest) {
            RestClientDataRequest tripsListRequest = (RestClientDataRequest) dataRequest;
            tripsRequestErrorObservable.postValue(tripsListRequest.getErrorMsgAlert());
        }

    }

    @Override
    public void onNoInternetConnection(DataRequest dataRequest) {
        if (dataRequest instanceof RestClientDataRequest) {
            RestClientDataRequest restClientDataRequest = (RestClientDataRequest) dataRequest;
            networkError.postValue(restClientDataRequest.getErrorMsgAlert());
        }

    }

    @Override
    public void onDataRequestProgress(float progress) {

    }

    public Filter getPaginationFilter() {
        return paginationFilter;
    }

    /**
     * The replacement becomes the filter used by the next getTripsList call.
     */
    public void setPaginationFilter(Filter paginationFilter) {
        this.paginationFilter = paginationFilter;
    }

    public MutableLiveData<String> getTripsRequestErrorObservable() {
        return tripsRequestErrorObservable;
    }

    public MutableLiveData<String> getNetworkErrorLiveData() {
        return networkError;
    }

    /**
     * Keeps trips whose name contains the constraint, ignoring case, in list order, and skips
     * names AppUtils.isEmpty reports as empty; "north" keeps "North Depot Run". A null or empty
     * constraint returns the given list itself.
     */
    public List<Trip> filter(String constraint, List<Trip> tripsList) {
        if (constraint == null || constraint.length() == 0) {
            return tripsList;
        } else {
            List<Trip> filterList = new ArrayList<>();
            for (int i = 0; i < tripsList.size(); i++) {
                if (!AppUtils.isEmpty(tripsList.get(i).getTripName())) {
                    String tripName = tripsList.get(i).getTripName();
                    if (tripName != null) {
                        if ((tripName.toLowerCase().contains(constraint.toLowerCase()))) {
                            filterList.add(tripsList.get(i));
                        }
                    }
                }

            }
            return filterList;
        }
    }

}
