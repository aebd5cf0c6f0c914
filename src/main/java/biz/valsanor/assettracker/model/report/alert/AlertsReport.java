/*
 * Summary of one configured alert as Gson reads it: id, name, what it applies to, description,
 * on/off status, type, creation date and free-form tags, plus CustomErrorState and CustomMessage
 * for an error result. The @Expose marks only take effect when the Gson instance is built to
 * honour them; customErrorState and customMessage carry none. The class is also Parcelable, but
 * the parcel carries eight of the ten fields. createdDate and tags are not part of it, so an
 * instance rebuilt from a Parcel has both null.
 */
package biz.valsanor.assettracker.model.report.alert;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertsReport implements Parcelable {
    public static final Creator<AlertsReport> CREATOR = new Creator<AlertsReport>() {
        @Override
        public AlertsReport createFromParcel(Parcel in) {
            return new AlertsReport(in);
        }

        @Override
        public AlertsReport[] newArray(int size) {
            return new AlertsReport[size];
        }
    };
    @Expose
    @SerializedName("CreatedDate")
    private String createdDate;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON shape, such as a list, a map or a
     * string.
     */
    @Expose
    @SerializedName("tags")
    private Object tags;
    /**
     * Boxed Integer and Boolean let a missing id or status stay null instead of 0 or false.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("alertApplies")
    private String alertApplies;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("alertType")
    private String alertType;
    /**
     * A primitive int, so an absent CustomErrorState reads as 0.
     */
    @SerializedName("CustomErrorState")
    private int customErrorState;

    @SerializedName("CustomMessage")
    private String customMessage;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlertApplies() {
        return alertApplies;
    }

    public void setAlertApplies(String alertApplies) {
        this.alertApplies = alertApplies;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getAlertType() {
        return alertType;
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public Object getTags() {
        return tags;
    }

    public void setTags(Object tags) {
        this.tags = tags;
    }

    public int getCustomErrorState() {
        return customErrorState;
    }

    public void setCustomErrorState(int customErrorState) {
        this.customErrorState = customErrorState;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }

    /**
     * Gson and callers start from this with every reference field null and customErrorState 0.
     */
    public AlertsReport() {

    }

    /**
     * Reads in the order writeToParcel writes: id, name, alertApplies, description, status,
     * alertType, customErrorState, customMessage. id and status go through readValue, so a written
     * null comes back as null; the casts rely on writeValue having stored an Integer and a
     * Boolean.
     */
    protected AlertsReport(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.alertApplies = in.readString();
        this.description = in.readString();
        this.status = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.alertType = in.readString();
        this.customErrorState = in.readInt();
        this.customMessage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each value with its type, which lets a null id or status survive.
     * customErrorState uses writeInt because it can never be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.alertApplies);
        dest.writeString(this.description);
        dest.writeValue(this.status);
        dest.writeString(this.alertType);
        dest.writeInt(this.customErrorState);
        dest.writeString(this.customMessage);
    }
}
