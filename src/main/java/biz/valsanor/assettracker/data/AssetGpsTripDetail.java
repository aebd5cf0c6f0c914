/*
 * Holds one GPS trip record as Gson maps it from JSON: trip identity and type, then a start block
 * and an end block with matching fields for execution id, date, time, full date, coordinates,
 * labels, address and speed. Every field is a plain mutable property with a getter and setter and
 * no validation. Most values, including coordinates, speeds and dates, stay as strings, so any
 * numeric or date use must parse them at the caller.
 */
package biz.valsanor.assettracker.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson builds instances through the implicit no-argument constructor and fills fields by
 * reflection, so any field absent from the JSON stays null, including the Integer ones.
 */
public class AssetGpsTripDetail {
    @SerializedName("assetName")
    @Expose
    private String assetName;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("tripType")
    @Expose
    private String tripType;
    /**
     * Boxed Integer rather than int, so a missing or null tripTypeId reads as null instead of 0;
     * unboxing it without a check throws NullPointerException.
     */
    @SerializedName("tripTypeId")
    @Expose
    private Integer tripTypeId;
    /**
     * Boxed like tripTypeId, so the same null rule applies.
     */
    @SerializedName("tripId")
    @Expose
    private Integer tripId;
    /**
     * Kept as the server's string; no unit or format is enforced here.
     */
    @SerializedName("tripDuration")
    @Expose
    private String tripDuration;

    /**
     * Start block: each start field has an end counterpart further down, and the two blocks are
     * filled independently, so one side can be present while the other is null.
     */
    @SerializedName("startExecutionId")
    @Expose
    private String startExecutionId ;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("startFullDate")
    @Expose
    private String startFullDate;
    /**
     * Coordinates arrive as strings; parse them, for example with Double.parseDouble, before
     * numeric use and expect a NumberFormatException on blank or non-numeric values.
     */
    @SerializedName("startLongitude")
    @Expose
    private String startLongitude;
    @SerializedName("startLatitude")
    @Expose
    private String startLatitude;
    @SerializedName("startTripLabel")
    @Expose
    private String startTripLabel;
    @SerializedName("startTripShortLabel")
    @Expose
    private String startTripShortLabel;
    /**
     * The JSON key and the accessors use this exact spelling; changing the key stops the value
     * being filled, while the accessors can be renamed independently.
     */
    @SerializedName("starTripLocationAddress")
    @Expose
    private String starTripLocationAddress;
    /**
     * Speed string with no unit attached in this class.
     */
    @SerializedName("startTripSpeed")
    @Expose
    private String startTripSpeed;

    /**
     * End block mirrors the start block field for field.
     */
    @SerializedName("endExecutionId")
    @Expose
    private String endExecutionId ;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    @SerializedName("endFullDate")
    @Expose
    private String endFullDate;
    @SerializedName("endLongitude")
    @Expose
    private String endLongitude;
    @SerializedName("endLatitude")
    @Expose
    private String endLatitude;
    @SerializedName("endTripLabel")
    @Expose
    private String endTripLabel;
    @SerializedName("endTripShortLabel")
    @Expose
    private String endTripShortLabel;
    /**
     * As with the start address, the key spelling must stay as it is for Gson to fill this field.
     */
    @SerializedName("endripLocationAddress")
    @Expose
    private String endripLocationAddress;
    @SerializedName("endTripSpeed")
    @Expose
    private String endTripSpeed;

    /**
     * Accessors are plain reads and writes with no copying or checks, and setters accept null.
     */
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

    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public Integer getTripTypeId() {
        return tripTypeId;
    }

    public void setTripTypeId(Integer tripTypeId) {
        this.tripTypeId = tripTypeId;
    }

    public Integer getTripId() {
        return tripId;
    }

    public void setTripId(Integer tripId) {
        this.tripId = tripId;
    }

    public String getTripDuration() {
        return tripDuration;
    }

    public void setTripDuration(String tripDuration) {
        this.tripDuration = tripDuration;
    }

    public String getStartExecutionId() {
        return startExecutionId;
    }

    public void setStartExecutionId(String startExecutionId) {
        this.startExecutionId = startExecutionId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartFullDate() {
        return startFullDate;
    }

    public void setStartFullDate(String startFullDate) {
        this.startFullDate = startFullDate;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
    }

    public String getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }

    public String getStartTripLabel() {
        return startTripLabel;
    }

    public void setStartTripLabel(String startTripLabel) {
        this.startTripLabel = startTripLabel;
    }

    public String getStartTripShortLabel() {
        return startTripShortLabel;
    }

    public void setStartTripShortLabel(String startTripShortLabel) {
        this.startTripShortLabel = startTripShortLabel;
    }

    public String getStarTripLocationAddress() {
        return starTripLocationAddress;
    }

    public void setStarTripLocationAddress(String starTripLocationAddress) {
        this.starTripLocationAddress = starTripLocationAddress;
    }

    public String getStartTripSpeed() {
        return startTripSpeed;
    }

    public void setStartTripSpeed(String startTripSpeed) {
        this.startTripSpeed = startTripSpeed;
    }

    public String getEndExecutionId() {
        return endExecutionId;
    }

    public void setEndExecutionId(String endExecutionId) {
        this.endExecutionId = endExecutionId;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndFullDate() {
        return endFullDate;
    }

    public void setEndFullDate(String endFullDate) {
        this.endFullDate = endFullDate;
    }

    public String getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
    }

    public String getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }

    public String getEndTripLabel() {
        return endTripLabel;
    }

    public void setEndTripLabel(String endTripLabel) {
        this.endTripLabel = endTripLabel;
    }

    public String getEndTripShortLabel() {
        return endTripShortLabel;
    }

    public void setEndTripShortLabel(String endTripShortLabel) {
        this.endTripShortLabel = endTripShortLabel;
    }

    public String getEndripLocationAddress() {
        return endripLocationAddress;
    }

    public void setEndripLocationAddress(String endripLocationAddress) {
        this.endripLocationAddress = endripLocationAddress;
    }

    public String getEndTripSpeed() {
        return endTripSpeed;
    }

    public void setEndTripSpeed(String endTripSpeed) {
        this.endTripSpeed = endTripSpeed;
    }
}
