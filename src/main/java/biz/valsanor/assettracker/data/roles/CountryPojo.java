package biz.valsanor.assettracker.data.roles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the country and state lists: a "response" object and a "data" list.
 */
public class CountryPojo {

    @SerializedName("response")
    @Expose
    private ResPojo response;
    @SerializedName("data")
    @Expose
    private List<CountryList> data = null;

    public ResPojo getResponse() {
        return response;
    }

    public List<CountryList> getData() {
        return data;
    }

}
