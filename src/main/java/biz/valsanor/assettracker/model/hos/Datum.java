/*
 * Holds one HOS company entry as an id and name pair bound to hosCompanyId and hosCompanyName. The
 * Integer id stays null when the key is missing, so unboxing it then throws NullPointerException.
 */
package biz.valsanor.assettracker.model.hos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("hosCompanyId")
    @Expose
    private Integer hosCompanyId;
    @SerializedName("hosCompanyName")
    @Expose
    private String hosCompanyName;

    public Integer getHosCompanyId() {
        return hosCompanyId;
    }

    public void setHosCompanyId(Integer hosCompanyId) {
        this.hosCompanyId = hosCompanyId;
    }

    public String getHosCompanyName() {
        return hosCompanyName;
    }

    public void setHosCompanyName(String hosCompanyName) {
        this.hosCompanyName = hosCompanyName;
    }

}
