/*
 * Builds the body of a tag-filtered last-location request: callers fill it through setters, Gson
 * writes it under the capitalised keys, and nothing is read back.
 */
package biz.valsanor.assettracker.model.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

/**
 * Body of the last-location query filtered by tags. Each tag is a one-entry map under "TagName".
 */
public class PostTags {

    /**
     * A list of maps, so each tag is written as its own JSON object; an empty list sends an empty
     * array, and a null list is left out by Gson's default.
     */
    @SerializedName("Tags")
    @Expose
    private List<HashMap<String, String>> tags;
    /**
     * assetType and the UTC offset are ints, so they default to 0 and are still sent when never
     * set; the Long ids are left out while null.
     */
    @SerializedName("assetType")
    @Expose
    private int assetType;
    @SerializedName("SortBy")
    @Expose
    private String sortBy;
    @SerializedName("FilterBy")
    @Expose
    private String filterBy;
    @SerializedName("Company_Id")
    @Expose
    private Long companyId;
    @SerializedName("Branch_Id")
    @Expose
    private Long branchId;
    @SerializedName("UTCOffsetMin")
    @Expose
    private int utcOffsetInMin;

    public void setTags(List<HashMap<String, String>> tags) {
        this.tags = tags;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public void setFilterBy(String filterBy) {
        this.filterBy = filterBy;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setBranchId(Long branchId) {
        this.branchId = branchId;
    }

    public void setUtcOffsetInMin(int utcOffsetInMin) {
        this.utcOffsetInMin = utcOffsetInMin;
    }
}
