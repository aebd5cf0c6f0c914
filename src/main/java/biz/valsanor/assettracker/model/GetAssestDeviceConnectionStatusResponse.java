/*
 * Holds one device connection record read from JSON by Gson, each field bound to the key named in
 * its @SerializedName annotation. Values pass through unchanged: the getters and setters do no
 * checks or conversion, so a key missing from the JSON leaves its field null.
 */
package biz.valsanor.assettracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAssestDeviceConnectionStatusResponse {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    /**
     * Boxed Integer rather than int, so an absent or null status stays null instead of reading as
     * 0; callers must null-check before unboxing.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("tcpListenerServerId")
    @Expose
    private Integer tcpListenerServerId;
    /**
     * Both timestamps are kept as raw strings; no format is parsed or checked here.
     */
    @SerializedName("lastUpdatedDateUtc")
    @Expose
    private String lastUpdatedDateUtc;
    @SerializedName("lastGpsCreatedDate")
    @Expose
    private String lastGpsCreatedDate;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTcpListenerServerId() {
        return tcpListenerServerId;
    }

    public void setTcpListenerServerId(Integer tcpListenerServerId) {
        this.tcpListenerServerId = tcpListenerServerId;
    }

    public String getLastUpdatedDateUtc() {
        return lastUpdatedDateUtc;
    }

    public void setLastUpdatedDateUtc(String lastUpdatedDateUtc) {
        this.lastUpdatedDateUtc = lastUpdatedDateUtc;
    }

    public String getLastGpsCreatedDate() {
        return lastGpsCreatedDate;
    }

    public void setLastGpsCreatedDate(String lastGpsCreatedDate) {
        this.lastGpsCreatedDate = lastGpsCreatedDate;
    }

}
