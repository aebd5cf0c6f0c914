package biz.valsanor.assettracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getCoordinates: the geofence shapes of one alert under "data".
 */
public class CoordinatesResponse {

    @SerializedName("data")
    @Expose
    private List<CoordinatesData> data = null;

    public List<CoordinatesData> getData() {
        return data;
    }

}
