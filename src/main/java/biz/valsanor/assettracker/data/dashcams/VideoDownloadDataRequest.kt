/*
 * Downloads a video as a raw ResponseBody from the dash-cam REST client, keyed by the input
 * string. onExecute needs a stored user; it builds the downloadVideo call with the saved token and
 * passes it, with this request, to RestCall. onResponse keeps a non-null body as output and
 * reports completion; otherwise it sets the localized no-data message and reports failure.
 */
package biz.valsanor.assettracker.data.dashcams

import biz.valsanor.assettracker.ATApp
import biz.valsanor.assettracker.ApplicationContext
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.login.UserPreference

import com.riontech.retrofit.callback.RestCall

import okhttp3.ResponseBody

import retrofit2.Call

class VideoDownloadDataRequest internal constructor(
    input: String,
    dataRequestTransactions: DataRequest.DataRequestTransactions?
) : RestClientDataRequest<String, ResponseBody, ResponseBody>(input, dataRequestTransactions) {

    override fun onExecute() {
        // A missing user skips the network call entirely and goes straight to failure.
        if (UserPreference.getUser() != null) {
            val downloadVideoCall: Call<ResponseBody> =
                ApplicationContext.getInstance().app.dashCamRestClient.downloadVideo(
                    UserPreference.getToken(),
                    input.toString()
                )
            RestCall<ResponseBody>().executeCall(this, downloadVideoCall)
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
