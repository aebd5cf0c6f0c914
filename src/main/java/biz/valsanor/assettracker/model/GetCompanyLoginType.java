/*
 * Holds the boolean from JSON key "IS_HOS_Login"; it is boxed, so it stays null when the key is
 * absent.
 */
package biz.valsanor.assettracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCompanyLoginType {

    @SerializedName("IS_HOS_Login")
    @Expose
    private Boolean iSHOSLogin;

    public Boolean getISHOSLogin() {
        return iSHOSLogin;
    }

    public void setISHOSLogin(Boolean iSHOSLogin) {
        this.iSHOSLogin = iSHOSLogin;
    }

}
