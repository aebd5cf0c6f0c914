package biz.valsanor.assettracker.data.roles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the country list or of the state list: countries carry countryId, states
 * locationId.
 */
public class CountryList {

    @SerializedName("countryId")
    @Expose
    private String countryId;
    @SerializedName("locationId")
    @Expose
    private String locationId;
    @SerializedName("name")
    @Expose
    private String name;

    public String getCountryId() {
        return countryId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getName() {
        return name;
    }

}
