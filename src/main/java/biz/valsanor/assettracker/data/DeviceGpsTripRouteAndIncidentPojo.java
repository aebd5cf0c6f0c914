package biz.valsanor.assettracker.data;

import biz.valsanor.assettracker.model.Asset;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getDeviceGpsTripRouteAndIncident: the route points and incidents of one trip, under
 * "data".
 */
public class DeviceGpsTripRouteAndIncidentPojo {

    @SerializedName("data")
    @Expose
    private List<Asset> data = null;

    public List<Asset> getData() {
        return data;
    }

}
