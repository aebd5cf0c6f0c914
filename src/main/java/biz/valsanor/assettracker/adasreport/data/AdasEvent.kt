/*
 * Holds one ADAS event record parsed by Gson, each property bound to a capitalised JSON key
 * through SerializedName.
 */
package biz.valsanor.assettracker.adasreport.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key yields null; id is read from ExecutionId and
 * coordinates stay strings.
 */
data class AdasEvent(
    @SerializedName("ExecutionId") val id: String?,
    @SerializedName("DeviceId") val deviceId: String?,
    @SerializedName("CreatedDate") val createdDate: String?,
    @SerializedName("StatusValue") val statusValue: Boolean?,
    @SerializedName("AdasTypeId") val adasTypeId: Int?,
    @SerializedName("AdasTypeName") val adasTypeName: String?,
    @SerializedName("Latitude") val latitude: String?,
    @SerializedName("Longitude") val longitude: String?,
    @SerializedName("LocationLevel") val locationLevel: String?,
    @SerializedName("DeviceName") val deviceName: String?
)
