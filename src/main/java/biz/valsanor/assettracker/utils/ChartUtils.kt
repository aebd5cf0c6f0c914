/*
 * Groups log entries by duty status and totals the durations of one group in minutes.
 * convertListToHashMap builds the map that getTotalHour reads, so a caller groups first and then
 * asks for one of the status keys that map holds.
 */
package biz.valsanor.assettracker.utils

import android.util.Log
import biz.valsanor.assettracker.data.logs.LogDetail

internal object ChartUtils {

    private const val TAG = "ChartUtils"
    /**
     * The result always has all six keys, each with a list that may be empty. Entries whose status
     * matches none of the six strings are dropped, and list order is kept within each group.
     */
    fun convertListToHashMap(logDetailList: ArrayList<LogDetail>): HashMap<String, ArrayList<LogDetail>> {
        val hashMap = HashMap<String, ArrayList<LogDetail>>()

        val offDutyList = ArrayList<LogDetail>()
        val personalConveyanceList = ArrayList<LogDetail>()
        val yardMovesList = ArrayList<LogDetail>()
        val onDutyList = ArrayList<LogDetail>()
        val sleeperList = ArrayList<LogDetail>()
        val drivingList = ArrayList<LogDetail>()

        for (log in logDetailList) {
            when (log.status) {
                "OffDuty" -> offDutyList.add(log)
                "PersonalConveyance" -> personalConveyanceList.add(log)
                "YardMoves" -> yardMovesList.add(log)
                "OnDuty" -> onDutyList.add(log)
                "Sleeper" -> sleeperList.add(log)
                "Driving" -> drivingList.add(log)
            }
        }

        hashMap["OffDuty"] = offDutyList
        hashMap["OnDuty"] = onDutyList
        hashMap["Sleeper"] = sleeperList
        hashMap["Driving"] = drivingList
        hashMap["PersonalConveyance"] = personalConveyanceList
        hashMap["YardMoves"] = yardMovesList
        Log.d(TAG, "PERSONAL_CONVEYANCE " + personalConveyanceList.size)
        return hashMap
    }

    fun getTotalHour(status: String, hashMap: HashMap<String, ArrayList<LogDetail>>): Int {
        var totalHourInMinute = 0
        var totalHour = 0
        var totalMinute = 0
        // The !! throws if status is not one of the six keys convertListToHashMap stores, and a
        // null duration on any entry also throws.
        for (oneDuration in hashMap[status]!!) {
            // Durations without a colon add nothing, and non-numeric parts make toInt throw. Hours
            // and minutes are summed separately, so durations 1:30 and 0:45 give 1 hour and 75
            // minutes, which the line below turns into 135.
            if (oneDuration.duration!!.contains(":")) {
                val hoursMinutes = oneDuration.duration!!.split(":")
                val hour = hoursMinutes[0].toInt()
                val minute = hoursMinutes[1].toInt()
                totalHour += hour
                totalMinute += minute
            }
        }
        totalHourInMinute = (totalHour * 60) + totalMinute
        return totalHourInMinute
    }
}
