/*
 * Top-level utilization report that Gson fills from a JSON object with "ReportGraph" and
 * "ReportList" arrays, bound to this package's graph points and per-device rows. Either list stays
 * null if its key is missing.
 */
package biz.valsanor.assettracker.model.report.utilization;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UtilizationReport {

    @SerializedName("ReportGraph")
    private List<ReportGraph> mReportGraph;
    @SerializedName("ReportList")
    private List<ReportList> mReportList;

    public List<ReportGraph> getReportGraph() {
        return mReportGraph;
    }

    public void setReportGraph(List<ReportGraph> mReportGraph) {
        this.mReportGraph = mReportGraph;
    }

    public List<ReportList> getReportList() {
        return mReportList;
    }

    public void setReportList(List<ReportList> mReportList) {
        this.mReportList = mReportList;
    }

}
