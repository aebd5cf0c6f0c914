/*
 * Carries a success flag, an error code, a message and a list of AssetTag objects, filled by Gson
 * from JSON and passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must read and write the same fields in the same order: tag list, success byte,
 * errorCode presence byte plus value, then message.
 */
package biz.valsanor.assettracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAssetDistinctTags implements Parcelable {

    @SerializedName("data")
    @Expose
    private List<AssetTag> data = null;
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("errorCode")
    @Expose
    private Integer errorCode;
    @SerializedName("message")
    @Expose
    private String message;

    protected GetAssetDistinctTags(Parcel in) {
        data = in.createTypedArrayList(AssetTag.CREATOR);
        // success is packed into one byte: 0 for null, 1 for true, 2 for false. A written false
        // (2) fails the == 1 test and so reads back as false, not null.
        byte tmpSuccess = in.readByte();
        success = tmpSuccess == 0 ? null : tmpSuccess == 1;
        // A leading 0 byte marks a null errorCode; otherwise the int that follows is read, so null
        // survives the round trip instead of turning into 0.
        if (in.readByte() == 0) {
            errorCode = null;
        } else {
            errorCode = in.readInt();
        }
        message = in.readString();
    }

    public static final Creator<GetAssetDistinctTags> CREATOR = new Creator<GetAssetDistinctTags>() {
        @Override
        public GetAssetDistinctTags createFromParcel(Parcel in) {
            return new GetAssetDistinctTags(in);
        }

        @Override
        public GetAssetDistinctTags[] newArray(int size) {
            return new GetAssetDistinctTags[size];
        }
    };

    public List<AssetTag> getData() {
        return data;
    }

    public void setData(List<AssetTag> data) {
        this.data = data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
        dest.writeByte((byte) (success == null ? 0 : success ? 1 : 2));
        if (errorCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(errorCode);
        }
        dest.writeString(message);
    }
}
