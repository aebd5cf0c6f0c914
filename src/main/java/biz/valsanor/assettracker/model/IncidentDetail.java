/*
 * Holds the detail record of a single incident, filled by Gson from exact key names and then only
 * read through getters. There are no setters or alternate names, so fields change only through
 * deserialization and any key not spelled as annotated is left null.
 */
package biz.valsanor.assettracker.model;

import com.google.gson.annotations.SerializedName;

public class IncidentDetail {

    @SerializedName("DeviceID")
    private String deviceId;

    @SerializedName("Asset_Name")
    private String assetName;

    @SerializedName("DeviceBatteryPercentage")
    private String deviceBatteryPercentage;

    @SerializedName("CreatedDate")
    private String createdDate;

    /**
     * IncidentCreatedDate and CreatedDate are read from separate keys and returned separately;
     * nothing here picks one over the other.
     */
    @SerializedName("IncidentCreatedDate")
    private String incidentCreatedDate;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("Status")
    private String status;

    @SerializedName("location_address")
    private String locationAddress;

    @SerializedName("Alert_Master_Id")
    private String alertMasterId;

    @SerializedName("CompanyName")
    private String companyName;

    @SerializedName("Speed_Value")
    private String speedValue;

    @SerializedName("Speed_Unit")
    private String speedUnit;

    @SerializedName("BatteryPercentage")
    private String batteryPercentage;

    @SerializedName("Alert_Name")
    private String alertName;

    @SerializedName("Alert_Type")
    private String alertType;

    @SerializedName("Battery_Range_Diff")
    private String batteryRangeDiff;

    @SerializedName("Speed_Range_Diff_Value")
    private String speedRangeDiffValue;

    public String getAssetName() {
        return assetName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getCreatedDate() {
        return createdDate;
    }
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getDeviceBatteryPercentage() {
        return deviceBatteryPercentage;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the raw address, null or empty included; unlike Incident.getLocationAddress it adds
     * no fallback text.
     */
    public String getLocationAddress() {
        return locationAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getSpeedValue() {
        return speedValue;
    }

    public String getSpeedUnit() {
        return speedUnit;
    }

    public String getBatteryPercentage() {
        return batteryPercentage;
    }

    public String getIncidentCreatedDate() {
        return incidentCreatedDate;
    }

    public String getAlertMasterId() {
        return alertMasterId;
    }

    public String getAlertName() {
        return alertName;
    }

    public String getBatteryRangeDiff() {
        return batteryRangeDiff;
    }

    public String getSpeedRangeDiffValue() {
        return speedRangeDiffValue;
    }

    /**
     * Only the raw alertType is exposed; this class builds no display labels, so callers wanting
     * text such as "High Speed" must map it themselves, as Incident.getAlert does.
     */
    public String getAlertType() {
        return alertType;
    }
}
