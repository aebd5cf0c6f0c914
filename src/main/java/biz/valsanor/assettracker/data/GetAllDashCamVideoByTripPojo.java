/*
 * Describes one dashcam video entry from a by-trip video list response, mapped by Gson: URL,
 * bucket and object names and key, camera and owner identifiers, upload and link-expiry times,
 * type, thumbnail, and position and speed values. Fields are plain mutable properties with getters
 * and setters, and GetAllVideoByTrip returns a list of these. Timestamps, coordinates and the
 * thumbnail stay as strings, and speed is untyped.
 */
package biz.valsanor.assettracker.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Instances come from Gson's reflective mapping through the implicit no-argument constructor, so
 * any property missing from the JSON leaves its field null.
 */
public class GetAllDashCamVideoByTripPojo {
    @SerializedName("dashCamMasterId")
    @Expose
    private String dashCamMasterId;
    @SerializedName("videoURL")
    @Expose
    private String videoURL;
    @SerializedName("dashCamName")
    @Expose
    private String dashCamName;
    /**
     * Both timestamps are kept as the server's strings; comparing the link expiry against the
     * current time requires parsing them first.
     */
    @SerializedName("utcUploadedDateTime")
    @Expose
    private String utcUploadedDateTime;
    @SerializedName("linkExpireUTCDateTime")
    @Expose
    private String linkExpireUTCDateTime;
    /**
     * Boxed Integers, so absent ids read as null rather than 0.
     */
    @SerializedName("companyId")
    @Expose
    private Integer companyId;
    @SerializedName("branchId")
    @Expose
    private Integer branchId;
    /**
     * Stored exactly as received; no decoding happens in this class.
     */
    @SerializedName("thumbnailBase64")
    @Expose
    private String thumbnailBase64;
    @SerializedName("videoKey")
    @Expose
    private String videoKey;
    @SerializedName("videoTypeId")
    @Expose
    private Integer videoTypeId;
    @SerializedName("videoTypeName")
    @Expose
    private String videoTypeName;

    @SerializedName("bucketName")
    @Expose
    private String bucketName;
    @SerializedName("objectName")
    @Expose
    private String objectName;
    /**
     * Each is one string as received; no parsing or format check happens here.
     */
    @SerializedName("longitudes")
    @Expose
    private String longitudes;
    @SerializedName("latitudes")
    @Expose
    private String latitudes;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: a number becomes a Double,
     * a string a String, an object a map, and JSON null stays null; callers must check the type
     * before casting.
     */
    @SerializedName("speed")
    @Expose
    private Object speed;
    @SerializedName("iDDashCamVideo")
    @Expose
    private String iDDashCamVideo;

    /**
     * Accessors return and store references directly with no checks.
     */
    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getLongitudes() {
        return longitudes;
    }

    public void setLongitudes(String longitudes) {
        this.longitudes = longitudes;
    }

    public String getLatitudes() {
        return latitudes;
    }

    public void setLatitudes(String latitudes) {
        this.latitudes = latitudes;
    }

    public Object getSpeed() {
        return speed;
    }

    public void setSpeed(Object speed) {
        this.speed = speed;
    }

    public String getiDDashCamVideo() {
        return iDDashCamVideo;
    }

    public void setiDDashCamVideo(String iDDashCamVideo) {
        this.iDDashCamVideo = iDDashCamVideo;
    }

    public String getDashCamMasterId() {
        return dashCamMasterId;
    }

    public void setDashCamMasterId(String dashCamMasterId) {
        this.dashCamMasterId = dashCamMasterId;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public String getDashCamName() {
        return dashCamName;
    }

    public void setDashCamName(String dashCamName) {
        this.dashCamName = dashCamName;
    }

    public String getUtcUploadedDateTime() {
        return utcUploadedDateTime;
    }

    public void setUtcUploadedDateTime(String utcUploadedDateTime) {
        this.utcUploadedDateTime = utcUploadedDateTime;
    }

    public String getLinkExpireUTCDateTime() {
        return linkExpireUTCDateTime;
    }

    public void setLinkExpireUTCDateTime(String linkExpireUTCDateTime) {
        this.linkExpireUTCDateTime = linkExpireUTCDateTime;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public String getThumbnailBase64() {
        return thumbnailBase64;
    }

    public void setThumbnailBase64(String thumbnailBase64) {
        this.thumbnailBase64 = thumbnailBase64;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public void setVideoKey(String videoKey) {
        this.videoKey = videoKey;
    }

    public Integer getVideoTypeId() {
        return videoTypeId;
    }

    public void setVideoTypeId(Integer videoTypeId) {
        this.videoTypeId = videoTypeId;
    }

    public String getVideoTypeName() {
        return videoTypeName;
    }

    public void setVideoTypeName(String videoTypeName) {
        this.videoTypeName = videoTypeName;
    }
}
