/*
 * Downloads driver data as a raw ResponseBody by sending both an endpoint string and a RequestBody
 * to downloadDriversData on the main REST client. The endpoint is fixed at construction and kept
 * private, while input is handed to the base class. With a stored user, the call is built with the
 * saved token and run by RestCall with this request. A non-null body becomes output, and a null
 * one yields the localized no-data failure.
 */
package biz.valsanor.assettracker.data.drivers

import biz.valsanor.assettracker.ATApp
import biz.valsanor.assettracker.ApplicationContext
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.login.UserPreference

import com.riontech.retrofit.callback.RestCall

import okhttp3.RequestBody
import okhttp3.ResponseBody

class DriverDownloadDataRequest internal constructor(
    private val endPoint: String?, input: RequestBody?,
    dataRequestTransactions: DataRequest.DataRequestTransactions?
) : RestClientDataRequest<RequestBody, ResponseBody, ResponseBody>(
    input,
    dataRequestTransactions
) {
    override fun onExecute() {
        if (UserPreference.getUser() != null) {
            val downloadDriversDataCall =
                ApplicationContext.getInstance().app.restClient.downloadDriversData(
                    UserPreference.getToken(),
                    endPoint, input
                )
            RestCall<ResponseBody>().executeCall(this, downloadDriversDataCall)
        } else {
            reportFailure()
        }
    }

    override fun onResponse(response: ResponseBody?) {
        if (response != null) {
            output = response
            reportCompletion()
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data)
            reportFailure()
        }
    }

}
