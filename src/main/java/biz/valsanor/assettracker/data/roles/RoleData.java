/*
 * Holds one branch or contact record as Gson reads it from a server reply, with each field matched
 * to its JSON key by @SerializedName. Every field uses a boxed or String type, so a missing key
 * leaves null rather than 0 or false. Readers of getBranchId, getContactId and getDefault must
 * therefore allow for null. There are no setters, so the values come only from deserialization and
 * stay as read.
 */
package biz.valsanor.assettracker.data.roles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One branch or contact of the roles screen. Serializable so the edit screen can receive it in its
 * Intent.
 */
public class RoleData implements Serializable {

    /**
     * branchId and contactId are held as Integer, while roleId, countryId and stateId are kept as
     * String even though they are ids too.
     */
    @SerializedName("branchId")
    @Expose
    private Integer branchId;
    @SerializedName("branchName")
    @Expose
    private String branchName;
    @SerializedName("contactId")
    @Expose
    private Integer contactId;
    @SerializedName("contactName")
    @Expose
    private String contactName;
    @SerializedName("roleId")
    @Expose
    private String roleId;
    @SerializedName("roleName")
    @Expose
    private String roleName;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("phoneNo")
    @Expose
    private String phoneNo;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("zipCode")
    @Expose
    private String zipCode;
    @SerializedName("countryId")
    @Expose
    private String countryId;
    @SerializedName("stateId")
    @Expose
    private String stateId;
    /**
     * Default entries cannot be edited or deleted.
     */
    @SerializedName("default")
    @Expose
    private Boolean isDefault;

    public Integer getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public Integer getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getStateId() {
        return stateId;
    }

    /**
     * "default" is a Java keyword, so the JSON key is mapped onto isDefault. The value is null
     * when the key was absent, so unboxing it in a plain if throws NullPointerException;
     * Boolean.TRUE.equals(getDefault()) treats absent as false.
     */
    public Boolean getDefault() {
        return isDefault;
    }

}
