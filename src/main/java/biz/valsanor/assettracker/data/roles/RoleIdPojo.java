/*
 * Gson model of a role-ID reply that pairs the response object with a list of role data entries;
 * Expose marks both fields for a Gson instance that serializes only annotated fields.
 */
package biz.valsanor.assettracker.data.roles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoleIdPojo {

    @SerializedName("response")
    @Expose
    private ResPojo response;
    @SerializedName("data")
    @Expose
    private List<RoleDataPojo> data = null;

    public ResPojo getResponse() {
        return response;
    }

    public void setResponse(ResPojo response) {
        this.response = response;
    }

    public List<RoleDataPojo> getData() {
        return data;
    }

    public void setData(List<RoleDataPojo> data) {
        this.data = data;
    }

}
