/*
 * Feeds one day's duty-status log to JavaScript in a WebView. getData can be called from the page
 * and returns a JSON array of strings shaped "status,from,to": four seed entries for the selected
 * day, then one entry for each matching log. isLogDate decides by prefix which logs belong to the
 * day.
 */
package biz.valsanor.assettracker.utils

import android.webkit.JavascriptInterface
import biz.valsanor.assettracker.data.logs.LogDetail
import org.json.JSONArray

class WebAppInterface(private val logDetailList: ArrayList<LogDetail>, private val logDate: String) {

    /** Returns the log entries of the selected day as a JSON array of "status,from,to" strings. */
    @JavascriptInterface
    fun getData(): String {
        val jsArray = JSONArray()
        // Seeds one zero-length entry for each charted status, so each status appears even without
        // logs. The day is the text of logDate before the first space, with slashes turned into
        // dashes, so "a/b c" gives "OffDuty,a-b,a-b".
        if (logDate.isNotEmpty()) {
            val day =
                logDate.split(" ")[0].replace(
                    "/",
                    "-"
                )
            jsArray.put("OffDuty," + day + "," + day)
            jsArray.put("Sleeper," + day + "," + day)
            jsArray.put("Driving," + day + "," + day)
            jsArray.put("OnDuty," + day + "," + day)
        }
        var startDate = ""
        for (log in logDetailList) {
            if (!AppUtils.isEmpty(log.fromTime) && startDate.isEmpty()) {
                startDate = log.fromTime!!
            }
            // fromTime must not be null here, or !! throws. With an empty logDate every log
            // passes, because every string starts with an empty prefix.
            if (isLogDate(logDate, log.fromTime!!)) {
                // Only these four statuses are emitted. Any other status, such as
                // PersonalConveyance, is skipped, and a null status throws. The start has dashes
                // and shows "00:00:00" as "12:00 AM". The end is toTime with dashes, or, when
                // toTime is null, fromTime with dashes but without the midnight change.
                when (log.status!!) {
                    "OffDuty" -> jsArray.put(
                        "OffDuty," + log.fromTime!!.replace(
                            "/",
                            "-"
                        ).replace("00:00:00", "12:00 AM") + "," + (if (log.toTime != null) log.toTime!!.replace(
                            "/",
                            "-"
                        ) else log.fromTime!!.replace("/", "-"))
                    )
                    "Sleeper" -> jsArray.put(
                        "Sleeper," + log.fromTime!!.replace(
                            "/",
                            "-"
                        ).replace("00:00:00", "12:00 AM") + "," + (if (log.toTime != null) log.toTime!!.replace(
                            "/",
                            "-"
                        ) else log.fromTime!!.replace("/", "-"))
                    )
                    "Driving" -> jsArray.put(
                        "Driving," + log.fromTime!!.replace(
                            "/",
                            "-"
                        ).replace(
                            "00:00:00",
                            "12:00 AM"
                        ) + "," + (if (log.toTime != null) log.toTime!!.replace("/", "-") else log.fromTime!!.replace(
                            "/",
                            "-"
                        ))
                    )
                    "OnDuty" -> jsArray.put(
                        "OnDuty," + log.fromTime!!.replace(
                            "/",
                            "-"
                        ).replace("00:00:00", "12:00 AM") + "," + (if (log.toTime != null) log.toTime!!.replace(
                            "/",
                            "-"
                        ) else log.fromTime!!.replace("/", "-"))
                    )
                }
            }
        }
        return jsArray.toString()
    }

    /**
     * Matches against the first token of logDate before slashes become dashes, so fromTime must
     * use the same slash format to match.
     */
    private fun isLogDate(selLogMonth: String, dt: String): Boolean {
        val selMonth = selLogMonth.split(" ")[0]
        return dt.startsWith(selMonth)
    }
}
