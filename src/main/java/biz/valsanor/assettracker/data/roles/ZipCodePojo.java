package biz.valsanor.assettracker.data.roles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One zip code match, with the city and state it belongs to.
 */
public class ZipCodePojo {

    @SerializedName("zipCode")
    @Expose
    private String zipCode;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("stateName")
    @Expose
    private String stateName;

    public String getZipCode() {
        return zipCode;
    }

    public String getCity() {
        return city;
    }

    public String getStateName() {
        return stateName;
    }

}
