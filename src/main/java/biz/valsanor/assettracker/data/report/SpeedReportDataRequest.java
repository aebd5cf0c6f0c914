/*
 * Fetches the asset speed report for the logged-in user's company and branch, passing the token, a
 * fixed client string, the device UTC offset in minutes and the first two input strings. The
 * result is wrapped in a DataResponse that is LOADING before the call, SUCCESS when the report's
 * list has entries, and ERROR otherwise.
 */
package biz.valsanor.assettracker.data.report;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.DataResponse;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.User;
import biz.valsanor.assettracker.model.report.speed.SpeedReport;
import biz.valsanor.assettracker.utils.AppUtils;

import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class SpeedReportDataRequest extends RestClientDataRequest<String[], DataResponse<SpeedReport>, SpeedReport> {

    /**
     * request needs at least two elements, because onExecute reads index 0 and index 1 without a
     * length check.
     */
    public SpeedReportDataRequest(String[] request, DataRequest.DataRequestTransactions callback) {
        super(request, callback);
    }

    @Override
    protected void onExecute() {
        User user = UserPreference.getUser();
        if (user != null) {
            output = new DataResponse<>(DataResponse.Status.LOADING, null);
            ApplicationContext appCtx = ApplicationContext.getInstance();
            ATApp app = appCtx.getApp();
            Call<SpeedReport> call = app.getRestClient().getAssetSpeedReport(UserPreference.getToken(),"Android;4.4.6", user.getCompanyID(), user.getBranchID(), AppUtils.getUTCOffsetInMin(), input[0], input[1]);
            RestCall<SpeedReport> call_ = new RestCall<>();
            call_.executeCall(this, call);

        } else {
            output = new DataResponse<>(DataResponse.Status.ERROR, null);
            reportFailure();
        }

    }

    @Override
    public void onResponse(SpeedReport output) {
        // getReportList is called only after the null check, so a null body lands in ERROR instead
        // of throwing.
        if(output != null && !output.getReportList().isEmpty()) {
            this.output = new DataResponse<>(DataResponse.Status.SUCCESS, output);
        }else{
            this.output = new DataResponse<>(DataResponse.Status.ERROR, null);
        }
        reportCompletion();
    }
}
