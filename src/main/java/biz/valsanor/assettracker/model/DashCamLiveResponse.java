package biz.valsanor.assettracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A dash-cam live stream request as the server holds it: its id, the RTMP playback URL, its
 * status (1 streaming, 2 stopped) and, when no URL could be given, an HTML error message.
 */
public class DashCamLiveResponse {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("playbackUrl")
    @Expose
    private String playbackUrl;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;

    public String getId() {
        return id;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public Integer getStatus() {
        return status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

}
