/*
 * Searches zip codes from a ZipCodeInput and keeps the ZipCodePojoList reply as output. onExecute
 * splits the input into its searchString and limit arguments for getZipCodesList, and onResponse
 * completes on a body or fails without one.
 */
package biz.valsanor.assettracker.data.roles

import biz.valsanor.assettracker.ATApp
import biz.valsanor.assettracker.ApplicationContext
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.login.UserPreference

import com.riontech.retrofit.callback.RestCall

class GetZipCodeListRequest(input: ZipCodeInput, dataRequestTransactions: DataRequest.DataRequestTransactions?) : RestClientDataRequest<ZipCodeInput, ZipCodePojoList, ZipCodePojoList>(input, dataRequestTransactions) {
    override fun onExecute() {
        // The token comes first, followed by input.searchString and input.limit in that order,
        // taken from the same ZipCodeInput.
        if (UserPreference.getUser() != null) {
            val call = ApplicationContext.getInstance().app.restClient.getZipCodesList(
                UserPreference.getToken(),input.searchString, input.limit
            )
            RestCall<ZipCodePojoList>().executeCall(this, call)
        } else {
            reportFailure()
        }

    }

    /**
     * If the body is null, the request fails and errorMsgAlert is set to the no_data string.
     */
    override fun onResponse(response: ZipCodePojoList?) {
        if (response != null) {
            output = response
            reportCompletion()
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data)
            reportFailure()
        }
    }
}
