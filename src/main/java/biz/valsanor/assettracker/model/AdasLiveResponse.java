/*
 * Gson model for a response carrying camera keys, a playback URL, message ids, a success flag, an
 * error code and a message. Each field maps to the JSON key named in its @SerializedName. @Expose
 * keeps the field when Gson is set to exclude unannotated fields. The getters and setters only
 * read and write those fields.
 */
package biz.valsanor.assettracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdasLiveResponse {

    @SerializedName("ahd1Key")
    @Expose
    private String ahd1Key;
    @SerializedName("ahd2Key")
    @Expose
    private String ahd2Key;
    @SerializedName("playbackURL")
    @Expose
    private String playbackURL;
    @SerializedName("frontKey")
    @Expose
    private String frontKey;
    @SerializedName("backKey")
    @Expose
    private String backKey;
    @SerializedName("atSNSMessageId")
    @Expose
    private String atSNSMessageId;
    /**
     * Typed as Object, so Gson fills it with whatever the JSON holds, such as a list, map, string
     * or number, and callers must check its runtime type before use.
     */
    @SerializedName("atSNSMessageIds")
    @Expose
    private Object atSNSMessageIds;
    /**
     * Boxed, so a missing key leaves null; unboxing getSuccess or getErrorCode without a null
     * check throws NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("errorCode")
    @Expose
    private Integer errorCode;
    @SerializedName("message")
    @Expose
    private String message;

    public String getAhd2Key() {
        return ahd2Key;
    }

    public void setAhd2Key(String ahd2Key) {
        this.ahd2Key = ahd2Key;
    }

    public String getAhd1Key() {
        return ahd1Key;
    }

    public void setAhd1Key(String ahd1Key) {
        this.ahd1Key = ahd1Key;
    }

    public String getPlaybackURL() {
        return playbackURL;
    }

    public void setPlaybackURL(String playbackURL) {
        this.playbackURL = playbackURL;
    }

    public String getFrontKey() {
        return frontKey;
    }

    public void setFrontKey(String frontKey) {
        this.frontKey = frontKey;
    }

    public String getBackKey() {
        return backKey;
    }

    public void setBackKey(String backKey) {
        this.backKey = backKey;
    }

    public String getAtSNSMessageId() {
        return atSNSMessageId;
    }

    public void setAtSNSMessageId(String atSNSMessageId) {
        this.atSNSMessageId = atSNSMessageId;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getAtSNSMessageIds() {
        return atSNSMessageIds;
    }

    public void setAtSNSMessageIds(Object atSNSMessageIds) {
        this.atSNSMessageIds = atSNSMessageIds;
    }

}
