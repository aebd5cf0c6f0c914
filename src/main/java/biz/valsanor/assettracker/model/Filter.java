package biz.valsanor.assettracker.model;

/**
 * Query values of the paged lists (videos, trips) and of the HOS logs: page and limit,
 * a date range, and for the logs the driver id and the time zone name.
 */
public class Filter {

    private int page;
    private int limit;
    private String fromDate;
    private String toDate;
    private Long id;
    private String timeZone;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
