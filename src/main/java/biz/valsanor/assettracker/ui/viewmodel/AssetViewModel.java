/*
 * Backs the asset and dashcam screens. Each public fetch or post method wraps its arguments in a
 * dedicated request object, enqueues it with this view model as the listener, and returns that
 * request's LiveData. Failures and lost connectivity flow back through the DataRequestTransactions
 * callbacks into two shared LiveData fields, which the screen observes next to the per-call
 * results. Apart from networking, the class filters assets by name, unchecks tag selections and
 * reports asset or dashcam views to Mixpanel.
 */
package biz.valsanor.assettracker.ui.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.AssetGpsTripDetailPojo;
import biz.valsanor.assettracker.data.DeviceGpsTripRouteAndIncidentPojo;
import biz.valsanor.assettracker.data.GetAllDashCamVideoByTripPojo;
import biz.valsanor.assettracker.data.GetAllVideoByTrip;
import biz.valsanor.assettracker.data.GetAssetFiveDaysDeviceDataDataRequest;
import biz.valsanor.assettracker.data.GetAssetGPSTripDetail;
import biz.valsanor.assettracker.data.GetDeviceGpsTripRouteAndIncident;
import biz.valsanor.assettracker.data.GetSimDataRequest;
import biz.valsanor.assettracker.data.assets.GetAssetDetailsDataRequest;
import biz.valsanor.assettracker.data.assets.GetAssetTagsDataRequest;
import biz.valsanor.assettracker.data.assets.GetAssetsDataRequest;
import biz.valsanor.assettracker.data.assets.GetSNSDeliveryStatusByMessageIdRequest;
import biz.valsanor.assettracker.data.assets.PostAssetsDateDataRequest;
import biz.valsanor.assettracker.data.assets.PostAssetsTagsDataRequest;
import biz.valsanor.assettracker.data.assets.PostRealTimeTrackingRequest;
import biz.valsanor.assettracker.data.dashcams.AdasLiveStreamingRequest;
import biz.valsanor.assettracker.data.dashcams.DashCamLiveStreamingRequest;
import biz.valsanor.assettracker.data.dashcams.GetAdasLiveStreamingRequest;
import biz.valsanor.assettracker.data.dashcams.GetAssetDeviceConnectionStatusRequest;
import biz.valsanor.assettracker.data.dashcams.GetDashCamLiveStreamingRequest;
import biz.valsanor.assettracker.model.AdasLiveResponse;
import biz.valsanor.assettracker.model.Asset;
import biz.valsanor.assettracker.model.AssetTag;
import biz.valsanor.assettracker.model.DashCamLiveResponse;
import biz.valsanor.assettracker.model.FilterAssetDate;
import biz.valsanor.assettracker.model.GetAssestDeviceConnectionStatusResponse;
import biz.valsanor.assettracker.model.GetAssetDetails;
import biz.valsanor.assettracker.model.GetAssetDistinctTags;
import biz.valsanor.assettracker.model.GetAssetFiveDaysDeviceData;
import biz.valsanor.assettracker.model.GetRealtimeTrackingValidation;
import biz.valsanor.assettracker.model.GetSNSDeliveryStatusByMessageIdResponse;
import biz.valsanor.assettracker.model.RealTimeTrackingResponse;
import biz.valsanor.assettracker.model.SimDataResponse;
import biz.valsanor.assettracker.model.post.AdasLiveStreaming;
import biz.valsanor.assettracker.model.post.PostAssetDate;
import biz.valsanor.assettracker.model.post.PostDashCamLiveStreaming;
import biz.valsanor.assettracker.model.post.PostTags;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AssetViewModel extends ViewModel implements DataRequest.DataRequestTransactions {


    private static final String TAG = "AssetViewModel";
    private MutableLiveData<String> errorMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<String> networkError = new MutableLiveData<>();

    public AssetViewModel() {
    }

    public LiveData<GetAssetDistinctTags> getAssetDistinctTags() {
        return new GetAssetTagsDataRequest(null, this).enqueue().getLiveData();
    }

    /**
     * Like every fetch method here, each call creates and enqueues a new request, so repeated
     * calls make repeated network calls and return different LiveData objects.
     */
    public LiveData<List<Asset>> getAssets(int assetType) {
        return new GetAssetsDataRequest(null, assetType, this).enqueue().getLiveData();
    }

    /**
     * Every tag in the list is sent, whether checked or not, together with the asset type, a fixed
     * sort of "DescendingLastCheckInTime" and the filter "Tags".
     */
    public LiveData<List<Asset>> postTags(List<AssetTag> assetTags, int assetType) {
        List<HashMap<String, String>> listTags = new ArrayList<>();

        PostTags postTags = new PostTags();
        for (AssetTag tags : assetTags) {
            HashMap<String, String> tag = new HashMap<>();
            tag.put("TagName", tags.getTagName());
            listTags.add(tag);
        }
        postTags.setTags(listTags);
        postTags.setAssetType(assetType);
        postTags.setSortBy("DescendingLastCheckInTime");
        postTags.setFilterBy("Tags");
        return new PostAssetsTagsDataRequest(postTags, this).enqueue().getLiveData();
    }

    public LiveData<List<Asset>> postDates(PostAssetDate postAssetDate, String requestUrl) {
        return new PostAssetsDateDataRequest(postAssetDate, this, requestUrl).enqueue().getLiveData();
    }

    public LiveData<GetAssetFiveDaysDeviceData> getAssetFiveDaysDeviceData(FilterAssetDate filterAssetDate, Boolean apiVersionType) {
        return new GetAssetFiveDaysDeviceDataDataRequest(filterAssetDate, this, apiVersionType).enqueue().getLiveData();
    }

    public LiveData<SimDataResponse> getSimData(String simNumber) {
        return new GetSimDataRequest(simNumber, this).enqueue().getLiveData();
    }

    public LiveData<AssetGpsTripDetailPojo> GetAssetGPSTripDetail(FilterAssetDate filterAssetDate, Boolean apiVersionType, String GetAssetGPSTripDetailURL) {
        return new GetAssetGPSTripDetail(filterAssetDate, this, apiVersionType, GetAssetGPSTripDetailURL).enqueue().getLiveData();
    }

    public LiveData<DeviceGpsTripRouteAndIncidentPojo> getDeviceGpsTripRouteAndIncident(Integer trip_id) {
        return new GetDeviceGpsTripRouteAndIncident(trip_id, this).enqueue().getLiveData();
    }

    public LiveData<List<GetAllDashCamVideoByTripPojo>> getAllVideoByTrip(Integer trip_id) {
        return new GetAllVideoByTrip(trip_id, this).enqueue().getLiveData();
    }

    public LiveData<List<RealTimeTrackingResponse>> postRealTimeTracking(String GetRealTimeTrackingURL) {
        return new PostRealTimeTrackingRequest(GetRealTimeTrackingURL, this).enqueue().getLiveData();
    }

    public LiveData<GetRealtimeTrackingValidation> getRealTimeTrackingValidation(String AssetId) {
        // The request class is written out in full because its simple name clashes with the
        // imported model class of the same name.
        return new biz.valsanor.assettracker.data.assets.GetRealtimeTrackingValidation(AssetId, this).enqueue().getLiveData();
    }

    public LiveData<GetAssestDeviceConnectionStatusResponse> getAssetDeviceConnectionStatus(String deviceId) {
        return new GetAssetDeviceConnectionStatusRequest(deviceId, this).enqueue().getLiveData();
    }

    public LiveData<GetSNSDeliveryStatusByMessageIdResponse> getSNSDeliveryStatusByMessageIdResponseLiveData(String messageId) {
        return new GetSNSDeliveryStatusByMessageIdRequest(messageId, this).enqueue().getLiveData();
    }

    public LiveData<DashCamLiveResponse> postDashCamLiveStreamingResponse(PostDashCamLiveStreaming postDashCamLiveStreaming) {
        return new DashCamLiveStreamingRequest(postDashCamLiveStreaming, this).enqueue().getLiveData();
    }

    public LiveData<DashCamLiveResponse> getDashCamLiveStreamingResponse(String iotCorelationId) {
        return new GetDashCamLiveStreamingRequest(iotCorelationId, this).enqueue().getLiveData();
    }

    public LiveData<GetAssetDetails> getAssetDetails(String assetType) {
        return new GetAssetDetailsDataRequest(assetType, this).enqueue().getLiveData();
    }

    public MutableLiveData<String> getErrorLiveData() {
        return errorMutableLiveData;
    }

    public MutableLiveData<String> getNetworkErrorLiveData() {
        return networkError;
    }

    public LiveData<AdasLiveResponse> postAdasResponse(AdasLiveStreaming adasLiveStreaming) {
        return new AdasLiveStreamingRequest(adasLiveStreaming, this).enqueue().getLiveData();
    }

    public LiveData<GetSNSDeliveryStatusByMessageIdResponse> getAdasResponse(String requestId) {
        return new GetAdasLiveStreamingRequest(requestId, this).enqueue().getLiveData();
    }

    /**
     * Success needs no handling here; callers read results from the LiveData that each method
     * returns.
     */
    @Override
    public void onDataRequestCompleted(DataRequest dataRequest) {
    }

    @Override
    public void onDataRequestProgress(float progress) {
    }

    /**
     * Turns a failure into a string on errorMutableLiveData; postValue lets the callback run on
     * any thread.
     */
    @Override
    public void onDataRequestFailed(DataRequest dataRequest) {
        // The asset date request and the SIM data request post the fixed codes "100" and "101"
        // instead of a message, which lets an observer tell those two failures apart. Every other
        // request is cast to RestClientDataRequest so its alert message can be read.
        if (dataRequest instanceof PostAssetsDateDataRequest) {
            errorMutableLiveData.postValue("100");
        } else if (dataRequest instanceof GetSimDataRequest) {
            errorMutableLiveData.postValue("101");
        } else
            errorMutableLiveData.postValue(((RestClientDataRequest) dataRequest).getErrorMsgAlert());
    }

    /**
     * Only a RestClientDataRequest reports a message; other request types post nothing here.
     */
    @Override
    public void onNoInternetConnection(DataRequest dataRequest) {
        if (dataRequest instanceof RestClientDataRequest) {
            networkError.postValue(((RestClientDataRequest) dataRequest).getErrorMsgAlert());
        }
    }

    /**
     * Returns the input list itself for a null or empty query. Otherwise it returns a new list of
     * assets whose full name contains the query ignoring case; for example "van" keeps "Blue Van
     * 2". A null list with a non-empty query yields an empty list.
     */
    public List<Asset> filter(String query, List<Asset> vehicleList) {

        List<Asset> temp = new ArrayList<>();
        if (TextUtils.isEmpty(query) || query.length() == 0) {
            return vehicleList;
        } else {
            if (vehicleList != null) {
                for (int i = 0; i < vehicleList.size(); i++) {
                    if (vehicleList.get(i).getAssetFullName().toLowerCase().contains(query.toLowerCase())) {
                        temp.add(vehicleList.get(i));
                    }
                }
            }
        }
        return temp;
    }

    /**
     * Records an "Asset Details" event when properties is "Assets" in any case, and a "Dashcam
     * Details" event otherwise. Any exception, including one from a null asset or null properties,
     * is logged and swallowed.
     */
    public void sendEvent(MixpanelAPI mixpanelAPI, Asset asset, String properties) {
        try {
            boolean isAsset = properties.equalsIgnoreCase("Assets");
            JSONObject props = new JSONObject();
            props.put(isAsset ? "assetName" : "dashcamName", asset.getAssetFullName());
            // Assets report their asset id and dashcams their device id, each under a key that
            // matches the chosen event.
            props.put(isAsset ? "assetId" : "dashcamId", isAsset ? asset.getAssetID():asset.getDeviceID());

            mixpanelAPI.track(isAsset ? "Asset Details" : "Dashcam Details" , props);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Uses the same keys and id choice as sendEvent, but every call records one "Near Live
     * Tracking" event whatever the kind.
     */
    public void sendNearLiveTrackingEvent(MixpanelAPI mixpanelAPI, Asset asset, String properties) {
        try {
            boolean isAsset = properties.equalsIgnoreCase("Assets");
            JSONObject props = new JSONObject();
            props.put(isAsset ? "assetName" : "dashcamName", asset.getAssetFullName());
            props.put(isAsset ? "assetId" : "dashcamId", isAsset ? asset.getAssetID():asset.getDeviceID());

            mixpanelAPI.track("Near Live Tracking", props);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Unchecks each tag in place, so the same objects show no selection afterward; a null or empty
     * list is left alone.
     */
    public void clearTags(List<AssetTag> tagsList) {
        if (tagsList != null && !tagsList.isEmpty()) {
            for (AssetTag tag : tagsList) {
                tag.setChecked(false);
            }
        }
    }
}
