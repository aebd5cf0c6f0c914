/*
 * Holds a delivery-status reply read by Gson: a confirmation flag, a numeric delivery status and a
 * tracking URL string. All three are boxed or reference types, so any key missing from the JSON
 * leaves its field null rather than false or 0.
 */
package biz.valsanor.assettracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSNSDeliveryStatusByMessageIdResponse {

    @SerializedName("snsConfirmed")
    @Expose
    private Boolean snsConfirmed;
    /**
     * The delivery status is a bare Integer; its codes are not interpreted anywhere in this class.
     */
    @SerializedName("assetMessageDeliveryStatus")
    @Expose
    private Integer assetMessageDeliveryStatus;
    @SerializedName("trackingURL")
    @Expose
    private String trackingURL;

    public Boolean getSnsConfirmed() {

        return snsConfirmed;

    }

    public void setSnsConfirmed(Boolean snsConfirmed) {

        this.snsConfirmed = snsConfirmed;
    }

    public Integer getAssetMessageDeliveryStatus() {
        return assetMessageDeliveryStatus;
    }

    public void setAssetMessageDeliveryStatus(Integer assetMessageDeliveryStatus) {
        this.assetMessageDeliveryStatus = assetMessageDeliveryStatus;
    }

    public String getTrackingURL() {
        return trackingURL;
    }
    public void setTrackingURL(String trackingURL) {
        this.trackingURL = trackingURL;
    }

}
