/*
 * Paints one hourly cell of a duty-status chart grid from a map of log entries keyed by status.
 * bind turns the adapter position into a band and an hour, then passes each entry for that band's
 * statuses to setData. setData colors the cell's 30 two-minute slots in the first row and marks
 * PersonalConveyance or YardMoves spans in the second row. Entries under the White key go to
 * setWhiteBg after the colored pass, so they can paint over it. Slots and the frame carry the
 * entry, and the LogsData from setParentLogData, as view tags that travel with clicks.
 */
package biz.valsanor.assettracker.ui.viewholder

import android.util.Log
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.data.logs.LogDetail
import biz.valsanor.assettracker.data.logs.LogsData
import biz.valsanor.assettracker.databinding.RowChartGridBinding
import biz.pelmemex.ui.holder.BaseViewHolder

/**
 * mastLogDetail is read only by the White filtering in the off duty and on duty bands.
 */
class ChartGridViewHolder(
    private val binding: RowChartGridBinding,
    private val holderClickListener: BaseViewHolder.ViewHolderClickListener,
    private var mastLogDetail: LogDetail?
) : BaseViewHolder(binding.root) {
    private val TAG = "ChartGridViewHolder"

    // Positions 0-95 are four bands of 24 hourly cells: off duty, sleeper, driving, on duty
    fun bind(hashMap: HashMap<String, ArrayList<LogDetail>>) {

        // Subtracting the band base gives the hour within the day, for example position 50 falls
        // in the driving band at hour 2.
        when (layoutPosition) {
            in 0..23 -> {
                hashMap["OffDuty"]?.let { it ->
                    for (logDetail in it) {
                        if (logDetail.ifSelected) {
                            setData(logDetail, layoutPosition, R.color.black)
                        } else {
                            setData(logDetail, layoutPosition, R.color.colorafcbf2)
                        }
                    }
                }
                // PersonalConveyance entries share the off duty band and its colors.
                hashMap["PersonalConveyance"]?.let { it ->
                    for (logDetail in it) {
                        if (logDetail.ifSelected) {
                            setData(logDetail, layoutPosition, R.color.black)
                        } else {
                            setData(logDetail, layoutPosition, R.color.colorafcbf2)
                        }
                    }
                }

                // This runs after the colored loops so the white fill paints over them. A null
                // mastLogDetail never matches, so both kinds of entry are whitened then.
                hashMap["White"]?.let { it ->

                    for (logDetail in it) {
                        if ((logDetail.status.equals("OffDuty") && !mastLogDetail?.status.equals("PersonalConveyance")) ||
                            (logDetail.status.equals("PersonalConveyance") && !mastLogDetail?.status.equals("OffDuty"))
                        ) {
                            setWhiteBg(logDetail, layoutPosition)
                        }
                    }
                }
            }

            in 24..47 -> {
                hashMap["Sleeper"]?.let { it ->
                    for (logDetail in it) {
                        if (logDetail.ifSelected) {
                            setData(logDetail, layoutPosition - 24, R.color.black)
                        } else {
                            setData(logDetail, layoutPosition - 24, R.color.colorIconography)
                        }
                    }
                }
                hashMap["White"]?.let {
                    for (logDetail in it) {
                        if (logDetail.status.equals("Sleeper")) {
                            setWhiteBg(logDetail, layoutPosition - 24)
                        }
                    }
                }
            }

            in 48..71 -> {
                hashMap["Driving"]?.let { it ->
                    for (logDetail in it) {
                        if (logDetail.ifSelected) {
                            setData(logDetail, layoutPosition - 48, R.color.black)
                        } else {
                            setData(logDetail, layoutPosition - 48, R.color.colorGreen)
                        }
                    }
                }
                hashMap["White"]?.let {
                    for (logDetail in it) {
                        if (logDetail.status.equals("Driving")) {
                            setWhiteBg(logDetail, layoutPosition - 48)
                        }
                    }
                }
            }

            in 72..95 -> {
                hashMap["OnDuty"]?.let { it ->
                    for (logDetail in it) {
                        if (logDetail.ifSelected) {
                            setData(logDetail, layoutPosition - 72, R.color.black)
                        } else {
                            setData(logDetail, layoutPosition - 72, R.color.colorYellow)
                        }
                    }
                }
                // YardMoves entries share the on duty band and its colors.
                hashMap["YardMoves"]?.let { it ->
                    for (logDetail in it) {
                        if (logDetail.ifSelected) {
                            setData(logDetail, layoutPosition - 72, R.color.black)
                        } else {
                            setData(logDetail, layoutPosition - 72, R.color.colorYellow)
                        }
                    }
                }
                hashMap["White"]?.let {

                    for (logDetail in it) {
                        if ((logDetail.status.equals("OnDuty") && !mastLogDetail?.status.equals("YardMoves")) ||
                            (logDetail.status.equals("YardMoves") && !mastLogDetail?.status.equals("OnDuty"))
                        ) {
                            setWhiteBg(logDetail, layoutPosition - 72)
                        }
                    }
                }
            }

        }

        // Every cell forwards clicks to the listener with index 0. The LogDetail and LogsData
        // stored in the view tags identify what was tapped.
        binding.flRowChartItem.setOnClickListener {
            holderClickListener.onViewHolderViewClicked(it, 0)
        }
        Log.d(TAG, "bind layoutPosition: $layoutPosition")

    }

    private fun setData(
        logDetail: LogDetail, holderPosition: Int, dutyColor: Int
    ) {

        val fromTime = logDetail.fromTime
        val toTime = logDetail.toTime
        // Entries whose start equals their end are skipped, including the tag set below.
        if (!fromTime.equals(toTime)) {

            // A non-empty entry must have isToDateAfter set, because a null throws here. When it
            // is true, the span runs to 23:59 of this grid.
            val isToDateAfter = logDetail.isToDateAfter!!

            // fromTime24 and toTime24 hold the hour at index 0 and the minutes at index 1, and
            // both must parse as integers.
            val fHour = logDetail.fromTime24[0].toInt()
            val fMinutes = logDetail.fromTime24[1].toInt()

            val hour = if (isToDateAfter) 23 else logDetail.toTime24[0].toInt()
            val min = if (isToDateAfter) 59 else logDetail.toTime24[1].toInt()

            // Only cells whose hour lies between the start and end hours are painted.
            if (holderPosition in fHour..hour) {

                // Each hourly cell holds 30 child views, one per two minutes
                for (i in 2..60 step 2) {

                    // Slot index runs from 0 at i=2 to 29 at i=60, and i is the minute mark ending
                    // that slot.
                    val viewPos = i / 2 - 1

                    // A span inside one hour fills the slots from its start minute to just before
                    // its end minute. For 9:15 to 9:40, i runs 16 to 38, so slots 7 to 18 are
                    // filled.
                    if (fHour == hour) {

                        binding.flRowChartItem.getChildAt(0).let {
                            val view = (it as LinearLayoutCompat).getChildAt(viewPos)
                            setViewColorData(
                                view = view,
                                isDisplay = fMinutes in 0..i && min > i,
                                dutyColor = dutyColor,
                                logDetail = logDetail
                            )
                        }
                        // The second row, at the same slot index, is the PersonalConveyance and
                        // YardMoves indicator line.
                        val lineview = (binding.flRowChartItem.getChildAt(1) as LinearLayoutCompat).getChildAt(
                            viewPos
                        )
                        val showHidePCYD =
                            fMinutes <= i && min > i
                        showHidePCYD(showHidePCYD, logDetail, lineview)

                    } else if (holderPosition < hour) {

                        // This is an hour before the end hour. The start hour fills from the start
                        // minute on, and later hours fill completely. For 9:15 to 11:40, cell 9
                        // fills slots 7 to 29 and cell 10 fills all 30.
                        binding.flRowChartItem.getChildAt(0).let {
                            val view = (it as LinearLayoutCompat).getChildAt(viewPos)

                            setViewColorData(
                                view = view,
                                isDisplay = fMinutes <= i || (fHour + 1) <= holderPosition && holderPosition <= hour,
                                dutyColor = dutyColor,
                                logDetail = logDetail
                            )
                        }
                        val lineview = (binding.flRowChartItem.getChildAt(1) as LinearLayoutCompat).getChildAt(
                            viewPos
                        )
                        val showHidePCYD =
                            fMinutes <= i || (fHour + 1) <= holderPosition && holderPosition <= hour
                        showHidePCYD(showHidePCYD, logDetail, lineview)

                    } else {

                        // This is the end hour of a multi-hour span, filled up to the end minute.
                        // For an end at 11:40, slots 0 to 19 are filled.
                        binding.flRowChartItem.getChildAt(0).let {
                            val view = (it as LinearLayoutCompat).getChildAt(viewPos)

                            setViewColorData(
                                view = view,
                                isDisplay = min >= i,
                                dutyColor = dutyColor,
                                logDetail = logDetail
                            )
                        }
                        val lineview = (binding.flRowChartItem.getChildAt(1) as LinearLayoutCompat).getChildAt(
                            viewPos
                        )
                        val showHidePCYD =
                            min >= i
                        showHidePCYD(showHidePCYD, logDetail, lineview)

                    }
                    Log.d(TAG, "setData i: $i")
                }
            }

            // The frame's data tag is written for each non-empty entry processed, so it holds the
            // last such entry looped.
            binding.flRowChartItem.setTag(R.id.data, logDetail)
        }
    }


    private fun setViewColorData(
        view: View,
        isDisplay: Boolean,
        dutyColor: Int,
        logDetail: LogDetail
    ) {

        // A slot already colored with isDisplay true is latched, so entries processed earlier keep
        // it. Slots painted translucent record false and can still be colored by later entries.
        if (view.getTag(R.id.value) == null || view.getTag(R.id.value) as Boolean != true) {
            view.setBackgroundColor(
                binding.root.context.getColor(
                    (if (!isDisplay) R.color.translucent_white else dutyColor)
                )
            )
            view.setTag(R.id.value, isDisplay)
            view.setTag(R.id.data, logDetail)
            view.setOnClickListener {
                holderClickListener.onViewHolderViewClicked(it, 0)
            }

        }
    }

    /**
     * This ignores the latch, so the last entry processed for a slot decides its line color:
     * purple for PersonalConveyance, orange for YardMoves, otherwise translucent.
     */
    private fun showHidePCYD(
        showHidePCYD: Boolean,
        logDetail: LogDetail,
        lineview: View
    ) {
        lineview.setBackgroundColor(
            binding.root.context.getColor(
                (if (showHidePCYD && logDetail.status.equals("PersonalConveyance")) R.color.colorPurple else if (showHidePCYD && logDetail.status.equals(
                        "YardMoves"
                    )
                ) R.color.colorOrange else R.color.translucent_white)
            )
        )
    }

    override fun onClick(v: View) {
        super.onClick(v)
    }

    /**
     * Only full hours of a multi-hour span are whitened, from the start hour up to but not
     * including the end hour. For 9:00 to 11:30, cells 9 and 10 turn white, while single-hour
     * spans and the end hour are left as they are.
     */
    private fun setWhiteBg(logDetail: LogDetail, holderPosition: Int) {
        val fromTime = logDetail.fromTime
        val toTime = logDetail.toTime
        if (!fromTime.equals(toTime)) {

            val isToDateAfter = logDetail.isToDateAfter!!
            val fHour = logDetail.fromTime24[0].toInt()
            val hour = if (isToDateAfter) 23 else logDetail.toTime24[0].toInt()

            if (holderPosition in fHour..hour) {
                if (fHour != hour && holderPosition < hour) {

                    // Both rows are painted directly, bypassing the R.id.value latch, and the
                    // frame background is cleared.
                    binding.flRowChartItem.background = null

                    for (i in 2..60 step 2) {
                        val viewPos = i / 2 - 1
                        (binding.flRowChartItem.getChildAt(0) as LinearLayoutCompat).getChildAt(viewPos)
                            .setBackgroundColor(binding.root.context.getColor(R.color.white))
                        (binding.flRowChartItem.getChildAt(1) as LinearLayoutCompat).getChildAt(viewPos)
                            .setBackgroundColor(binding.root.context.getColor(R.color.white))
                    }
                }
            }
        }
    }

    /**
     * Tags each top-row slot and the frame with the LogsData. Missing children are skipped by the
     * safe call.
     */
    fun setParentLogData(logsData: LogsData?) {
        for (i in 2..60 step 2) {
            val viewPos = i / 2 - 1
            val view =
                (binding.flRowChartItem.getChildAt(0) as LinearLayoutCompat).getChildAt(viewPos)
            view?.setTag(R.id.specificTags, logsData)
        }
        binding.flRowChartItem.setTag(R.id.specificTags, logsData)
    }
}
