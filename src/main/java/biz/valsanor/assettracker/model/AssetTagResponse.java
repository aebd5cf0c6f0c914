package biz.valsanor.assettracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getSelectedTags: the tags of one alert under "data".
 */
public class AssetTagResponse {

    @SerializedName("data")
    @Expose
    private List<AssetTag> data = null;

    public List<AssetTag> getData() {
        return data;
    }

}
