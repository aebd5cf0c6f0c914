/*
 * Fetches SIM data for the given input string through the dash-cam REST client, but only when a
 * user is stored. onExecute builds the getSimData call with the saved token and hands it, together
 * with this request, to RestCall. onResponse then stores a non-null result as output and reports
 * completion, or sets a localized no-data message and reports failure.
 */
package biz.valsanor.assettracker.data

import biz.valsanor.assettracker.ATApp
import biz.valsanor.assettracker.ApplicationContext
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.login.UserPreference
import biz.valsanor.assettracker.model.SimDataResponse

import com.riontech.retrofit.callback.RestCall

class GetSimDataRequest internal constructor(
    input: String,
    dataRequestTransactions: DataRequest.DataRequestTransactions?
) : RestClientDataRequest<String, SimDataResponse, SimDataResponse>(input, dataRequestTransactions) {

    override fun onExecute() {
        // Without a stored user no call is made, and failure is reported with no error message
        // set.
        if (UserPreference.getUser() != null) {
            val simDataCall = ApplicationContext.getInstance().app.dashCamRestClient.getSimData(
                UserPreference.getToken(), input
            )
            RestCall<SimDataResponse>().executeCall(this, simDataCall)
        } else {
            reportFailure()
        }
    }

    override fun onResponse(response: SimDataResponse?) {
        if (response != null) {
            output = response
            reportCompletion()
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data)
            reportFailure()
        }
    }
}
