/*
 * One point of the speed graph as Gson reads it: asset name, date, device id and speed, each kept
 * as the raw JSON string with no parsing.
 */
package biz.valsanor.assettracker.model.report.speed;

import com.google.gson.annotations.SerializedName;

public class ReportGraph {

    @SerializedName("Asset_Name")
    private String mAssetName;
    @SerializedName("Date")
    private String mDate;
    @SerializedName("DeviceID")
    private String mDeviceID;
    /**
     * Speed is held as a String. Gson also accepts a JSON number here and keeps its text, so
     * callers must convert it before any arithmetic.
     */
    @SerializedName("Speed")
    private String mSpeed;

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

    public String getSpeed() {
        return mSpeed;
    }

    public void setSpeed(String mSpeed) {
        this.mSpeed = mSpeed;
    }
}
