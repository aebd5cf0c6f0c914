/*
 * Keeps the text of a user's date and time pick alongside the query fields that Gson writes under
 * the capitalised names. The date and time strings have both setters and getters for the screens.
 * The company, branch and offset are only set, and the device id, start and end are only read
 * back.
 */
package biz.valsanor.assettracker.model.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A date range picked by the user (dates and times as text), and the device history query built
 * from it. Serializable so the incident screens can pass it in an Intent.
 */
public class PostAssetDate implements Serializable {

    @SerializedName("DeviceId")
    @Expose
    private String deviceId;
    @SerializedName("Company_Id")
    @Expose
    private Long companyId;
    @SerializedName("Branch_Id")
    @Expose
    private Long branchId;
    /**
     * An int, so it defaults to 0 and is always written, unlike the Long fields, which Gson by
     * default leaves out of the JSON while they are null.
     */
    @SerializedName("UTCOffsetMin")
    @Expose
    private int utcOffsetMin;
    /**
     * Start and End are boxed, so an instance or reply without them yields null, and unboxing that
     * null throws.
     */
    @SerializedName("Start")
    @Expose
    private Long start;
    @SerializedName("End")
    @Expose
    private Long end;
    /**
     * The lowercase keys hold the picked values as text, kept apart from the numeric Start and
     * End.
     */
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("endTime")
    @Expose
    private String endTime;

    public String getDeviceId() {
        return deviceId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setBranchId(Long branchId) {
        this.branchId = branchId;
    }

    public void setUTCOffsetMin(int utcOffsetMin) {
        this.utcOffsetMin = utcOffsetMin;
    }

    public Long getStart() {
        return start;
    }

    public Long getEnd() {
        return end;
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
}
