/*
 * Carries the values of an asset's trip-history query as a plain mutable holder: callers set the
 * device, the from and to dates and the paging values, then read them back when building the
 * request.
 */
package biz.valsanor.assettracker.model;

/**
 * Query values of an asset's trip history: the device, an optional date range and the page.
 */
public class FilterAssetDate {

    private String deviceId;
    private String fromDate;
    private String toDate;
    /**
     * Both paging ints start at 0 until their setters run, while fromDate and toDate stay null
     * when no range is picked.
     */
    private int pageLimit;
    private int pageOffset;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public int getPageLimit() {
        return pageLimit;
    }

    public void setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }
}
