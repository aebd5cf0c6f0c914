/*
 * Requests deletion of one contact by id and stores the RoleResponsePojo reply as output. The id
 * travels as a String inside the base class and is turned back into an Int for deleteContact.
 */
package biz.valsanor.assettracker.data.roles

import biz.valsanor.assettracker.ATApp
import biz.valsanor.assettracker.ApplicationContext
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.login.UserPreference

import com.riontech.retrofit.callback.RestCall

class DeleteContactRequest(input: Int, dataRequestTransactions: DataRequest.DataRequestTransactions?) : RestClientDataRequest<String, RoleResponsePojo, RoleResponsePojo>( input.toString(),dataRequestTransactions) {
    override fun onExecute() {
        if (UserPreference.getUser() != null) {
            // The Int constructor parameter is not visible here, so input is the inherited String:
            // an id of 5 is held as "5" and toInt() gives 5.
            val call = ApplicationContext.getInstance().app.restClient.deleteContact(
                UserPreference.getToken(),input.toInt()
            )
            RestCall<RoleResponsePojo>().executeCall(this, call)
        } else {
            reportFailure()
        }

    }

    /**
     * Only a non-null reply completes the request; a null reply fails and sets the no_data alert
     * text.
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
