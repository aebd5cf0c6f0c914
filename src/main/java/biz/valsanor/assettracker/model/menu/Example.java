/*
 * Wraps a whole response. Gson fills the message and error-state strings, token, dashCamMasterId
 * and the nested responseMsg, plus data, whose own fields are decoded by the Data class. Any key
 * absent from the JSON leaves its field null.
 */
package biz.valsanor.assettracker.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Example {

    @SerializedName("customMessage")
    @Expose
    private String customMessage;
    /**
     * Held as text. Nothing here turns it into a number or a flag.
     */
    @SerializedName("customErrorState")
    @Expose
    private String customErrorState;
    /**
     * Null when the response has no data key or data is JSON null, so callers must check getData()
     * before reading any Data field.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("dashCamMasterId")
    @Expose
    private String dashCamMasterId;
    @SerializedName("responseMsg")
    @Expose
    private ResponseMsg responseMsg;

    public String getCustomMessage() {
        return customMessage;
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }

    public String getCustomErrorState() {
        return customErrorState;
    }

    public void setCustomErrorState(String customErrorState) {
        this.customErrorState = customErrorState;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDashCamMasterId() {
        return dashCamMasterId;
    }

    public void setDashCamMasterId(String dashCamMasterId) {
        this.dashCamMasterId = dashCamMasterId;
    }

    public ResponseMsg getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(ResponseMsg responseMsg) {
        this.responseMsg = responseMsg;
    }

}
