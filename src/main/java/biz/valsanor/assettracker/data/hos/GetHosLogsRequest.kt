/*
 * Loads HOS log data for the range described by a Filter. onExecute needs a stored user, then
 * sends the saved token with the filter's id, from date, to date and time zone through RestCall,
 * which passes the body to onResponse. The body becomes the request output.
 */
package biz.valsanor.assettracker.data.hos

import biz.valsanor.assettracker.ApplicationContext
import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.login.UserPreference
import biz.valsanor.assettracker.data.logs.LogsResponse
import biz.valsanor.assettracker.model.DashcamVideos
import biz.valsanor.assettracker.model.Filter
import com.riontech.retrofit.callback.RestCall
import retrofit2.Call

class GetHosLogsRequest(
    input: Filter?, dataRequestTransactions: DataRequest.DataRequestTransactions?
) : RestClientDataRequest<Filter, LogsResponse, LogsResponse>(input, dataRequestTransactions) {

    var call: Call<List<DashcamVideos>>? = null

    override fun onExecute() {
        if (UserPreference.getUser() != null) {
            // The constructor accepts a null Filter, but this path needs one: each input!! throws
            // NullPointerException when input is null.
            val call = (ApplicationContext.getInstance().app).restClient.getHosLogsData(
                UserPreference.getToken(),
                input!!.id,
                input!!.fromDate,
                input!!.toDate,
                input!!.timeZone
            )
            RestCall<LogsResponse>().executeCall(this, call)
        } else {
            reportFailure()
        }
    }

    /**
     * Unlike the other requests here, the body is stored as given, with no null check and no
     * no-data message.
     */
    override fun onResponse(responseBody: LogsResponse) {
        output = responseBody
        reportCompletion()
    }

}
