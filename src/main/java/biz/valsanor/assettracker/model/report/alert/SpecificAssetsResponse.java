package biz.valsanor.assettracker.model.report.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getSelectedSpecificAssets: the assets one alert applies to.
 */
public class SpecificAssetsResponse {

    @SerializedName("data")
    @Expose
    private List<SpecificAssets> data = null;

    public List<SpecificAssets> getData() {
        return data;
    }

}
