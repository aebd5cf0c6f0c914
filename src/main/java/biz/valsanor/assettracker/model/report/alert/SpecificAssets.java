/*
 * An asset that can be picked from a list. Gson fills id, assetName, assetId and assetType, while
 * checked has no annotation and is set through setChecked as selection state. All five fields,
 * checked included, go through the Parcel in one fixed order, with the boolean written as a single
 * byte.
 */
package biz.valsanor.assettracker.model.report.alert;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecificAssets implements Parcelable {
    public static final Creator<SpecificAssets> CREATOR = new Creator<SpecificAssets>() {
        @Override
        public SpecificAssets createFromParcel(Parcel in) {
            return new SpecificAssets(in);
        }

        @Override
        public SpecificAssets[] newArray(int size) {
            return new SpecificAssets[size];
        }
    };
    /**
     * Accepts either id or Id from JSON; assetName and AssetName below work the same way.
     */
    @Expose
    @SerializedName(value = "id", alternate = {"Id"})
    private String id;
    private boolean checked;
    @Expose
    @SerializedName(value = "assetName", alternate = {"AssetName"})
    private String assetName;
    @SerializedName("assetId")
    private String assetId;
    @SerializedName("assetType")
    private int assetType;

    public SpecificAssets() {

    }

    /**
     * Reads id, assetName, assetId, assetType, checked in the order writeToParcel writes them.
     */
    protected SpecificAssets(Parcel in) {
        this.id = in.readString();
        this.assetName = in.readString();
        this.assetId = in.readString();
        this.assetType = in.readInt();
        // Any nonzero byte reads as true, matching the 1 or 0 written below.
        this.checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.assetName);
        dest.writeString(this.assetId);
        dest.writeInt(this.assetType);
        dest.writeByte((byte) (this.checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getId() {
        return id;
    }


    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }


    /**
     * Falls back to id when assetId is null, so records that carry only id or Id still yield an
     * asset id. An empty assetId is returned as it is.
     */
    public String getAssetId() {
        return assetId == null ? id : assetId;
    }


    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getAssetType() {
        return assetType;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }
}
