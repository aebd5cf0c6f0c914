package biz.valsanor.assettracker.model.report.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the alerts list, plain or filtered by tags.
 */
public class AlertsData {

    @SerializedName("data")
    @Expose
    private List<AlertsReport> data = null;

    public List<AlertsReport> getData() {
        return data;
    }

}
