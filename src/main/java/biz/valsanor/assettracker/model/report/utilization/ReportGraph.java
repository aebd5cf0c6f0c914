/*
 * One point of the utilization graph, mapped by Gson. The asset name, date and device id are
 * strings, and the used percentage is a number.
 */
package biz.valsanor.assettracker.model.report.utilization;

import com.google.gson.annotations.SerializedName;

public class ReportGraph {

    @SerializedName("Asset_Name")
    private String mAssetName;
    @SerializedName("Date")
    private String mDate;
    @SerializedName("DeviceID")
    private String mDeviceID;

    /**
     * A primitive double, so when "PercentageUsed" is absent the value reads as 0.0. That cannot
     * be told apart from a real zero, unlike the boxed Long counts in the other report rows.
     */
    @SerializedName("PercentageUsed")
    private double percentageUsed;

    public String getAssetName() {
        return mAssetName;
    }

    public void setAssetName(String mAssetName) {
        this.mAssetName = mAssetName;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String mDate) {
        this.mDate = mDate;
    }

    public String getDeviceID() {
        return mDeviceID;
    }

    public void setDeviceID(String mDeviceID) {
        this.mDeviceID = mDeviceID;
    }

    public void setPercentageUsed(double percentageUsed) {
        this.percentageUsed = percentageUsed;
    }

    public double getPercentageUsed() {
        return percentageUsed;
    }
}
