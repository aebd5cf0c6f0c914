/*
 * Holds one asset's reported tracking and device state as Gson reads it from JSON, with most
 * values kept as strings. Alternate key names let the same class read payloads that spell a key in
 * different cases. The object moves between Android components as a Parcel. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, so both lists must change together.
 * As a ClusterItem it is placed on a clustered map, where getPosition parses the latitude and
 * longitude strings each time it is called.
 */
package biz.valsanor.assettracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.maps.android.clustering.ClusterItem;

public class Asset implements Parcelable, ClusterItem {

    /**
     * Declared first but written and read twenty-fifth in the parcel, because parcel order follows
     * writeToParcel and not declaration order.
     */
    @SerializedName("simCardNo")
    private String simCardNo;
    @SerializedName("AnalogInputVoltage")
    private String analogInputVoltage;
    /**
     * The alternate names only widen which JSON keys are accepted; when a payload carries more
     * than one of them, Gson keeps the value it reads last.
     */
    @Expose
    @SerializedName(value = "angle", alternate = {"Angle"})
    private String angle;
    @SerializedName("Asset_ID")
    private String assetID;
    @SerializedName(value = "Asset_Name", alternate = {"assetName"})
    private String assetName;
    @SerializedName("CompanyName")
    private String companyName;
    @SerializedName(value = "createdDate", alternate = {"CreatedDate"})
    private String createdDate;
    @SerializedName(value = "DeviceBackupBatteryVoltage", alternate = {"deviceBackupBatteryVoltage"})
    private String deviceBackupBatteryVoltage;
    @SerializedName(value = "DeviceBatteryPercentage", alternate = {"deviceBatteryPercentage"})
    private String deviceBatteryPercentage;
    @SerializedName(value = "DeviceID", alternate = {"DeviceId", "deviceId"})
    private String deviceID;
    @SerializedName(value = "DeviceTemperature", alternate = {"deviceTemperature"})
    private String deviceTemperature;
    @SerializedName("Display_Details")
    private String displayDetails;
    @SerializedName("ExternalPowerSupplyVoltage")
    private String externalPowerSupplyVoltage;
    @SerializedName("GPSStatusMark")
    private String gPSStatusMark;
    @Expose
    @SerializedName(value = "hdop", alternate = {"Hdop"})
    private String hdop;
    @SerializedName(value = "Icon_Status", alternate = {"iconStatus"})
    private String iconStatus;
    /**
     * Kept as text; getPosition converts it with Double.parseDouble, so it must hold a plain
     * decimal number before the asset is clustered. longitude has the same requirement.
     */
    @Expose
    @SerializedName(value = "latitude", alternate = {"Latitude"})
    private String latitude;
    @SerializedName(value = "location_address", alternate = {"Location_Address", "locationAddress"})
    private String locationAddress;
    @Expose
    @SerializedName(value = "longitude", alternate = {"Longitude"})
    private String longitude;
    @SerializedName("MileageMeters")
    private String mileageMeters;
    @Expose
    @SerializedName(value = "speed", alternate = {"Speed"})
    private String speed;
    @SerializedName(value = "Status", alternate = {"status"})
    private String status;
    @SerializedName(value = "Date", alternate = {"date"})
    private String date;
    @SerializedName(value = "Time", alternate = {"time"})
    private String time;
    @SerializedName("activeStatus")
    private String activeStatus;
    @SerializedName("assetDescription")
    private String assetDescription;
    @SerializedName("simCardPhoneNumber")
    private String simCardPhoneNumber;
    /**
     * Bound to the JSON key "GeoFence0In", which differs from the field and accessor names.
     */
    @SerializedName("GeoFence0In")
    private String geoFenceIn;
    @SerializedName(value = "SlNo", alternate = {"slNo"})
    private String slno;
    @SerializedName("SpeedUnit")
    private String speedUnit;
    /**
     * A primitive, so a payload without "DeviceSpeed" leaves it at 0.0 rather than null; it is
     * parceled with writeDouble between the string fields.
     */
    @SerializedName("DeviceSpeed")
    private double deviceSpeed;
    @SerializedName("signature")
    private String signature;
    @SerializedName("assetType")
    private String assetType;
    /**
     * Carries no SerializedName annotation; across a parcel it is stored as one byte, 1 for true
     * and 0 for false.
     */
    private boolean isSelected;
    @Expose
    @SerializedName(value = "displayDate", alternate = {"DisplayDate"})
    private String displayDate;

    /**
     * Not written to or read from the parcel, so an Asset rebuilt from a Parcel has a null
     * appVersion.
     */
    @SerializedName("appVersion")
    private String appVersion;
    public String getAppVersion() {
        return appVersion;
    }
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }



    /**
     * The three sensor fields are declared here but sit after displayDate in the parcel order.
     */
    @SerializedName("sensorTemperature")
    private String sensorTemperature;
    public String getSensorTemperature() {
        return sensorTemperature;
    }
    public void setSensorTemperature(String sensorTemperature) {
        this.sensorTemperature = sensorTemperature;
    }

    @SerializedName("sensorHumidity")
    private String sensorHumidity;
    public String getSensorHumidity() {
        return sensorHumidity;
    }
    public void setSensorHumidity(String sensorHumidity) {
        this.sensorHumidity = sensorHumidity;
    }

    @SerializedName("sensorVoltage")
    private String sensorVoltage;
    public String getSensorVoltage() {
        return sensorVoltage;
    }
    public void setSensorVoltage(String sensorVoltage) {
        this.sensorVoltage = sensorVoltage;
    }

    public Asset() {
    }

    /**
     * Rebuilds an asset in the same sequence writeToParcel used. A Parcel holds no field names, so
     * reading one value out of place shifts every later field. A type mismatch at the deviceSpeed
     * double or the isSelected byte misreads the bytes that follow. appVersion and excludeDate are
     * not read and stay null.
     */
    protected Asset(Parcel in) {
        analogInputVoltage = in.readString();
        angle = in.readString();
        assetID = in.readString();
        assetName = in.readString();
        companyName = in.readString();
        createdDate = in.readString();
        deviceBackupBatteryVoltage = in.readString();
        deviceBatteryPercentage = in.readString();
        deviceID = in.readString();
        deviceTemperature = in.readString();
        displayDetails = in.readString();
        externalPowerSupplyVoltage = in.readString();
        gPSStatusMark = in.readString();
        hdop = in.readString();
        iconStatus = in.readString();
        latitude = in.readString();
        locationAddress = in.readString();
        longitude = in.readString();
        mileageMeters = in.readString();
        speed = in.readString();
        status = in.readString();
        date = in.readString();
        time = in.readString();
        activeStatus = in.readString();
        simCardNo = in.readString();
        simCardPhoneNumber = in.readString();
        assetDescription = in.readString();
        geoFenceIn = in.readString();
        slno = in.readString();
        speedUnit = in.readString();
        deviceSpeed = in.readDouble();
        signature = in.readString();
        assetType = in.readString();
        // Any non-zero byte counts as true, matching the 1 or 0 written by writeToParcel.
        isSelected = in.readByte() != 0;
        displayDate = in.readString();
        sensorTemperature = in.readString();
        sensorHumidity = in.readString();
        sensorVoltage = in.readString();
        // The three dashcam fields are declared at the end of the class and also come last in the
        // parcel.
        dashcamTypeId =in.readString();
        adasCamModelName =in.readString();
        adasCamVersion =in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(analogInputVoltage);
        dest.writeString(angle);
        dest.writeString(assetID);
        dest.writeString(assetName);
        dest.writeString(companyName);
        dest.writeString(createdDate);
        dest.writeString(deviceBackupBatteryVoltage);
        dest.writeString(deviceBatteryPercentage);
        dest.writeString(deviceID);
        dest.writeString(deviceTemperature);
        dest.writeString(displayDetails);
        dest.writeString(externalPowerSupplyVoltage);
        dest.writeString(gPSStatusMark);
        dest.writeString(hdop);
        dest.writeString(iconStatus);
        dest.writeString(latitude);
        dest.writeString(locationAddress);
        dest.writeString(longitude);
        dest.writeString(mileageMeters);
        dest.writeString(speed);
        dest.writeString(status);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeString(activeStatus);
        dest.writeString(simCardNo);
        dest.writeString(simCardPhoneNumber);
        dest.writeString(assetDescription);
        dest.writeString(geoFenceIn);
        dest.writeString(slno);
        dest.writeString(speedUnit);
        dest.writeDouble(deviceSpeed);
        dest.writeString(signature);
        dest.writeString(assetType);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(displayDate);
        dest.writeString(sensorTemperature);
        dest.writeString(sensorHumidity);
        dest.writeString(sensorVoltage);
        dest.writeString(dashcamTypeId);
        dest.writeString(adasCamModelName);
        dest.writeString(adasCamVersion);
    }

    /**
     * Zero reports that the parcel carries no file descriptors, which matches the strings, the
     * double and the byte written here.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild Asset instances from a Parcel; newArray only
     * allocates an empty array of the requested size for typed array reads.
     */
    public static final Creator<Asset> CREATOR = new Creator<Asset>() {
        @Override
        public Asset createFromParcel(Parcel in) {
            return new Asset(in);
        }

        @Override
        public Asset[] newArray(int size) {
            return new Asset[size];
        }
    };

    public String getAssetDescription() {
        return assetDescription;
    }

    public void setAssetDescription(String assetDescription) {
        this.assetDescription = assetDescription;
    }

    public String getSimCardPhoneNumber() {
        return simCardPhoneNumber;
    }

    public void setSimCardPhoneNumber(String simCardPhoneNumber) {
        this.simCardPhoneNumber = simCardPhoneNumber;
    }

    public String getSimCardNo() {
        return simCardNo;
    }

    public void setSimCardNo(String simCardNo) {
        this.simCardNo = simCardNo;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String AssetType) {
        this.assetType = AssetType;
    }

    public String getAnalogInputVoltage() {
        return analogInputVoltage;
    }

    public String getAngle() {
        return angle;
    }

    public void setAngle(String angle) {
        this.angle = angle;
    }

    public String getAssetID() {
        return assetID;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }

    /**
     * Shortens long names for display: anything over 15 characters becomes its first 14 plus
     * "...", so a 20-character name returns 17 characters, while a name of exactly 15 comes back
     * whole. A null name makes length() throw NullPointerException. getAssetFullName returns the
     * stored name unchanged.
     */
    public String getAssetName() {
        if (assetName.length() > 15) {
            return assetName.substring(0, 14) + "...";
        }
        return assetName;
    }

    public String getAssetFullName() {
        return assetName;
    }

    /**
     * Same truncation with a wider limit: over 30 characters keeps the first 29 and appends "...",
     * so a 40-character name yields 32 characters.
     */
    public String getAssetConcatName() {
        if (assetName.length() > 30) {
            return assetName.substring(0, 29) + "...";
        }
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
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

    /**
     * Concatenates without checking, so a null percentage yields "null%"; the humidity and
     * temperature helpers below behave the same with their own suffixes.
     */
    public String getDeviceBatteryPercentageWithSign() {
        return deviceBatteryPercentage+"%";
    }
     public String getDeviceHumidityPercentageWithSign() {
        return sensorHumidity+"%";
    }
    /**
     * Reads sensorTemperature, not deviceTemperature, and appends a space and the Celsius sign.
     */
    public String getDeviceTempratureWithSign() {
        return sensorTemperature+" ℃";
    }
    
    public void setDeviceBatteryPercentage(String deviceBatteryPercentage) {
        this.deviceBatteryPercentage = deviceBatteryPercentage;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceTemperature() {
        return deviceTemperature;
    }

    public String getAdasCamVersion() {
        return adasCamVersion;
    }

    public void setAdasCamVersion(String adasCamVersion) {
        this.adasCamVersion = adasCamVersion;
    }

    public String getAdasCamModelName() {
        return adasCamModelName;
    }

    public void setAdasCamModelName(String adasCamModelName) {
        this.adasCamModelName = adasCamModelName;
    }

    public void setDeviceTemperature(String deviceTemperature) {
        this.deviceTemperature = deviceTemperature;
    }

    public String getDisplayDetails() {
        return displayDetails;
    }

    public void setDisplayDetails(String displayDetails) {
        this.displayDetails = displayDetails;
    }

    public String getExternalPowerSupplyVoltage() {
        return externalPowerSupplyVoltage;
    }

    public void setExternalPowerSupplyVoltage(String externalPowerSupplyVoltage) {
        this.externalPowerSupplyVoltage = externalPowerSupplyVoltage;
    }

    public String getGPSStatusMark() {
        return gPSStatusMark;
    }

    public void setGPSStatusMark(String gPSStatusMark) {
        this.gPSStatusMark = gPSStatusMark;
    }

    public String getHdop() {
        return hdop;
    }

    public void setHdop(String hdop) {
        this.hdop = hdop;
    }

    public String getIconStatus() {
        return iconStatus;
    }

    public void setIconStatus(String iconStatus) {
        this.iconStatus = iconStatus;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMileageMeters() {
        return mileageMeters;
    }

    public void setMileageMeters(String mileageMeters) {
        this.mileageMeters = mileageMeters;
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

    public String getGeoFenceIn() {
        return geoFenceIn;
    }

    public void setGeoFenceIn(String geoFenceIn) {
        this.geoFenceIn = geoFenceIn;
    }

    public String getSlno() {
        return slno;
    }

    public void setSlno(String slno) {
        this.slno = slno;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSpeedUnit() {
        return speedUnit;
    }

    /**
     * The numeric speed from "DeviceSpeed", separate from the text speed returned by getSpeed.
     */
    public double getDeviceSpeed() {
        return deviceSpeed;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives, such as a string, a number as
     * Double, a list or a map; it is not parceled and is null after a Parcel round trip.
     */
    @SerializedName("excludeDate")
    @Expose
    private Object excludeDate;

    public Object getExcludeDate() {
        return excludeDate;
    }

    public void setExcludeDate(Object excludeDate) {
        this.excludeDate = excludeDate;
    }

    public String getDisplayDate() {
        return displayDate;
    }
    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }
    /**
     * A second accessor pair for the same gPSStatusMark field as getGPSStatusMark and
     * setGPSStatusMark.
     */
    public String getgPSStatusMark() {
        return gPSStatusMark;
    }

    public void setgPSStatusMark(String gPSStatusMark) {
        this.gPSStatusMark = gPSStatusMark;
    }

    public void setSpeedUnit(String speedUnit) {
        this.speedUnit = speedUnit;
    }

    public void setDeviceSpeed(double deviceSpeed) {
        this.deviceSpeed = deviceSpeed;
    }

    public void setAnalogInputVoltage(String analogInputVoltage) {
        this.analogInputVoltage = analogInputVoltage;
    }

    /**
     * Builds a new LatLng from the stored strings on every call, so "12.5" and "77.25" give 12.5,
     * 77.25. A null coordinate throws NullPointerException and non-numeric text throws
     * NumberFormatException, so assets need valid coordinates before they reach a cluster manager.
     */
    @Override
    public LatLng getPosition() {

        return new LatLng(
                Double.parseDouble(latitude),
                Double.parseDouble(longitude));
    }

    /**
     * No title is supplied for the cluster item, and getSnippet likewise returns null.
     */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    /**
     * Declared after the map methods but parceled last, in this order: type id, model name,
     * version.
     */
    @SerializedName("dashcamTypeId")
    private String dashcamTypeId;

    @SerializedName("adasCamModelName")
    private String adasCamModelName;

    @SerializedName("adasCamVersion")
    private String adasCamVersion;
    public String getDashcamTypeId() {
        return dashcamTypeId;
    }

    public void setDashcamTypeId(String dashcamTypeId) {
        this.dashcamTypeId = dashcamTypeId;
    }

}
