/*
 * Backs the driver screens by turning filter objects into request bodies or request objects,
 * enqueuing driver, download, violation and HOS log requests with itself as the callback, and
 * returning each request's LiveData to the caller. Two mutable filters persist between calls. The
 * initFilter methods write logsfilter and getDriverLogs reads it. voilationInitFilter,
 * initFilterWithCustomDateViolation or setFilter write violationFilter and getViolationData reads
 * it, so the init step must come first. Request failures arrive through the
 * DataRequestTransactions callbacks and are posted as messages to driversErrorObservable or
 * networkErrorLiveData.
 */
package biz.valsanor.assettracker.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.drivers.DriverDataRequest
import biz.valsanor.assettracker.data.drivers.DriverDownloadDataRequest
import biz.valsanor.assettracker.data.drivers.LogsDriverDataRequest
import biz.valsanor.assettracker.data.hos.GetHosLogsRequest
import biz.valsanor.assettracker.data.logs.LogsData
import biz.valsanor.assettracker.data.logs.LogsResponse
import biz.valsanor.assettracker.data.violation.ViolationDataRequest
import biz.valsanor.assettracker.model.DriverModel
import biz.valsanor.assettracker.model.DriversNames
import biz.valsanor.assettracker.model.Filter
import biz.valsanor.assettracker.model.ViolationModel
import biz.valsanor.assettracker.model.post.PostDriverFilter
import biz.valsanor.assettracker.model.post.PostViolationFilter
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.DateTimeUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DriversViewModel(application: Application)
    : AndroidViewModel(application), DataRequest.DataRequestTransactions {

    /**
     * Exposed as a plain field for Java callers instead of through a getter; it starts at false.
     */
    @JvmField
    val filterObservable = MutableLiveData(false)
    val driversErrorObservable = MutableLiveData<String>()
    val networkErrorLiveData = MutableLiveData<String>()
    var logsfilter: Filter = Filter()
    var violationFilter = PostViolationFilter()
    fun getDriverData(postDriverFilter: PostDriverFilter): LiveData<DriverModel?>? {
        // processFilter serializes the filter into a UTF-8 JSON body; a JSONException it throws
        // propagates to the caller.
        val body = processFilter(postDriverFilter).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return DriverDataRequest(body, this).enqueue().liveData
    }

    fun getViolationData():LiveData<ViolationModel>?{
        return ViolationDataRequest(violationFilter,this).enqueue().liveData
    }


    fun getAllDriverData(): LiveData<DriverModel?>? {
        val body = processAllFilter().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return DriverDataRequest(body, this).enqueue().liveData

    }

    override fun onDataRequestCompleted(dataRequest: DataRequest<*, *>?) {


    }
    override fun onDataRequestFailed(dataRequest: DataRequest<*, *>?) {
        // Only a RestClientDataRequest carries errorMsgAlert, so other request types post nothing;
        // postValue lets this callback run off the main thread.
        if (dataRequest is RestClientDataRequest<*, *, *>) {
            driversErrorObservable.postValue(dataRequest.errorMsgAlert)
        }

    }

    override fun onDataRequestProgress(progress: Float) {

    }

    override fun onNoInternetConnection(dataRequest: DataRequest<*, *>?) {
        if (dataRequest is RestClientDataRequest<*, *, *>) {
            networkErrorLiveData.postValue(dataRequest.errorMsgAlert)
        }
    }


    @Throws(JSONException::class)
    fun processFilter(postDriverFilter: PostDriverFilter):String{
        // Empty lists become fresh empty arrays so both keys are always present: no ids gives
        // "userIds":[], and a two-id list gives a two-element array.
        val emptyUserIds:JSONArray=JSONArray()
        val emptyStatuses:JSONArray=JSONArray()
        val userJsonArray = if(postDriverFilter.userIds.isNotEmpty()) JSONArray(postDriverFilter.userIds) else emptyUserIds
        val statusesJsonArray = if(postDriverFilter.statuses.isNotEmpty()) JSONArray(postDriverFilter.statuses) else emptyStatuses
        // utcOffsetMin is computed by AppUtils on every call and is not taken from the filter, so
        // the same filter sent later can carry a different offset.
        val jsonObject: JSONObject = JSONObject(
            mapOf(
            "userIds" to userJsonArray,
            "terminalId" to postDriverFilter.terminalId,
            "subsetId" to postDriverFilter.subsetId,
            "limit" to postDriverFilter.limit,
            "offset" to postDriverFilter.offset,
            "active" to postDriverFilter.active,
            "utcOffsetMin" to AppUtils.getUTCOffsetInMin(),
            "statuses" to statusesJsonArray
            )
        )

        return jsonObject.toString()
    }

    @Throws(JSONException::class)
    fun processAllFilter():String{
        val emptyUserIds:JSONArray=JSONArray()
        val emptyStatuses:JSONArray=JSONArray()
        // Fixed body: both arrays empty, terminalId, subsetId, limit and active as empty strings,
        // offset "0"; only utcOffsetMin varies between calls.
        val jsonObject: JSONObject = JSONObject(mapOf(
            "userIds" to emptyUserIds,
            "terminalId" to "",
            "subsetId" to "",
            "limit" to "",
            "offset" to "0",
            "active" to "",
            "utcOffsetMin" to AppUtils.getUTCOffsetInMin(),
            "statuses" to emptyStatuses
        ))

        return jsonObject.toString()
    }

    fun downloadDriverData(fileTypeEndPoint:String, postDriverFilter: PostDriverFilter): LiveData<ResponseBody?>? {
        val body = processFilter(postDriverFilter).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // Sends the same body as getDriverData, but fileTypeEndPoint selects the endpoint and the
        // result is the raw ResponseBody rather than a DriverModel.
        return DriverDownloadDataRequest(fileTypeEndPoint,body, this).enqueue().getLiveData()
    }


    fun getDriverLogs():LiveData<LogsResponse>?{
        // Sends logsfilter as it currently stands; without a prior init call the default Filter()
        // is sent.
        return GetHosLogsRequest(logsfilter,this).enqueue().liveData
    }
    fun getDriverLogsData(): LiveData<DriversNames?>? {
        return LogsDriverDataRequest("", this).enqueue().liveData

    }
    /**
     * Does nothing when applyDate is false. An empty userId keeps the previous id, and non-numeric
     * text throws NumberFormatException from toLong.
     */
    fun initFilter(userId:String,applyDate:Boolean,string:String){
        if(applyDate){
            if(userId.isNotEmpty())
                logsfilter.id= userId.toLong()
            logsfilter.fromDate=DateTimeUtils.convertToUTCDate(false)
            logsfilter.toDate = DateTimeUtils.convertToUTCDate(true)
            logsfilter.timeZone = string
        }
    }
    fun isFilterApplied(dashcamsList:List<LogsData> ?):Boolean{
        filterObservable.value=false
        return false
    }
    fun initFilterWithCustomDate(fromDate:String?,toDate:String?,userId:String,timeZone:String){
        // Unlike initFilter, the id is always parsed, so an empty userId throws
        // NumberFormatException here.
        logsfilter.id=  userId.toLong()
        logsfilter.fromDate= fromDate
        logsfilter.toDate = toDate
        logsfilter.timeZone= timeZone
    }
    fun initFilterWithCustomDateViolation(fromDate:String,toDate:String){
        violationFilter.fromDate= fromDate
        violationFilter.toDate = toDate
    }

    /**
     * Mutates the current violationFilter in place and returns that same instance, with the dates,
     * the time zone name, limit "100" and offset "0" stored as strings.
     */
    fun voilationInitFilter():PostViolationFilter{
        val toDate:String=DateTimeUtils.convertToUTCDate(true)
        violationFilter.toDate=toDate
        val fromDate:String=DateTimeUtils.convertToUTCDate(false)
        violationFilter.fromDate=fromDate
        val getTimeZoneDisplayName = AppUtils.getTimeZoneDisplayName()
        violationFilter.timeZoneName=getTimeZoneDisplayName
        violationFilter.limit="100"
        violationFilter.offset="0"
        return violationFilter
    }
    fun setFilter(postViolationFilter:PostViolationFilter){
        // Replaces the reference, so later init calls mutate the caller's object rather than a
        // copy.
        violationFilter=postViolationFilter
    }
}
