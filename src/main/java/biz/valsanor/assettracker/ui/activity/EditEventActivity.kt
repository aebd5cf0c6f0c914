/*
 * Lets a user edit one duty-log event (status, start and end time, edit reason, location, odometer
 * and notes) and send it through LogChartViewModel. inflateData reads the event list and index
 * from the intent, sets the spinners and the rbPc/rbYm radio buttons from the event, and draws the
 * day chart. The status spinner, radio buttons, range seek bar and time pickers all write into
 * mBinding.model and then call setAdapter followed by setBars, which rebuild the chart and move
 * the seek bar thumbs. Save checks the form fields in a fixed order, stops at the first failure
 * and posts the model. The result dialog reports back through onAccepted or onCancel.
 */
package biz.valsanor.assettracker.ui.activity

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity
import biz.valsanor.assettracker.data.logs.LogDetail
import biz.valsanor.assettracker.databinding.ActivityEditEventBinding
import biz.valsanor.assettracker.ui.adapter.ChartNumberAdapter
import biz.valsanor.assettracker.ui.custom.DividerItemDecorator
import biz.valsanor.assettracker.ui.custom.chart.OnRangeChangedListener
import biz.valsanor.assettracker.ui.custom.chart.RangeSeekBar
import biz.valsanor.assettracker.ui.dialog.AppDialog
import biz.valsanor.assettracker.ui.dialog.SecondsPickerDialog
import biz.valsanor.assettracker.ui.listener.ClickListener
import biz.valsanor.assettracker.ui.listener.DialogListener
import biz.valsanor.assettracker.ui.viewmodel.LogChartViewModel
import biz.valsanor.assettracker.ui.widget.ChartGridView
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.ChartUtils
import biz.valsanor.assettracker.utils.DateTimeUtils
import biz.pelmemex.ui.holder.BaseViewHolder
import java.text.DecimalFormat
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Acts as its own click, dialog and view-holder listener, so the save dialog and the time fields
 * call straight back into this activity.
 */
class EditEventActivity : CoreActionBarActivity(), ClickListener, DialogListener<String>,
    BaseViewHolder.ViewHolderClickListener, View.OnClickListener {

    /**
     * Rebuilt on every setAdapter call; each call replaces the previous instance after the chart
     * container is cleared.
     */
    private var chartGridView: ChartGridView? = null
    /**
     * Chart data keyed by status name, plus a "White" entry added by editChartViewWhiteBg;
     * setAdapter reassigns it, and setChartView and setAdapter read it after that.
     */
    private lateinit var hashMap: HashMap<String, java.util.ArrayList<LogDetail>>
    lateinit var mBinding: ActivityEditEventBinding
    private lateinit var mLogChartViewModel: LogChartViewModel
    /**
     * Index of the edited event in logDetailList; it stays -1 until inflateData reads it from the
     * intent.
     */
    private var position: Int = -1
    private lateinit var logDetailList: java.util.ArrayList<LogDetail>

    /**
     * Keeps the radio buttons consistent with the chosen spinner row: row 0 clears only rbYm and
     * row 1 clears only rbPc, so rbPc can stay on only with row 0 and rbYm only with row 1. Rows 2
     * and 3 clear both buttons.
     */
    private val onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            when (position) {
                0 -> {
                    mBinding.rbYm.isChecked = false
                }
                1 -> {
                    mBinding.rbPc.isChecked = false
                }
                2 -> {
                    mBinding.rbYm.isChecked = false
                    mBinding.rbPc.isChecked = false
                }
                3 -> {
                    mBinding.rbYm.isChecked = false
                    mBinding.rbPc.isChecked = false
                }
            }
            // A checked radio button overrides the spinner text. For example, with rbYm on and row
            // 1 chosen, status becomes "YardMoves"; choosing row 2 clears both buttons, so status
            // becomes the row-2 spinner text.
            mBinding.model.status =
                if (mBinding.rbPc.isChecked) "PersonalConveyance" else if (mBinding.rbYm.isChecked) "YardMoves" else mBinding.spinner.selectedItem.toString()
            // The chart is redrawn before the thumbs are repositioned, so the grid shows the new
            // status.
            setAdapter()
            setBars(mBinding.model)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
    /**
     * Index 7 is the row that getReasonPosition falls back to for reasons it does not recognise,
     * so only that row shows the free-text etReason field.
     */
    private val onReasonItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            if (position == 7) {
                mBinding.etReason.visibility = View.VISIBLE
            } else {
                mBinding.etReason.visibility = View.GONE
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }


    override fun getScreenTitle(): String {
        return getString(R.string.back)
    }

    override fun getScreenSubTitle(): String {
        return ""
    }

    override fun getToolbarId(): Int {
        return R.id.toolbar
    }

    /**
     * The cast throws if the view with id root is not a ConstraintLayout.
     */
    override fun getRootView(): ConstraintLayout {
        return findViewById(R.id.root) as ConstraintLayout
    }

    override fun getLayout(): Int {
        return R.layout.activity_edit_event
    }

    /**
     * Runs once the toolbar is attached; binding must already be inflated, because it is cast here
     * before any other view access.
     */
    override fun onActionBarAttached() {

        mMixpanel.track("HOS Logs Chart Edit")

        mBinding = binding as ActivityEditEventBinding
        // Scoped to this activity, so the same view model instance survives configuration changes.
        mLogChartViewModel = ViewModelProvider(this).get(LogChartViewModel::class.java)

        // isPressed limits this to taps by the user; the programmatic isChecked = true in
        // getStatusPosition does not enter the branch.
        mBinding.rbPc.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed && isChecked) {
                mBinding.rbYm.isChecked = false
                // A Spinner only notifies its listener when the selection changes, so when row 0
                // is already selected the listener is called directly to apply the radio button.
                if (mBinding.spinner.selectedItemPosition == 0) {
                    onItemSelectedListener.onItemSelected(mBinding.spinner, null, 0, 0)
                } else {
                    mBinding.spinner.setSelection(0)
                }
            }
        }
        mBinding.rbYm.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed && isChecked) {
                mBinding.rbPc.isChecked = false
                // Same reasoning as for rbPc, with row 1 as the row paired with rbYm.
                if (mBinding.spinner.selectedItemPosition == 1) {
                    onItemSelectedListener.onItemSelected(mBinding.spinner, null, 1, 1)
                } else {
                    mBinding.spinner.setSelection(1)
                }
            }
        }
        inflateData()
    }

    /**
     * Requires the extras "position" and "LOG_DETAIL"; the !! operators throw if either is missing
     * or if the chosen event has a null status or editReason.
     */
    private fun inflateData() {
        position = intent.extras!!.getInt("position")
        logDetailList = intent.extras!!.getParcelableArrayList("LOG_DETAIL")!!
        mBinding.model = logDetailList[position]
        mBinding.handler = this
        mBinding.txtStartTime.setOnClickListener(this)
        mBinding.txtEndTime.setOnClickListener(this)
        // The device's offset and zone name are set first, and the timezone extra below can
        // override them.
        mBinding.model.utcOffsetMin = AppUtils.getUTCOffsetInMin()
        mBinding.model.currentTimeZoneName = AppUtils.getTimeZoneDisplayName()

        // When the passed zone name differs from the device zone, the banner shows that name and
        // the offset is fixed at 360 minutes (6 hours).
        if (intent.hasExtra(getString(R.string.timezone))) {
            val timeZone = intent.getStringExtra(getString(R.string.timezone))!!
            if (timeZone != AppUtils.getTimeZoneDisplayName()) {
                mBinding.layoutDateSelector.utcLayout.visibility = View.VISIBLE
                mBinding.layoutDateSelector.imgTick.visibility = View.VISIBLE
                mBinding.layoutDateSelector.timeZone.visibility = View.VISIBLE
                mBinding.layoutDateSelector.timeZone.text = timeZone
                mBinding.model.utcOffsetMin = 360
            }
        }

        // getStatusPosition is called before setSpinner because it may check rbYm or rbPc, and
        // setSpinner's selection logic reads those buttons.
        val status = logDetailList[position].status!!
        setSpinner(getStatusPosition(status))

        // An empty reason selects row 0. Unknown text maps to row 7, which also copies the text
        // into etReason.
        val editReason = logDetailList[position].editReason!!
        if (editReason.isNotEmpty()) {
            setReasonSpinner(getReasonPosition(editReason))
        } else {
            setReasonSpinner(0)
        }

        setChartView()

        val params = JSONObject()
        params.put("driverId", mBinding.model.userId)
        params.put("status", mBinding.model.status)
        mMixpanel.track("View Edit Logs", params)
    }

    /**
     * Order matters: setAdapter fills hashMap before setTotalHours reads it, and setEditRange
     * places the thumbs last.
     */
    private fun setChartView() {
        val logsList = logDetailList.filter { it.recordStatus == "Active" }

        setAdapter()
        setGridNumbers()
        setTotalHours(hashMap)
        setEditRange(mBinding.model)
    }

    /**
     * Called after every edit. It rebuilds hashMap from the whole logDetailList, adds the "White"
     * entries, and then builds a new ChartGridView in the emptied container.
     */
    internal fun setAdapter() {
        showProgress(true)
        hashMap =
            ChartUtils.convertListToHashMap(logDetailList)
        editChartViewWhiteBg()
        mBinding.llGraphChart.removeAllViews()
        chartGridView =
            ChartGridView(mBinding.llGraphChart, hashMap, mBinding.model, null).apply {
                setViewHolderClickListener(this@EditEventActivity)
            }
        // The progress indicator is hidden after a fixed 3000 ms, whether or not drawing has
        // finished.
        Handler().postDelayed(
            {
                showProgress(false)
            }, 3000
        )
    }

    private fun setGridNumbers() {
        // 24 columns, one per hour label supplied by ChartNumberAdapter.
        val mLayoutManager = GridLayoutManager(baseContext, 24)
        mBinding.recyclerViewNumbers.layoutManager = mLayoutManager
        mBinding.recyclerViewNumbers.addItemDecoration(
            DividerItemDecorator(
                ContextCompat.getDrawable(
                    baseContext,
                    R.drawable.divider_transparent
                )
            )
        )
        mBinding.recyclerViewNumbers.adapter = ChartNumberAdapter(baseContext)
    }

    /**
     * The totals are split with /60 and %60, so each one is treated as minutes; for example, 605
     * off-duty plus conveyance minutes show as "10:05". Personal conveyance counts toward off
     * duty, and yard moves count toward on duty.
     */
    private fun setTotalHours(hashMap: HashMap<String, java.util.ArrayList<LogDetail>>) {
        val totalOfHour = ChartUtils.getTotalHour("OffDuty", hashMap)
        val totalOfMin = ChartUtils.getTotalHour("PersonalConveyance", hashMap)

        val totalOffDutyHour = totalOfHour + totalOfMin
        val offHour = totalOffDutyHour / 60
        val offMin = totalOffDutyHour % 60

        val totalSleeperHour = ChartUtils.getTotalHour("Sleeper", hashMap)
        val sleeperHour = totalSleeperHour / 60
        val sleeperMin = totalSleeperHour % 60

        val totalDrivingHour = ChartUtils.getTotalHour("Driving", hashMap)
        val drivingHour = totalDrivingHour / 60
        val drivingMin = totalDrivingHour % 60


        val totalOnDutyHour =
            ChartUtils.getTotalHour("OnDuty", hashMap) + ChartUtils.getTotalHour(
                "YardMoves", hashMap
            )
        val onDutyHour = totalOnDutyHour / 60
        val onDutyMin = totalOnDutyHour % 60

        mBinding.txtOffDutyHour.text = String.format("%02d:%02d", offHour, offMin)
        mBinding.txtSbHour.text = String.format("%02d:%02d", sleeperHour, sleeperMin)
        mBinding.txtDrivingHour.text = String.format("%02d:%02d", drivingHour, drivingMin)
        mBinding.txtOnDutyHour.text = String.format("%02d:%02d", onDutyHour, onDutyMin)
    }

    /**
     * Configures the two thumb indicators, places the thumbs from the event, sets the range 0 to
     * 1440 (the minutes of one day, the same scale as hour*60+minute), and then attaches the
     * listener that writes changes back.
     */
    private fun setEditRange(logDetail: LogDetail) {
        mBinding.rangeSeekbar.leftSeekBar.setIndicatorTextDecimalFormat("0.00")
        mBinding.rangeSeekbar.rightSeekBar.setIndicatorTextDecimalFormat("0.00")
        mBinding.rangeSeekbar.leftSeekBar.setIndicatorPaddingRight(100)
        mBinding.rangeSeekbar.rightSeekBar.setIndicatorPaddingLeft(100)
        setBars(logDetail)
        mBinding.rangeSeekbar.setRange(0f, 1440f, 15f)
        mBinding.rangeSeekbar.setOnRangeChangedListener(rangeChangedListener)
    }

    /**
     * Thumbs are moved only when both startTime and endTime are present. The text labels are
     * refreshed in either case, from whatever progress the thumbs hold.
     */
    internal fun setBars(logDetail: LogDetail) {
        val startTime = logDetail.startTime
        val endTime = logDetail.endTime
        if (!AppUtils.isEmpty(startTime) && !AppUtils.isEmpty(endTime)) {
            mBinding.rangeSeekbar.setProgress(
                DateTimeUtils.getMinutes(startTime),
                DateTimeUtils.getMinutes(endTime)
            )
        }

        setBarsTime()
    }

    /**
     * Maps a status to a spinner row. Yard moves and personal conveyance have no row of their own:
     * they select rows 1 and 0 and check the matching radio button as a side effect. Unknown
     * statuses fall back to row 0.
     */
    private fun getStatusPosition(status: String): Int {
        return when (status) {
            "OffDuty" -> 0
            "OnDuty" -> 1
            "Sleeper" -> 2
            "Driving" -> 3
            "YardMoves" -> {
                mBinding.rbYm.isChecked = true
                1
            }
            "PersonalConveyance" -> {
                mBinding.rbPc.isChecked = true
                0
            }
            else -> 0
        }
    }

    /**
     * The returned indexes are used as rows of the log_reason spinner, so they assume that array
     * lists these reasons in this order. Any text that does not match is treated as free text at
     * row 7.
     */
    private fun getReasonPosition(reason: String): Int {
        return when (reason) {
            getString(R.string.driver_not_logged) -> 0
            getString(R.string.eld_device_failure) -> 1
            getString(R.string.engineers_road_test) -> 2
            getString(R.string.incorrect_data_entered) -> 3
            getString(R.string.incorrect_status_selected) -> 4
            getString(R.string.missing_gps_location) -> 5
            getString(R.string.rental_vehicle_eld_board) -> 6
            else -> 7
        }
    }

    /**
     * The selection is set before the listener is attached.
     */
    private fun setSpinner(position: Int) {
        val adapter: ArrayAdapter<CharSequence>? = ArrayAdapter.createFromResource(
            this,
            R.array.spinner_log_status, R.layout.row_spinner_status
        )
        adapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mBinding.spinner.adapter = adapter
        // Skips the preset selection only when both radio buttons are checked.
        if (!mBinding.rbPc.isChecked || !mBinding.rbYm.isChecked) {
            mBinding.spinner.setSelection(position)
        }
        mBinding.spinner.onItemSelectedListener = onItemSelectedListener
    }

    private fun setReasonSpinner(reasonPosition: Int) {
        val adapter: ArrayAdapter<CharSequence>? = ArrayAdapter.createFromResource(
            this,
            R.array.log_reason, R.layout.row_spinner_status
        )
        adapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mBinding.reasonSpinner.adapter = adapter
        mBinding.reasonSpinner.setSelection(reasonPosition)
        mBinding.reasonSpinner.onItemSelectedListener = onReasonItemSelectedListener
        // For free text, the stored reason is shown in etReason so it can be edited.
        if (reasonPosition == 7) {
            mBinding.etReason.visibility = View.VISIBLE
            mBinding.etReason.setText(logDetailList[position].editReason!!)
        } else {
            mBinding.etReason.visibility = View.GONE
        }
    }

    override fun onViewHolderViewClicked(view: View, position: Int) {

    }

    override fun onConnected() {

    }

    override fun onDisconnected() {

    }

    /**
     * Save checks the reason, location, odometer and notes in that order; the first failing check
     * sets an error on its field and returns, so at most one error is shown per tap.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.close -> {
                finish()
            }
            R.id.save -> {
                // Row 7 takes its reason from etReason; every other row uses the spinner text
                // itself.
                if (mBinding.reasonSpinner.selectedItemPosition == 7) {
                    mBinding.model.editReason = mBinding.etReason.text.toString()
                } else {
                    mBinding.model.editReason =
                        mBinding.reasonSpinner.selectedItem.toString()
                }
                // Empty date fields fall back to the matching time values before the request is
                // built.
                if (mBinding.model.fromDate.isNullOrEmpty()) {
                    mBinding.model.fromDate = mBinding.model.fromTime
                }
                if (mBinding.model.toDate.isNullOrEmpty()) {
                    mBinding.model.toDate = mBinding.model.toTime
                }
                if (AppUtils.isEmpty(mBinding.model.editReason)) {
                    mBinding.etReason.error = getString(R.string.please_enter_reason)
                    return
                }

                // Free text needs at least 4 characters; "abc" is rejected and "abcd" passes.
                if (mBinding.etReason.visibility == View.VISIBLE && mBinding.etReason.text!!.length < 4) {
                    mBinding.etReason.error = getString(R.string.reason_min_length)
                    return
                }

                if (AppUtils.isEmpty(mBinding.etLocation.text.toString())) {
                    mBinding.etLocation.error = getString(R.string.please_enter_location)
                    return
                }

                if (mBinding.etLocation.text!!.length < 4) {
                    mBinding.etLocation.error = getString(R.string.location_min_length)
                    return
                }

                if (AppUtils.isEmpty(mBinding.etOdometer.text.toString())) {
                    mBinding.etOdometer.error = getString(R.string.please_enter_odometer)
                    return
                }

                if (AppUtils.isEmpty(mBinding.etNotes.text.toString())) {
                    mBinding.etNotes.error = getString(R.string.please_enter_notes)
                    return
                }

                if (mBinding.etNotes.text!!.length < 4) {
                    mBinding.etNotes.error = getString(R.string.notes_min_length)
                    return
                }

                showProgress(true)
                // eventType follows the same rule as status: a checked radio button wins over the
                // spinner text.
                mBinding.model.eventType =
                    if (mBinding.rbPc.isChecked) "PersonalConveyance" else if (mBinding.rbYm.isChecked) "YardMoves" else mBinding.spinner.selectedItem.toString()
                mBinding.model.note = mBinding.etNotes.text.toString()

                observeData()
            }
            R.id.txtStartTime -> {
                openTimePicker(v)
            }
            R.id.txtEndTime -> {
                openTimePicker(v)
            }
        }
    }

    /**
     * leftProgress and rightProgress only hold the picked minute value inside the callbacks. The
     * seek bar is moved by setBars, not by these locals.
     */
    private fun openTimePicker(v: View?) {
        var leftProgress = mBinding.rangeSeekbar.leftSeekBar.progress
        var rightProgress = mBinding.rangeSeekbar.rightSeekBar.progress

        if (v!!.id == R.id.txtStartTime) {

            // Splits the "HH:mm:ss" label written by setBarsTime; the hour and minute parts preset
            // the picker, and its seconds start at 0.
            val strings = mBinding.txtStartTime.text.toString().split(":")
            val dialog =
                SecondsPickerDialog(
                    this, { _, hourOfDay, minute, seconds ->
                        // Picked start time moves the left bar and updates the event start
                        leftProgress = (hourOfDay * 60 + minute).toFloat()
                        mBinding.model.fromTime = DateTimeUtils.setMinutesToDate(
                            mBinding.model.fromTime,
                            leftProgress.toInt(),
                            seconds
                        )
                        mBinding.model.fromDate = mBinding.model.fromTime
                        // Redraws the chart and then repositions the thumbs from the model's
                        // startTime/endTime.
                        setAdapter()
                        setBars(mBinding.model)
                    },
                    strings[0].toInt(),
                    strings[1].toInt(),
                    0
                )

            val window = dialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog.show()

        } else {
            val strings = mBinding.txtEndTime.text.toString().split(":")
            val dialog =
                SecondsPickerDialog(
                    this, { _, hourOfDay, minute, seconds ->
                        // Picked end time moves the right bar and updates the event end
                        rightProgress = (hourOfDay * 60 + minute).toFloat()
                        mBinding.model.toTime = DateTimeUtils.setMinutesToDate(
                            mBinding.model.toTime,
                            rightProgress.toInt(),
                            seconds
                        )
                        mBinding.model.toDate = mBinding.model.toTime
                        setAdapter()
                        setBars(mBinding.model)
                    },
                    strings[0].toInt(),
                    strings[1].toInt(),
                    0
                )
            val window = dialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }
    }

    /**
     * The response is observed with this activity as lifecycle owner. On success it shows the
     * saved dialog, whose buttons come back through onAccepted or onCancel.
     */
    private fun observeData() {
        val data = mLogChartViewModel.updateData(mBinding.model)
        data?.observe(this, Observer<ResponseBody> {
            showProgress(false)
            val dialog: AppDialog = AppDialog(getRootView(), this, this)
            dialog.openDialog(
                getString(R.string.edit_saved),
                getString(R.string.edits_sents_driver_certify),
                getString(R.string.continue_txt),
                getString(R.string.edit_event_activity)
            )

            val params = JSONObject()
            params.put("driverId", mBinding.model.userId)
            params.put("status", mBinding.model.status)
            mMixpanel.track("Updated Edit Logs", params)
        })

    }

    /**
     * An empty result ends the screen with RESULT_OK and returns the incoming intent. Any other
     * text is shown in etReason.
     */
    override fun onAccepted(data: String?) {
        if (data.isNullOrEmpty()) {
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            mBinding.etReason.visibility = View.VISIBLE
            mBinding.etReason.setText(data)
        }
    }

    /**
     * Row 0 is not row 7, so the reason listener hides etReason again.
     */
    override fun onCancel(data: String?) {
        mBinding.reasonSpinner.setSelection(0)
    }

    /**
     * Each part returned by findHoursMin for a thumb's minute value is padded to two digits by
     * DecimalFormat("00"); for example, parts 9 and 5 become "09:05". The seconds of fromTime or
     * toTime are appended only to the text fields, not to the thumb indicators.
     */
    fun setBarsTime() {
        val startTimeHour =
            DateTimeUtils.findHoursMin(mBinding.rangeSeekbar.leftSeekBar.progress.toInt())!!
        val df = DecimalFormat("00")
        val startTime = startTimeHour.map { it -> df.format(it) }.toTypedArray()
        val startSec = df.format(DateTimeUtils.getSeconds(mBinding.model.fromTime))
        mBinding.txtStartTime.text = startTime.joinToString(separator = ":") + ":" + startSec
        mBinding.rangeSeekbar.leftSeekBar.setIndicatorText(
            startTime.joinToString(
                separator = ":"
            )
        )

        val endTimeInMin =
            DateTimeUtils.findHoursMin(mBinding.rangeSeekbar.rightSeekBar.progress.toInt())!!
        val endTimeFormat = DecimalFormat("00")
        val endTime = endTimeInMin.map { it -> endTimeFormat.format(it) }.toTypedArray()
        val endSec = endTimeFormat.format(DateTimeUtils.getSeconds(mBinding.model.toTime))
        mBinding.rangeSeekbar.rightSeekBar.setIndicatorText(
            endTime.joinToString(
                separator = ":"
            )
        )
        mBinding.txtEndTime.text = endTime.joinToString(separator = ":") + ":" + endSec

    }

    /**
     * onRangeChanged only refreshes labels while dragging; the model is changed only when the
     * touch ends.
     */
    private val rangeChangedListener = object : OnRangeChangedListener {

        override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            //no-ops
        }

        override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            // The left branch runs when the left thumb was released at a minute different from
            // startTime. Its seconds are reset to 0, and fromDate is kept equal to fromTime.
            if (isLeft && (mBinding.rangeSeekbar.leftSeekBar.progress < DateTimeUtils.getMinutes(mBinding.model.startTime) || mBinding.rangeSeekbar.leftSeekBar.progress > DateTimeUtils.getMinutes(
                    mBinding.model.startTime
                ))
            ) {
                mBinding.model.fromTime = DateTimeUtils.setMinutesToDate(
                    mBinding.model.fromTime,
                    mBinding.rangeSeekbar.leftSeekBar.progress.toInt(),
                    0
                )
                mBinding.model.fromDate = mBinding.model.fromTime
            } else if (mBinding.rangeSeekbar.rightSeekBar.progress > DateTimeUtils.getMinutes(mBinding.model.endTime) || mBinding.rangeSeekbar.rightSeekBar.progress < DateTimeUtils.getMinutes(
                    mBinding.model.endTime
                )
            ) {
                mBinding.model.toTime = DateTimeUtils.setMinutesToDate(
                    mBinding.model.toTime,
                    mBinding.rangeSeekbar.rightSeekBar.progress.toInt(),
                    0
                )
                mBinding.model.toDate = mBinding.model.toTime
            }
            // The chart and thumbs are refreshed after every release, even when neither branch
            // changed the model.
            setAdapter()
            setBars(mBinding.model)
        }

        override fun onRangeChanged(
            view: RangeSeekBar?,
            leftValue: Float,
            rightValue: Float,
            isFromUser: Boolean
        ) {

            setBarsTime()
        }
    }

    /**
     * Must run after hashMap is rebuilt in setAdapter, because it adds to the new map. Under
     * "White" it stores copies of the edited event, one for each of the first six log_status
     * entries that differ from the current status, so that array needs at least six entries.
     */
    private fun editChartViewWhiteBg() {

        val logStatusArray = resources.getStringArray(R.array.log_status)
        val list = ArrayList<LogDetail>()
        for (i in 0 until 6) {
            if (mBinding.model.status != logStatusArray[i]) {
                list.add(
                    mBinding.model.copy().apply { status = logStatusArray[i] })
            }
        }

        hashMap["White"] = list
    }
}
