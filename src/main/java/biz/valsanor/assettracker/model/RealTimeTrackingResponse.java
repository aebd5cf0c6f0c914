/*
 * Describes one tracked asset as it comes back from the server, mapping its mixed-style keys
 * (Asset_Name, CreatedById, isExpired) onto Java fields. Every field carries @Expose, so each is
 * read and written even by a Gson instance that drops unexposed fields. All numbers and flags are
 * boxed, so a key that is missing from the JSON leaves null rather than 0 or false. Getters and
 * setters pass values through without checks.
 */
package biz.valsanor.assettracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RealTimeTrackingResponse {

    /**
     * Keys must match exactly, case included, so "asset_description" would not fill this field.
     */
    @SerializedName("Asset_Description")
    @Expose
    private String assetDescription;
    /**
     * Held as a String, so an id sent as a JSON number is kept as its text, 42 becoming "42".
     */
    @SerializedName("AssetMessageID")
    @Expose
    private String assetMessageID;
    @SerializedName("Asset_Name")
    @Expose
    private String assetName;
    /**
     * Typed Object, like calledBy and originalAssetMessageId: a JSON number such as 20 becomes the
     * Double 20.0, a string stays a String, and an object becomes a map.
     */
    @SerializedName("batteryThreshold")
    @Expose
    private Object batteryThreshold;
    /**
     * Integer fields reject a fractional JSON number such as 2.5, and the whole parse fails, not
     * just this field.
     */
    @SerializedName("Branch_Id")
    @Expose
    private Integer branchId;
    @SerializedName("CalledBy")
    @Expose
    private Object calledBy;
    @SerializedName("Company_Id")
    @Expose
    private Integer companyId;
    @SerializedName("CreatedById")
    @Expose
    private Integer createdById;
    @SerializedName("currentStatus")
    @Expose
    private Integer currentStatus;
    @SerializedName("Device_ID")
    @Expose
    private String deviceID;
    @SerializedName("IsActive")
    @Expose
    private Boolean isActive;
    @SerializedName("isExpired")
    @Expose
    private Boolean isExpired;
    /**
     * The moving and stationary check-ins come as id and time pairs, with one more pair holding
     * the previous moving values.
     */
    @SerializedName("Moving_Checkin_Id")
    @Expose
    private Integer movingCheckinId;
    @SerializedName("Moving_Checkin_Time")
    @Expose
    private Integer movingCheckinTime;
    @SerializedName("NotificationStatus")
    @Expose
    private Integer notificationStatus;
    @SerializedName("originalAssetMessageId")
    @Expose
    private Object originalAssetMessageId;
    @SerializedName("Previous_Moving_Checkin_Id")
    @Expose
    private Integer previousMovingCheckinId;
    @SerializedName("Previous_Moving_Checkin_Time")
    @Expose
    private Integer previousMovingCheckinTime;
    @SerializedName("Stationary_Checkin_Id")
    @Expose
    private Integer stationaryCheckinId;
    @SerializedName("Stationary_Checkin_Time")
    @Expose
    private Integer stationaryCheckinTime;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    /**
     * Returns the boxed value, so unboxing it into a boolean throws NullPointerException when the
     * key was absent; getIsExpired behaves the same.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public String getAssetDescription() {
        return assetDescription;
    }

    public void setAssetDescription(String assetDescription) {
        this.assetDescription = assetDescription;
    }

    public Integer getMovingCheckinId() {
        return movingCheckinId;
    }

    public void setMovingCheckinId(Integer movingCheckinId) {
        this.movingCheckinId = movingCheckinId;
    }

    public Integer getStationaryCheckinId() {
        return stationaryCheckinId;
    }

    public void setStationaryCheckinId(Integer stationaryCheckinId) {
        this.stationaryCheckinId = stationaryCheckinId;
    }

    public Integer getMovingCheckinTime() {
        return movingCheckinTime;
    }

    public void setMovingCheckinTime(Integer movingCheckinTime) {
        this.movingCheckinTime = movingCheckinTime;
    }

    public Integer getStationaryCheckinTime() {
        return stationaryCheckinTime;
    }

    public void setStationaryCheckinTime(Integer stationaryCheckinTime) {
        this.stationaryCheckinTime = stationaryCheckinTime;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public String getAssetMessageID() {
        return assetMessageID;
    }

    public void setAssetMessageID(String assetMessageID) {
        this.assetMessageID = assetMessageID;
    }

    /**
     * Object-typed result: callers must test its runtime type before casting it.
     */
    public Object getCalledBy() {
        return calledBy;
    }

    public void setCalledBy(Object calledBy) {
        this.calledBy = calledBy;
    }

    public Object getOriginalAssetMessageId() {
        return originalAssetMessageId;
    }

    public void setOriginalAssetMessageId(Object originalAssetMessageId) {
        this.originalAssetMessageId = originalAssetMessageId;
    }

    public Integer getPreviousMovingCheckinId() {
        return previousMovingCheckinId;
    }

    public void setPreviousMovingCheckinId(Integer previousMovingCheckinId) {
        this.previousMovingCheckinId = previousMovingCheckinId;
    }

    public Integer getPreviousMovingCheckinTime() {
        return previousMovingCheckinTime;
    }

    public void setPreviousMovingCheckinTime(Integer previousMovingCheckinTime) {
        this.previousMovingCheckinTime = previousMovingCheckinTime;
    }

    public Integer getCreatedById() {
        return createdById;
    }

    public void setCreatedById(Integer createdById) {
        this.createdById = createdById;
    }

    public Integer getNotificationStatus() {
        return notificationStatus;
    }

    public void setNotificationStatus(Integer notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    public Boolean getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(Boolean isExpired) {
        this.isExpired = isExpired;
    }

    /**
     * Boxed Integer: null when the key was absent, so comparing it with == against another Integer
     * compares references, not values.
     */
    public Integer getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(Integer currentStatus) {
        this.currentStatus = currentStatus;
    }

    /**
     * The runtime type depends on the JSON: a Double for a number, a String for text, or null.
     */
    public Object getBatteryThreshold() {
        return batteryThreshold;
    }

    public void setBatteryThreshold(Object batteryThreshold) {
        this.batteryThreshold = batteryThreshold;
    }

}
