/*
 * Carries one live-stream request for a device: branch and company ids, the device id, which
 * camera to stream and a play/pause action code. Gson serializes each field under the key shown.
 * No defaults are set, so any field left unset is null, and a default Gson omits it from the
 * output.
 */
package biz.valsanor.assettracker.model.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdasLiveStreaming {

    /**
     * The ids here are Long, so values above the Integer range fit.
     */
    @SerializedName("branchId")
    @Expose
    private Long branchId;
    @SerializedName("cameraToStream")
    @Expose
    private Integer cameraToStream;
    @SerializedName("companyId")
    @Expose
    private Long companyId;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("playPauseAction")
    @Expose
    private Integer playPauseAction;

    public Integer getPlayPauseAction() {
        return playPauseAction;
    }

    public void setPlayPauseAction(Integer playPauseAction) {
        this.playPauseAction = playPauseAction;
    }

    public Long getBranchId() {
        return branchId;
    }

    public void setBranchId(Long branchId) {
        this.branchId = branchId;
    }

    public Integer getCameraToStream() {
        return cameraToStream;
    }

    public void setCameraToStream(Integer cameraToStream) {
        this.cameraToStream = cameraToStream;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

}
