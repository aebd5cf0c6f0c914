/*
 * Request body for a card-paid purchase, filled through setters and turned into JSON by Gson. It
 * bundles who created and who initiated the request, the card details, a shipping address, the
 * ordered package lines, and a contact email and phone. The nested CreditCardInfo, ShippingAddress
 * and CustomerPackagesItem objects become nested JSON objects under the keys given by
 * @SerializedName. Nothing is checked or defaulted, so any field a caller does not set stays null.
 */
package biz.valsanor.assettracker.model.purchase;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerCardChargeDeviceRequest {

    /**
     * createBy and initiatedBy are separate keys; the class neither links them nor derives one
     * from the other.
     */
    @SerializedName("createBy")
    private String createBy;

    @SerializedName("creditCardInfo")
    private CreditCardInfo creditCardInfo;

    @SerializedName("shippingAddress")
    private ShippingAddress shippingAddress;

    /**
     * Each item pairs a package id with a quantity, so one request can order several packages.
     */
    @SerializedName("customerPackages")
    private List<CustomerPackagesItem> customerPackages;

    @SerializedName("email")
    private String email;

    @SerializedName("phoneNo")
    private String phoneNo;

    @SerializedName("initiatedBy")
    private String initiatedBy;


    public String getCreateBy() {
        return createBy;
    }

    public CreditCardInfo getCreditCardInfo() {
        return creditCardInfo;
    }

    public ShippingAddress getShippingAddress() {
        return shippingAddress;
    }

    public List<CustomerPackagesItem> getCustomerPackages() {
        return customerPackages;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getInitiatedBy() {
        return initiatedBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreditCardInfo(CreditCardInfo creditCardInfo) {
        this.creditCardInfo = creditCardInfo;
    }

    public void setShippingAddress(ShippingAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list also
     * show up in this request.
     */
    public void setCustomerPackages(List<CustomerPackagesItem> customerPackages) {
        this.customerPackages = customerPackages;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setInitiatedBy(String initiatedBy) {
        this.initiatedBy = initiatedBy;
    }
}
