/*
 * Reports the creation, viewing and editing of alerts to Mixpanel. The alertType string picks the
 * event family: "Speed" and "Battery" get their own events, and any other value is treated as a
 * geofence alert. Geofence properties may also carry a polygon type read from the first element of
 * the JSON array and an inside/outside boundary flag. Every event carries the alert name, and any
 * exception raised while building or sending it is caught and logged.
 */
package biz.valsanor.assettracker.utils

import android.util.Log
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONArray
import org.json.JSONObject

internal object MixPanelEventsUtils {
    fun sendMixpanelEvents(
        mixpanelAPI: MixpanelAPI, alertName: String?, alertType: String,
        isUpdate: Boolean, jsonArray: JSONArray?,
        isInside: Boolean,
    ) {
        try {
            val mixPanelData = JSONObject()
            mixPanelData.put("alertName", alertName)
            // isUpdate selects View over Create. Speed and battery events carry only the alert
            // name.
            if (alertType == "Speed") {
                if (isUpdate) mixpanelAPI.track("View Speed Alert", mixPanelData) else mixpanelAPI.track(
                    "Create Speed Alert",
                    mixPanelData
                )
            } else if (alertType == "Battery") {
                if (isUpdate) mixpanelAPI.track("View Battery Alert", mixPanelData) else mixpanelAPI.track(
                    "Create Battery Alert",
                    mixPanelData
                )
            } else {
                // Polygon and boundary properties are added only on create. For example, a first
                // element with geoFenceTypeId "1" and isInside true yields polygonType "GeoFence"
                // and boundaryType "inside". An empty array makes getJSONObject(0) throw, so no
                // event is sent.
                if (!isUpdate && jsonArray != null) {
                    mixPanelData.put(
                        "polygonType",
                        getPolygonType(jsonArray.getJSONObject(0).getString("geoFenceTypeId"))
                    )
                    mixPanelData.put("boundaryType", if (isInside) "inside" else "outside")
                }
                sendEvent(mixpanelAPI, isUpdate, mixPanelData)
            }
        } catch (ex: Exception) {
            if (ex.message != null) Log.e("SpeedAlertViewModel", ex.message!!)
        }
    }

    /**
     * Unknown ids map to an empty string instead of throwing.
     */
    fun getPolygonType(geofenceId: String): String {
        return when (geofenceId) {
            "1" -> "GeoFence"
            "2" -> "Speed"
            "3" -> "Battery"
            else -> ""
        }
    }

    fun sendEvent(mixpanelAPI: MixpanelAPI, isUpdate: Boolean, jsonObject: JSONObject) {
        if (isUpdate) mixpanelAPI.track(
            "View GeoFence Alert",
            jsonObject
        ) else mixpanelAPI.track("Create GeoFence Alert", jsonObject)
    }

    fun sendEditEvents(
        mixpanelAPI: MixpanelAPI,
        alertName: String?,
        alertType: String,
        isInside: Boolean,
        jsonArray: JSONArray?,
    ) {
        try {
            val mixPanelData = JSONObject()
            mixPanelData.put("alertName", alertName)
            if (alertType == "Speed") {
                mixpanelAPI.track("Edit Speed Alert", mixPanelData)
            } else if (alertType == "Battery") {
                mixpanelAPI.track("Edit Battery Alert", mixPanelData)
            } else {
                // Unlike the create path, edits attach polygon details whenever the array is
                // present.
                if (jsonArray != null) {
                    mixPanelData.put(
                        "polygonType",
                        getPolygonType(jsonArray.getJSONObject(0).getString("geoFenceTypeId"))
                    )
                    mixPanelData.put("boundaryType", if (isInside) "inside" else "outside")
                }
                mixpanelAPI.track("Edit GeoFence Alert", mixPanelData)
            }
        } catch (ex: Exception) {
            if (ex.message != null) Log.e("SpeedAlertViewModel", ex.message!!)
        }
    }
}
