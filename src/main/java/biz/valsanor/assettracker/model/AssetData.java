/*
 * Holds one asset record as Gson reads it from JSON, with each field bound to a single key and
 * marked with Expose. Unlike Asset, it types coordinates and battery percentage as Double and the
 * current status as Integer, so Gson parses those numbers at read time and an absent key leaves a
 * null wrapper. It also carries moving and stationary check-in identifiers and names, a polyline
 * type, a way-point count, a battery threshold and an asset status. The accessors only read and
 * write these fields without converting or checking values, and the class does not implement
 * Parcelable.
 */
package biz.valsanor.assettracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetData {

    /**
     * Every field here also carries Expose, so it stays mapped even when Gson is built to skip
     * fields without that annotation.
     */
    @SerializedName("activeStatus")
    @Expose
    private String activeStatus;
    @SerializedName("simCardNo")
    @Expose
    private String simCardNo;
    @SerializedName("simCardPhoneNumber")
    @Expose
    private String simCardPhoneNumber;
    @SerializedName("assetDescription")
    @Expose
    private String assetDescription;

    /**
     * Only the exact key "deviceId" binds here; Asset also accepts "DeviceID" and "DeviceId", but
     * this class does not.
     */
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    /**
     * A boxed Double, so a missing key leaves null, and unboxing getLatitude into a double then
     * throws NullPointerException; longitude follows the same rule.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("speed")
    @Expose
    private String speed;
    @SerializedName("deviceTemperature")
    @Expose
    private String deviceTemperature;
    @SerializedName("deviceBackupBatteryVoltage")
    @Expose
    private String deviceBackupBatteryVoltage;
    /**
     * Numeric here, while Asset keeps the same value as text, so the two classes cannot share
     * formatting code for it directly.
     */
    @SerializedName("deviceBatteryPercentage")
    @Expose
    private Double deviceBatteryPercentage;
    @SerializedName("locationAddress")
    @Expose
    private String locationAddress;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("assetName")
    @Expose
    private String assetName;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("iconStatus")
    @Expose
    private String iconStatus;
    /**
     * Typed as Object, so the serial number keeps whatever JSON type arrives; a JSON number
     * becomes a Double, for example 3 is read as 3.0.
     */
    @SerializedName("slNo")
    @Expose
    private Object slNo;


    /**
     * The moving and stationary check-ins each have their own id and name field, and nothing in
     * this class links an id to its name.
     */
    @SerializedName("movingCheckinId")
    @Expose
    private String movingCheckinId;

    @SerializedName("stationaryCheckinId")
    @Expose
    private String stationaryCheckinId;

    @SerializedName("polylineType")
    @Expose
    private String polylineType;

    /**
     * Kept as text, so callers that need a count must parse it themselves.
     */
    @SerializedName("wayPointsCount")
    @Expose
    private String wayPointsCount;

    @SerializedName("angle")
    @Expose
    private String angle;

    @SerializedName("hdop")
    @Expose
    private String hdop;

    @SerializedName("movingCheckinName")
    @Expose
    private String movingCheckinName;

    @SerializedName("stationaryCheckinName")
    @Expose
    private String stationaryCheckinName;

    @SerializedName("displayDate")
    @Expose
    private String displayDate;

    /**
     * An Integer wrapper, so an absent key gives null rather than 0.
     */
    @SerializedName("currentStatus")
    @Expose
    private Integer currentStatus;

    /**
     * Stored as text, not as a number, even though battery percentage in this class is a Double.
     */
    @SerializedName("batteryThreshold")
    @Expose
    private String batteryThreshold;

    @SerializedName("assetStatus")
    @Expose
    private String assetStatus;


    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Returns the boxed value as Gson parsed it, which may be null.
     */
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getDeviceTemperature() {
        return deviceTemperature;
    }

    public void setDeviceTemperature(String deviceTemperature) {
        this.deviceTemperature = deviceTemperature;
    }

    public String getDeviceBackupBatteryVoltage() {
        return deviceBackupBatteryVoltage;
    }

    public void setDeviceBackupBatteryVoltage(String deviceBackupBatteryVoltage) {
        this.deviceBackupBatteryVoltage = deviceBackupBatteryVoltage;
    }

    /**
     * May be null when the payload omitted the key, so comparing it to a threshold needs a null
     * check first.
     */
    public Double getDeviceBatteryPercentage() {
        return deviceBatteryPercentage;
    }

    public void setDeviceBatteryPercentage(Double deviceBatteryPercentage) {
        this.deviceBatteryPercentage = deviceBatteryPercentage;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIconStatus() {
        return iconStatus;
    }

    public void setIconStatus(String iconStatus) {
        this.iconStatus = iconStatus;
    }

    /**
     * Returns the raw Object, so callers must check its runtime type before casting.
     */
    public Object getSlNo() {
        return slNo;
    }

    public void setSlNo(Object slNo) {
        this.slNo = slNo;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getSimCardNo() {
        return simCardNo;
    }

    public void setSimCardNo(String simCardNo) {
        this.simCardNo = simCardNo;
    }

    public String getSimCardPhoneNumber() {
        return simCardPhoneNumber;
    }

    public void setSimCardPhoneNumber(String simCardPhoneNumber) {
        this.simCardPhoneNumber = simCardPhoneNumber;
    }

    public String getAssetDescription() {
        return assetDescription;
    }

    public void setAssetDescription(String assetDescription) {
        this.assetDescription = assetDescription;
    }


    public String getMovingCheckinId() {
        return movingCheckinId;
    }

    public void setMovingCheckinId(String movingCheckinId) {
        this.movingCheckinId = movingCheckinId;
    }

    public String getStationaryCheckinId() {
        return stationaryCheckinId;
    }

    public void setStationaryCheckinId(String stationaryCheckinId) {
        this.stationaryCheckinId = stationaryCheckinId;
    }

    public String getPolylineType() {
        return polylineType;
    }

    public void setPolylineType(String polylineType) {
        this.polylineType = polylineType;
    }

    public String getWayPointsCount() {
        return wayPointsCount;
    }

    public void setWayPointsCount(String wayPointsCount) {
        this.wayPointsCount = wayPointsCount;
    }


    public String getAngle() {
        return angle;
    }

    public void setAngle(String angle) {
        this.angle = angle;
    }

    public String getHdop() {
        return hdop;
    }

    public void setHdop(String Hdop) {
        this.hdop = Hdop;
    }

    public String getMovingCheckinName(){
        return movingCheckinName;
    }

    public void setMovingCheckinName(String MovingCheckinName){
        this.movingCheckinName = MovingCheckinName;
    }

    public String getStationaryCheckinName(){
        return stationaryCheckinName;
    }

    public void setStationaryCheckinName(String StationaryCheckinName){
        this.stationaryCheckinName = StationaryCheckinName;
    }

    public String getDisplayDate(){
        return displayDate;
    }

    public void setDisplayDate(String DisplayDate){
        this.displayDate = DisplayDate;
    }

    public Integer getCurrentStatus(){
        return currentStatus;
    }

    public void setCurrentStatus(Integer currentStatus){
        this.currentStatus = currentStatus;
    }

    public String getAssetStatus(){
        return assetStatus;
    }

    public void setAssetStatus(String assetStatus){
        this.assetStatus = assetStatus;
    }

    public String getBatteryThreshold(){
        return batteryThreshold;
    }

    public void setBatteryThreshold(String batteryThreshold){
        this.batteryThreshold = batteryThreshold;
    }

}
