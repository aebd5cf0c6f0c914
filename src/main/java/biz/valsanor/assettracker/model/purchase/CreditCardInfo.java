/*
 * Gson-mapped holder for card payment details: expiry month and year, card number, security code,
 * name on the card and a billing address. Each field is read and written only through its own
 * getter and setter. The @SerializedName keys fix the JSON names, so renaming a Java field leaves
 * the wire format unchanged.
 */
package biz.valsanor.assettracker.model.purchase;

import com.google.gson.annotations.SerializedName;

public class CreditCardInfo {

    @SerializedName("expMonth")
    private int expMonth;

    @SerializedName("ccNumber")
    private String ccNumber;

    /**
     * Stored as an int, so a JSON number maps straight in, and a missing key leaves 0.
     */
    @SerializedName("cvv")
    private int cvv;

    @SerializedName("nameOnCard")
    private String nameOnCard;

    @SerializedName("expYear")
    private int expYear;

    /**
     * Typed as ShippingAddress, so the billing and shipping addresses share one JSON shape.
     */
    @SerializedName("billingAddress")
    private ShippingAddress billingAddress;

    public int getExpMonth(){
        return expMonth;
    }

    public String getCcNumber(){
        return ccNumber;
    }

    public int getCvv(){
        return cvv;
    }

    public String getNameOnCard(){
        return nameOnCard;
    }

    public int getExpYear(){
        return expYear;
    }

    public ShippingAddress getBillingAddress(){
        return billingAddress;
    }

    public void setExpMonth(int expMonth) {
        this.expMonth = expMonth;
    }

    public void setCcNumber(String ccNumber) {
        this.ccNumber = ccNumber;
    }

    public void setCvv(int cvv) {
        this.cvv = cvv;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public void setExpYear(int expYear) {
        this.expYear = expYear;
    }

    public void setBillingAddress(ShippingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }
}
