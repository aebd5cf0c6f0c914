/*
 * Top-level speed report that Gson fills from a JSON object with a "ReportGraph" array of graph
 * points and a "ReportList" array of per-device rows. Each list is null if its key is missing.
 */
package biz.valsanor.assettracker.model.report.speed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpeedReport {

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
