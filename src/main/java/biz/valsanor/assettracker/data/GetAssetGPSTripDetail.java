/*
 * Fetches GPS trip details for one device id, choosing among four endpoints by two settings:
 * whether a date filter applies and whether the caller's source string is "Assets". Every call
 * sends the user's token, the device id and the UTC offset in minutes, and filtered calls add the
 * input's from and to dates. With no stored user it fails at once; a null response sets a no-data
 * message and fails, otherwise it becomes the output.
 */
package biz.valsanor.assettracker.data;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.FilterAssetDate;
import biz.valsanor.assettracker.utils.AppUtils;

import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class GetAssetGPSTripDetail extends RestClientDataRequest<FilterAssetDate, AssetGpsTripDetailPojo,AssetGpsTripDetailPojo> {
    /**
     * Boxed, so a null flag throws NullPointerException when the ternary unboxes it.
     */
    Boolean isFilterApplied;
    /**
     * Compared case-insensitively against "Assets"; any other value selects the dashcam endpoints,
     * and null throws NullPointerException on execute.
     */
    String from;
    public GetAssetGPSTripDetail (FilterAssetDate filterAssetDate, DataRequest.DataRequestTransactions transactions, Boolean isFilterApplied,String from){
        super(filterAssetDate,transactions);
        this.isFilterApplied=isFilterApplied;
        this.from=from;

    }

    @Override
    protected void onExecute() {

        if(UserPreference.getUser()!=null){
            RestCall<AssetGpsTripDetailPojo> restCall=new RestCall<>();

            ATApp app=ApplicationContext.getInstance().getApp();

            // Example: flag true with from "assets" calls getAssetGpsTripDetail with dates, while
            // flag false with from "Dashcams" calls getDashcamsGpsTripWithoutFilter.
            Call<AssetGpsTripDetailPojo> assetGpsTripDetailPojoCall=isFilterApplied ?
                    from.equalsIgnoreCase("Assets")? app.getRestClient()
                    .getAssetGpsTripDetail(UserPreference.getToken(),input.getDeviceId(),AppUtils.getUTCOffsetInMin(),
                            input.getFromDate(),input.getToDate()):app.getRestClient()
                    .getDashcamsGpsTrip(UserPreference.getToken(),input.getDeviceId(),AppUtils.getUTCOffsetInMin(),
                            input.getFromDate(),input.getToDate()): from.equalsIgnoreCase("Assets")? app.getRestClient()
                    .getAssetGpsTripDetailWithoutFilter(UserPreference.getToken(),input.getDeviceId(),AppUtils.getUTCOffsetInMin())
                    : app.getRestClient()
                    .getDashcamsGpsTripWithoutFilter(UserPreference.getToken(),input.getDeviceId(),AppUtils.getUTCOffsetInMin());

            restCall.executeCall(this,assetGpsTripDetailPojoCall);
        }
        else{
            reportFailure();
        }
    }

    @Override
    public void onResponse(AssetGpsTripDetailPojo output) {
        if(output!=null){
            super.output=output;
            reportCompletion();
        }
        else{
            errorMsgAlert= ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
