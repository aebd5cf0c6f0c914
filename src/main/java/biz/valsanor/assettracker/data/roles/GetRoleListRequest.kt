/*
 * Retrieves the list of roles as a RoleIdPojo for the current user. onExecute sends a token-only
 * request through RestCall, and onResponse either stores the reply and completes or fails with the
 * no_data message.
 */
package biz.valsanor.assettracker.data.roles

import biz.valsanor.assettracker.ATApp
import biz.valsanor.assettracker.ApplicationContext
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.login.UserPreference

import com.riontech.retrofit.callback.RestCall

class GetRoleListRequest(input: String, dataRequestTransactions: DataRequest.DataRequestTransactions?) : RestClientDataRequest<String, RoleIdPojo, RoleIdPojo>(input, dataRequestTransactions) {
    override fun onExecute() {
        // A missing user skips the network call and reports failure without setting errorMsgAlert.
        if (UserPreference.getUser() != null) {
            val call = ApplicationContext.getInstance().app.restClient.getRoleList(
                UserPreference.getToken()
            )
            RestCall<RoleIdPojo>().executeCall(this, call)
        } else {
            reportFailure()
        }

    }

    /**
     * The reply type RoleIdPojo matches the base class's output type, so it is assigned directly.
     */
    override fun onResponse(response: RoleIdPojo?) {
        if (response != null) {
            output = response
            reportCompletion()
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data)
            reportFailure()
        }
    }
}
