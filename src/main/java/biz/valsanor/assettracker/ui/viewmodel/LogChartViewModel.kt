/*
 * Loads a driver's hours-of-service logs for one start date, keeps the loaded LogsData for
 * in-place filtering by status, and sends edited log entries back to the server. Request failures
 * and lost connectivity both post the request's errorMsgAlert to errorObservable.
 */
package biz.valsanor.assettracker.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.hos.GetHosLogsRequest
import biz.valsanor.assettracker.data.logs.LogDetail
import biz.valsanor.assettracker.data.logs.LogsData
import biz.valsanor.assettracker.data.logs.LogsResponse
import biz.valsanor.assettracker.data.logs.UpdateLogsEventDataRequest
import biz.valsanor.assettracker.model.Filter
import biz.valsanor.assettracker.utils.DateTimeUtils

import okhttp3.ResponseBody

class LogChartViewModel(application: Application) : AndroidViewModel(application),
    DataRequest.DataRequestTransactions {

    val errorObservable = MutableLiveData<String>()

    var logsData: LogsData? = null


    /**
     * Overwrites logDetail with the filtered list, so dropped entries are gone until logsData is
     * reloaded, and repeated calls can only narrow it further. With logStatus ["Driving"], only
     * entries whose status is "Driving" remain.
     */
    fun filterStatusWiseData(logStatus:Array<String>){
        logsData?.let {
            val response=it.logDetail?.filter {logDetail->
                logStatus.contains(logDetail.status)
            }
            logsData!!.logDetail=response
        }
    }

    /**
     * Maps 1, 2 and 3 to status names; any other position, such as 0, gives an empty string.
     */
    fun getStatus(position:Int):String{
        return when(position){
            1->"OnDuty"
            2->"Sleeper"
            3->"Driving"
            else->""
        }
    }

    fun getDriverLogs(
        userId: String,
        startDate: String?,
        timeZone: String?

    ): LiveData<LogsResponse> {
        val filter = Filter().apply {
            // userId must be numeric, because toLong throws NumberFormatException otherwise; the
            // end of the range is computed from startDate.
            this.id = userId.toLong()
            this.fromDate = startDate
            this.toDate = DateTimeUtils.getNextUTCDate(startDate)
            this.timeZone = timeZone
        }
        return GetHosLogsRequest(filter, this)
            .enqueue().liveData

    }

    override fun onDataRequestProgress(progress: Float) {
    }

    override fun onDataRequestFailed(dataRequest: DataRequest<*, *>) {
        if (dataRequest is RestClientDataRequest<*, *, *>)
            errorObservable.postValue(dataRequest.errorMsgAlert)
    }

    override fun onNoInternetConnection(dataRequest: DataRequest<*, *>) {
        if (dataRequest is RestClientDataRequest<*, *, *>)
            errorObservable.postValue(dataRequest.errorMsgAlert)
    }


    override fun onDataRequestCompleted(dataRequest: DataRequest<*, *>) {
    }

    fun updateData(logDetail: LogDetail): LiveData<ResponseBody> {
        return UpdateLogsEventDataRequest(logDetail, this).enqueue().liveData
    }
}
