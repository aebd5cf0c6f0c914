/*
 * Validates HOS login input and sends the connect request, relaying failures to two LiveData
 * streams. The username and password checks are separate from connectHos, whose returned LiveData
 * carries the result. On failure, onDataRequestFailed posts the message and the APIError to the
 * streams returned by getErrorLiveData and getApiErrorLiveData.
 */
package biz.valsanor.assettracker.ui.viewmodel

import android.util.Log

import androidx.core.util.PatternsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.hos.ConnectHosRequest
import biz.valsanor.assettracker.model.hos.ConnectHos
import biz.valsanor.assettracker.model.hos.ConnectHosPojo

import com.riontech.retrofit.errorhandler.APIError

class HosViewModel : ViewModel(), DataRequest.DataRequestTransactions {

    private val errorMutableLiveData: MutableLiveData<String?> = MutableLiveData<String?>()
    private val apiErrorerrorMutableLiveData: MutableLiveData<APIError?> = MutableLiveData<APIError?>()

    fun isUserNameValid(username:String?):Boolean {
        return if (username==null) {
            false
        } else {
            if (username.contains("@")) {
                PatternsCompat.EMAIL_ADDRESS.matcher(username).matches()
            } else {
                false
            }
        }
    }

    fun isPasswordValid(password: String?):Boolean {
        if (password==null) {
            return false
        }
        // Strips leading and trailing characters up to and including the space character
        val trim = password.trim { it <= ' ' }
        // At least three characters must remain after trimming: "  ab " trims to "ab" and fails,
        // "abc" passes.
        return trim.length > 2
    }

    /**
     * Returns the mutable object itself, so callers can both observe it and post to it.
     */
    fun getErrorLiveData(): MutableLiveData<String?> {
        return errorMutableLiveData
    }

    fun getApiErrorLiveData(): MutableLiveData<APIError?> {
        return apiErrorerrorMutableLiveData
    }



    override fun onDataRequestCompleted(dataRequest: DataRequest<*, *>?) {
        Log.e("DataRequest", "" + dataRequest)
    }

    override fun onDataRequestFailed(dataRequest: DataRequest<*, *>?) {

        if (dataRequest is RestClientDataRequest<*, *, *>) {
            errorMutableLiveData.postValue(dataRequest.errorMsgAlert)
            // Both streams are posted for the same failure, the message first and then the
            // APIError.
            apiErrorerrorMutableLiveData.postValue(dataRequest.apiError)
        }
    }

    override fun onDataRequestProgress(progress: Float) {
    }

    override fun onNoInternetConnection(dataRequest: DataRequest<*, *>?) {
    }


    fun connectHos(username: String?,password: String?): LiveData<ConnectHosPojo?> {
        // Null credentials are passed through unchanged; no validation happens in this method.
        val connectHos = ConnectHos()
        connectHos.username=username
        connectHos.password=password
        val liveData = ConnectHosRequest(connectHos, this).enqueue().liveData
        return liveData
    }
}
