/*
 * Fetches one page of dash-cam videos for the user's company and branch, narrowed by a date range,
 * a video list and an asset string. The constructor keeps the two strings. onExecute combines them
 * with the Filter's page, limit and dates into a dash-cam REST call. onResponse yields the list,
 * or fails with the no-data message on a null body.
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

public class DashcamVideosByMasterIdRequest extends RestClientDataRequest<Filter, List<DashcamVideos>, List<DashcamVideos>> {
    Call<List<DashcamVideos>> call;
    /**
     * dashcamList holds the constructor's asset argument. Both strings go to the server unchanged.
     */
    private String dashcamList, videoList;

    public DashcamVideosByMasterIdRequest(Filter input, String asset, String videoList, DataRequest.DataRequestTransactions transactions) {
        super(input, transactions);
        this.dashcamList = asset;
        this.videoList = videoList;
    }

    @Override
    protected void onExecute() {

        User user = UserPreference.getUser();
        if(user != null) {
            ATApp app = ApplicationContext.getInstance().getApp();
            call = app.getDashCamRestClient().getDashCamVideoByCompanyBranchByFilter(UserPreference.getToken(), user.getCompanyID(), user.getBranchID(),
                    input.getPage(),
                    input.getLimit(),
                    input.getFromDate() + " " + "00:00:00",
                    input.getToDate() + " " + "23:59:59",
                    videoList, dashcamList);
            new RestCall<List<DashcamVideos>>().executeCall(this, call);

        }else{
            reportFailure();
        }
    }

    @Override
    public void onResponse(List<DashcamVideos> output) {
        if(output!=null){
            this.output = output;
            reportCompletion();
        }else{
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
