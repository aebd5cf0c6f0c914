/*
 * Parcelable holder for one dashcam entry: master id, type id, asset name and a checked flag for
 * selection. Lists of entries can therefore pass between Android components in an Intent or
 * Bundle.
 */
package biz.valsanor.assettracker.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AllDashcams implements Parcelable {

    private String dashCamMasterId;
    private String dashCamTypeId;
    private String assetName;
    private boolean isChecked;

    public AllDashcams() {
    }

    public String getDashCamMasterId() {
        return dashCamMasterId;
    }

    public void setDashCamTypeId(String dashCamTypeId) {
        this.dashCamTypeId = dashCamTypeId;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one without the other
     * shifts every value.
     */
    protected AllDashcams(Parcel in) {
        dashCamMasterId = in.readString();
        dashCamTypeId = in.readString();
        assetName = in.readString();
        this.isChecked = in.readBoolean();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dashCamMasterId);
        dest.writeString(dashCamTypeId);
        dest.writeString(assetName);
        // The checked flag is parcelled too, so a selection survives being passed along.
        dest.writeBoolean(this.isChecked);
    }

    /**
     * Zero, because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<AllDashcams> CREATOR = new Creator<AllDashcams>() {
        @Override
        public AllDashcams createFromParcel(Parcel in) {
            return new AllDashcams(in);
        }

        @Override
        public AllDashcams[] newArray(int size) {
            return new AllDashcams[size];
        }
    };

    /**
     * Returns the same dashCamMasterId as getDashCamMasterId.
     */
    public String getDashcamDeviceId() {
        return dashCamMasterId;
    }

    public void setDashCamMasterId(String dashCamMasterId) {
        this.dashCamMasterId = dashCamMasterId;
    }

    public String getDashCamTypeId() {
        return dashCamTypeId;
    }
    public String getAssetName() {
        return assetName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
