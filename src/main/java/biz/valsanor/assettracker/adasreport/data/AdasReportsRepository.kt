/*
 * Wraps AdasReportsApi suspend calls so each returns a Result instead of throwing: success carries
 * the parsed response, failure carries the caught exception.
 */
package biz.valsanor.assettracker.adasreport.data

import biz.valsanor.assettracker.adasreport.AdasReportsApi

class AdasReportsRepository(private val api: AdasReportsApi) {

    // ✅ Fetch ADAS reports
    suspend fun fetchAdasReports(
        selectedEventIds: String?,
        fromDate: String?,
        toDate: String?
    ): Result<AdasReportsResponse> = try {
        // Null filters and dates are passed to the API as they are.
        val response = api.getAdasReports(selectedEventTypeIds = selectedEventIds, fromDate = fromDate, toDate = toDate)
        Result.success(response)
    } catch (e: Exception) {
        Result.failure(e)
    }

    // ✅ Fetch ADAS event types
    suspend fun fetchAdasEventTypes(): Result<AdasEventTypeResponse> = try {
        val response = api.getAdasEventTypes()
        Result.success(response)
    } catch (e: Exception) {
        // Only Exception subclasses are caught here; other Throwables still propagate to the
        // caller.
        Result.failure(e)
    }
}
