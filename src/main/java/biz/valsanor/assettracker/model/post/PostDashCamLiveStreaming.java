/*
 * Builds a dash-cam live-stream request body for Gson, with ids, the camera to stream, a status,
 * notify and switch flags, stream length, creator, FPS and the request source. Four fields start
 * with values, so a new instance already sends status 0, notifyClient true, switchCamera false and
 * RequestFrom WebApp unless a setter changes them.
 */
package biz.valsanor.assettracker.model.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostDashCamLiveStreaming {

    @SerializedName("branchId")
    @Expose
    private Long branchId;
    @SerializedName("companyId")
    @Expose
    private Long companyId;
    @SerializedName("dashcamId")
    @Expose
    private String dashcamId;
    @SerializedName("streamCamera")
    @Expose
    private String streamCamera;
    /**
     * The class has only the implicit no-argument constructor, so Gson runs these initializers
     * when decoding. A key missing from the JSON therefore keeps the default here rather than
     * becoming null.
     */
    @SerializedName("status")
    @Expose
    private Integer status=0;
    @SerializedName("notifyClient")
    @Expose
    private Boolean notifyClient=true;
    @SerializedName("switchCamera")
    @Expose
    private Boolean switchCamera=false;
    /**
     * Primitive long, so it is never null. An unset value is 0 and is always written to the JSON,
     * unlike the null wrapper fields that a default Gson leaves out.
     */
    @SerializedName("streamLength")
    @Expose
    private long streamLength;

    @SerializedName("createdBy")
    @Expose
    private Integer createdBy;

    /**
     * FPS travels as a String, so a numeric rate must be turned into text before setFPS.
     */
    @SerializedName("FPS")
    @Expose
    private String FPS;

    @SerializedName("RequestFrom")
    @Expose
    private String RequestFrom="WebApp";

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public Long getBranchId() {
        return branchId;
    }

    public void setBranchId(Long branchId) {
        this.branchId = branchId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getDashcamId() {
        return dashcamId;
    }

    public void setDashcamId(String dashcamId) {
        this.dashcamId = dashcamId;
    }


    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getNotifyClient() {
        return notifyClient;
    }

    public void setNotifyClient(Boolean notifyClient) {
        this.notifyClient = notifyClient;
    }

    public Boolean getSwitchCamera() {
        return switchCamera;
    }

    public void setSwitchCamera(Boolean switchCamera) {
        this.switchCamera = switchCamera;
    }

    public long getStreamLength() {
        return streamLength;
    }

    public void setStreamLength(long streamLength) {
        this.streamLength = streamLength;
    }

    public String getStreamCamera() {
        return streamCamera;
    }

    public void setStreamCamera(String streamCamera) {
        this.streamCamera = streamCamera;
    }

    public String getRequestFrom() {
        return RequestFrom;
    }

    /**
     * Assigns without this because the parameter requestFrom differs in case from the field
     * RequestFrom. Passing null removes the WebApp default.
     */
    public void setRequestFrom(String requestFrom) {
        RequestFrom = requestFrom;
    }

    public String getFPS() {
        return FPS;
    }

    public void setFPS(String FPS) {
        this.FPS = FPS;
    }



}
