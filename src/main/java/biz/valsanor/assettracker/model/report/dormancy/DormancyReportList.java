/*
 * One row of the dormancy report, bound by Gson to the JSON keys named in each annotation. The
 * dates stay as raw strings, so any parsing or formatting happens in the caller.
 */
package biz.valsanor.assettracker.model.report.dormancy;

import com.google.gson.annotations.SerializedName;

public class DormancyReportList {

    @SerializedName("Asset_Name")
    private String assetName;

    @SerializedName("CurrCreatedDate")
    private String currCreatedDate;

    @SerializedName("DeviceID")
    private String deviceID;

    /**
     * Boxed, so an absent "DiffInDay" key leaves it null instead of 0.
     */
    @SerializedName("DiffInDay")
    private Long diffInDay;

    @SerializedName("LocationLevel")
    private String locationLevel;

    /**
     * Kept as received, and diffInDay is read from JSON rather than computed from this date and
     * currCreatedDate.
     */
    @SerializedName("PreCreatedDate")
    private String preCreatedDate;

    @SerializedName("Status")
    private String status;

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getCurrCreatedDate() {
        return currCreatedDate;
    }

    public void setCurrCreatedDate(String currCreatedDate) {
        this.currCreatedDate = currCreatedDate;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public Long getDiffInDay() {
        return diffInDay;
    }

    /**
     * Gives the day difference as text by string concatenation, so 12 gives "12" and a null value
     * gives the text "null" rather than an exception.
     */
    public String getDormancyInDay() {
        return diffInDay + "";
    }

    public void setDiffInDay(Long diffInDay) {
        this.diffInDay = diffInDay;
    }

    public String getLocationLevel() {
        return locationLevel;
    }

    public void setLocationLevel(String locationLevel) {
        this.locationLevel = locationLevel;
    }

    public String getPreCreatedDate() {
        return preCreatedDate;
    }

    public void setPreCreatedDate(String preCreatedDate) {
        this.preCreatedDate = preCreatedDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
