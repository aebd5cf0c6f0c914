/*
 * Declares the Retrofit endpoints for ADAS events and event types, both suspending and returning
 * parsed response objects.
 */
package biz.valsanor.assettracker.adasreport

import biz.valsanor.assettracker.adasreport.data.AdasEventTypeResponse
import biz.valsanor.assettracker.adasreport.data.AdasReportsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface AdasReportsApi {

    /**
     * Arguments left out use their defaults, so one call fetches a single page of up to 200 at
     * offset 1. Retrofit omits any query whose value is null.
     */
    @GET("v2/dashcamAdas/getGpsDataEvents")
    suspend fun getAdasReports(
        @Query("deviceId") deviceId: String = "",
        @Query("eventTypeIds") selectedEventTypeIds: String? = "",
        @Query("fromDate") fromDate: String? = "",
        @Query("toDate") toDate: String? = "",
        @Query("utcOffsetMin") utcOffsetMin: Int = 330,
        @Query("pageLimit") pageLimit: Int = 200,
        @Query("pageOffset") pageOffset: Int = 1
    ): AdasReportsResponse

    @GET("v2/dashcamAdas/getDashcamAdasEventTypes")
    suspend fun getAdasEventTypes(): AdasEventTypeResponse
}
