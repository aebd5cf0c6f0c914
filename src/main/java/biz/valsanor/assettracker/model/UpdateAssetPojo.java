package biz.valsanor.assettracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of UpdateAssetData: the asset as saved, under "data".
 */
public class UpdateAssetPojo {

    @SerializedName("data")
    @Expose
    private List<AssetData> data = null;

    public List<AssetData> getData() {
        return data;
    }

}
