/*
 * One point of the dormancy graph, mapped by Gson from the JSON keys "LocationLevelCount" and
 * "Status". The count is a boxed Long, so it is null rather than zero when the key is missing.
 */
package biz.valsanor.assettracker.model.report.dormancy;

import com.google.gson.annotations.SerializedName;

public class DormancyReportGraph {

    @SerializedName("LocationLevelCount")
    private Long locationLevelCount;

    @SerializedName("Status")
    private String status;

    public Long getLocationLevelCount() {
        return locationLevelCount;
    }

    public void setLocationLevelCount(Long locationLevelCount) {
        this.locationLevelCount = locationLevelCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
