/*
 * Holds one tag, filled from JSON by Gson and passed between Android components as a Parcelable.
 * The JSON key "id" fills deviceId while "alertMasterId" fills id, and the tag text is accepted
 * under any of four key spellings. The Parcel constructor reads the four fields in the order
 * writeToParcel writes them, so a field added to one must be added to the other at the same
 * position.
 */
package biz.valsanor.assettracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AssetTag implements Parcelable {
    @SerializedName("id")
    private String deviceId;
    @SerializedName("alertMasterId")
    private String id;
    @SerializedName(value = "tags", alternate = {"tagName","Tags","TagName"})
    private String tagName;
    /**
     * Not annotated, so Gson matches it by its own name; in a Parcel it is one byte, 1 for true.
     */
    private boolean checked;

    public AssetTag() {}

    protected AssetTag(Parcel in) {
        deviceId = in.readString();
        id = in.readString();
        tagName = in.readString();
        checked = in.readByte() != 0;
    }

    public static final Creator<AssetTag> CREATOR = new Creator<AssetTag>() {
        @Override
        public AssetTag createFromParcel(Parcel in) {
            return new AssetTag(in);
        }

        @Override
        public AssetTag[]newArray(int size) {
            return new AssetTag[size];
        }
    };

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTagName() {
       return tagName;
    }

    /**
     * Returns the same field as getTagName; the two differ only in name.
     */
    public String getTagNameOriginal() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * A tag built from text alone starts checked, while the no-argument constructor leaves checked
     * false.
     */
    public AssetTag(String tagName) {
        this.tagName = tagName;
        setChecked(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(id);
        dest.writeString(tagName);
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
