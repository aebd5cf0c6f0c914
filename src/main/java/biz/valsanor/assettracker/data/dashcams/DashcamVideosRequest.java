/*
 * Fetches one page of dash-cam videos for the stored user's company and branch within a date range
 * taken from the Filter input. onExecute builds the dash-cam REST call from the token, the user's
 * IDs, and the Filter's page, limit and dates. onResponse stores the list and completes, or sets
 * the no-data message and fails when the body is null.
 */
package biz.valsanor.assettracker.data.dashcams;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.DashcamVideos;
import biz.valsanor.assettracker.model.Filter;
import biz.valsanor.assettracker.model.User;

import com.riontech.retrofit.callback.RestCall;

import java.util.List;

import retrofit2.Call;

public class DashcamVideosRequest extends RestClientDataRequest<Filter, List<DashcamVideos>, List<DashcamVideos>> {
    Call<List<DashcamVideos>> call;
    public DashcamVideosRequest(Filter input, DataRequest.DataRequestTransactions transactions) {
        super(input, transactions);
    }

    @Override
    protected void onExecute() {

        User user = UserPreference.getUser();
        if(user != null) {
            ATApp app = ApplicationContext.getInstance().getApp();
            call = app.getDashCamRestClient().getDashcamVideos(UserPreference.getToken(), user.getCompanyID(), user.getBranchID(),
                    input.getPage(),
                    input.getLimit(),
                    input.getFromDate() + " " + "00:00:00",
                    input.getToDate() + " " + "23:59:59");
            new RestCall<List<DashcamVideos>>().executeCall(this, call);

        }else{
            reportFailure();
        }
    }

    @Override
    public void onResponse(List<DashcamVideos> output) {
        // An empty page is not null, so it completes normally, with an empty list.
        if(output!=null){
            this.output = output;
            reportCompletion();
        }else{
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
