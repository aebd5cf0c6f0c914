/*
 * Fetches driver names through getDriverData on the main REST client, sending only the saved
 * token. onExecute requires a stored user and otherwise reports failure at once; with a user,
 * RestCall runs the call with this request.
 */
package biz.valsanor.assettracker.data.drivers

import biz.valsanor.assettracker.ApplicationContext
import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.login.UserPreference
import biz.valsanor.assettracker.model.DriversNames

import com.riontech.retrofit.callback.RestCall

import retrofit2.Call

class LogsDriverDataRequest internal constructor(
    input: String?,
    dataRequestTransactions: DataRequest.DataRequestTransactions?
) :
    RestClientDataRequest<String?, DriversNames, DriversNames>(input, dataRequestTransactions) {

    override fun onExecute() {
        if (UserPreference.getUser() != null) {
            val driverCall: Call<DriversNames> =
                ApplicationContext.getInstance().app.restClient.getDriverData(
                    UserPreference.getToken()
                )
            RestCall<DriversNames>().executeCall(this, driverCall)
        } else {
            reportFailure()
        }
    }

    /**
     * The parameter type is non-null, so the response is stored as output and completion is
     * reported without a no-data branch.
     */
    override fun onResponse(response: DriversNames) {
        output = response
        reportCompletion()
    }
}
