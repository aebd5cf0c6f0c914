/*
 * Provides the network calls for an asset edit screen: check-ins, asset details, selected tags,
 * updating the asset and updating its tags. Each method builds a fresh request, enqueues it and
 * returns its LiveData. It passes on the callback receiver the caller supplies rather than this
 * view model. The error and network-error streams are therefore fed only when the caller passes
 * this view model as that receiver. A helper records a Mixpanel edit event whose key and event
 * names depend on the current tab.
 */
package biz.valsanor.assettracker.ui.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.assets.GetAssetSelectedTagsDataRequest;
import biz.valsanor.assettracker.data.assets.GetAssetsCheckIn;
import biz.valsanor.assettracker.data.assets.GetAssetsDetails;
import biz.valsanor.assettracker.data.assets.InsertUpdateAssetSelectedTagsDataRequest;
import biz.valsanor.assettracker.data.assets.UpdateAssetDataRequest;
import biz.valsanor.assettracker.model.Asset;
import biz.valsanor.assettracker.model.AssetDetails;
import biz.valsanor.assettracker.model.AssetTag;
import biz.valsanor.assettracker.model.GetAssetCheckIn;
import biz.valsanor.assettracker.model.InsertUpdatePojoV2;
import biz.valsanor.assettracker.model.UpdateAsset;
import biz.valsanor.assettracker.model.UpdateAssetPojo;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class EditAssetViewModel extends ViewModel implements DataRequest.DataRequestTransactions {
    private static final String TAG = "EditAssetViewModel";
    private MutableLiveData<String> errorMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<String> networkError = new MutableLiveData<>();

    /**
     * The callback parameter decides who hears about failures. Passing this view model routes them
     * to getErrorLiveData and getNetworkErrorLiveData, while any other receiver leaves both
     * streams unchanged.
     */
    public LiveData<GetAssetCheckIn> loadTrackerCheckIns(String assetId, DataRequest.DataRequestTransactions dataRequestTransactions) {
        GetAssetsCheckIn getAssetsCheckIn = new GetAssetsCheckIn(assetId, dataRequestTransactions);
        return getAssetsCheckIn.enqueue().getLiveData();
    }

    public MutableLiveData<String> getErrorLiveData() {
        return errorMutableLiveData;
    }

    public MutableLiveData<String> getNetworkErrorLiveData() {
        return networkError;
    }

    /**
     * A new request is made per call, so two quick calls send two updates and return two separate
     * LiveData streams.
     */
    public LiveData<UpdateAssetPojo> updateAsset(UpdateAsset updateAsset, DataRequest.DataRequestTransactions dataRequestTransactions) {
        UpdateAssetDataRequest updateAssetRequest = new UpdateAssetDataRequest(updateAsset, dataRequestTransactions);
        return updateAssetRequest.enqueue().getLiveData();
    }

    public LiveData<List<AssetDetails>> getAssetDetailsData(String assetId, DataRequest.DataRequestTransactions dataRequestTransactions) {
        GetAssetsDetails getAssetsDetails = new GetAssetsDetails(assetId, dataRequestTransactions);
        return getAssetsDetails.enqueue().getLiveData();
    }

    public LiveData<List<AssetTag>> getAssetTagsList(String assetId, DataRequest.DataRequestTransactions dataRequestTransactions) {
        GetAssetSelectedTagsDataRequest getAssetsTagsList = new GetAssetSelectedTagsDataRequest(assetId,dataRequestTransactions);
        return getAssetsTagsList.enqueue().getLiveData();
    }

    /**
     * The body is passed through as given; the caller must build its JSON.
     */
    public LiveData<InsertUpdatePojoV2> updateAssetTagsList(RequestBody body, DataRequest.DataRequestTransactions dataRequestTransactions) {
        InsertUpdateAssetSelectedTagsDataRequest updateAssetInfo= new InsertUpdateAssetSelectedTagsDataRequest(body, dataRequestTransactions);
        return updateAssetInfo.enqueue().getLiveData();
    }

    public void sendEvent(MixpanelAPI mixPanel, Asset assets, String vCurrentTab) {
        try {
            JSONObject param = new JSONObject();
            // The tab name is compared ignoring case. "assets" or "ASSETS" gives the key assetName
            // and the event "Edit Asset"; any other value gives dashcamName and "Edit Dashcam".
            param.put(vCurrentTab.equalsIgnoreCase("Assets") ? "assetName" : "dashcamName", assets.getAssetFullName());
            mixPanel.track(vCurrentTab.equalsIgnoreCase("Assets")? "Edit Asset" : "Edit Dashcam" , param);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    @Override
    public void onDataRequestProgress(float v) {

    }

    @Override
    public void onDataRequestCompleted(DataRequest dataRequest) {

    }

    @Override
    public void onDataRequestFailed(DataRequest dataRequest) {
        // Failures are reported only for RestClientDataRequest instances, using their alert
        // message; postValue allows this from any thread.
        if (dataRequest instanceof RestClientDataRequest) {
            errorMutableLiveData.postValue(((RestClientDataRequest) dataRequest).getErrorMsgAlert());
        }
    }

    @Override
    public void onNoInternetConnection(DataRequest dataRequest) {
        if (dataRequest instanceof RestClientDataRequest) {
            networkError.postValue(((RestClientDataRequest) dataRequest).getErrorMsgAlert());
        }
    }
}
