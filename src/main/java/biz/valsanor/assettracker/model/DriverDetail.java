/*
 * Carries one driver's violation summary, filled by Gson from JSON and passed between Android
 * components as a Parcel. writeToParcel and the Parcel constructor handle the four strings and
 * then the nested ViolationDetail list in one shared order. Each ViolationDetail is therefore
 * parcelled through its own CREATOR.
 */
package biz.valsanor.assettracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One driver's violations on one date, with the most recent one named.
 */
public class DriverDetail implements Parcelable {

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
    /**
     * Stays null when the JSON has no violationDetails key.
     */
    @SerializedName("violationDetails")
    @Expose
    private List<ViolationDetail> violationDetails = null;

    /**
     * The only constructor, used by CREATOR; it reads the fields in the order writeToParcel writes
     * them.
     */
    protected DriverDetail(Parcel in) {
        userId = in.readString();
        driverName = in.readString();
        date = in.readString();
        recentViolation = in.readString();
        // A null list written by writeTypedList comes back here as null, not as an empty list.
        violationDetails = in.createTypedArrayList(ViolationDetail.CREATOR);
    }

    public static final Creator<DriverDetail> CREATOR = new Creator<DriverDetail>() {
        @Override
        public DriverDetail createFromParcel(Parcel in) {
            return new DriverDetail(in);
        }

        @Override
        public DriverDetail[] newArray(int size) {
            return new DriverDetail[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(driverName);
        dest.writeString(date);
        dest.writeString(recentViolation);
        // Writes each ViolationDetail through its own writeToParcel, after the four strings.
        dest.writeTypedList(violationDetails);
    }
}
