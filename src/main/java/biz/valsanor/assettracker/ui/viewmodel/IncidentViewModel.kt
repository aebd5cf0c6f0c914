/*
 * Builds JSON bodies for incident list and detail requests, enqueues them and the alerts request
 * with itself as callback, and returns their LiveData. It also filters alert reports by name in
 * memory and sends an incident-details tracking event to Mixpanel. Both failures and lost
 * connections post the request's errorMsgAlert to errorLiveData.
 */
package biz.valsanor.assettracker.ui.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.alerts.GetAlertsDataRequest
import biz.valsanor.assettracker.data.alerts.GetIncidentDetailRequest
import biz.valsanor.assettracker.data.alerts.GetIncidentRequest
import biz.valsanor.assettracker.data.login.UserPreference
import biz.valsanor.assettracker.model.Incident
import biz.valsanor.assettracker.model.IncidentList
import biz.valsanor.assettracker.model.post.PostAssetDate
import biz.valsanor.assettracker.model.report.alert.AlertsData
import biz.valsanor.assettracker.model.report.alert.AlertsReport
import biz.valsanor.assettracker.utils.AppUtils

import com.mixpanel.android.mpmetrics.MixpanelAPI

import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

class IncidentViewModel: ViewModel(), DataRequest.DataRequestTransactions {
    val errorLiveData = MutableLiveData<String?>()
    val networkErrorLiveData = MutableLiveData<String?>()

    fun getAlerts():LiveData<AlertsData ?> {

        val liveData = GetAlertsDataRequest(null,this).enqueue().getLiveData()
        return liveData
    }

    fun getIncidentList(filter:String?, postAssetDate: PostAssetDate?): LiveData<IncidentList?> {
        UserPreference.getUser()
        val jsonBody = JSONObject()
        // A JSONException stops filling at the failing key, and the body built up to that point is
        // still sent.
        try {
            jsonBody.put("sortBy", "DescendingIncidentTime")
            jsonBody.put("utcOffSetMin", 330)
            jsonBody.put("byDate", filter)
            // Without postAssetDate, only sortBy, utcOffSetMin and byDate are sent.
            if(postAssetDate !=null) {
                jsonBody.put("startDate", postAssetDate.startDate)
                jsonBody.put("startTime", postAssetDate.startTime)
                jsonBody.put("endDate", postAssetDate.endDate)
                jsonBody.put("endTime", postAssetDate.endTime)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body = jsonBody.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val liveData = GetIncidentRequest(body, null, this).enqueue().getLiveData()

        return liveData


    }
    /**
     * A null or empty query returns the input list itself, not a copy. Otherwise the name is
     * searched for the query as a case-insensitive substring in the default locale, skipping names
     * AppUtils treats as empty: query "tr" keeps "Truck 4" and drops "Van 2".
     */
    fun filter(query: String?, assets: List<AlertsReport>): List<AlertsReport> {
        if (query == null || query.length == 0) {
            return assets
        }
        val filterList = ArrayList<AlertsReport>()
        for (index in assets.indices) {
            if (!AppUtils.isEmpty(assets[index].name) && assets[index].name.lowercase(Locale.getDefault())
                    .contains(query.lowercase(Locale.getDefault()))
            ) {
                filterList.add(assets[index])
            }
        }
        return filterList
    }
    fun getIncidentDetail(incident: Incident, filter:String, postAssetDate: PostAssetDate): LiveData<IncidentList?> {
        UserPreference.getUser()
        val jsonBody = JSONObject()
        try {
            jsonBody.put("sortBy", "DescendingIncidentTime")
            jsonBody.put("utcOffSetMin", 330)
            // The incident's device id, alert master id, incident type and group date are copied
            // into the body alongside the sort and date settings.
            jsonBody.put("deviceId",incident.getDeviceID())
            jsonBody.put("alertMasterId",incident.getAlertMasterId())
            jsonBody.put("incidentType",incident.getIncidentType())
            jsonBody.put("groupDate",incident.getGroupDate())
            jsonBody.put("byDate", filter)
            // Unlike getIncidentList, whether the date range is added depends on the filter text
            // being exactly "Date", not on postAssetDate, which is non-null here.
            if(filter == "Date") {
                jsonBody.put("startDate", postAssetDate.startDate)
                jsonBody.put("startTime", postAssetDate.startTime)
                jsonBody.put("endDate", postAssetDate.endDate)
                jsonBody.put("endTime", postAssetDate.endTime)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body = jsonBody.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val liveData = GetIncidentDetailRequest(body, null, this).enqueue().getLiveData()

        return liveData


    }
    override fun onDataRequestProgress(progress: Float) {

    }

    override fun onDataRequestCompleted(dataRequest: DataRequest<*, *>) {
        Log.e("DataRequest", "" + dataRequest)
    }

    override fun onDataRequestFailed(dataRequest: DataRequest<*, *>?) {
        if (dataRequest is RestClientDataRequest<*, *, *>) {
            errorLiveData.postValue(dataRequest.errorMsgAlert)
        }
    }

    override fun onNoInternetConnection(dataRequest: DataRequest<*, *>?) {
        if (dataRequest is RestClientDataRequest<*, *, *>) {
            // Shares errorLiveData with onDataRequestFailed, so observers see a lost connection
            // and a failed request on the same stream.
            errorLiveData.postValue(dataRequest.errorMsgAlert)
        }
    }

    /**
     * Tracks an "Incident Details" event whose incidentId property holds the incident's device id,
     * plus its asset name; any Exception is logged under TAG and not rethrown.
     */
    fun sendEvent(mixpanelAPI: MixpanelAPI, incident:Incident){
        try {
            val properties: JSONObject = JSONObject()
            properties.put("incidentId", incident.getDeviceID())
            properties.put("assetName",incident.getAssetName())
            mixpanelAPI.track("Incident Details", properties)
        } catch (ex: Exception) {
            ex.message?.let { Log.e(TAG, it) }

        }
    }

    companion object {
        private const val TAG = "IncidentViewModel"
    }
}
