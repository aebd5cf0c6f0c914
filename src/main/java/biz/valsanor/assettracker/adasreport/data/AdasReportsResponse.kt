/*
 * Carries one page of AdasEvent results plus status and paging counts; every field is nullable, so
 * readers must handle absent values.
 */
package biz.valsanor.assettracker.adasreport.data

data class AdasReportsResponse(
    val data: List<AdasEvent>?,
    val success: Boolean?,
    val errorCode: Int?,
    val message: String?,
    val currentPage: Int?,
    val pageSize: Int?,
    val pageCount: Int?,
    val totalCount: Int?
)
