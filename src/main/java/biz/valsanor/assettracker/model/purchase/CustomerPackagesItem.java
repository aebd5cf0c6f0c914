/*
 * One order line for a purchase request: a package identifier and the quantity wanted, mapped to
 * the JSON keys packageGUID and qty.
 */
package biz.valsanor.assettracker.model.purchase;

import com.google.gson.annotations.SerializedName;

public class CustomerPackagesItem {

    /**
     * Lets callers build an empty item and fill it through setters; qty stays 0 until set.
     */
    public CustomerPackagesItem() {

    }

    @SerializedName("packageGUID")
    private String packageGUID;

    @SerializedName("qty")
    private int qty;

    public int getQty(){
        return qty;
    }

    public String getPackageGUID(){
        return packageGUID;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setPackageGUID(String packageGUID) {
        this.packageGUID = packageGUID;
    }
}
