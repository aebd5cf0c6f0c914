/*
 * Carries the company, branch, asset and tag list for a tag insert or update, with Gson
 * @SerializedName keys fixing the JSON property names; plain getters and setters are the only
 * logic.
 */
package biz.valsanor.assettracker.model.tags;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

public class InsertUpdateTag {

    @SerializedName("companyId")
    private long companyId;

    @SerializedName("branchId")
    private long branchId;

    /**
     * Stored as assetID but read and written under the JSON key assetId.
     */
    @SerializedName("assetId")
    private String assetID;

    /**
     * JSON key tags holds a raw Gson array, so the type of its elements is not checked here.
     */
    @SerializedName("tags")
    private JsonArray tagName;

    public long getCompanyId() {
        return companyId;
    }

    public long getBranchId() {
        return branchId;
    }

    public String getAssetID() {
        return assetID;
    }

    public JsonArray getTagName() {
        return tagName;
    }

    public void setTagName(JsonArray tagName) {
        this.tagName = tagName;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setBranchId(long branchId) {
        this.branchId = branchId;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }
}
