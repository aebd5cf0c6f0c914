/*
 * Starts card-purchase and price-lookup network requests and returns each request's LiveData.
 * Purchase failures become messages on two streams, one for request errors and one for lost
 * connectivity. Both streams carry the purchase request's custom error message, while completion
 * and progress are only logged.
 */
package biz.valsanor.assettracker.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.data.home.GetPriceRequest;
import biz.valsanor.assettracker.data.home.PriceResponse;
import biz.valsanor.assettracker.data.purchase.PurchaseFlowDataRequest;
import biz.valsanor.assettracker.model.purchase.CustomerCardChargeDeviceRequest;
import biz.pelmemex.utils.AppLog;

import okhttp3.ResponseBody;

public class CreditCartPurchaseFlowViewModel extends ViewModel implements DataRequest.DataRequestTransactions {
    private final String TAG = CreditCartPurchaseFlowViewModel.class.getName();

    private MutableLiveData<String> errorData = new MutableLiveData<String>();
    private MutableLiveData<String> networkError = new MutableLiveData<>();

    /**
     * A new PurchaseFlowDataRequest is built per call with this view model as its callback
     * receiver, so its failures feed errorData or networkError.
     */
    public LiveData<ResponseBody> purchase(CustomerCardChargeDeviceRequest request) {
        PurchaseFlowDataRequest dataRequest = new PurchaseFlowDataRequest(request, this);
        return dataRequest.enqueue().getLiveData();
    }

    public LiveData<PriceResponse> getPrice() {
        // Price requests report to the same callbacks, but the failure handlers act only on
        // PurchaseFlowDataRequest, so a failed price lookup posts no message.
        GetPriceRequest dataRequest = new GetPriceRequest("", this);
        return dataRequest.enqueue().getLiveData();
    }

    @Override
    public void onDataRequestCompleted(DataRequest dataRequest) {
        AppLog.d(TAG, "onDataRequestCompleted " + dataRequest);
    }

    @Override
    public void onDataRequestFailed(DataRequest dataRequest) {
        // The cast is needed to reach getErrorCustomMsg. postValue can be called from any thread.
        if (dataRequest instanceof PurchaseFlowDataRequest) {
            PurchaseFlowDataRequest request = (PurchaseFlowDataRequest) dataRequest;
            AppLog.d(TAG, "onDataRequestFailed " + request.getErrorCustomMsg());
            errorData.postValue(request.getErrorCustomMsg());
        }
    }

    @Override
    public void onNoInternetConnection(DataRequest dataRequest) {

        if (dataRequest instanceof PurchaseFlowDataRequest) {
            PurchaseFlowDataRequest request = (PurchaseFlowDataRequest) dataRequest;
            AppLog.d(TAG, "onDataRequestFailed " + request.getErrorCustomMsg());
            networkError.postValue(request.getErrorCustomMsg());
        }
    }

    @Override
    public void onDataRequestProgress(float v) {
        AppLog.d(TAG, "onDataRequestProgress progress " + v);
    }

    public LiveData<String> getErrorLiveData() {
        return errorData;
    }

    public LiveData<String> getNetworkErrorLiveData() {
        return networkError;
    }
}
