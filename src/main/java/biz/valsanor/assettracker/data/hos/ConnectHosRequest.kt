/*
 * Signs the current user into an HOS account. onExecute needs a stored user, then sends the saved
 * token with the username and password from the ConnectHos input through RestCall, which calls
 * onResponse with the body. Without a stored user it fails at once; a null body also fails, after
 * setting the no-data message.
 */
package biz.valsanor.assettracker.data.hos

import biz.valsanor.assettracker.ATApp
import biz.valsanor.assettracker.ApplicationContext
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.login.UserPreference
import biz.valsanor.assettracker.model.hos.ConnectHos
import biz.valsanor.assettracker.model.hos.ConnectHosPojo
import com.riontech.retrofit.callback.RestCall

class ConnectHosRequest(input: ConnectHos, dataRequestTransactions: DataRequest.DataRequestTransactions?) : RestClientDataRequest<ConnectHos, ConnectHosPojo, ConnectHosPojo>(input, dataRequestTransactions) {
    override fun onExecute() {
        if (UserPreference.getUser() != null) {
            // The credentials come only from the ConnectHos input; the token comes from
            // UserPreference.
            val call = (ApplicationContext.getInstance().app).restClient.connectToHos(UserPreference.getToken(), input.username, input.password)
            RestCall<ConnectHosPojo>().executeCall(this, call)
        } else {
            reportFailure()
        }
    }

    override fun onResponse(responseBody: ConnectHosPojo?) {
        if (responseBody != null) {
            output = responseBody
            reportCompletion()
        } else {
            errorMsgAlert = ATApp.res.getString(R.string.no_data)
            reportFailure()
        }
    }
}
