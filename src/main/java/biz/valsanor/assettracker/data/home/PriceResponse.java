/*
 * Gson model of the price reply, which holds the price list and a "success" flag.
 */
package biz.valsanor.assettracker.data.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Device prices, in the order the server lists them.
 */
public class PriceResponse {

    @SerializedName("data")
    @Expose
    private List<PriceData> data = null;
    @SerializedName("success")
    @Expose
    private Boolean success;

    public List<PriceData> getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

}
