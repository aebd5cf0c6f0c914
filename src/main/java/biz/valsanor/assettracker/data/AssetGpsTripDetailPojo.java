package biz.valsanor.assettracker.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the asset and dash-cam GPS trip endpoints: the trips sit under "data".
 */
public class AssetGpsTripDetailPojo {

    @SerializedName("data")
    @Expose
    private List<AssetGpsTripDetail> data = null;

    public List<AssetGpsTripDetail> getData() {
        return data;
    }

}
