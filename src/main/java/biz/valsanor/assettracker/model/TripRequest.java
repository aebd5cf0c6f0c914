/*
 * Collects the inputs for a trip: an asset id, a name and description, and a pick-up and a
 * drop-off point, each with a location name, a label, coordinates, a date and a from/to time
 * window. It has no Gson annotations, so any JSON form uses the Java field names. Text fields
 * start as empty strings, while assetId and the four coordinates start null.
 */
package biz.valsanor.assettracker.model;

public class TripRequest {

    /**
     * No default, so it stays null until setAssetId runs.
     */
    private String assetId;
    /**
     * Empty-string defaults make getters return "" rather than null for text never set; passing
     * null to a setter puts null back.
     */
    private String tripName = "";
    private String tripDesc = "";
    private String pickUpLocationName = "";
    private String pickUpLocationLabel = "";
    /**
     * Boxed Double, so an unset coordinate is null, and unboxing it into a double throws
     * NullPointerException.
     */
    private Double pickUpLatitude;
    private Double pickUpLongitude;
    /**
     * The date and the from/to times are free-form strings; no format is checked, and nothing
     * requires the from time to come before the to time.
     */
    private String pickUpDate = "";
    private String pickUpFromTime = "";
    private String pickUpToTime = "";
    private String dropOffLocationName = "";
    private String dropOffLocationLabel = "";
    /**
     * Same rule as the pick-up coordinates: null until set.
     */
    private Double dropOffLatitude;
    private Double dropOffLongitude;
    /**
     * No check places the drop-off date or window after the pick-up.
     */
    private String dropOffDate = "";
    private String dropOffFromTime = "";
    private String dropOffToTime = "";

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getTripName() {
        return tripName;
    }

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    public String getTripDesc() {
        return tripDesc;
    }

    public void setTripDesc(String tripDesc) {
        this.tripDesc = tripDesc;
    }

    public String getPickUpLocationName() {
        return pickUpLocationName;
    }

    public void setPickUpLocationName(String pickUpLocationName) {
        this.pickUpLocationName = pickUpLocationName;
    }

    public String getPickUpLocationLabel() {
        return pickUpLocationLabel;
    }

    public void setPickUpLocationLabel(String pickUpLocationLabel) {
        this.pickUpLocationLabel = pickUpLocationLabel;
    }

    public Double getPickUpLatitude() {
        return pickUpLatitude;
    }

    public void setPickUpLatitude(Double pickUpLatitude) {
        this.pickUpLatitude = pickUpLatitude;
    }

    public Double getPickUpLongitude() {
        return pickUpLongitude;
    }

    public void setPickUpLongitude(Double pickUpLongitude) {
        this.pickUpLongitude = pickUpLongitude;
    }

    public String getPickUpDate() {
        return pickUpDate;
    }

    public void setPickUpDate(String pickUpDate) {
        this.pickUpDate = pickUpDate;
    }

    public String getPickUpFromTime() {
        return pickUpFromTime;
    }

    public void setPickUpFromTime(String pickUpFromTime) {
        this.pickUpFromTime = pickUpFromTime;
    }

    public String getPickUpToTime() {
        return pickUpToTime;
    }

    public void setPickUpToTime(String pickUpToTime) {
        this.pickUpToTime = pickUpToTime;
    }

    public String getDropOffLocationName() {
        return dropOffLocationName;
    }

    public void setDropOffLocationName(String dropOffLocationName) {
        this.dropOffLocationName = dropOffLocationName;
    }

    public String getDropOffLocationLabel() {
        return dropOffLocationLabel;
    }

    public void setDropOffLocationLabel(String dropOffLocationLabel) {
        this.dropOffLocationLabel = dropOffLocationLabel;
    }

    public Double getDropOffLatitude() {
        return dropOffLatitude;
    }

    public void setDropOffLatitude(Double dropOffLatitude) {
        this.dropOffLatitude = dropOffLatitude;
    }

    public Double getDropOffLongitude() {
        return dropOffLongitude;
    }

    public void setDropOffLongitude(Double dropOffLongitude) {
        this.dropOffLongitude = dropOffLongitude;
    }

    public String getDropOffDate() {
        return dropOffDate;
    }

    /**
     * Setters store the argument unchanged; nothing trims, validates or compares values.
     */
    public void setDropOffDate(String dropOffDate) {
        this.dropOffDate = dropOffDate;
    }

    public String getDropOffFromTime() {
        return dropOffFromTime;
    }

    public void setDropOffFromTime(String dropOffFromTime) {
        this.dropOffFromTime = dropOffFromTime;
    }

    public String getDropOffToTime() {
        return dropOffToTime;
    }

    public void setDropOffToTime(String dropOffToTime) {
        this.dropOffToTime = dropOffToTime;
    }
}
