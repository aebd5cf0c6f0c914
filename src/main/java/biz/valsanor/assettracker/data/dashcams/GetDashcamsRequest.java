/*
 * Lists every dash-cam for the stored user's company and branch through the dash-cam REST client.
 * onExecute builds the call from the token and the user's IDs. onResponse stores the list and
 * completes, or sets the no-data message and fails on a null body.
 */
package biz.valsanor.assettracker.data.dashcams;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.AllDashcams;
import biz.valsanor.assettracker.model.User;

import com.riontech.retrofit.callback.RestCall;

import java.util.List;

import retrofit2.Call;

/**
 * The String input is never read; the company and branch come from the stored user alone.
 */
public class GetDashcamsRequest extends RestClientDataRequest<String, List<AllDashcams>, List<AllDashcams>> {
    Call<List<AllDashcams>> call;
    public GetDashcamsRequest(String input, DataRequest.DataRequestTransactions transactions) {
        super(input, transactions);
    }

    @Override
    protected void onExecute() {

        User user = UserPreference.getUser();
        if(user != null) {
            ATApp app = ApplicationContext.getInstance().getApp();
            // Company ID comes before branch ID in the argument order.
            call = app.getDashCamRestClient().getAllDashcams(UserPreference.getToken(), user.getCompanyID(), user.getBranchID());
            new RestCall<List<AllDashcams>>().executeCall(this, call);

        }else{
            reportFailure();
        }
    }

    @Override
    public void onResponse(List<AllDashcams> output) {
        // An empty list still completes, since only null counts as no data.
        if(output!=null){
            this.output = output;
            reportCompletion();
        }else{
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
