/*
 * Gson fills id and name from the JSON keys of the same names. Either stays null when its key is
 * missing, and neither has a setter.
 */
package biz.valsanor.assettracker.data.roles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One user role a contact can be given.
 */
public class RoleDataPojo {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
