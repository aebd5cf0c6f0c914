/*
 * Fetches a state list as a CountryPojo for an Int key given as input. The key is stored as an Int
 * in the base class, so onExecute passes it to getStatesList unchanged, together with the user
 * token.
 */
package biz.valsanor.assettracker.data.roles

import biz.valsanor.assettracker.ATApp
import biz.valsanor.assettracker.ApplicationContext
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.login.UserPreference

import com.riontech.retrofit.callback.RestCall

class GetStateListRequest(input: Int, dataRequestTransactions: DataRequest.DataRequestTransactions?) : RestClientDataRequest<Int, CountryPojo, CountryPojo>(input, dataRequestTransactions) {
    override fun onExecute() {
        // A null stored user means no request is made and failure is reported immediately.
        if (UserPreference.getUser() != null) {
            val call = ApplicationContext.getInstance().app.restClient.getStatesList(
                UserPreference.getToken(),input
            )
            RestCall<CountryPojo>().executeCall(this, call)
        } else {
            reportFailure()
        }

    }

    /**
     * A non-null CountryPojo becomes output and completes; a null one fails with the no_data text.
     */
    override fun onResponse(response: CountryPojo?) {
        if (response != null) {
            output = response
            reportCompletion()
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data)
            reportFailure()
        }
    }
}
