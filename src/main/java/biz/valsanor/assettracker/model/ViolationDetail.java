/*
 * Holds one violation's type, name and timestamp, filled by Gson from JSON and passed between
 * Android components as a Parcelable through CREATOR and writeToParcel. The timestamp stays the
 * raw string from the payload, with no parsing or time zone handling here.
 */
package biz.valsanor.assettracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViolationDetail implements Parcelable {

    @SerializedName("violationType")
    @Expose
    private String violationType;
    @SerializedName("violationName")
    @Expose
    private String violationName;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * Reads the three strings in the exact order writeToParcel writes them. Because all three are
     * strings, reordering either side would swap values without any error.
     */
    protected ViolationDetail(Parcel in) {
        violationType = in.readString();
        violationName = in.readString();
        timestamp = in.readString();
    }

    public static final Creator<ViolationDetail> CREATOR = new Creator<ViolationDetail>() {
        @Override
        public ViolationDetail createFromParcel(Parcel in) {
            return new ViolationDetail(in);
        }

        @Override
        public ViolationDetail[] newArray(int size) {
            return new ViolationDetail[size];
        }
    };

    public String getViolationType() {
        return violationType;
    }

    public void setViolationType(String violationType) {
        this.violationType = violationType;
    }

    public String getViolationName() {
        return violationName;
    }

    public void setViolationName(String violationName) {
        this.violationName = violationName;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null again, so missing fields
        // survive the round trip.
        dest.writeString(violationType);
        dest.writeString(violationName);
        dest.writeString(timestamp);
    }
}
