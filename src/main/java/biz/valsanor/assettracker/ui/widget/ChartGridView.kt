/*
 * Draws a four-row, 24-column duty-status chart into the given LinearLayout, painting each hour
 * cell as 30 two-minute slots from LogDetail lists keyed by status name. Construction inflates one
 * row binding per status band and calls bind for it. bind walks that row's 24 hour cells and
 * passes each entry to setData, or to setWhiteBg for entries under the "White" key, which paint
 * white over the slots they cover. Both methods share the same minute-to-slot arithmetic and write
 * through setViewColorData and showPCYD or hidePCYD; setData may also place a duration label
 * through setDurationText. Every painted slot and cell forwards clicks to the listener given to
 * setViewHolderClickListener, which must be set before the first click.
 */
package biz.valsanor.assettracker.ui.widget

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.data.logs.LogDetail
import biz.valsanor.assettracker.data.logs.LogsData
import biz.valsanor.assettracker.databinding.GraphChartGridLayoutBinding
import biz.valsanor.assettracker.databinding.RowChartGridBinding
import biz.pelmemex.ui.holder.BaseViewHolder

/**
 * hashMap is read under the keys "OffDuty", "PersonalConveyance", "Sleeper", "Driving", "OnDuty",
 * "YardMoves" and "White"; a missing key just paints nothing. A non-null mastLogDetail turns off
 * duration labels and narrows which "White" entries are drawn. logsData is attached as a tag to
 * every slot view.
 */
class ChartGridView(
    private val parent: LinearLayout,
    private var hashMap: HashMap<String, ArrayList<LogDetail>>,
    private var mastLogDetail: LogDetail?,
    private var logsData: LogsData?
) {

    private val TAG = "ChartGridView"
    /**
     * Only read inside click handlers, so it may be set after construction, but a click before
     * setViewHolderClickListener throws UninitializedPropertyAccessException.
     */
    private lateinit var holderClickListener: BaseViewHolder.ViewHolderClickListener
    /**
     * init assigns this just before each bind call, so during construction it is the row being
     * bound; setDurationText reads the previous hour cell from it.
     */
    private lateinit var currentRowView: GraphChartGridLayoutBinding

    /**
     * Rows are created in order 0 to 3, and the index selects the status band that bind paints;
     * each row is inflated without a parent and then appended to parent.
     */
    init {
        (0 until 4).forEachIndexed { i, it ->
            val inflater: LayoutInflater =
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            currentRowView = GraphChartGridLayoutBinding.inflate(inflater)
            bind(hashMap, i, currentRowView)
            this.parent.addView(currentRowView.root)
        }
    }

    fun setViewHolderClickListener(viewHolderClickListener: BaseViewHolder.ViewHolderClickListener) {
        this.holderClickListener = viewHolderClickListener
    }

    /**
     * Each of the first 24 children of llCategoryParent must carry a RowChartGridBinding, or the
     * !! throws. For every column all entries of the row's keys are applied in list order, so
     * later entries overwrite earlier ones in shared slots.
     */
    fun bind(
        hashMap: HashMap<String, ArrayList<LogDetail>>,
        row: Int,
        view: GraphChartGridLayoutBinding
    ) {

        (0 until 24).forEach { column ->

            val cellView =
                DataBindingUtil.getBinding<RowChartGridBinding>(
                    view.llCategoryParent.getChildAt(
                        column
                    )
                )!!

            // Row 0 is off duty and personal conveyance, 1 sleeper, 2 driving, 3 on duty and yard
            // moves; any other row value paints nothing but still sets click listeners.
            when (row) {
                0 -> {
                    // A selected entry is drawn in black instead of its band colour.
                    hashMap["OffDuty"]?.forEach {
                        if (it.ifSelected) setData(it, column, R.color.black, cellView)
                        else setData(it, column, R.color.colorafcbf2, cellView)
                    }
                    hashMap["PersonalConveyance"]?.forEach {
                        if (it.ifSelected) setData(it, column, R.color.black, cellView)
                        else setData(it, column, R.color.colorafcbf2, cellView)
                    }
                    // White entries are applied after the coloured ones so they win on shared
                    // slots. With mastLogDetail null, both statuses pass; with mastLogDetail
                    // status "OffDuty", a "PersonalConveyance" white entry is skipped, and the
                    // reverse.
                    hashMap["White"]?.forEach {
                        if ((it.status == "OffDuty" && (mastLogDetail?.status != "PersonalConveyance")) || (it.status == "PersonalConveyance" && (mastLogDetail?.status != "OffDuty"))) {
                            setWhiteBg(it, column, cellView)
                        }
                    }

                }
                1 -> {
                    hashMap["Sleeper"]?.forEach {
                        if (it.ifSelected) setData(it, column, R.color.black, cellView)
                        else setData(it, column, R.color.colorIconography, cellView)
                    }
                    hashMap["White"]?.forEach {
                        if (it.status == "Sleeper") setWhiteBg(it, column, cellView)
                    }
                }
                2 -> {
                    hashMap["Driving"]?.forEach {
                        if (it.ifSelected) setData(it, column, R.color.black, cellView)
                        else setData(it, column, R.color.colorGreen, cellView)
                    }
                    hashMap["White"]?.forEach {
                        if (it.status == "Driving") setWhiteBg(it, column, cellView)
                    }
                }
                3 -> {
                    hashMap["OnDuty"]?.forEach {
                        if (it.ifSelected) setData(it, column, R.color.black, cellView)
                        else setData(it, column, R.color.colorYellow, cellView)
                    }
                    hashMap["YardMoves"]?.forEach {
                        if (it.ifSelected) setData(it, column, R.color.black, cellView)
                        else setData(it, column, R.color.colorYellow, cellView)
                    }
                    // Same rule as row 0, pairing "OnDuty" with "YardMoves".
                    hashMap["White"]?.forEach {
                        if ((it.status == "OnDuty" && (mastLogDetail?.status != "YardMoves")) || (it.status == "YardMoves" && (mastLogDetail?.status != "OnDuty"))) {
                            setWhiteBg(it, column, cellView)
                        }
                    }
                }
            }

            // The cell passes itself to the listener; setData stores an entry on it under
            // R.id.data.
            cellView.flRowChartItem.setOnClickListener {
                holderClickListener.onViewHolderViewClicked(
                    it, 0
                )

            }

        }

    }

    /**
     * The row's paint colour for one entry in one hour column. Times come from fromTime24 and
     * toTime24, whose elements 0 and 1 are parsed as hour and minute.
     */
    private fun setData(
        it: LogDetail,
        column: Int,
        color: Int,
        cellView: RowChartGridBinding
    ) {


        // A zero-length entry paints nothing and does not tag the cell.
        if (it.fromTime == it.toTime) return

        val isToDateAfter = it.isToDateAfter


        val fromHour = it.fromTime24[0].toInt()
        val fromMin = it.fromTime24[1].toInt()
        // A null isToDateAfter throws here; when true the span is clipped to 23:59 of this day.
        val toHour = if (isToDateAfter!!) 23 else it.toTime24[0].toInt()
        val toMin = if (isToDateAfter) 59 else it.toTime24[1].toInt()

        // Each hour cell is split into 30 two-minute slots
        if (fromHour <= column && column <= toHour) {
            (2..60 step 2).forEachIndexed { _, i ->
                val viewCounter = (i / 2) - 1
                // Slot n covers minute i = 2n + 2. For 08:15 to 10:30: column 8 paints slots where
                // 15 <= i, slots 7 to 29; column 9 paints all 30; column 10 paints where i <= 30,
                // slots 0 to 14.
                when {
                    // Within a single hour the end test is toMin > i, so the slot ending exactly
                    // at toMin stays unpainted.
                    fromHour == toHour -> {
                        setViewColorData(
                            cellView.flRowChartItem.getChildAt(0).let {
                                it as LinearLayoutCompat
                            }.getChildAt(viewCounter).let {
                                it as ImageView
                            },
                            ((fromMin in 0..i) && toMin > i),
                            color, R.drawable.bg_chart_cell_top_bottom_line,
                            it
                        )
                        val show = ((fromMin <= i) && toMin > i)
                        val view1 = cellView.flRowChartItem!!.getChildAt(1).let {
                            it as LinearLayoutCompat
                        }.getChildAt(viewCounter)
                        showPCYD(show, it, view1)
                    }

                    // Covers the start column, painted from fromMin onward, and any middle column,
                    // painted in full.
                    column < toHour -> {
                        setViewColorData(
                            cellView.flRowChartItem.getChildAt(0).let {
                                it as LinearLayoutCompat
                            }.getChildAt(viewCounter).let {
                                it as ImageView
                            },
                            fromMin <= i || (
                                    (fromHour + 1) <= column && column <= toHour),
                            color, R.drawable.bg_chart_cell_top_bottom_line,
                            it
                        )
                        val show =
                            fromMin <= i || ((fromHour + 1) <= column && column <= toHour)
                        val view1 = cellView.flRowChartItem!!.getChildAt(1).let {
                            it as LinearLayoutCompat
                        }.getChildAt(viewCounter)
                        showPCYD(show, it, view1)
                    }

                    else -> {
                        Log.d(TAG, "column == toHour $column == $toHour : ${column == toHour}")
                        Log.d(TAG, "logDetail: ${it}")
                        Log.d(TAG, "logDetail fromTime: ${it.fromTime}  toTime: ${it.toTime}")
                        // Last column of a multi-hour span: painted up to and including the slot
                        // whose i equals toMin.
                        setViewColorData(
                            cellView.flRowChartItem.getChildAt(0).let {
                                it as LinearLayoutCompat
                            }.getChildAt(viewCounter).let {
                                it as ImageView
                            },
                            toMin >= i,
                            color,
                            R.drawable.bg_chart_cell_top_bottom_line,
                            it
                        )
                        val show = toMin >= i
                        val view1 = cellView.flRowChartItem!!.getChildAt(1).let {
                            it as LinearLayoutCompat
                        }.getChildAt(viewCounter)
                        showPCYD(show, it, view1)
                        // Labels are only placed when no mastLogDetail was given, and only from
                        // this last-column branch.
                        if (mastLogDetail == null)
                            setDurationText(
                                cellView,
                                it,
                                column,
                                toMin,
                                toHour,
                                fromHour,
                                viewCounter,
                                i
                            )
                    }
                }
            }
        }
        // Set for every entry that passes the zero-length check, even if it misses this column, so
        // the cell ends up tagged with the last such entry in the list.
        cellView.flRowChartItem.setTag(R.id.data, it)

    }

    /**
     * A drawableInt of 0 yields a null drawable, which clears any line drawable when the slot is
     * painted. When condition is false the slot keeps its earlier look, so overlapping entries
     * build up; the tags and click listener are still replaced.
     */
    private fun setViewColorData(
        view: ImageView,
        condition: Boolean,
        color: Int,
        drawableInt: Int,
        logDetail: LogDetail
    ) {
        val drawable =
            if (drawableInt == 0) null else ContextCompat.getDrawable(view.context, drawableInt)

        if (condition) {
            view.setImageDrawable(drawable)
            view.setBackgroundColor(view.context.getColor(color))
        }
        view.setTag(R.id.value, condition)
        view.setTag(R.id.data, logDetail)
        view.setTag(R.id.specificTags, logsData)

        view.setOnClickListener {
            holderClickListener.onViewHolderViewClicked(
                it, 0
            )
        }
    }

    /**
     * Because a false condition writes translucent white, a later entry processed on the same cell
     * resets stripes left by an earlier one in the slots it does not cover.
     */
    private fun showPCYD(condition: Boolean, logDetail: LogDetail, view: View) {
        view.setBackgroundColor(
            view.context.getColor(
                if (condition && logDetail.status == "PersonalConveyance") R.color.colorPurple
                else if (condition && logDetail.status == "YardMoves") R.color.colorOrange
                else R.color.translucent_white
            )
        )
    }

    private fun hidePCYD(view: View) {
        view.setBackgroundColor(view.context.getColor(R.color.translucent_white))
    }

    /**
     * fromHour1 is the hour column being painted. Uses the same slot arithmetic as setData but
     * paints white with no drawable and clears the stripe only on painted slots.
     */
    private fun setWhiteBg(
        logDetail: LogDetail,
        fromHour1: Int,
        cellView: RowChartGridBinding
    ) {
        if (logDetail.fromTime == logDetail.toTime) return

        val isToDateAfter = logDetail.isToDateAfter


        val fromHour = logDetail.fromTime24[0].toInt()
        val fromMin = logDetail.fromTime24[1].toInt()
        val toHour = if (isToDateAfter!!) 23 else logDetail.toTime24[0].toInt()
        val toMin = if (isToDateAfter) 59 else logDetail.toTime24[1].toInt()

        // Columns outside the span are left untouched, unlike setData, which still tags the cell.
        if (fromHour1 < fromHour || fromHour1 > toHour) return

        (2..60 step 2).forEachIndexed { _, i ->
            val viewCounter = (i / 2) - 1

            // The middle-column case paints all 30 slots, since the early return already keeps
            // fromHour1 within the span.
            when {
                fromHour == toHour -> {
                    setViewColorData(
                        cellView.flRowChartItem.getChildAt(0).let {
                            it as LinearLayoutCompat
                        }.getChildAt(viewCounter).let {
                            it as ImageView
                        },
                        (fromMin in 0..i) && toMin > i,
                        R.color.white,
                        0,
                        logDetail
                    )
                    if ((fromMin in 0..i) && toMin > i) {

                        val view1 = cellView.flRowChartItem!!.getChildAt(1).let {
                            it as LinearLayoutCompat
                        }.getChildAt(viewCounter)
                        hidePCYD(view1)
                    }
                }
                fromHour1 == fromHour -> {
                    setViewColorData(
                        cellView.flRowChartItem.getChildAt(0).let {
                            it as LinearLayoutCompat
                        }.getChildAt(viewCounter).let {
                            it as ImageView
                        },
                        fromMin <= i,
                        R.color.white, 0,
                        logDetail
                    )
                    if (fromMin <= i) {
                        val view1 = cellView.flRowChartItem!!.getChildAt(1).let {
                            it as LinearLayoutCompat
                        }.getChildAt(viewCounter)
                        hidePCYD(view1)
                    }
                }
                fromHour1 > fromHour && fromHour1 < toHour -> {
                    setViewColorData(
                        cellView.flRowChartItem.getChildAt(0).let {
                            it as LinearLayoutCompat
                        }.getChildAt(viewCounter).let {
                            it as ImageView
                        },
                        (fromHour + 1) <= fromHour1 && fromHour1 <= toHour,
                        R.color.white,
                        0,
                        logDetail
                    )
                    if ((fromHour + 1) <= fromHour1 && fromHour1 <= toHour) {

                        val view1 = cellView.flRowChartItem!!.getChildAt(1).let {
                            it as LinearLayoutCompat
                        }.getChildAt(viewCounter)
                        hidePCYD(view1)
                    }
                }
                // Inclusive end test, as in setData's last-column branch; for an end of 10:30 the
                // slots where i <= 30 are painted.
                fromHour1 > fromHour && fromHour1 == toHour -> {
                    setViewColorData(
                        cellView.flRowChartItem.getChildAt(0).let {
                            it as LinearLayoutCompat
                        }.getChildAt(viewCounter).let {
                            it as ImageView
                        },
                        toMin >= i,
                        R.color.white, 0,
                        logDetail
                    )

                    if (toMin >= i) {

                        val view1 = cellView.flRowChartItem!!.getChildAt(1).let {
                            it as LinearLayoutCompat
                        }.getChildAt(viewCounter)
                        hidePCYD(view1)
                    }
                }
            }
        }
    }

    /**
     * Writes logDetail.duration into a label TextView, the third child of a cell's frame.
     */
    private fun setDurationText(
        cellView: RowChartGridBinding,
        logDetail: LogDetail,
        column: Int,
        toMin: Int,
        toHour: Int,
        fromHour: Int,
        viewCounter: Int,
        i: Int
    ) {
        Log.d(TAG, "i == toMin ${i} == ${toMin} : ${i == toMin}")
        // Only for spans of two hours or more, and only on the slot where toMin falls: i is even,
        // so i == toMin for an even minute and i - 1 == toMin for an odd one. An end of xx:00
        // matches on slot 0.
        if (toHour - fromHour >= 2 && (i == toMin || i - 1 == toMin || viewCounter == 0 && toMin == 0)) {
            // Column is at least 2 here because toHour - fromHour >= 2, so column - 1 is a valid
            // cell. An end in the first half of the hour puts the label in the previous hour's
            // cell.
            val flRowChartItem =
                if (viewCounter in 0..15) currentRowView.llCategoryParent.getChildAt(column - 1) as FrameLayout?
                else cellView.flRowChartItem
            // viewCounter only reaches 0 to 29 here, so the label goes to label slot 1 or 10. For
            // an end of 10:20 it is slot 1 of column 9; for 10:40, slot 10 of column 10.
            val viewCounter1 = when (viewCounter) {
                in 0..15 -> 1
                in 15..30 -> 10
                else -> viewCounter
            }
            Log.d(TAG, "viewCounter $viewCounter")
            val view1 = flRowChartItem!!.getChildAt(2).let {
                it as LinearLayoutCompat
            }.getChildAt(viewCounter1) as TextView
            view1.text = logDetail.duration
            Log.d(TAG, "duration: ${logDetail.duration}")
        }
    }


}
