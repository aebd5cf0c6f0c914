/*
 * Fetches the company's branch list as a RolePojo once a user is stored. onExecute sends the
 * request with the user token, and onResponse decides between completion and failure from whether
 * a body arrived.
 */
package biz.valsanor.assettracker.data.roles

import biz.valsanor.assettracker.ATApp
import biz.valsanor.assettracker.ApplicationContext
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.login.UserPreference

import com.riontech.retrofit.callback.RestCall

class GetCompanyBranchesListRequest(input: String, dataRequestTransactions: DataRequest.DataRequestTransactions?) : RestClientDataRequest<String, RolePojo, RolePojo>(input, dataRequestTransactions) {
    override fun onExecute() {
        if (UserPreference.getUser() != null) {
            // getCompanyBranchesList is called with the token as its only argument.
            val call = ApplicationContext.getInstance().app.restClient.getCompanyBranchesList(
                UserPreference.getToken()
            )
            RestCall<RolePojo>().executeCall(this, call)
        } else {
            reportFailure()
        }

    }

    /**
     * A non-null RolePojo is stored as output before completion is reported; a null one leads to
     * failure with the no_data string.
     */
    override fun onResponse(response: RolePojo?) {
        if (response != null) {
            output = response
            reportCompletion()
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data)
            reportFailure()
        }
    }
}
