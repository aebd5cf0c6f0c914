/*
 * Violation query filter that Gson writes with each field under the same key; it is Serializable,
 * so it can be passed whole.
 */
package biz.valsanor.assettracker.model.post

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PostViolationFilter: Serializable {

    /**
     * A list, unlike the other fields, so Gson writes it as a JSON array; it starts empty.
     */
    @SerializedName("userIds")
    var userIds = ArrayList<String>()
    @SerializedName("terminalId")
    var terminalId: String = ""
    @SerializedName("subsetId")
    var subsetId: String = ""
    @SerializedName("limit")
    var limit: String = ""
    @SerializedName("offset")
    var offset: String = ""
    @SerializedName("violationName")
    var violationName: String = ""
    @SerializedName("timeZoneName")
    var timeZoneName: String = ""
    @SerializedName("fromDate")
    var fromDate: String = ""
    @SerializedName("toDate")
    var toDate: String = ""
}
