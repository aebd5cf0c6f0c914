/*
 * Backs the alert setup screens: each getter builds a new data request, enqueues it and returns
 * that request's LiveData, so every call starts its own fetch. saveContact and createAlert build a
 * JSON body from their arguments and send it as application/json. The view model is the callback
 * for every request, so failures and missing connections from any request go to the two shared
 * LiveData fields. filterContacts and filterTags only filter lists already in memory and make no
 * request.
 */
package biz.valsanor.assettracker.ui.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.alerts.CreateAlertDataRequest
import biz.valsanor.assettracker.data.alerts.GetContactsDataRequest
import biz.valsanor.assettracker.data.alerts.GetNotificationAlertsDataRequest
import biz.valsanor.assettracker.data.alerts.GetSelectedContactsDataRequest
import biz.valsanor.assettracker.data.alerts.SaveContactDataRequest
import biz.valsanor.assettracker.data.alerts.SelectedSpecificAssetsDataRequest
import biz.valsanor.assettracker.data.alerts.SpecificAssetsDataRequest
import biz.valsanor.assettracker.data.assets.GetAssetTagsDataRequest
import biz.valsanor.assettracker.data.assets.GetCoordinatesDataRequest
import biz.valsanor.assettracker.data.assets.GetSelectedAssetTagsDataRequest
import biz.valsanor.assettracker.data.login.UserPreference
import biz.valsanor.assettracker.data.roles.InsertUpdatePojo
import biz.valsanor.assettracker.model.AssetTag
import biz.valsanor.assettracker.model.AssetTagResponse
import biz.valsanor.assettracker.model.CoordinatesResponse
import biz.valsanor.assettracker.model.GetAssetDistinctTags
import biz.valsanor.assettracker.model.report.alert.AlertsDetails
import biz.valsanor.assettracker.model.report.alert.AlertsReport
import biz.valsanor.assettracker.model.report.alert.Contacts
import biz.valsanor.assettracker.model.report.alert.SpecificAssets
import biz.valsanor.assettracker.model.report.alert.SpecificAssetsResponse
import biz.valsanor.assettracker.utils.AppUtils

import java.util.ArrayList
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SpeedAlertsViewModel : ViewModel(), DataRequest.DataRequestTransactions {
    /**
     * Posted from onDataRequestFailed with the request's errorMsgAlert, and only when the request
     * is a RestClientDataRequest; every request shares it, so an observer cannot tell which
     * request failed.
     */
    val errorData = MutableLiveData<String>()
    /**
     * Filled the same way as errorData, but from onNoInternetConnection.
     */
    val networkErrorLiveData = MutableLiveData<String>()

    /**
     * Each call builds and enqueues a new request, so callers should observe the returned LiveData
     * once rather than call this again for each update.
     */
    fun getAlertDetails(id: Int): LiveData<List<AlertsDetails?>> {
        return GetNotificationAlertsDataRequest(id, null, this)
            .enqueue()
            .liveData
    }

    /**
     * A getter property: every read enqueues another request and returns a different LiveData, so
     * reading it twice sends two requests.
     */
    val specificAssets: LiveData<List<SpecificAssets?>?>
        get() {
            return SpecificAssetsDataRequest(null, this).enqueue().liveData
        }

    fun getSelectedSpecificAssets(id: Int): LiveData<SpecificAssetsResponse?> {
        return SelectedSpecificAssetsDataRequest(id, null, this).enqueue().liveData
    }


    fun getAssetDistinctTags(): LiveData<GetAssetDistinctTags?> {
        return GetAssetTagsDataRequest(null, this).enqueue().liveData
    }

    fun getSelectedTags(masterId: Int): LiveData<AssetTagResponse?> {
        return GetSelectedAssetTagsDataRequest(masterId, null, this).enqueue().liveData
    }

    /**
     * Like specificAssets, each read of this property enqueues a fresh request.
     */
    val contacts: LiveData<List<Contacts?>?>
        get() {
            return GetContactsDataRequest(null, this).enqueue().liveData
        }

    fun getCoordinates(masterId: Int): LiveData<CoordinatesResponse?> {
        return GetCoordinatesDataRequest(masterId, null, this).enqueue().liveData
    }

    fun getSelectedContacts(masterId: Int): LiveData<List<Contacts?>?> {
        return GetSelectedContactsDataRequest(masterId, null, this).enqueue().liveData
    }

    fun saveContact(
        firstName: String,
        lastName: String,
        phoneCode: String?,
        email: String?,
        mobile: String
    ): LiveData<AlertsReport?> {
        UserPreference.getUser()
        val tags = JSONObject()
        try {
            // Name joins the untrimmed values, while firstName and lastName are trimmed of every
            // char up to a space: " Ann" and "Lee " give Name " Ann Lee " but firstName "Ann" and
            // lastName "Lee".
            tags.put("Name", "$firstName $lastName")
            tags.put("firstName", firstName.trim { it <= ' ' })
            tags.put("lastName", lastName.trim { it <= ' ' })
            // With no mobile number the code is sent as an empty string, so no country code goes
            // out on its own; org.json's put with a null value drops the key, so a null phoneCode
            // or email leaves that key out.
            tags.put("phoneCode", if (mobile.isEmpty()) "" else phoneCode)
            tags.put("mobileNo", mobile)
            tags.put("email", email)
        } catch (e: JSONException) {
            // The error is only logged, and the request is still sent with whatever keys were put
            // before it.
            if (e.message != null) Log.e("Tags", e.message!!)
        }
        val jsonRequestData = tags.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return SaveContactDataRequest(jsonRequestData, null, this).enqueue().liveData
    }

    fun createAlert(
        masterId: Int, name: String?, desc: String?,
        isAllAssets: Boolean, speed: String?,
        tagsList: List<AssetTag>?,
        assetsIdList: List<SpecificAssets>?,
        alertType: String,
        isInside: Boolean,
        jsonArray: JSONArray?,
        contactsList: List<Contacts>?,
        specificAssetsSelected: Boolean, geoFenceId: Int,
        temperatureBelowType: String,
        temperatureAboveType: String
    ): LiveData<InsertUpdatePojo?> {
        UserPreference.getUser()
        val tags = JSONObject()
        try {
            // A masterId of 0 leaves id out of the body; any other value is sent as id.
            if (masterId != 0) {
                tags.put("id", masterId)
            }
            tags.put("alertName", name)
            tags.put("alertDescription", desc)
            tags.put("isAllAssets", isAllAssets)
            // -1 means no geofence and leaves the key out.
            if (geoFenceId != -1) {
                tags.put(GEOFENCE_TYPE_ID, geoFenceId)
            }
            if (alertType == "2") {
                tags.put("speedAbove", speed)
            }
            // speed holds the threshold for every alert type, and alertType picks its key: "3"
            // with speed "20" sends batteryBelow "20". A type with no branch here adds no
            // threshold key. For types 4 to 7, an empty string is sent in place of speed when
            // AppUtils.isEmpty reports it empty.
            when (alertType) {
                "2" -> {
                    tags.put("speedAbove", speed)
                }

                "3" -> {
                    tags.put("batteryBelow", speed)
                }

                "4" -> {
                    tags.put("temperatureBelow", if (AppUtils.isEmpty(speed)) "" else speed)
                }

                "5" -> {
                    tags.put("temperatureAbove", if (AppUtils.isEmpty(speed)) "" else speed)
                }

                "6" -> {
                    tags.put("humidityBelow", if (AppUtils.isEmpty(speed)) "" else speed)
                }

                "7" -> {
                    tags.put("humidityAbove", if (AppUtils.isEmpty(speed)) "" else speed)
                }
            }
            tags.put("alertTypeId", alertType)
            // inside and outside are only set from isInside for type "1"; there, isInside true
            // gives inside true and outside false. For every other type both are false.
            tags.put(
                "inside",
                if (alertType == "1") isInside else false
            )
            tags.put(
                "outside",
                if (alertType == "1") !isInside else false
            )
            tags.put("notifications", getNotificationArray(contactsList))
            tags.put("temperatureBelowType", temperatureBelowType)
            tags.put("temperatureAboveType", temperatureAboveType)
            // This runs even when the result is dropped below, so every assetId must be non-null
            // and convertible by toInt, or the exception escapes this method.
            val jsonArrayAssets = getJSONArrayAssets(assetsIdList)
            // When all assets or specificAssetsSelected is set, an empty array is sent; only
            // otherwise is the list of ids sent.
            tags.put(
                "assets",
                if ((isAllAssets) || specificAssetsSelected) JSONArray() else jsonArrayAssets
            )

            // Each tag becomes an object holding only tagName; a null or empty list gives an empty
            // array.
            val tagArray = JSONArray()
            if (tagsList != null && tagsList.isNotEmpty()) {
                for (i in tagsList.indices) {
                    val json = JSONObject()
                    json.put("tagName", tagsList[i].tagName)
                    tagArray.put(json)
                }
            }
            tags.put("tags", tagArray)
            // Coordinates are only sent for type "1", and a null jsonArray leaves the key out.
            if (alertType == "1") tags.put("coOrdinates", jsonArray)
        } catch (e: JSONException) {
            if (e.message != null) Log.e("Tags", e.message!!)
        }
        val jsonRequestData =
            tags.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return CreateAlertDataRequest(jsonRequestData, null, this).enqueue().liveData
    }

    /**
     * Maps each asset to {"id": n}. The catch only covers JSONException, so a null assetId or a
     * failed toInt is thrown to the caller.
     */
    fun getJSONArrayAssets(assetsIdList: List<SpecificAssets>?): JSONArray {
        val idsArray = JSONArray()
        if (assetsIdList != null && assetsIdList.isNotEmpty()) {
            for (i in assetsIdList.indices) {
                val json = JSONObject()
                try {
                    json.put("id", assetsIdList[i].assetId!!.toInt())
                } catch (e: JSONException) {
                    if (e.message != null) Log.e("Tags", e.message!!)
                }
                idsArray.put(json)
            }
        }
        return idsArray
    }

    /**
     * contactId is id, or notificationContactId when AppUtils.isEmpty reports id empty: id empty
     * and notificationContactId 7 gives contactId 7. emailAlert and smsAlert are always 1. A
     * single try wraps the loop, so a JSONException stops it and returns the contacts added so
     * far.
     */
    fun getNotificationArray(contactsList: List<Contacts>?): JSONArray {
        val array = JSONArray()
        if (contactsList != null) {
            try {
                for (i in contactsList.indices) {
                    val tags = JSONObject()
                    tags.put(
                        "contactId",
                        if (AppUtils.isEmpty(
                                contactsList[i].id
                            )
                        ) contactsList[i].notificationContactId else contactsList[i].id
                    )
                    tags.put("firstName", contactsList[i].firstName)
                    tags.put("lastName", contactsList[i].lastName)
                    tags.put("email", contactsList[i].email)
                    tags.put("emailAlert", 1)
                    tags.put("mobileNo", contactsList[i].mobileNo)
                    tags.put("mobileCode", contactsList[i].mobileCode)
                    tags.put("smsAlert", 1)
                    array.put(tags)
                }
            } catch (e: JSONException) {
                if (e.message != null) Log.e("Tags", e.message!!)
            }
        }
        return array
    }

    /**
     * Only logs; results reach callers through each request's LiveData.
     */
    override fun onDataRequestCompleted(dataRequest: DataRequest<*, *>) {
        Log.e("Data", dataRequest.toString())
    }

    override fun onDataRequestProgress(progress: Float) {
    }

    /**
     * Failures from any other DataRequest type post nothing.
     */
    override fun onDataRequestFailed(dataRequest: DataRequest<*, *>) {
        if (dataRequest is RestClientDataRequest<*, *, *>) {
            errorData.postValue(dataRequest.errorMsgAlert)
        }
    }

    override fun onNoInternetConnection(dataRequest: DataRequest<*, *>) {
        if (dataRequest is RestClientDataRequest<*, *, *>) {
            networkErrorLiveData.postValue(dataRequest.errorMsgAlert)
        }
    }

    /**
     * Keeps contacts whose name holds the query as a case-insensitive substring, lowercased with
     * the default locale: "an" keeps "Ann" and "Dana". A null list or a null or empty query
     * returns the input unchanged. Each element and its name must be non-null.
     */
    fun filterContacts(query: String?, contacts: List<Contacts?>?): List<Contacts?>? {
        if (contacts != null && !query.isNullOrEmpty()) {
            val filteredModeList: MutableList<Contacts?> = ArrayList<Contacts?>()
            for (model in contacts.indices) {
                val text: String = contacts[model]!!.name!!.lowercase(Locale.getDefault())
                if (text.contains(query.lowercase(Locale.getDefault()))) {
                    filteredModeList.add(contacts[model])
                }
            }
            return filteredModeList
        }
        return contacts
    }

    /**
     * Same match as filterContacts, on tagName. An empty list is also returned as it is, while
     * filterContacts returns a new empty list for it.
     */
    fun filterTags(query: String?, tags: List<AssetTag?>?): List<AssetTag?>? {
        if (query.isNullOrEmpty() || tags.isNullOrEmpty()) return tags
        val filteredModeList: MutableList<AssetTag?> = ArrayList<AssetTag?>()
        for (model in tags.indices) {
            val text: String = tags[model]!!.tagName!!.lowercase(Locale.getDefault())
            if (text.contains(query.lowercase(Locale.getDefault()))) {
                filteredModeList.add(tags[model])
            }
        }
        return filteredModeList
    }

    companion object {
        const val TAG = "SpeedAlertViewModel"
        const val GEOFENCE_TYPE_ID = "geoFenceTypeId"
    }
}
