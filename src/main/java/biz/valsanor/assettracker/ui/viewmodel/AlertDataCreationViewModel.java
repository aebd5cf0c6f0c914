/*
 * Holds the form state for creating or editing an alert as LiveData that a screen observes. The
 * state is one threshold string, three coverage flags, two count labels and two geofence flags.
 * Callers seed it with setDefaultValues, or with setExistingAlertData plus setAlertApplies, and
 * then adjust it through setValues and setGeofenceArea. Every write uses setValue, so each setter
 * must run on the main thread.
 */
package biz.valsanor.assettracker.ui.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.AssetTag;
import biz.valsanor.assettracker.model.report.alert.AlertsDetails;
import biz.valsanor.assettracker.model.report.alert.SpecificAssets;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.List;

import org.json.JSONObject;

public class AlertDataCreationViewModel extends AndroidViewModel {
    private static final String TAG = "AlertDataCreationViewModel";
    /**
     * Shared by every threshold-based alert type: it holds whichever speed, battery, temperature
     * or humidity limit the alert uses.
     */
    private MutableLiveData<String> speedOrBatteryObservable = new MutableLiveData<>();
    private MutableLiveData<Boolean> allAssetsObservable = new MutableLiveData<>();
    private MutableLiveData<Boolean> assetTagsObservable = new MutableLiveData<>();
    private MutableLiveData<Boolean> specificAssetsObservable = new MutableLiveData<>();
    private MutableLiveData<String> assetTagsCountObservable = new MutableLiveData<>();
    private MutableLiveData<String> specificAssetsCountObservable = new MutableLiveData<>();
    private MutableLiveData<Boolean> insideGeofenceObservable = new MutableLiveData<>();
    private MutableLiveData<Boolean> outsideGeofenceObservable = new MutableLiveData<>();

    public AlertDataCreationViewModel(Application application) {
        super(application);
    }

    /**
     * Copies one threshold into speedOrBatteryObservable, picked by the alert type id string; for
     * example id "3" copies the battery-below value. A null argument, or an id not listed, leaves
     * the previous value in place; a non-null argument must have a non-null type id, since equals
     * is called on it.
     */
    public void setExistingAlertData(AlertsDetails alertsDetails) {
        if (alertsDetails != null) {
            if (alertsDetails.getAlertTypeId().equals("2")) {
                speedOrBatteryObservable.setValue(alertsDetails.getSpeedAboveInMph());
            } else if (alertsDetails.getAlertTypeId().equals("3")) {
                speedOrBatteryObservable.setValue(alertsDetails.getBatteryBelow());
            } else if (alertsDetails.getAlertTypeId().equals("5")) {
                speedOrBatteryObservable.setValue(alertsDetails.getTemperatureAbove());
            } else if (alertsDetails.getAlertTypeId().equals("4")) {
                speedOrBatteryObservable.setValue(alertsDetails.getTemperatureBelow());
            } else if (alertsDetails.getAlertTypeId().equals("7")) {
                speedOrBatteryObservable.setValue(alertsDetails.getHumidityAbove());
            } else if (alertsDetails.getAlertTypeId().equals("6")) {
                speedOrBatteryObservable.setValue(alertsDetails.getHumidityBelow());
            }
        }
    }

    public MutableLiveData<Boolean> getInsideGeofenceObservable() {
        return insideGeofenceObservable;
    }

    public MutableLiveData<Boolean> getOutsideGeofenceObservable() {
        return outsideGeofenceObservable;
    }

    /**
     * Starts a new alert that covers all assets, with both count labels showing the none string.
     */
    public void setDefaultValues() {
        setValues(true, false, false);
        assetTagsCountObservable.setValue(getApplication().getString(R.string.none));
        specificAssetsCountObservable.setValue(getApplication().getString(R.string.none));
    }

    /**
     * Chooses coverage by precedence: an all-assets value of "true" in any case wins, then both
     * lists non-empty, then tags alone, then any non-null asset list, even an empty one, which
     * shows none. For example, 3 tags and an empty asset list take the tags branch and show "3".
     * If no branch matches, nothing changes, and a branch that sets only one count leaves the
     * other count as it was.
     */
    public void setAlertApplies(AlertsDetails alertsReport, List<AssetTag> tags, List<SpecificAssets> sasList) {
        if (alertsReport != null && alertsReport.getIsAllAssets().equalsIgnoreCase("true")) {
            setValues(true, false, false);
        } else if (tags != null && !tags.isEmpty() && sasList != null && !sasList.isEmpty()) {
            setValues(false, true, true);
            setSpecificTagsCount(tags.size());
            setSpecificAssetsCount(sasList.size());
        } else if (tags != null && !tags.isEmpty()) {
            setValues(false, true, false);
            setSpecificTagsCount(tags.size());
        } else if (sasList != null) {
            setValues(false, false, true);
            setSpecificAssetsCount(sasList.size());
        }
    }

    /**
     * The flags are set independently, so nothing keeps them exclusive; setAlertApplies passes two
     * true values when both tags and assets apply.
     */
    public void setValues(boolean allAssets, boolean assetsTags, boolean specificAssets) {
        allAssetsObservable.setValue(allAssets);
        assetTagsObservable.setValue(assetsTags);
        specificAssetsObservable.setValue(specificAssets);
    }

    public void setGeofenceArea(boolean insideGeofence, boolean outsideGeofence) {
        insideGeofenceObservable.setValue(insideGeofence);
        outsideGeofenceObservable.setValue(outsideGeofence);
    }

    /**
     * Sends one "View GeoFence Alert" event with the alert name, a boundary type and the given
     * polygon type. Any exception, such as a JSONException or a null field, is caught and logged
     * instead of reaching the caller.
     */
    public void sendMixpanelEvents(MixpanelAPI mixpanelAPI, AlertsDetails alertsDetails, String polygonType) {
        try {
            JSONObject props = new JSONObject();
            props.put("alertName", alertsDetails.getAlertName());
            // Any inside value other than "true", ignoring case, is reported as outside.
            String type = alertsDetails.getInside().equalsIgnoreCase("true") ? "inside" : "outside";
            props.put("boundaryType", type);
            props.put("polygonType", polygonType);
            mixpanelAPI.track("View GeoFence Alert", props);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    public MutableLiveData<String> getSpeedOrBatteryObservable() {
        return speedOrBatteryObservable;
    }

    public MutableLiveData<Boolean> getAllAssetsObservable() {
        return allAssetsObservable;
    }

    public MutableLiveData<Boolean> getAssetTagsObservable() {
        return assetTagsObservable;
    }

    public MutableLiveData<Boolean> getSpecificAssetsObservable() {
        return specificAssetsObservable;
    }

    public MutableLiveData<String> getAssetTagsCountObservable() {
        return assetTagsCountObservable;
    }

    public MutableLiveData<String> getSpecificAssetsCountObservable() {
        return specificAssetsCountObservable;
    }

    /**
     * Zero shows the none string rather than "0", and any other count, e.g. 5, shows as "5";
     * setSpecificTagsCount does the same for the tag count.
     */
    public void setSpecificAssetsCount(int count) {
        String result = (count == 0) ? getApplication().getString(R.string.none) : String.valueOf(count);
        this.specificAssetsCountObservable.setValue(result);
    }

    public void setSpecificTagsCount(int count) {
        String result = (count == 0) ? getApplication().getString(R.string.none) : String.valueOf(count);
        this.assetTagsCountObservable.setValue(result);
    }
}
