/*
 * Wraps a list of ADAS event types with a success flag, error code, message and paging counts.
 */
package biz.valsanor.assettracker.adasreport.data

data class AdasEventTypeResponse(
    val data: List<AdasEventType>?,
    val success: Boolean?,
    val errorCode: Int?,
    val message: String?,
    val currentPage: Int?,
    val pageSize: Int?,
    val pageCount: Int?,
    val totalCount: Int?
)
