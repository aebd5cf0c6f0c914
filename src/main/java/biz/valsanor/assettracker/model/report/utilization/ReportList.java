/*
 * One row of the utilization report, mapped by Gson. Total, used and unused hours are boxed Longs,
 * while average hours per day and percentage used are doubles. Each has a getter for the number
 * and one that returns display text.
 */
package biz.valsanor.assettracker.model.report.utilization;

import com.google.gson.annotations.SerializedName;

public class ReportList {

    @SerializedName("Asset_Name")
    private String mAssetName;
    @SerializedName("CreatedDate")
    private String mCreatedDate;
    @SerializedName("DeviceID")
    private String mDeviceID;

    public String getAssetName() {
        return mAssetName;
    }

    public void setAssetName(String mAssetName) {
        this.mAssetName = mAssetName;
    }

    public String getCreatedDate() {
        return mCreatedDate;
    }

    public void setCreatedDate(String mCreatedDate) {
        this.mCreatedDate = mCreatedDate;
    }

    public String getDeviceID() {
        return mDeviceID;
    }

    public void setDeviceID(String mDeviceID) {
        this.mDeviceID = mDeviceID;
    }

    @SerializedName("TotalHour")
    private Long totalHour;

    public Long getTotalHour() {
        return totalHour;
    }

    /**
     * Adds no label, unlike the other string getters here, so 24 gives "24" and null gives "null".
     */
    public String getTotalHourString() {
        return totalHour + "";
    }

    public void setTotalHour(Long totalHour) {
        this.totalHour = totalHour;
    }

    @SerializedName("NotUsedHour")
    private Long notUsedHour;

    public Long getNotUsedHour() {
        return notUsedHour;
    }

    /**
     * Returns labelled text, so 6 gives "Not Used Hour : 6".
     */
    public String getNotUsedHourString() {
        return "Not Used Hour : " + notUsedHour;
    }

    public void setNotUsedHour(Long notUsedHour) {
        this.notUsedHour = notUsedHour;
    }

    @SerializedName("UsedHour")
    private Long usedHour;


    public Long getUsedHour() {
        return usedHour;
    }

    public String getUsedHourString() {
        return "Used Hour : " + usedHour;
    }

    public void setUsedHour(Long usedHour) {
        this.usedHour = usedHour;
    }

    /**
     * Primitive, so a missing key leaves 0.0, while the hour counts above stay null.
     */
    @SerializedName("AvgHourPerDay")
    private double avgHourPerDay;

    public double getAvgHourPerDay() {
        return avgHourPerDay;
    }

    /**
     * Uses Java's default double formatting, so 2.5 gives "Avg Hour Per Day : 2.5" and a whole 3
     * gives "Avg Hour Per Day : 3.0".
     */
    public String getAvgHourPerDayString() {
        return "Avg Hour Per Day : " + avgHourPerDay;
    }

    public void setAvgHourPerDay(double avgHourPerDay) {
        this.avgHourPerDay = avgHourPerDay;
    }

    @SerializedName("PercentageUsed")
    private double percentageUsed;

    public double getPercentageUsed() {
        return percentageUsed;
    }

    /**
     * Appends a percent sign after the number, so 75.0 gives "Percentage Used : 75.0%". No
     * rounding is applied, so long fractions show in full.
     */
    public String getPercentageUsedString() {
        return "Percentage Used : " + percentageUsed + "%";
    }

    public void setPercentageUsed(double percentageUsed) {
        this.percentageUsed = percentageUsed;
    }
}
