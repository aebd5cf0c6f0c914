/*
 * Pairs one Asset with its list of AssetTag objects, read by Gson from the "assetData" and
 * "tagsList" keys; a missing "tagsList" leaves the list null, not empty.
 */
package biz.valsanor.assettracker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAssetData {

    @SerializedName("assetData")
    @Expose
    private Asset assetData;


    @SerializedName("tagsList")
    @Expose
    private List<AssetTag> tagsList = null;

    public List<AssetTag> getTagsList() {
        return tagsList;
    }

    public void setTagsList(List<AssetTag> tagsList) {
        this.tagsList = tagsList;
    }

    public Asset getAssetData() {
        return assetData;
    }

    public void setAssetData(Asset assetData) {
        this.assetData = assetData;
    }

}
