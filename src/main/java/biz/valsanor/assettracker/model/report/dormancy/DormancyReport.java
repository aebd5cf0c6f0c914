/*
 * Holds one dormancy report as Gson reads it from JSON: a "ReportGraph" array is bound to graph
 * entries and a "ReportList" array to per-asset rows. The two lists are filled independently, and
 * either stays null when its key is absent.
 */
package biz.valsanor.assettracker.model.report.dormancy;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DormancyReport {

    @SerializedName("ReportGraph")
    private List<DormancyReportGraph> dormancyReportGraph;

    @SerializedName("ReportList")
    private List<DormancyReportList> dormancyReportList;

    public List<DormancyReportGraph> getDormancyReportGraph() {
        return dormancyReportGraph;
    }

    public void setDormancyReportGraph(List<DormancyReportGraph> dormancyReportGraph) {
        this.dormancyReportGraph = dormancyReportGraph;
    }

    public List<DormancyReportList> getDormancyReportList() {
        return dormancyReportList;
    }

    public void setDormancyReportList(List<DormancyReportList> dormancyReportList) {
        this.dormancyReportList = dormancyReportList;
    }
}
