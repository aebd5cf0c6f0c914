/*
 * Loads driver data by sending the given RequestBody through the main restClient rather than the
 * dash-cam client. A stored user is required before onExecute builds the getDriversData call with
 * the saved token; RestCall then runs it with this request as the receiver. onResponse turns a
 * non-null DriverModel into output and reports completion, and turns a null one into a failure
 * with the localized no-data message.
 */
package biz.valsanor.assettracker.data.drivers

import biz.valsanor.assettracker.ATApp
import biz.valsanor.assettracker.ApplicationContext
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.login.UserPreference
import biz.valsanor.assettracker.model.DriverModel

import com.riontech.retrofit.callback.RestCall

import okhttp3.RequestBody

import retrofit2.Call

class DriverDataRequest internal constructor(
    input: RequestBody?,
    dataRequestTransactions: DataRequest.DataRequestTransactions?
) : RestClientDataRequest<RequestBody, DriverModel, DriverModel>(input, dataRequestTransactions) {
    override fun onExecute() {
        if (UserPreference.getUser() != null) {
            val driversDataCall: Call<DriverModel> =
                ApplicationContext.getInstance().app.restClient.getDriversData(
                    UserPreference.getToken(),
                    input
                )
            RestCall<DriverModel>().executeCall(this, driversDataCall)
        } else {
            // No user means failure without any errorMsgAlert text.
            reportFailure()
        }
    }

    override fun onResponse(response: DriverModel?) {
        if (response != null) {
            output = response
            reportCompletion()
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data)
            reportFailure()
        }
    }
}
