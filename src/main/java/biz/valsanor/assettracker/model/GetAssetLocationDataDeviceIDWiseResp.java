/*
 * Maps one device location report from JSON, via Gson, onto string fields; each getter and setter
 * only reads or writes its own field. Every value, including coordinates, speed, battery readings,
 * counts and dates, is kept as a String, so any numeric or date handling is left to the caller,
 * and a key missing from the JSON leaves its field null.
 */
package biz.valsanor.assettracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAssetLocationDataDeviceIDWiseResp {

    /**
     * Gson matches keys case-sensitively and this class gives no alternate names, so the JSON must
     * spell "DeviceID", "CreatedDate" and the other keys exactly as annotated; a key sent as
     * "deviceId" would leave this field null.
     */
    @SerializedName("DeviceID")
    @Expose
    private String deviceID;
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    /**
     * Coordinates arrive as strings; before use as numbers, callers must parse them and handle
     * null or non-numeric text themselves, since nothing here validates them.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    /**
     * No unit field accompanies speed here; the string is passed on exactly as received.
     */
    @SerializedName("speed")
    @Expose
    private String speed;
    @SerializedName("DeviceTemperature")
    @Expose
    private String deviceTemperature;
    /**
     * Battery voltage and percentage stay as text, so a percentage must be parsed before any
     * comparison with batteryThreshold: compared as strings, "9" would rank above "85".
     */
    @SerializedName("DeviceBackupBatteryVoltage")
    @Expose
    private String deviceBackupBatteryVoltage;
    @SerializedName("DeviceBatteryPercentage")
    @Expose
    private String deviceBatteryPercentage;
    /**
     * The address is returned as received; unlike Incident.getLocationAddress, there is no
     * fallback text when it is null or empty.
     */
    @SerializedName("location_address")
    @Expose
    private String locationAddress;
    /**
     * Date, Time, CreatedDate and DisplayDate are four independent keys; this class does not
     * derive one from another, so each is only as filled as the JSON makes it.
     */
    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("Time")
    @Expose
    private String time;
    @SerializedName("Asset_Name")
    @Expose
    private String assetName;
    /**
     * Status, Icon_Status, Active_Status, currentStatus and assetStatus are read from five
     * separate keys and never reconciled here; reading one tells the caller nothing about the
     * others.
     */
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Icon_Status")
    @Expose
    private String iconStatus;
    @SerializedName("Active_Status")
    @Expose
    private String activeStatus;
    /**
     * SIM card number and phone number are held as plain strings, so leading zeros or a leading
     * plus sign survive, which they would not if stored as numbers.
     */
    @SerializedName("Sim_Card_No")
    @Expose
    private String simCardNo;
    @SerializedName("Sim_Card_Phone_Number")
    @Expose
    private String simCardPhoneNumber;
    @SerializedName("Asset_Description")
    @Expose
    private String assetDescription;
    /**
     * The check-in ids and their names come from separate keys, so an id may be present while its
     * matching name is null, or the reverse.
     */
    @SerializedName("Moving_Checkin_Id")
    @Expose
    private String movingCheckinId;
    @SerializedName("Stationary_Checkin_Id")
    @Expose
    private String stationaryCheckinId;
    @SerializedName("PolylineType")
    @Expose
    private String polylineType;
    /**
     * WayPointsCount is text as well; turning it into a count means parsing, and a missing key
     * gives null rather than zero.
     */
    @SerializedName("WayPointsCount")
    @Expose
    private String wayPointsCount;
    /**
     * angle and hdop are kept as the raw strings from the JSON, with no range checking.
     */
    @SerializedName("angle")
    @Expose
    private String angle;
    @SerializedName("hdop")
    @Expose
    private String hdop;
    @SerializedName("Moving_Checkin_Name")
    @Expose
    private String movingCheckinName;
    @SerializedName("Stationary_Checkin_Name")
    @Expose
    private String stationaryCheckinName;
    @SerializedName("DisplayDate")
    @Expose
    private String displayDate;
    @SerializedName("currentStatus")
    @Expose
    private String currentStatus;
    @SerializedName("assetStatus")
    @Expose
    private String assetStatus;
    /**
     * batteryThreshold is a string like the battery percentage, so both need parsing before they
     * are compared.
     */
    @SerializedName("batteryThreshold")
    @Expose
    private String batteryThreshold;

    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Setters let code fill or adjust a record after parsing; they do no validation, so an
     * assigned null or blank value is stored as is.
     */
    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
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

    public String getDeviceBatteryPercentage() {
        return deviceBatteryPercentage;
    }

    public void setDeviceBatteryPercentage(String deviceBatteryPercentage) {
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

    public void setHdop(String hdop) {
        this.hdop = hdop;
    }

    public String getMovingCheckinName() {
        return movingCheckinName;
    }

    public void setMovingCheckinName(String movingCheckinName) {
        this.movingCheckinName = movingCheckinName;
    }

    public String getStationaryCheckinName() {
        return stationaryCheckinName;
    }

    public void setStationaryCheckinName(String stationaryCheckinName) {
        this.stationaryCheckinName = stationaryCheckinName;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getAssetStatus() {
        return assetStatus;
    }

    public void setAssetStatus(String assetStatus) {
        this.assetStatus = assetStatus;
    }

    public String getBatteryThreshold() {
        return batteryThreshold;
    }

    public void setBatteryThreshold(String batteryThreshold) {
        this.batteryThreshold = batteryThreshold;
    }
}
