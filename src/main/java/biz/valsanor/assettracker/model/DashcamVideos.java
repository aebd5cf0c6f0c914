/*
 * Holds dashcam video metadata behind read-only getters; only the upload-time getter transforms
 * its value, passing the stored UTC text through DateTimeUtils.convertToLocalTime on every call.
 */
package biz.valsanor.assettracker.model;

import biz.valsanor.assettracker.utils.DateTimeUtils;

public class DashcamVideos {
    private String iDDashCamVideo;
    private String thumbnailBase64;
    private String videoTypeName;
    private String dashCamMasterId;
    private String videoURL;
    private String dashCamName;
    private String utcUploadedDateTime;

    public String getiDDashCamVideo() {
        return iDDashCamVideo;
    }

    public String getThumbnailBase64() {
        return thumbnailBase64;
    }

    public String getVideoTypeName() {
        return videoTypeName;
    }

    public String getDashCamMasterId() {
        return dashCamMasterId;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public String getDashCamName() {
        return dashCamName;
    }

    public String getUtcUploadedDateTime() {
        return DateTimeUtils.convertToLocalTime(utcUploadedDateTime);
    }
}
