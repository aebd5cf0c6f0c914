package biz.valsanor.assettracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getAssetDetails: the asset and its tags under "data", read only when success is true.
 */
public class GetAssetDetails {

    @SerializedName("data")
    @Expose
    private GetAssetData data;
    @SerializedName("success")
    @Expose
    private Boolean success;

    public GetAssetData getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

}
