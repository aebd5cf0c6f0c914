/*
 * Asks the server to delete one branch by its id and keeps the RoleResponsePojo reply as output.
 * The Int id is stored in the base class as a String and parsed back to an Int when the call is
 * built.
 */
package biz.valsanor.assettracker.data.roles

import biz.valsanor.assettracker.ATApp
import biz.valsanor.assettracker.ApplicationContext
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.login.UserPreference

import com.riontech.retrofit.callback.RestCall

class DeleteBrancheRequest(input: Int, dataRequestTransactions: DataRequest.DataRequestTransactions?) : RestClientDataRequest<String, RoleResponsePojo, RoleResponsePojo>(input.toString(), dataRequestTransactions) {
    override fun onExecute() {
        if (UserPreference.getUser() != null) {
            // Here input is the base class's String, because the Int constructor parameter is not
            // a property. toInt() restores the number: for example, 17 becomes "17" and then 17
            // again.
            val call = ApplicationContext.getInstance().app.restClient.deleteBranch(
                UserPreference.getToken(),input.toInt()
            )
            RestCall<RoleResponsePojo>().executeCall(this, call)
        } else {
            reportFailure()
        }

    }

    /**
     * A non-null reply becomes output and completes the request; a null reply fails with the
     * no_data message.
     */
    override fun onResponse(response: RoleResponsePojo?) {
        if (response != null) {
            output = response
            reportCompletion()
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data)
            reportFailure()
        }
    }
}
