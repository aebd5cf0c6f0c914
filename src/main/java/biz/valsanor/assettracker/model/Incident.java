/*
 * Models one alert or incident row, read from JSON by Gson and Serializable as a whole object.
 * Most fields accept a primary key name plus one or more alternates, letting the same class read
 * both underscore or PascalCase payloads and camelCase ones; Gson uses alternates only when
 * reading and writes the primary name. Besides plain accessors, getLocationAddress supplies
 * fallback text, and getAlert, getAlertStatus and getAlertDifference build display strings by
 * switching on the lower-cased alertType.
 */
package biz.valsanor.assettracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Incident implements Serializable {

    /**
     * With alternates, a payload holding either "Row_Count" or "rowCount" fills this field; if
     * both appear in one object, the value Gson reads last wins.
     */
    @SerializedName(value = "Row_Count", alternate = "rowCount")
    @Expose
    private String rowCount;

    @SerializedName(value = "Asset_ID", alternate = "assetId")
    @Expose
    private String assetID;

    @SerializedName(value = "Alert_Master_Id", alternate = "alertMasterId")
    @Expose
    private String alertMasterId;

    @SerializedName(value = "Alert_Type",alternate = "alertType")
    @Expose
    private String alertType;

    @SerializedName(value = "Speed_Value", alternate = "speedValue")
    @Expose
    private String speedValue;

    @SerializedName(value = "Speed_Unit", alternate = "speedUnit")
    @Expose
    private String speedUnit;

    @SerializedName(value = "BatteryPercentage", alternate = "batteryPercentage")
    @Expose
    private String batteryPercentage;

    @SerializedName(value = "CreatedDate", alternate = "createdDate")
    @Expose
    private String createdDate;

    @SerializedName(value = "Asset_Name", alternate = "assetName")
    @Expose
    private String assetName;

    @SerializedName(value = "Status", alternate = "status")
    @Expose
    private String status;

    @SerializedName(value = "location_address", alternate = {"Location_Address", "locationAddress"})
    @Expose
    private String locationAddress;

    @SerializedName(value = "latitude", alternate = "Latitude")
    @Expose
    private String latitude;

    @SerializedName(value = "longitude", alternate = "Longitude")
    @Expose
    private String longitude;

    @SerializedName(value = "DeviceID", alternate = {"DeviceId", "deviceId"})
    @Expose
    private String deviceID;

    @SerializedName(value = "GroupDate", alternate = "groupDate")
    @Expose
    private String groupDate;

    @SerializedName(value = "Icon_Status", alternate = "iconStatus")
    @Expose
    private String iconStatus;

    @Expose
    @SerializedName(value = "IncidentType", alternate = "incidentType")
    private String incidentType;

    @Expose
    @SerializedName("displayDate")
    private String displayDate;

    @SerializedName(value = "angle", alternate = "Angle")
    @Expose
    private String angle;

    @SerializedName(value = "hdop", alternate = "Hdop")
    @Expose
    private String hdop;

    @Expose
    @SerializedName(value = "speed", alternate = "Speed")
    private String speed;

    @Expose
    @SerializedName(value = "Battery_Range_Diff", alternate = "batteryRangeDiff")
    private String batteryRangeDiff;

    @Expose
    @SerializedName(value = "Speed_Range_Diff_Value", alternate = "speedRangeDiffValue")
    private String speedRangeDiffValue;

    @Expose
    @SerializedName(value = "CompanyName", alternate = "companyName")
    private String companyName;

    // For custom check
    private boolean isSelected;

    @SerializedName(value = "DeviceBatteryPercentage", alternate = "deviceBatteryPercentage")
    @Expose
    private String deviceBatteryPercentage;

    @SerializedName(value = "DeviceTemperature", alternate = "deviceTemperature")
    @Expose
    private String deviceTemperature;

    @Expose
    @SerializedName(value = "GPSStatusMark", alternate = "gpsStatusMark")
    private String gPSStatusMark;

    @SerializedName(value = "AnalogInputVoltage", alternate = "analogInputVoltage")
    private String analogInputVoltage;

    @Expose
    @SerializedName(value = "ExternalPowerSupplyVoltage", alternate = "externalPowerSupplyVoltage")
    private String externalPowerSupplyVoltage;

    @Expose
    @SerializedName(value = "DeviceBackupBatteryVoltage", alternate = "deviceBackupBatteryVoltage")
    private String deviceBackupBatteryVoltage;

    @SerializedName("Display_Details")
    private String displayDetails;

    @SerializedName("Time")
    private String time;

    @SerializedName("Date")
    private String date;

    @SerializedName("GeoFence0In")
    private String geoFenceIn;

    @SerializedName("MileageMeters")
    private String mileageMeters;

    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Both null and "" become the text "Location Unavailable"; a string of spaces is not empty and
     * is returned as is.
     */
    public String getLocationAddress() {
        return (locationAddress == null || locationAddress.isEmpty()) ? "Location Unavailable" : locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getSpeed() {
        return speed;
    }
    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAlertType() {
        return alertType;
    }

    public String getRowCount() {
        return rowCount;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getGroupDate() {
        return groupDate;
    }

    public void setGroupDate(String groupDate) {
        this.groupDate = groupDate;
    }

    public String getAlertMasterId() {
        return alertMasterId;
    }

    public void setAlertMasterId(String alertMasterId) {
        this.alertMasterId = alertMasterId;
    }

    public String getIncidentType() {
        return incidentType;
    }

    public void setIncidentType(String incidentType) {
        this.incidentType = incidentType;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getIconStatus() {
        return iconStatus;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Turns alertType into a label, matching case-insensitively, so "SPEED" or "Speed" both give
     * "High Speed". Any unlisted type is returned unchanged, and alertType must be non-null
     * because toLowerCase is called on it directly.
     */
    public String getAlert() {
        switch (alertType.toLowerCase()){
            case "battery":
                return "Battery Level";
            case "speed":
                return "High Speed";
            case "geofence":
                return "Geofence Breach";
            case "crossed state lines":
                return "Crossed State Lines";
            default:
                return alertType;
        }
    }

    /**
     * Builds the reading shown beside an alert: battery gives batteryPercentage plus "%", so "45"
     * becomes "45%"; speed joins the value and lower-cased unit, so "80" and "KMPH" become "80
     * kmph"; geofence returns status. Other types, including "crossed state lines", give an empty
     * string.
     */
    public String getAlertStatus() {
        switch (alertType.toLowerCase()){
            case "battery":
                return batteryPercentage + "%";
            case "speed":
                // speedUnit must be non-null for speed alerts since it is lower-cased; a null
                // speedValue would be concatenated as the text "null".
                return speedValue + " " + speedUnit.toLowerCase();
            case "geofence":
                return status;
            default:
                return "";
        }
    }

    /**
     * Wraps the range-difference field in brackets, keeping a space before the closing bracket:
     * batteryRangeDiff "5" gives "(5% )", and speedRangeDiffValue "10" with unit "MPH" gives "(10
     * mph )". Geofence and every other type return "".
     */
    public String getAlertDifference() {
        switch (alertType.toLowerCase()){
            case "battery":
                return "(" + batteryRangeDiff + "% )";
            case "speed":
                return "(" + speedRangeDiffValue + " " + speedUnit.toLowerCase() + " )";
            default:
                return "";
        }
    }
}
