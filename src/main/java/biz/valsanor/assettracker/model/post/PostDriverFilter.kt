/*
 * Driver query filter that Gson serializes with each field under the same key. Every value is a
 * string, empty by default except active, which starts as the text "true".
 */
package biz.valsanor.assettracker.model.post

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PostDriverFilter: Serializable {

    @SerializedName("userIds")
    var userIds: String = ""

    @SerializedName("terminalId")
    var terminalId: String = ""

    @SerializedName("subsetId")
    var subsetId: String = ""

    @SerializedName("limit")
    var limit: String = ""

    @SerializedName("offset")
    var offset: String = ""

    @SerializedName("active")
    var active: String = "true"

    @SerializedName("statuses")
    var statuses: String = ""

}
