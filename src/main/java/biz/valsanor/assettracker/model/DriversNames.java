/*
 * Holds the decoded reply of the drivers-names call; Gson fills the data list, which stays null if
 * the reply lacks it.
 */
package biz.valsanor.assettracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getDriversNames.
 */
public class DriversNames {

    @SerializedName("data")
    @Expose
    private List<DriversNameData> data = null;

    public List<DriversNameData> getData() {
        return data;
    }

}
