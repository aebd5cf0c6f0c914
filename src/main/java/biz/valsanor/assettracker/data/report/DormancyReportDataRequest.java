/*
 * Fetches the asset dormancy report for the logged-in user's company and branch and wraps it in a
 * DataResponse whose status moves from LOADING to SUCCESS or ERROR. onExecute sets LOADING before
 * the call and sends the token, a fixed client string and the device's UTC offset in minutes. A
 * missing user yields ERROR and an immediate failure report.
 */
package biz.valsanor.assettracker.data.report;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.DataResponse;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.User;
import biz.valsanor.assettracker.model.report.dormancy.DormancyReport;
import biz.valsanor.assettracker.utils.AppUtils;

import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class DormancyReportDataRequest extends RestClientDataRequest<Void, DataResponse<DormancyReport>, DormancyReport> {

    public DormancyReportDataRequest(Void request, DataRequest.DataRequestTransactions callback) {
        super(request, callback);
    }

    @Override
    protected void onExecute() {
        User user = UserPreference.getUser();
        if (user != null) {
            // LOADING is set before the call is handed to RestCall, so a caller reading output in
            // the meantime sees a pending state rather than a stale result.
            output = new DataResponse<DormancyReport>(DataResponse.Status.LOADING, null);
            ApplicationContext appCtx = ApplicationContext.getInstance();
            ATApp app = appCtx.getApp();

            Call<DormancyReport> call = app.getRestClient().getAssetDormancyReport(UserPreference.getToken(),"Android;4.4.6", user.getCompanyID(), user.getBranchID(), AppUtils.getUTCOffsetInMin());
            RestCall<DormancyReport> call_ = new RestCall<>();
            call_.executeCall(this, call);

        } else {
            output = new DataResponse<DormancyReport>(DataResponse.Status.ERROR, null);
            reportFailure();
        }

    }

    @Override
    public void onResponse(DormancyReport output) {
        // An empty report list counts as ERROR, the same as a null body, yet completion rather
        // than failure is reported, so callers must check the status.
        if(output != null && !output.getDormancyReportList().isEmpty()) {
            this.output = new DataResponse<DormancyReport>(DataResponse.Status.SUCCESS, output);
        }else{
            this.output = new DataResponse<DormancyReport>(DataResponse.Status.ERROR, null);
        }
        reportCompletion();
    }
}
