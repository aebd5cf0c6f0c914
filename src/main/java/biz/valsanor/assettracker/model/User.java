/*
 * Maps a user record from JSON into Java fields through Gson annotations, then exposes each field
 * through a plain getter and setter pair with no validation or conversion. Each @SerializedName
 * gives the key written when the object is serialized. Most fields also list an alternate
 * lower-camel spelling that deserialization accepts, so payloads using either casing fill the same
 * field. Nothing is computed here: other code fills the object by parsing or through setters and
 * reads it afterwards.
 */
package biz.valsanor.assettracker.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class User {

    /**
     * The primary key AddressLine1 is what serialization writes, and the alternate addressLine1 is
     * only used when reading, so a lower-camel payload that is parsed and written back comes out
     * with the capitalized key.
     */
    @SerializedName(value = "AddressLine1", alternate = "addressLine1")
    private String addressLine1;

    @SerializedName(value = "AddressLine2", alternate = "addressLine2")
    private String addressLine2;

    /**
     * This identifier is a String while the other IDs are Long. A JSON number here is kept as its
     * text, so 1042 becomes "1042". A Long field such as Branch_ID accepts a numeric string, but a
     * non-numeric string makes parsing fail.
     */
    @SerializedName(value = "Account_ID", alternate = "account_ID")
    private String accountID;

    /**
     * Every flag in this class uses the Boolean wrapper, so a key missing from the payload leaves
     * null. Unboxing that null into a boolean condition throws NullPointerException, so code
     * testing a flag must handle null first.
     */
    @SerializedName(value = "Asset_Tracker", alternate = "asset_Tracker")
    private Boolean assetTracker;

    @SerializedName(value = "Branch_ID", alternate = "branch_ID")
    private Long branchID;

    @SerializedName(value = "Branch_LogoPath", alternate = "branch_LogoPath")
    private String branchLogoPath;

    @SerializedName(value = "Branch_Name", alternate = "branch_Name")
    private String branchName;

    @SerializedName(value = "Company_ID", alternate = "company_ID")
    private Long companyID;

    @SerializedName(value = "Company_LogoPath", alternate = "company_LogoPath")
    private String companyLogoPath;

    @SerializedName(value = "Company_Name", alternate = "company_Name")
    private String companyName;

    @SerializedName(value = "Contact_ID", alternate = "contact_ID")
    private Long contactID;

    @SerializedName(value = "Contact_LogoPath", alternate = "contact_LogoPath")
    private String contactLogoPath;

    @SerializedName(value = "Contact_Name", alternate = "contact_Name")
    private String contactName;

    @SerializedName(value = "Contact_Type", alternate = "contact_Type")
    private String contactType;

    /**
     * Only the snake-case key driver_id is recognised here, with no alternate, so a payload
     * sending Driver_ID or driverId leaves this field null.
     */
    @SerializedName(value = "driver_id")
    private Long driverId;

    @SerializedName(value = "Email", alternate = "email")
    private String email;

    /**
     * Gson matches names case-sensitively, and the alternate keeps the capital S, so iS_HOS_Login
     * fills this field while is_HOS_Login does not.
     */
    @SerializedName(value = "IS_HOS_Login", alternate = "iS_HOS_Login")
    private Boolean iSHOSLogin;

    @SerializedName(value = "IS_TELEMATICS_Login", alternate = "iS_TELEMATICS_Login")
    private Boolean iSTELEMATICSLogin;

    @SerializedName(value = "IS_TMS_Login", alternate = "iS_TMS_Login")
    private Boolean iSTMSLogin;

    @SerializedName(value = "Is_Location", alternate = "is_Location")
    private Boolean isLocation;

    /**
     * This key also has no alternate: only Location_Mobile fills it, unlike Is_Location above,
     * which also accepts is_Location.
     */
    @SerializedName(value = "Location_Mobile")
    private Boolean locationMobile;

    @SerializedName(value = "MobileNo", alternate = "mobileNo")
    private String mobileNo;

    @SerializedName(value = "RoleId", alternate = "roleId")
    private Long roleId;

    @SerializedName(value = "RoleName", alternate = "roleName")
    private String roleName;

    @SerializedName(value = "WialonToken", alternate = "wialonToken")
    private String wialonToken;

    /**
     * Read only from the key mobileMenu, with elements built as Menu from the generic type. It
     * stays null when the key is absent, because nothing replaces the null initializer with an
     * empty list. With default Gson settings, null fields like this are left out of serialized
     * output.
     */
    @SerializedName(value = "mobileMenu")
    private List<Menu> menu = null;

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this User.
     */
    public List<Menu> getMenu() {
        return menu;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list also show
     * through getMenu.
     */
    public void setMenu(List<Menu> menu) {
        this.menu = menu;
    }

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public Boolean getAssetTracker() {
        return assetTracker;
    }

    public void setAssetTracker(Boolean assetTracker) {
        this.assetTracker = assetTracker;
    }

    public Long getBranchID() {
        return branchID;
    }

    public void setBranchID(Long branchID) {
        this.branchID = branchID;
    }

    public String getBranchLogoPath() {
        return branchLogoPath;
    }

    public void setBranchLogoPath(String branchLogoPath) {
        this.branchLogoPath = branchLogoPath;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public Long getCompanyID() {
        return companyID;
    }

    public void setCompanyID(Long companyID) {
        this.companyID = companyID;
    }

    public String getCompanyLogoPath() {
        return companyLogoPath;
    }

    public void setCompanyLogoPath(String companyLogoPath) {
        this.companyLogoPath = companyLogoPath;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Long getContactID() {
        return contactID;
    }

    public void setContactID(Long contactID) {
        this.contactID = contactID;
    }

    public String getContactLogoPath() {
        return contactLogoPath;
    }

    public void setContactLogoPath(String contactLogoPath) {
        this.contactLogoPath = contactLogoPath;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public Long getDriverId() {
        return driverId;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public Boolean getISHOSLogin() {
        return iSHOSLogin;
    }

    public void setISHOSLogin(Boolean iSHOSLogin) {
        this.iSHOSLogin = iSHOSLogin;
    }

    public Boolean getISTELEMATICSLogin() {
        return iSTELEMATICSLogin;
    }

    public void setISTELEMATICSLogin(Boolean iSTELEMATICSLogin) {
        this.iSTELEMATICSLogin = iSTELEMATICSLogin;
    }

    public Boolean getISTMSLogin() {
        return iSTMSLogin;
    }

    public void setISTMSLogin(Boolean iSTMSLogin) {
        this.iSTMSLogin = iSTMSLogin;
    }

    public Boolean getIsLocation() {
        return isLocation;
    }

    public void setIsLocation(Boolean isLocation) {
        this.isLocation = isLocation;
    }

    public Boolean getLocationMobile() {
        return locationMobile;
    }

    public void setLocationMobile(Boolean locationMobile) {
        this.locationMobile = locationMobile;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getWialonToken() {
        return wialonToken;
    }

    public void setWialonToken(String wialonToken) {
        this.wialonToken = wialonToken;
    }

}
