/*
 * Fetches the dormancy, frequent check-in, speed and utilization reports for the reports screen.
 * Each getter builds a new report-specific request with the caller's properties and this view
 * model as callback, enqueues it and returns the LiveData from the enqueued request. Because every
 * call creates a fresh request, an observer of an earlier LiveData does not see later fetches.
 * Failures of REST requests post their alert text to errorLiveData; completion, no-connection and
 * progress callbacks are ignored.
 */
package biz.valsanor.assettracker.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.DataResponse;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.report.DormancyReportDataRequest;
import biz.valsanor.assettracker.data.report.FrequentCheckInReportDataRequest;
import biz.valsanor.assettracker.data.report.SpeedReportDataRequest;
import biz.valsanor.assettracker.data.report.UtilizationReportDataRequest;
import biz.valsanor.assettracker.model.report.dormancy.DormancyReport;
import biz.valsanor.assettracker.model.report.frequent.FrequentCheckInReport;
import biz.valsanor.assettracker.model.report.speed.SpeedReport;
import biz.valsanor.assettracker.model.report.utilization.UtilizationReport;

import java.util.List;

public class ReportViewModel extends ViewModel implements
        DataRequest.DataRequestTransactions {
    /**
     * Written with postValue, so failure callbacks may arrive on a background thread.
     */
    private MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    public ReportViewModel() {

    }

    public LiveData<DataResponse<DormancyReport>> getDormancyReport() {
        // The dormancy report takes no properties, so null is passed where the other reports pass
        // their array.
        DormancyReportDataRequest dormancyReportDataRequest = new DormancyReportDataRequest(null, this);
        return dormancyReportDataRequest.enqueue().getLiveData();
    }

    /**
     * The properties array is handed to the request unchanged; the same pattern holds for the
     * speed and utilization reports below.
     */
    public LiveData<DataResponse<List<FrequentCheckInReport>>> getFrequentCheckInReport(String[] properties) {
        FrequentCheckInReportDataRequest frequentCheckInReportDataRequest = new FrequentCheckInReportDataRequest(properties, this);
        return frequentCheckInReportDataRequest.enqueue().getLiveData();
    }

    public LiveData<DataResponse<SpeedReport>> getSpeedReport(String[] properties) {
        SpeedReportDataRequest speedReportDataRequest = new SpeedReportDataRequest(properties, this);
        return speedReportDataRequest.enqueue().getLiveData();
    }

    public LiveData<DataResponse<UtilizationReport>> getUtilizationReport(String[] properties) {
        UtilizationReportDataRequest utilizationReportDataRequest = new UtilizationReportDataRequest(properties, this);
        return utilizationReportDataRequest.enqueue().getLiveData();
    }


    /**
     * Data Request Transactions
     **/
    @Override
    public void onDataRequestCompleted(DataRequest dataRequest) {

    }

    @Override
    public void onDataRequestFailed(DataRequest dataRequest) {
        // Only REST requests carry an alert message; failures of other request types are dropped.
        if (dataRequest instanceof RestClientDataRequest) {
            RestClientDataRequest restClientDataRequest = (RestClientDataRequest) dataRequest;
            errorLiveData.postValue(restClientDataRequest.getErrorMsgAlert());
        }
    }

    @Override
    public void onNoInternetConnection(DataRequest dataRequest) {

    }

    @Override
    public void onDataRequestProgress(float progress) {

    }
}
