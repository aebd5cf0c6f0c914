/*
 * Settings for one alert, held as strings that Gson maps from the keys in @SerializedName. They
 * cover the alert name and description, speed, geofence inside and outside, battery, temperature
 * and humidity thresholds with their unit types, an all-assets flag and type ids. The object can
 * also pass between Android components as a Parcelable. writeToParcel flattens all fifteen fields
 * in a fixed sequence, and the Parcel constructor reads them back in exactly that sequence. Field
 * declaration order differs from parcel order, so only those two methods define the parcel layout.
 */
package biz.valsanor.assettracker.model.report.alert;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AlertsDetails implements Parcelable {
    /**
     * Android finds this static CREATOR field by name to rebuild instances from a Parcel; newArray
     * only allocates an array of nulls.
     */
    public static final Creator<AlertsDetails> CREATOR = new Creator<AlertsDetails>() {
        @Override
        public AlertsDetails createFromParcel(Parcel in) {
            return new AlertsDetails(in);
        }

        @Override
        public AlertsDetails[] newArray(int size) {
            return new AlertsDetails[size];
        }
    };
    @SerializedName("Alert_Name")
    private String alertName;

    public String getTemperatureBelow() {
        return temperatureBelow;
    }

    public void setTemperatureBelow(String temperatureBelow) {
        this.temperatureBelow = temperatureBelow;
    }

    /**
     * Thresholds are kept as strings, and this class does no parsing or unit handling; values pass
     * through as the JSON supplied them.
     */
    @SerializedName("TemperatureBelow")
    private String temperatureBelow;

    @SerializedName("Alert_Description")
    private String alertDescription;

    public String getTemperatureAbove() {
        return temperatureAbove;
    }

    public void setTemperatureAbove(String temperatureAbove) {
        this.temperatureAbove = temperatureAbove;
    }

    @SerializedName("TemperatureAbove")
    private String temperatureAbove;

    public String getHumidityBelow() {
        return humidityBelow;
    }

    public void setHumidityBelow(String humidityBelow) {
        this.humidityBelow = humidityBelow;
    }

    public String getHumidityAbove() {
        return humidityAbove;
    }

    public void setHumidityAbove(String humidityAbove) {
        this.humidityAbove = humidityAbove;
    }

    @SerializedName("HumidityBelow")
    private String humidityBelow;

    @SerializedName("HumidityAbove")
    private String humidityAbove;

    @SerializedName("Speed_Above_in_mph")
    private String speedAboveInMph;


    @SerializedName("Inside")
    private String inside;

    @SerializedName("Outside")
    private String outside;

    @SerializedName("Battery_Below")
    private String batteryBelow;

    /**
     * A String rather than a boolean, so whatever text arrives under Is_All_Assets is stored
     * unchanged.
     */
    @SerializedName("Is_All_Assets")
    private String isAllAssets;

    /**
     * The JSON key is Geo_Fence_Type_Id, while the field and accessors say geoFenceType; only the
     * key matters to Gson.
     */
    @SerializedName("Geo_Fence_Type_Id")
    private String geoFenceType;

    @SerializedName("Alert_Type_Id")
    private String alertTypeId;

    /**
     * The two unit-type keys are camel case, unlike the underscore and Pascal-case keys above, and
     * Gson matches them exactly as written.
     */
    @SerializedName("temperatureAboveType")
    private String temperatureAboveType;

    public String getTemperatureBelowType() {
        return temperatureBelowType;
    }

    public void setTemperatureBelowType(String temperatureBelowType) {
        this.temperatureBelowType = temperatureBelowType;
    }

    @SerializedName("temperatureBelowType")
    private String temperatureBelowType;

    public String getTemperatureAboveType() {
        return temperatureAboveType;
    }

    public void setTemperatureAboveType(String temperatureAboveType) {
        this.temperatureAboveType = temperatureAboveType;
    }


    /**
     * No-arg constructor for Gson and for callers; every field starts null.
     */
    public AlertsDetails() {

    }

    /**
     * Reads fifteen strings in the same order writeToParcel writes them. Adding, removing or
     * reordering a read here without the matching write shifts every later value into the wrong
     * field. A null that was written comes back as null.
     */
    public AlertsDetails(Parcel in) {
        this.alertName = in.readString();
        this.alertDescription = in.readString();
        this.speedAboveInMph = in.readString();
        this.inside = in.readString();
        this.outside = in.readString();
        this.batteryBelow = in.readString();
        this.temperatureBelow = in.readString();
        this.temperatureAbove = in.readString();
        this.humidityBelow = in.readString();
        this.humidityAbove = in.readString();
        this.isAllAssets = in.readString();
        this.geoFenceType = in.readString();
        this.alertTypeId = in.readString();
        this.temperatureAboveType = in.readString();
        this.temperatureBelowType = in.readString();
    }


    public String getAlertName() {
        return alertName;
    }


    public String getAlertDescription() {
        return alertDescription;
    }


    public String getSpeedAboveInMph() {
        return speedAboveInMph;
    }


    public String getInside() {
        return inside;
    }


    public String getOutside() {
        return outside;
    }


    public String getBatteryBelow() {
        return batteryBelow;
    }


    public String getIsAllAssets() {
        return isAllAssets;
    }


    public String getGeoFenceType() {
        return geoFenceType;
    }


    public String getAlertTypeId() {
        return alertTypeId;
    }

    public void setIsAllAssets(String isAllAssets) {
        this.isAllAssets = isAllAssets;
    }

    public void setSpeedAboveInMph(String speedAboveInMph) {
        this.speedAboveInMph = speedAboveInMph;
    }

    public void setBatteryBelow(String batteryBelow) {
        this.batteryBelow = batteryBelow;
    }

    public void setAlertTypeId(String alertTypeId) {
        this.alertTypeId = alertTypeId;
    }

    public void setInside(String inside) {
        this.inside = inside;
    }

    public void setOutside(String outside) {
        this.outside = outside;
    }

    public void setGeoFenceType(String geoFenceType) {
        this.geoFenceType = geoFenceType;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the parcel contract: alertName first, temperatureBelowType last, mirrored line
     * for line by the Parcel constructor. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.alertName);
        dest.writeString(this.alertDescription);
        dest.writeString(this.speedAboveInMph);
        dest.writeString(this.inside);
        dest.writeString(this.outside);
        dest.writeString(this.batteryBelow);
        dest.writeString(this.temperatureBelow);
        dest.writeString(this.temperatureAbove);
        dest.writeString(this.humidityBelow);
        dest.writeString(this.humidityAbove);
        dest.writeString(this.isAllAssets);
        dest.writeString(this.geoFenceType);
        dest.writeString(this.alertTypeId);
        dest.writeString(this.temperatureAboveType);
        dest.writeString(this.temperatureBelowType);
    }
}
