/*
 * Holds one asset record read from JSON through Gson. Each @SerializedName gives the exact key a
 * field is filled from, so Java names can differ from keys such as "Asset_Name" or
 * "location_address". Every value is kept as a String, including coordinates, speed, angle,
 * battery figures and counts, so a caller doing arithmetic or map placement has to parse it and
 * handle null for keys missing from the payload. The getters and setters only store and return
 * these strings, and toString joins all thirty of them into one debug line.
 */
package biz.valsanor.assettracker.model;

import com.google.gson.annotations.SerializedName;

public class AssetDetails {


	/**
	 * Gson matches keys case-sensitively, so "DeviceTemperature" must keep its capital D; changing
	 * the annotation value, not the field name, is what changes which JSON key fills this field.
	 */
	@SerializedName("DeviceTemperature")
	private String deviceTemperature;

	/**
	 * Latitude and longitude (below) arrive as text, and nothing here checks that they parse as
	 * numbers, so a malformed or absent value only surfaces where a caller converts it.
	 */
	@SerializedName("latitude")
	private String latitude;

	/**
	 * "Time" and "Date" (further down) are separate keys held separately; this class never
	 * combines them or checks their format.
	 */
	@SerializedName("Time")
	private String time;

	@SerializedName("DeviceBackupBatteryVoltage")
	private String deviceBackupBatteryVoltage;

	/**
	 * The JSON key uses underscores while the field is camel case; the mapping lives entirely in
	 * this annotation.
	 */
	@SerializedName("Asset_Name")
	private String assetName;

	@SerializedName("speed")
	private String speed;

	@SerializedName("Asset_Description")
	private String assetDescription;

	/**
	 * A count kept as a String, so comparing or adding to it needs a parse first.
	 */
	@SerializedName("WayPointsCount")
	private String wayPointsCount;

	@SerializedName("batteryThreshold")
	private String batteryThreshold;

	/**
	 * The stationary and moving check-ins each come as an id and a name under distinct keys, and
	 * each of the four is filled independently, so one can be present while its partner is null.
	 */
	@SerializedName("Stationary_Checkin_Id")
	private String stationaryCheckinId;

	@SerializedName("Moving_Checkin_Id")
	private String movingCheckinId;

	/**
	 * Several status-like keys ("Icon_Status", "Status", "currentStatus", "Active_Status",
	 * "assetStatus") map to separate fields; none is derived from another, so setting one leaves
	 * the rest unchanged.
	 */
	@SerializedName("Icon_Status")
	private String iconStatus;

	@SerializedName("Stationary_Checkin_Name")
	private String stationaryCheckinName;

	@SerializedName("angle")
	private String angle;

	@SerializedName("longitude")
	private String longitude;

	@SerializedName("location_address")
	private String locationAddress;

	@SerializedName("Status")
	private String status;

	@SerializedName("PolylineType")
	private String polylineType;

	@SerializedName("DisplayDate")
	private String displayDate;

	@SerializedName("currentStatus")
	private String currentStatus;

	@SerializedName("DeviceID")
	private String deviceID;

	@SerializedName("Sim_Card_Phone_Number")
	private String simCardPhoneNumber;

	@SerializedName("hdop")
	private String hdop;

	@SerializedName("Date")
	private String date;

	@SerializedName("Moving_Checkin_Name")
	private String movingCheckinName;

	/**
	 * Battery percentage and threshold are both strings, so comparing them needs both parsed to
	 * numbers first; compared as text, "9" would sort after "10".
	 */
	@SerializedName("DeviceBatteryPercentage")
	private String deviceBatteryPercentage;

	@SerializedName("Active_Status")
	private String activeStatus;

	@SerializedName("CreatedDate")
	private String createdDate;

	@SerializedName("Sim_Card_No")
	private String simCardNo;

	@SerializedName("assetStatus")
	private String assetStatus;

	public void setDeviceTemperature(String deviceTemperature){
		this.deviceTemperature = deviceTemperature;
	}

	public String getDeviceTemperature(){
		return deviceTemperature;
	}

	public void setLatitude(String latitude){
		this.latitude = latitude;
	}

	public String getLatitude(){
		return latitude;
	}

	public void setTime(String time){
		this.time = time;
	}

	public String getTime(){
		return time;
	}

	public void setDeviceBackupBatteryVoltage(String deviceBackupBatteryVoltage){
		this.deviceBackupBatteryVoltage = deviceBackupBatteryVoltage;
	}

	public String getDeviceBackupBatteryVoltage(){
		return deviceBackupBatteryVoltage;
	}

	public void setAssetName(String assetName){
		this.assetName = assetName;
	}

	public String getAssetName(){
		return assetName;
	}

	public void setSpeed(String speed){
		this.speed = speed;
	}

	public String getSpeed(){
		return speed;
	}

	public void setAssetDescription(String assetDescription){
		this.assetDescription = assetDescription;
	}

	public String getAssetDescription(){
		return assetDescription;
	}

	public void setWayPointsCount(String wayPointsCount){
		this.wayPointsCount = wayPointsCount;
	}

	public String getWayPointsCount(){
		return wayPointsCount;
	}

	public void setBatteryThreshold(String batteryThreshold){
		this.batteryThreshold = batteryThreshold;
	}

	public String getBatteryThreshold(){
		return batteryThreshold;
	}

	public void setStationaryCheckinId(String stationaryCheckinId){
		this.stationaryCheckinId = stationaryCheckinId;
	}

	public String getStationaryCheckinId(){
		return stationaryCheckinId;
	}

	public void setMovingCheckinId(String movingCheckinId){
		this.movingCheckinId = movingCheckinId;
	}

	public String getMovingCheckinId(){
		return movingCheckinId;
	}

	public void setIconStatus(String iconStatus){
		this.iconStatus = iconStatus;
	}

	public String getIconStatus(){
		return iconStatus;
	}

	public void setStationaryCheckinName(String stationaryCheckinName){
		this.stationaryCheckinName = stationaryCheckinName;
	}

	public String getStationaryCheckinName(){
		return stationaryCheckinName;
	}

	public void setAngle(String angle){
		this.angle = angle;
	}

	public String getAngle(){
		return angle;
	}

	public void setLongitude(String longitude){
		this.longitude = longitude;
	}

	public String getLongitude(){
		return longitude;
	}

	public void setLocationAddress(String locationAddress){
		this.locationAddress = locationAddress;
	}

	public String getLocationAddress(){
		return locationAddress;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setPolylineType(String polylineType){
		this.polylineType = polylineType;
	}

	public String getPolylineType(){
		return polylineType;
	}

	public void setDisplayDate(String displayDate){
		this.displayDate = displayDate;
	}

	public String getDisplayDate(){
		return displayDate;
	}

	public void setCurrentStatus(String currentStatus){
		this.currentStatus = currentStatus;
	}

	public String getCurrentStatus(){
		return currentStatus;
	}

	public void setDeviceID(String deviceID){
		this.deviceID = deviceID;
	}

	public String getDeviceID(){
		return deviceID;
	}

	public void setSimCardPhoneNumber(String simCardPhoneNumber){
		this.simCardPhoneNumber = simCardPhoneNumber;
	}

	public String getSimCardPhoneNumber(){
		return simCardPhoneNumber;
	}

	public void setHdop(String hdop){
		this.hdop = hdop;
	}

	public String getHdop(){
		return hdop;
	}

	public void setDate(String date){
		this.date = date;
	}

	public String getDate(){
		return date;
	}

	public void setMovingCheckinName(String movingCheckinName){
		this.movingCheckinName = movingCheckinName;
	}

	public String getMovingCheckinName(){
		return movingCheckinName;
	}

	public void setDeviceBatteryPercentage(String deviceBatteryPercentage){
		this.deviceBatteryPercentage = deviceBatteryPercentage;
	}

	public String getDeviceBatteryPercentage(){
		return deviceBatteryPercentage;
	}

	public void setActiveStatus(String activeStatus){
		this.activeStatus = activeStatus;
	}

	public String getActiveStatus(){
		return activeStatus;
	}

	public void setCreatedDate(String createdDate){
		this.createdDate = createdDate;
	}

	public String getCreatedDate(){
		return createdDate;
	}

	public void setSimCardNo(String simCardNo){
		this.simCardNo = simCardNo;
	}

	public String getSimCardNo(){
		return simCardNo;
	}

	public void setAssetStatus(String assetStatus){
		this.assetStatus = assetStatus;
	}

	public String getAssetStatus(){
		return assetStatus;
	}

	/**
	 * Labels here follow neither the JSON keys nor the field names exactly (for example
	 * "asset_Name" for the key "Asset_Name"), so this output is not a format Gson reads back; a
	 * null field prints as the text null because string concatenation converts it.
	 */
	@Override
 	public String toString(){
		return 
			"AssetDetails{" + 
			"deviceTemperature = '" + deviceTemperature + '\'' + 
			",latitude = '" + latitude + '\'' + 
			",time = '" + time + '\'' + 
			",deviceBackupBatteryVoltage = '" + deviceBackupBatteryVoltage + '\'' + 
			",asset_Name = '" + assetName + '\'' + 
			",speed = '" + speed + '\'' + 
			",asset_Description = '" + assetDescription + '\'' + 
			",wayPointsCount = '" + wayPointsCount + '\'' + 
			",batteryThreshold = '" + batteryThreshold + '\'' + 
			",stationary_Checkin_Id = '" + stationaryCheckinId + '\'' + 
			",moving_Checkin_Id = '" + movingCheckinId + '\'' + 
			",icon_Status = '" + iconStatus + '\'' + 
			",stationary_Checkin_Name = '" + stationaryCheckinName + '\'' + 
			",angle = '" + angle + '\'' + 
			",longitude = '" + longitude + '\'' + 
			",location_address = '" + locationAddress + '\'' + 
			",status = '" + status + '\'' + 
			",polylineType = '" + polylineType + '\'' + 
			",displayDate = '" + displayDate + '\'' + 
			",currentStatus = '" + currentStatus + '\'' + 
			",deviceID = '" + deviceID + '\'' + 
			",sim_Card_Phone_Number = '" + simCardPhoneNumber + '\'' +
			",hdop = '" + hdop + '\'' + 
			",date = '" + date + '\'' + 
			",moving_Checkin_Name = '" + movingCheckinName + '\'' + 
			",deviceBatteryPercentage = '" + deviceBatteryPercentage + '\'' + 
			",active_Status = '" + activeStatus + '\'' + 
			",createdDate = '" + createdDate + '\'' + 
			",sim_Card_No = '" + simCardNo + '\'' + 
			",assetStatus = '" + assetStatus + '\'' + 
			"}";
		}
}
