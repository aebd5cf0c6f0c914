/*
 * Backs the alert list screen. Each fetch method builds a new network request, enqueues it with
 * this view model as its listener, and returns that request's LiveData. Failures and lost
 * connections come back through the callbacks and are posted to two shared error LiveData objects,
 * which the screen observes next to the per-call results. The class also filters alerts by name,
 * builds the JSON body for a tag filter, and keeps a sort step between calls to
 * sortInAscendingOrder.
 */
package biz.valsanor.assettracker.ui.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.alerts.GetAlertsDataRequest;
import biz.valsanor.assettracker.data.alerts.GetFilterAlertsDataRequest;
import biz.valsanor.assettracker.data.alerts.UpdateAlertDataRequest;
import biz.valsanor.assettracker.data.assets.GetAssetTagsDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.AssetTag;
import biz.valsanor.assettracker.model.GetAssetDistinctTags;
import biz.valsanor.assettracker.model.User;
import biz.valsanor.assettracker.model.report.alert.AlertsData;
import biz.valsanor.assettracker.model.report.alert.AlertsReport;
import biz.valsanor.assettracker.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlertsViewModel extends ViewModel implements DataRequest.DataRequestTransactions {
    /**
     * Current step of the sort cycle kept across calls: 0 unsorted, 1 ascending, 2 descending,
     * starting at 0.
     */
    private int sortBy;
    private MutableLiveData<String> error = new MutableLiveData<>();
    private MutableLiveData<String> networkError = new MutableLiveData<>();

    public AlertsViewModel() {
    }

    /**
     * Each call starts a fresh request, so observers must attach to the LiveData returned by that
     * call rather than to an earlier one.
     */
    public LiveData<AlertsData> getAlerts() {
        return new GetAlertsDataRequest(null, this).enqueue().getLiveData();
    }

    public LiveData<GetAssetDistinctTags> getAssetDistinctTags() {
        return new GetAssetTagsDataRequest(null, this).enqueue().getLiveData();
    }

    public LiveData<AlertsReport> updateStatus (int alertId, boolean status) {
        return new UpdateAlertDataRequest(alertId, status, null, this).enqueue().getLiveData();
    }

    public MutableLiveData<String> getErrorLiveData() {
        return error;
    }

    public MutableLiveData<String> getNetworkErrorLiveData() {
        return networkError;
    }

    @Override
    public void onDataRequestCompleted(DataRequest dataRequest) {
        Log.d("DataRequest", dataRequest+"");
    }

    @Override
    public void onDataRequestProgress(float progress) {
    }

    /**
     * postValue lets these callbacks run on any thread; only a RestClientDataRequest carries a
     * message, so other request types post nothing.
     */
    @Override
    public void onDataRequestFailed(DataRequest dataRequest) {
        if (dataRequest instanceof RestClientDataRequest) {
            error.postValue(((RestClientDataRequest) dataRequest).getErrorMsgAlert());
        }
    }

    @Override
    public void onNoInternetConnection(DataRequest dataRequest) {
        if (dataRequest instanceof RestClientDataRequest) {
            networkError.postValue(((RestClientDataRequest) dataRequest).getErrorMsgAlert());
        }
    }

    /**
     * Returns the same list instance for a null or empty query. Otherwise it returns a new list,
     * in input order, of alerts whose name contains the query ignoring case; for example "gate"
     * keeps "Main Gate Alert".
     */
    public List<AlertsReport> filter(String query, List<AlertsReport> alertsReportList) {

        if (TextUtils.isEmpty(query) || query.length() == 0) {
            return alertsReportList;
        } else {
            List<AlertsReport> temp = new ArrayList<>();
            for (int i = 0; i < alertsReportList.size(); i++) {
                // Both branches match the same way, and the first one also skips a null name.
                if (AppUtils.isEmpty(alertsReportList.get(i).getName())) {
                    if (alertsReportList.get(i).getName() != null && alertsReportList.get(i).getName().toLowerCase().contains(query.toLowerCase())) {
                        temp.add(alertsReportList.get(i));
                    }
                } else if (alertsReportList.get(i).getName().toLowerCase().contains(query.toLowerCase())) {
                    temp.add(alertsReportList.get(i));
                }
            }
            return temp;
        }
    }

    public LiveData<AlertsData> postTags(List<AssetTag> assetTagList) {

        JSONArray jsonArray = new JSONArray();
        // Every tag adds one object to the array, holding its TagName only when checked, so the
        // array's length equals the list's size.
        for (AssetTag tags : assetTagList) {

            JSONObject jsonObj = new JSONObject();

            try {
                if (tags.isChecked()) {
                    jsonObj.put("TagName", tags.getTagName());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObj);
        }

        // The stored user supplies the company and branch ids; it must be present, since its
        // getters are called directly.
        User mLogin = UserPreference.getUser();
        JSONObject sortObj = new JSONObject();
        try {
            sortObj.put("Company_Id", mLogin.getCompanyID());
            sortObj.put("Branch_id", mLogin.getBranchID());
            // FilterBy and Tags are added only when the array has entries, so an empty tag list
            // sends just the company, the branch and an empty SortBy.
            if (jsonArray.length() > 0) {
                sortObj.put("FilterBy", "Tags");
            }
            sortObj.put("SortBy", "");

            if (jsonArray.length() > 0) {
                sortObj.put("Tags", jsonArray);
            }
        } catch (JSONException e) {
            Log.e("Tags", e.getMessage().toString());
        }


        // The body is sent as UTF-8 JSON text, and the filtered alerts arrive on the returned
        // LiveData.
        RequestBody __BODY = RequestBody.create(sortObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        return new GetFilterAlertsDataRequest(__BODY, null, this).enqueue().getLiveData();
    }

    /**
     * Each call advances the sort one step and sorts the caller's list in place by lowercase name.
     * Step 0 becomes 1 and sorts A to Z, 1 becomes 2 and sorts Z to A, and 2 becomes 0 and leaves
     * the order as it is. A null list changes nothing and returns the current step, so the return
     * value always tells the caller which order is now in effect.
     */
    public Integer sortInAscendingOrder(List<AlertsReport> alertsReportList) {

        if (alertsReportList != null) {
            if (sortBy == 0) {
                sortBy = 1;
                Collections.sort(alertsReportList, (r1, r2) -> r1.getName().toLowerCase(Locale.ROOT).compareTo(r2.getName().toLowerCase(Locale.ROOT)));
            } else if (sortBy == 1) {
                sortBy = 2;
                Collections.sort(alertsReportList, (r1, r2) -> r2.getName().toLowerCase(Locale.ROOT).compareTo(r1.getName().toLowerCase(Locale.ROOT)));
            } else {
                sortBy = 0;
            }
        }
        return sortBy;
    }
}
