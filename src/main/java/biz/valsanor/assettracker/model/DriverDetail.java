package biz.valsanor.assettracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One driver's violations on one date, with the most recent one named.
 */
public class DriverDetail {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("driverName")
    @Expose
    private String driverName;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("recentViolation")
    @Expose
    private String recentViolation;
    @SerializedName("violationDetails")
    @Expose
    private List<ViolationDetail> violationDetails = null;

    public String getUserId() {
        return userId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDate() {
        return date;
    }

    public String getRecentViolation() {
        return recentViolation;
    }

    public List<ViolationDetail> getViolationDetails() {
        return violationDetails;
    }

}
