/*
 * Requests the GPS route and incident data for one trip id, passing the stored user's token, the
 * trip id and the UTC offset in minutes to the REST client. It runs only when a user is stored and
 * otherwise reports failure at once. A null response sets a no-data message and reports failure; a
 * non-null one becomes the output and completion is reported.
 */
package biz.valsanor.assettracker.data;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.utils.AppUtils;

import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class GetDeviceGpsTripRouteAndIncident extends RestClientDataRequest<Integer, DeviceGpsTripRouteAndIncidentPojo,DeviceGpsTripRouteAndIncidentPojo> {
    public GetDeviceGpsTripRouteAndIncident(Integer tripId, DataRequest.DataRequestTransactions transactions){
        super(tripId,transactions);
    }

    @Override
    protected void onExecute() {
        if(UserPreference.getUser()!=null){
            RestCall<DeviceGpsTripRouteAndIncidentPojo> restCall=new RestCall<>();

            // The trip id goes to the call as given; a null id is not checked here.
            Call<DeviceGpsTripRouteAndIncidentPojo> deviceGpsTripRouteAndIncidentPojoCall= ApplicationContext.getInstance().getApp()
                    .getRestClient().getDeviceGpsTripRouteAndIncident(UserPreference.getToken(),input, AppUtils.getUTCOffsetInMin());

            restCall.executeCall(this,deviceGpsTripRouteAndIncidentPojoCall);
        }
        else{
            reportFailure();
        }
    }

    @Override
    public void onResponse(DeviceGpsTripRouteAndIncidentPojo output) {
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
