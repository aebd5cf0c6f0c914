/*
 * Holds one JSON object that Gson maps field by field through each @SerializedName key: contact,
 * branch and company ids, names and logo paths, role, contact details, login flags, counts, and
 * the nested menu and mobileMenu values. Gson reads and writes the fields directly, so the getters
 * and setters serve only Java callers, and their names play no part in the JSON. No field is
 * checked or derived. Each holds whatever the JSON supplied, or null when its key was absent.
 */
package biz.valsanor.assettracker.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("contact_ID")
    @Expose
    private Integer contactID;
    @SerializedName("branch_ID")
    @Expose
    private Integer branchID;
    /**
     * Integer ids accept JSON numbers up to 2147483647. A larger value makes Gson throw during
     * parsing rather than truncate.
     */
    @SerializedName("company_ID")
    @Expose
    private Integer companyID;
    @SerializedName("contact_LogoPath")
    @Expose
    private String contactLogoPath;
    @SerializedName("branch_LogoPath")
    @Expose
    private String branchLogoPath;
    @SerializedName("company_LogoPath")
    @Expose
    private String companyLogoPath;
    @SerializedName("contact_Name")
    @Expose
    private String contactName;
    @SerializedName("branch_Name")
    @Expose
    private String branchName;
    @SerializedName("company_Name")
    @Expose
    private String companyName;
    @SerializedName("roleId")
    @Expose
    private Integer roleId;
    @SerializedName("roleName")
    @Expose
    private String roleName;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("contact_Type")
    @Expose
    private String contactType;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * The Boolean wrappers stay null when their key is missing. Code that unboxes them, for
     * example in an if condition, must check for null first or it throws NullPointerException.
     */
    @SerializedName("iS_TMS_Login")
    @Expose
    private Boolean iSTMSLogin;
    @SerializedName("iS_HOS_Login")
    @Expose
    private Boolean iSHOSLogin;
    @SerializedName("iS_TELEMATICS_Login")
    @Expose
    private Boolean iSTELEMATICSLogin;
    @SerializedName("wialonToken")
    @Expose
    private String wialonToken;
    @SerializedName("is_Location")
    @Expose
    private Boolean isLocation;
    /**
     * Unlike the other ids this one is a String, so a JSON number here is read as its text: 42
     * becomes "42".
     */
    @SerializedName("account_ID")
    @Expose
    private String accountID;

    @SerializedName("is_reseller")
    @Expose
    private Boolean isReseller;

    @SerializedName("addressLine1")
    @Expose
    private String addressLine1;
    /**
     * Typed Object, so Gson picks the Java type from the JSON token. A string stays a String, a
     * number such as 5 arrives as Double 5.0, an object becomes a map, and null stays null.
     * Callers must check the type before casting.
     */
    @SerializedName("addressLine2")
    @Expose
    private Object addressLine2;
    /**
     * Elements are typed the same way as addressLine2, so a JSON object in this array becomes a
     * map rather than any menu class. The explicit null means an absent key yields null, while an
     * empty JSON array yields an empty list.
     */
    @SerializedName("menu")
    @Expose
    private List<Object> menu = null;
    /**
     * Decoded through the annotated fields of its own class, and null when the key is absent.
     */
    @SerializedName("mobileMenu")
    @Expose
    private MobileMenu mobileMenu;

    /**
     * This count and the two below are null rather than zero when absent, so a caller summing or
     * displaying them must supply its own default.
     */
    @SerializedName("hosCount")
    @Expose
    private Integer hosCount;

    @SerializedName("dashCamCount")
    @Expose
    private Integer dashCamCount;

    @SerializedName("assetCount")
    @Expose
    private Integer assetCount;



    /**
     * Kept as a String like accountID, so a numeric JSON value arrives as its text.
     */
    @SerializedName("hosCompanyId")
    @Expose
    private String hosCompanyId;
    @SerializedName("hosCompanyName")
    @Expose
    private String hosCompanyName;

    public String getHosCompanyId() {
        return hosCompanyId;
    }

    public void setHosCompanyId(String hosCompanyId) {
        this.hosCompanyId = hosCompanyId;
    }

    public String getHosCompanyName() {
        return hosCompanyName;
    }

    public void setHosCompanyName(String hosCompanyName) {
        this.hosCompanyName = hosCompanyName;
    }

    public Integer getContactID() {
        return contactID;
    }

    public void setContactID(Integer contactID) {
        this.contactID = contactID;
    }

    public Integer getBranchID() {
        return branchID;
    }

    public void setBranchID(Integer branchID) {
        this.branchID = branchID;
    }

    public Integer getCompanyID() {
        return companyID;
    }

    public void setCompanyID(Integer companyID) {
        this.companyID = companyID;
    }

    public String getContactLogoPath() {
        return contactLogoPath;
    }

    public void setContactLogoPath(String contactLogoPath) {
        this.contactLogoPath = contactLogoPath;
    }

    public String getBranchLogoPath() {
        return branchLogoPath;
    }

    public void setBranchLogoPath(String branchLogoPath) {
        this.branchLogoPath = branchLogoPath;
    }

    public String getCompanyLogoPath() {
        return companyLogoPath;
    }

    public void setCompanyLogoPath(String companyLogoPath) {
        this.companyLogoPath = companyLogoPath;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getiSTMSLogin() {
        return iSTMSLogin;
    }

    public void setiSTMSLogin(Boolean iSTMSLogin) {
        this.iSTMSLogin = iSTMSLogin;
    }

    public Boolean getiSHOSLogin() {
        return iSHOSLogin;
    }

    public void setiSHOSLogin(Boolean iSHOSLogin) {
        this.iSHOSLogin = iSHOSLogin;
    }

    public Boolean getiSTELEMATICSLogin() {
        return iSTELEMATICSLogin;
    }

    public void setiSTELEMATICSLogin(Boolean iSTELEMATICSLogin) {
        this.iSTELEMATICSLogin = iSTELEMATICSLogin;
    }

    public String getWialonToken() {
        return wialonToken;
    }

    public void setWialonToken(String wialonToken) {
        this.wialonToken = wialonToken;
    }

    public Boolean getIsLocation() {
        return isLocation;
    }

    public void setIsLocation(Boolean isLocation) {
        this.isLocation = isLocation;
    }

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public Integer getHosCount() {
        return hosCount;
    }

    public void setHosCount(Integer hosCount) {
        this.hosCount = hosCount;
    }

    public Integer getDashCamCount() {
        return dashCamCount;
    }

    public void setDashCamCount(Integer dashCamCount) {
        this.dashCamCount = dashCamCount;
    }

    public Integer getAssetCount() {
        return assetCount;
    }

    public void setAssetCount(Integer assetCount) {
        this.assetCount = assetCount;
    }

    public Boolean getIsReseller() {
        return isReseller;
    }

    public void setIsReseller(Boolean isReseller) {
        this.isReseller = isReseller;
    }


    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public Object getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(Object addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public List<Object> getMenu() {
        return menu;
    }

    public void setMenu(List<Object> menu) {
        this.menu = menu;
    }

    public MobileMenu getMobileMenu() {
        return mobileMenu;
    }

    public void setMobileMenu(MobileMenu mobileMenu) {
        this.mobileMenu = mobileMenu;
    }
}
