/*
 * Gson copies the reply's JSON "success" key into a Boolean, which stays null when the key is
 * absent.
 */
package biz.valsanor.assettracker.data.roles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResPojo {

    @SerializedName("success")
    @Expose
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }

}
