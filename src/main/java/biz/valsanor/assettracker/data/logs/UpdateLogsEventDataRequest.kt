/*
 * Sends a LogDetail to the log-event update endpoint and keeps the raw ResponseBody as output.
 * onExecute builds the call from the stored token and the input, and onResponse turns the body
 * into either completion or failure.
 */
package biz.valsanor.assettracker.data.logs

import biz.valsanor.assettracker.ATApp
import biz.valsanor.assettracker.ApplicationContext
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.login.UserPreference

import com.riontech.retrofit.callback.RestCall

import okhttp3.ResponseBody

class UpdateLogsEventDataRequest(input: LogDetail, dataRequestTransactions: DataRequest.DataRequestTransactions?) : RestClientDataRequest<LogDetail, ResponseBody, ResponseBody>(input, dataRequestTransactions) {
    override fun onExecute() {
        // With no stored user, no call is built and failure is reported at once; errorMsgAlert is
        // not set on this path.
        if (UserPreference.getUser() != null) {
            val call = ApplicationContext.getInstance().app.restClient.updateLogEvent(
                UserPreference.getToken(),input
            )
            RestCall<ResponseBody>().executeCall(this, call)
        } else {
            reportFailure()
        }

    }

    override fun onResponse(response: ResponseBody?) {
        if (response != null) {
            output = response
            reportCompletion()
        } else {
            // A null body counts as a failure and carries the no_data string as the alert message.
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data)
            reportFailure()
        }
    }
}
