package biz.valsanor.assettracker.data.roles;

/**
 * Input of GetZipCodeListRequest: the typed text and how many matches to return.
 */
public class ZipCodeInput {

    private String searchString;
    private int limit;

    public String getSearchString() {
        return searchString;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
