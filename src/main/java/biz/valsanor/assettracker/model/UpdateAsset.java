/*
 * Carries the editable settings of one asset under camelCase JSON keys. Most fields are
 * primitives, so absent keys read as 0 or false, and under Gson's default settings each primitive
 * is written out even if never set, while null Longs and Strings are left out. Four fields have no
 * annotation and so use their Java names as keys. Accessors copy values in and out unchanged.
 */
package biz.valsanor.assettracker.model;

import com.google.gson.annotations.SerializedName;

public class UpdateAsset {

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("assetName")
    private String assetName;

    /**
     * The accessors are isActive() and setActive, but the JSON key is "isActive".
     */
    @SerializedName("isActive")
    private boolean isActive;
    @SerializedName("assetDescription")
    private String assetDescription;
    /**
     * int fields start at 0, so a 0 read from JSON and a missing key look the same here, and an
     * update built without setting them writes 0.
     */
    @SerializedName("movingCheckinId")
    private int movingCheckinId;
    @SerializedName("stationaryCheckinId")
    private int stationaryCheckinId;
    @SerializedName("movingCheckinTime")
    private int movingCheckinTime;
    @SerializedName("stationaryCheckinTime")
    private int stationaryCheckinTime;
    /**
     * Long rather than Integer, so ids above the int range still fit; null when unset.
     */
    @SerializedName("companyId")
    private Long companyId; //Companyid of the asset
    @SerializedName("branchId")
    private Long branchId;  //Branchid of the asset
    /**
     * The field name ends in ID, but the JSON key is "assetMessageId".
     */
    @SerializedName("assetMessageId")
    private String assetMessageID;  //Asset Message ID
    @SerializedName("calledBy")
    private String calledBy;    //Asset api calledby value
    private String originalAssetMessageId;
    @SerializedName("previousMovingCheckinId")
    private int previousMovingCheckinId;
    @SerializedName("previousMovingCheckinTime")
    private int previousMovingCheckinTime;
    @SerializedName("createdById")
    private int createdById;
    /**
     * A String, so a JSON number 1 is read in as "1".
     */
    @SerializedName("notificationStatus")
    private String notificationStatus;
    /**
     * No annotation, as with the next two fields, so Gson uses the field name "isExpired" as the
     * key, not the accessor name.
     */
    private boolean isExpired;
    private int currentStatus;
    /**
     * A String, so a numeric threshold such as 15 is read in as the text "15".
     */
    private String batteryThreshold;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    /**
     * Returns the primitive, false when the key was absent or never set.
     */
    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getAssetDescription() {
        return assetDescription;
    }

    public void setAssetDescription(String assetDescription) {
        this.assetDescription = assetDescription;
    }

    public int getMovingCheckinId() {
        return movingCheckinId;
    }

    public void setMovingCheckinId(int movingCheckinId) {
        this.movingCheckinId = movingCheckinId;
    }

    public int getStationaryCheckinId() {
        return stationaryCheckinId;
    }

    public void setStationaryCheckinId(int stationaryCheckinId) {
        this.stationaryCheckinId = stationaryCheckinId;
    }

    public int getMovingCheckinTime() {
        return movingCheckinTime;
    }

    public void setMovingCheckinTime(int movingCheckinTime) {
        this.movingCheckinTime = movingCheckinTime;
    }

    public int getStationaryCheckinTime() {
        return stationaryCheckinTime;
    }

    public void setStationaryCheckinTime(int stationaryCheckinTime) {
        this.stationaryCheckinTime = stationaryCheckinTime;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getBranchId() {
        return branchId;
    }

    public void setBranchId(Long branchId) {
        this.branchId = branchId;
    }

    public String getAssetMessageID() {
        return assetMessageID;
    }

    public void setAssetMessageID(String assetMessageID) {
        this.assetMessageID = assetMessageID;
    }

    public String getCalledBy() {
        return calledBy;
    }

    public void setCalledBy(String calledBy) {
        this.calledBy = calledBy;
    }

    public String getOriginalAssetMessageId() {
        return originalAssetMessageId;
    }

    public void setOriginalAssetMessageId(String originalAssetMessageId) {
        this.originalAssetMessageId = originalAssetMessageId;
    }

    public int getPreviousMovingCheckinId() {
        return previousMovingCheckinId;
    }

    public void setPreviousMovingCheckinId(int previousMovingCheckinId) {
        this.previousMovingCheckinId = previousMovingCheckinId;
    }

    public int getPreviousMovingCheckinTime() {
        return previousMovingCheckinTime;
    }

    public void setPreviousMovingCheckinTime(int previousMovingCheckinTime) {
        this.previousMovingCheckinTime = previousMovingCheckinTime;
    }

    public int getCreatedById() {
        return createdById;
    }

    public void setCreatedById(int createdById) {
        this.createdById = createdById;
    }

    public String getNotificationStatus() {
        return notificationStatus;
    }

    public void setNotificationStatus(String notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    public boolean isExpired() {
        return isExpired;
    }

    /**
     * Assigns the field isExpired; the parameter name differs to avoid shadowing it.
     */
    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    /**
     * Null until set, and under Gson's default settings a null value is left out of the JSON when
     * written.
     */
    public String getBatteryThreshold() {
        return batteryThreshold;
    }

    public void setBatteryThreshold(String batteryThreshold) {
        this.batteryThreshold = batteryThreshold;
    }
}
