package biz.valsanor.assettracker.data.dashcams;

/**
 * Input of GetDashcamsShareableLinkRequest: the video and how many days its link stays valid.
 */
public class ShareableLinkInput {

    private String videoId;
    private Double expiryTimeInDays;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public Double getExpiryTimeInDays() {
        return expiryTimeInDays;
    }

    public void setExpiryTimeInDays(Double expiryTimeInDays) {
        this.expiryTimeInDays = expiryTimeInDays;
    }
}
