/*
 * Sends changed branch details as a RequestBody to updateBranchDetails and keeps the
 * InsertUpdatePojo reply as output. It shares the insert request's types and flow and differs only
 * in the endpoint, with a stored-user check first and completion or a no_data failure afterwards.
 */
package biz.valsanor.assettracker.data.roles

import biz.valsanor.assettracker.ATApp
import biz.valsanor.assettracker.ApplicationContext
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.login.UserPreference

import com.riontech.retrofit.callback.RestCall

import okhttp3.RequestBody

class UpdateBranchRequest(input: RequestBody, dataRequestTransactions: DataRequest.DataRequestTransactions?) : RestClientDataRequest<RequestBody, InsertUpdatePojo, InsertUpdatePojo>(input, dataRequestTransactions) {
    override fun onExecute() {
        // With no stored user, failure is reported and no call object is created.
        if (UserPreference.getUser() != null) {
            val call = ApplicationContext.getInstance().app.restClient.updateBranchDetails(
                UserPreference.getToken(),input
            )
            RestCall<InsertUpdatePojo>().executeCall(this, call)
        } else {
            reportFailure()
        }

    }

    /**
     * A non-null InsertUpdatePojo is stored and completion is reported; a null one fails with the
     * no_data message.
     */
    override fun onResponse(response: InsertUpdatePojo?) {
        if (response != null) {
            output = response
            reportCompletion()
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data)
            reportFailure()
        }
    }
}
