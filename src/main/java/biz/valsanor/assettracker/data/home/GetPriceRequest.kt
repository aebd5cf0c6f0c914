/*
 * Fetches device prices for the signed-in user. onExecute checks for a stored user, builds the
 * price call with the saved token and gives it to RestCall, which later delivers the body to
 * onResponse. With no stored user it reports failure at once, without any network call.
 */
package biz.valsanor.assettracker.data.home

import biz.valsanor.assettracker.ATApp
import biz.valsanor.assettracker.ApplicationContext
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.login.UserPreference
import com.riontech.retrofit.callback.RestCall

class GetPriceRequest(input: String, dataRequestTransactions: DataRequest.DataRequestTransactions?) :
    RestClientDataRequest<String, PriceResponse, PriceResponse>(input, dataRequestTransactions) {

    override fun onExecute() {
        if (UserPreference.getUser() != null) {
            val call =
                (ApplicationContext.getInstance().app).restClient.getDevicesPrice(UserPreference.getToken())
            RestCall<PriceResponse>().executeCall(this, call)
        } else {
            reportFailure()
        }
    }

    override fun onResponse(responseBody: PriceResponse?) {
        if (responseBody != null) {
            output = responseBody
            reportCompletion()
        } else {
            // The no-data message is set before reportFailure is called, so it is already in place
            // when the failure is reported.
            errorMsgAlert = ATApp.res.getString(R.string.no_data)
            reportFailure()
        }
    }
}
