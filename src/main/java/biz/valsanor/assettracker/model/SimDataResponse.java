/*
 * Carries SIM plan and usage figures for one device as read from JSON. Balances, usage and dates
 * are all kept as Strings, so nothing is parsed, summed or compared here; planExpiryDate is typed
 * Object and takes whatever shape arrives. Every field is exposed and boxed, so missing keys read
 * as null.
 */
package biz.valsanor.assettracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimDataResponse {

    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    /**
     * Usage and both balances are Strings: a JSON number 12.5 is stored as the text "12.5", and
     * any arithmetic needs parsing by the caller.
     */
    @SerializedName("cumUsage")
    @Expose
    private String cumUsage;
    @SerializedName("currentBalance")
    @Expose
    private String currentBalance;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    /**
     * displayDate and lastUpdate are plain text with no format enforced; sorting them compares
     * characters, not times.
     */
    @SerializedName("displayDate")
    @Expose
    private String displayDate;
    /**
     * The only numeric field; a fractional id makes the parse fail.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("lastUpdate")
    @Expose
    private String lastUpdate;
    @SerializedName("planBalance")
    @Expose
    private String planBalance;
    /**
     * Object type: null stays null, a date string stays a String, and a number becomes a Double.
     */
    @SerializedName("planExpiryDate")
    @Expose
    private Object planExpiryDate;
    @SerializedName("simPlan")
    @Expose
    private String simPlan;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSimPlan() {
        return simPlan;
    }

    public void setSimPlan(String simPlan) {
        this.simPlan = simPlan;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public String getCumUsage() {
        return cumUsage;
    }

    public void setCumUsage(String cumUsage) {
        this.cumUsage = cumUsage;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getPlanBalance() {
        return planBalance;
    }

    public void setPlanBalance(String planBalance) {
        this.planBalance = planBalance;
    }

    /**
     * Callers must check the runtime type before treating the result as a date string.
     */
    public Object getPlanExpiryDate() {
        return planExpiryDate;
    }

    public void setPlanExpiryDate(Object planExpiryDate) {
        this.planExpiryDate = planExpiryDate;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }


    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

}
