/*
 * Sends a violation filter through the app's REST client when a user is stored, then turns the
 * returned ViolationModel into this request's output or into a failure.
 */
package biz.valsanor.assettracker.data.violation

import biz.valsanor.assettracker.ATApp
import biz.valsanor.assettracker.ApplicationContext
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.login.UserPreference
import biz.valsanor.assettracker.model.ViolationModel
import biz.valsanor.assettracker.model.post.PostViolationFilter

import com.riontech.retrofit.callback.OnCallExecuted
import com.riontech.retrofit.callback.RestCall

class ViolationDataRequest  // constructor
    (input: PostViolationFilter,
     dataRequestTransactions: DataRequest.DataRequestTransactions?) :
    RestClientDataRequest<PostViolationFilter, ViolationModel, ViolationModel>(
        input,
        dataRequestTransactions
    ) {
    override fun onExecute() {

        // With no stored user, no call is made and the request fails at once, so the token is only
        // read after a user exists.
        if (UserPreference.getUser() != null) {
            val call = ApplicationContext.instance.app.restClient.getViolationData(
                UserPreference.getToken(),
                    input
            )
            // The cast lets this request serve as the OnCallExecuted callback for the call.
            RestCall<ViolationModel>().executeCall(this as OnCallExecuted<ViolationModel>,call)
        } else {
            reportFailure()
        }
    }



    override fun onResponse(response: ViolationModel?) {
        // A non-null body becomes output before completion is reported; a null body sets the
        // no-data message as the error and then fails.
        if (response != null) {
            output = response
            reportCompletion()
        } else {
            errorMsgAlert = ATApp.res.getString(R.string.no_data)
            reportFailure()
        }
    }

}
