package biz.valsanor.assettracker.data.roles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the branches list and of the contacts list.
 */
public class RolePojo {

    @SerializedName("data")
    @Expose
    private List<RoleData> data = null;

    public List<RoleData> getData() {
        return data;
    }

}
