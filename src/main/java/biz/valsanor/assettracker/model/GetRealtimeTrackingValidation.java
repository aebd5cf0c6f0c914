package biz.valsanor.assettracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether near-live tracking can start for a device, and if not, the message telling why.
 */
public class GetRealtimeTrackingValidation {

    @SerializedName("isRealtimeTrackingAvailable")
    @Expose
    private boolean isRealtimeTrackingAvailable;
    @SerializedName("validationMessage")
    @Expose
    private String validationMessage;

    public boolean isRealtimeTrackingAvailable() {
        return isRealtimeTrackingAvailable;
    }

    public String getValidationMessage() {
        return validationMessage;
    }

}
