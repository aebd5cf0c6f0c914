/*
 * Gson model of the shareable-link reply, which holds one presigned video link.
 */
package biz.valsanor.assettracker.data.dashcams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareableLinkPojo {

    @SerializedName("preSignedUrl")
    @Expose
    private String preSignedUrl;

    /**
     * Returns null when the reply has no "preSignedUrl".
     */
    public String getPreSignedUrl() {
        return preSignedUrl;
    }

}
