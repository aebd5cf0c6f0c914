/*
 * Gson model for one price entry, mapping snake_case JSON keys onto fields through SerializedName;
 * Expose marks every field for a Gson instance that excludes unexposed fields. It is Serializable,
 * and UserPreference stores lists of it under the PRICEDATA key. All fields use boxed types, so a
 * key missing from the JSON leaves its field null rather than zero.
 */
package biz.valsanor.assettracker.data.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PriceData implements Serializable {

    /**
     * The JSON key "id" maps onto this field; every field below follows the same key-to-field
     * pattern.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("tracker_type_id")
    @Expose
    private Integer trackerTypeId;
    @SerializedName("tracker_type")
    @Expose
    private String trackerType;
    @SerializedName("product_price")
    @Expose
    private Double productPrice;
    /**
     * Unlike productPrice, this and shippingPrice are Integer, so Gson reads 10 but fails on a
     * fractional value such as 10.5.
     */
    @SerializedName("upfront_price")
    @Expose
    private Integer upfrontPrice;
    @SerializedName("shipping_price")
    @Expose
    private Integer shippingPrice;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getTrackerTypeId() {
        return trackerTypeId;
    }

    public void setTrackerTypeId(Integer trackerTypeId) {
        this.trackerTypeId = trackerTypeId;
    }

    public String getTrackerType() {
        return trackerType;
    }

    public void setTrackerType(String trackerType) {
        this.trackerType = trackerType;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public Integer getUpfrontPrice() {
        return upfrontPrice;
    }

    public void setUpfrontPrice(Integer upfrontPrice) {
        this.upfrontPrice = upfrontPrice;
    }

    public Integer getShippingPrice() {
        return shippingPrice;
    }

    public void setShippingPrice(Integer shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

}
