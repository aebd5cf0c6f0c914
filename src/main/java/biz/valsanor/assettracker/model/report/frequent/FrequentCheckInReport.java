/*
 * One row of the frequent check-in report, filled by Gson from the JSON keys in the annotations.
 * Names and the location level are kept as strings and the count as a boxed Long.
 */
package biz.valsanor.assettracker.model.report.frequent;

import com.google.gson.annotations.SerializedName;

public class FrequentCheckInReport {

    @SerializedName("Asset_Name")
    private String mAssetName;

    @SerializedName("DeviceID")
    private String mDeviceID;

    @SerializedName("LocationLevel")
    private String mLocationLevel;

    @SerializedName("LocationLevelCount")
    private Long mLocationLevelCount;

    public String getAssetName() {
        return mAssetName;
    }

    public void setAssetName(String mAssetName) {
        this.mAssetName = mAssetName;
    }

    public String getDeviceID() {
        return mDeviceID;
    }

    public void setDeviceID(String mDeviceID) {
        this.mDeviceID = mDeviceID;
    }

    public String getLocationLevel() {
        return mLocationLevel;
    }

    public void setLocationLevel(String mLocationLevel) {
        this.mLocationLevel = mLocationLevel;
    }

    public Long getLocationLevelCount() {
        return mLocationLevelCount;
    }

    /**
     * Returns the count as text by concatenation, so 7 becomes "7" and a missing count becomes
     * "null". getLocationLevelCount returns the same value unconverted.
     */
    public String getLocationCheckInCount() {
        return mLocationLevelCount + "";
    }


    public void setLocationLevelCount(Long mLocationLevelCount) {
        this.mLocationLevelCount = mLocationLevelCount;
    }
}
