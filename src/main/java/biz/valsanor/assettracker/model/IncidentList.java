package biz.valsanor.assettracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the incident list and incident detail calls.
 */
public class IncidentList {

    @SerializedName("data")
    @Expose
    private List<Incident> data = null;

    public List<Incident> getData() {
        return data;
    }

}
