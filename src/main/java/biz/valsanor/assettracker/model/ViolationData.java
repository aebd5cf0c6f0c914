/*
 * Carries three string lists and a list of DriverDetail objects that Gson fills by key from JSON,
 * and lets them move between Android components as a Parcelable. writeToParcel flattens the four
 * lists in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. Any of the lists may be null, both after parsing and after a parcel round trip.
 */
package biz.valsanor.assettracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViolationData implements Parcelable {

    @SerializedName("subsetId")
    @Expose
    private List<String> subsetId = null;
    @SerializedName("terminalId")
    @Expose
    private List<String> terminalId = null;
    @SerializedName("violationList")
    @Expose
    private List<String> violationList = null;
    @SerializedName("driverDetails")
    @Expose
    private List<DriverDetail> driverDetails = null;

    /**
     * Reads must follow the order writeToParcel writes: subsetId, terminalId, violationList,
     * driverDetails. The first three are string lists, so reordering them swaps them silently
     * instead of failing.
     */
    protected ViolationData(Parcel in) {
        subsetId = in.createStringArrayList();
        terminalId = in.createStringArrayList();
        violationList = in.createStringArrayList();
        // Each element is rebuilt by DriverDetail.CREATOR, so this also depends on DriverDetail
        // reading its fields in the order its own writeToParcel writes them.
        driverDetails = in.createTypedArrayList(DriverDetail.CREATOR);
    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<ViolationData> CREATOR = new Creator<ViolationData>() {
        @Override
        public ViolationData createFromParcel(Parcel in) {
            return new ViolationData(in);
        }

        @Override
        public ViolationData[] newArray(int size) {
            return new ViolationData[size];
        }
    };

    public List<String> getSubsetId() {
        return subsetId;
    }

    public void setSubsetId(List<String> subsetId) {
        this.subsetId = subsetId;
    }

    public List<String> getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(List<String> terminalId) {
        this.terminalId = terminalId;
    }

    public List<String> getViolationList() {
        return violationList;
    }

    public void setViolationList(List<String> violationList) {
        this.violationList = violationList;
    }

    public List<DriverDetail> getDriverDetails() {
        return driverDetails;
    }

    public void setDriverDetails(List<DriverDetail> driverDetails) {
        this.driverDetails = driverDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1, which createStringArrayList reads back as
        // null, so null and empty lists stay distinct after unparcelling.
        dest.writeStringList(subsetId);
        dest.writeStringList(terminalId);
        dest.writeStringList(violationList);
        // writeTypedList writes a presence marker before each element and calls the element's
        // writeToParcel only for non-null entries, which createTypedArrayList mirrors on reading.
        dest.writeTypedList(driverDetails);
    }
}
