/*
 * Parcelable holder for one video asset's name, id and checked flag, so selectable video entries
 * can travel between Android components.
 */
package biz.valsanor.assettracker.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AllVideos implements Parcelable {

    private String assetName;
    private String assetId;
    private boolean isChecked;

    /**
     * Public, so it can be built straight from a Parcel. It reads the three fields in the same
     * order writeToParcel writes them: name, id, then checked.
     */
    public AllVideos(Parcel in) {
        this.assetName = in.readString();
        this.assetId = in.readString();
        this.isChecked = in.readBoolean();
    }

    public AllVideos() {

    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.assetName);
        dest.writeString(this.assetId);
        dest.writeBoolean(this.isChecked);
    }

    /**
     * Used by Android to recreate single objects and arrays when unparcelling.
     */
    public static final Creator<AllVideos> CREATOR = new Creator<AllVideos>() {
        @Override
        public AllVideos createFromParcel(Parcel in) {
            return new AllVideos(in);
        }

        @Override
        public AllVideos[] newArray(int size) {
            return new AllVideos[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }
}
