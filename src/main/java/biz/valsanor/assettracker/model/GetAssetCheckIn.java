package biz.valsanor.assettracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getAssetCheckIn: every check-in rate, moving and stationary, under "data".
 */
public class GetAssetCheckIn {

    @SerializedName("data")
    @Expose
    private List<CheckIn> data = null;

    public List<CheckIn> getData() {
        return data;
    }

}
