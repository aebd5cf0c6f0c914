/*
 * One row of the speed report, mapped by Gson. The maximum and minimum speeds are kept as strings
 * and offered both raw and as labelled text.
 */
package biz.valsanor.assettracker.model.report.speed;

import com.google.gson.annotations.SerializedName;

public class ReportList {

    @SerializedName("Asset_Name")
    private String mAssetName;
    @SerializedName("CreatedDate")
    private String mCreatedDate;
    @SerializedName("DeviceID")
    private String mDeviceID;
    @SerializedName("MaxSpeed")
    private String mMaxSpeed;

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

    public String getMaxSpeed() {
        return mMaxSpeed;
    }

    /**
     * Prefixes the raw value with a label, so "80" gives "Maximum : 80" and a missing value gives
     * "Maximum : null".
     */
    public String getMaximumSpeed() {
        return "Maximum : " + mMaxSpeed;
    }

    public void setMaxSpeed(String mMaxSpeed) {
        this.mMaxSpeed = mMaxSpeed;
    }

    public String getMinSpeed() {
        return mMinSpeed;
    }

    /**
     * Labels the minimum speed the same way, so "20" gives "Minimum : 20".
     */
    public String getMinimumSpeed() {
        return "Minimum : " + mMinSpeed;
    }

    public void setMinSpeed(String mMinSpeed) {
        this.mMinSpeed = mMinSpeed;
    }

    /**
     * Declared after the methods. Gson binds fields by their annotation, not by their position, so
     * this placement has no effect on parsing.
     */
    @SerializedName("MinSpeed")
    private String mMinSpeed;

}
