/*
 * Loads a page of device data for one device id taken from a FilterAssetDate input, together with
 * its page limit and offset, the user's token and the UTC offset in minutes. When the filter flag
 * is set, the input's from and to dates are also sent through a separate endpoint. With no stored
 * user it fails at once; a null response sets a no-data message and fails, otherwise the response
 * becomes the output.
 */
package biz.valsanor.assettracker.data;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.FilterAssetDate;
import biz.valsanor.assettracker.model.GetAssetFiveDaysDeviceData;
import biz.valsanor.assettracker.utils.AppUtils;

import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class GetAssetFiveDaysDeviceDataDataRequest extends RestClientDataRequest<FilterAssetDate, GetAssetFiveDaysDeviceData,GetAssetFiveDaysDeviceData> {

    /**
     * Boxed Boolean that the ternary below unboxes, so passing null to the constructor throws
     * NullPointerException when the request executes.
     */
    Boolean isFilterApplied;
    public GetAssetFiveDaysDeviceDataDataRequest(FilterAssetDate filterAssetDate, DataRequest.DataRequestTransactions transactions, Boolean isFilterApplied){
        super(filterAssetDate,transactions);
        this.isFilterApplied=isFilterApplied;
    }

    @Override
    protected void onExecute() {

        if(UserPreference.getUser()!=null){
            RestCall<GetAssetFiveDaysDeviceData> restCall=new RestCall<>();

            ATApp app=ApplicationContext.getInstance().getApp();

            // Both branches read the same input fields and only the filtered branch adds the date
            // range, so dates in the input are ignored when the flag is false.
            Call<GetAssetFiveDaysDeviceData> getAssetFiveDaysDeviceDataCall=!isFilterApplied?app.getRestClient()
                    .getAssetFiveDaysDeviceData(UserPreference.getToken(),input.getDeviceId(),AppUtils.getUTCOffsetInMin(),
                            input.getPageLimit(),input.getPageOffset()):app.getRestClient()
                    .getAssetFiveDaysDeviceDataWithFilter(UserPreference.getToken(),input.getDeviceId(),AppUtils.getUTCOffsetInMin(),
                            input.getPageLimit(),input.getPageOffset(),input.getFromDate(),input.getToDate());

            restCall.executeCall(this,getAssetFiveDaysDeviceDataCall);
        }
        else{
            reportFailure();
        }
    }

    @Override
    public void onResponse(GetAssetFiveDaysDeviceData output) {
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
