/*
 * Gson model holding a list of zip code entries under the JSON key data.
 */
package biz.valsanor.assettracker.data.roles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ZipCodePojoList {

    @SerializedName("data")
    @Expose
    private List<ZipCodePojo> data = null;

    public List<ZipCodePojo> getData() {
        return data;
    }

    public void setData(List<ZipCodePojo> data) {
        this.data = data;
    }

}
