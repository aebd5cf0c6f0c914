/*
 * Fetches all dashcam videos for one trip id through the dashcam REST client, sending the stored
 * user's token, company and branch ids and the device's UTC offset in minutes. The request runs
 * only when a user is stored and otherwise reports failure at once. A non-null list becomes the
 * output and completion is reported; a null body sets a no-data message and reports failure.
 */
package biz.valsanor.assettracker.data;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.User;
import biz.valsanor.assettracker.utils.AppUtils;

import com.riontech.retrofit.callback.RestCall;

import java.util.List;

import retrofit2.Call;

public class GetAllVideoByTrip extends RestClientDataRequest<Integer,List<GetAllDashCamVideoByTripPojo>,List<GetAllDashCamVideoByTripPojo>> {



    @Override
    protected void onExecute() {

        User user = UserPreference.getUser();

        if(user!=null){
            RestCall<List<GetAllDashCamVideoByTripPojo>> restCall=new RestCall<>();
            Call<List<GetAllDashCamVideoByTripPojo>> call= ApplicationContext.getInstance().getApp()
                    .getDashCamRestClient().getAllDashcamVideoByTrip(UserPreference.getToken(),user.getCompanyID() , user.getBranchID(),input,
                            AppUtils.getUTCOffsetInMin());
            restCall.executeCall(this,call);
        }
        else{
             reportFailure();
        }
    }

    @Override
    public void onResponse(List<GetAllDashCamVideoByTripPojo> output) {
        if(output!=null){
            // An empty list is still non-null, so it counts as completion, not failure.
            super.output=output;
            reportCompletion();
        }
        else{
            errorMsgAlert= ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }

    public GetAllVideoByTrip(Integer tripId,DataRequest.DataRequestTransactions transactions){
        super(tripId,transactions);
    }
}
