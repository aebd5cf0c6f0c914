/*
 * Applies a start time picked in the dialog to the event being edited. The pick becomes minutes
 * since midnight, must lie before the right seek bar's value, and is pushed back to keep a
 * 15-minute gap. The result goes into the bound model, the activity refreshes, and the start label
 * and left indicator show it.
 */
package biz.valsanor.assettracker.ui.activity

import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.ui.dialog.SecondsPickerDialog
import biz.valsanor.assettracker.ui.dialog.TimePicker
import biz.valsanor.assettracker.utils.DateTimeUtils
import kotlin.jvm.internal.Ref

/**
 * startTime is shared with the caller, so the value written here stays visible to it afterwards.
 */
class FromTimePickerListener(
    private val startTime: Ref.FloatRef,
    private val activity: EditEventActivity
) : SecondsPickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker, selectedHour: Int, selectedMinute: Int, seconds: Int) {
        // Example: 9:50 gives 590; against an end of 600 the gap of 10 is under 15, so the start
        // becomes 585, shown as 09:45.
        startTime.element = (selectedHour * 60 + selectedMinute).toFloat()
        if (startTime.element < activity.mBinding.rangeSeekbar.rightSeekBar.progress.toInt()) {
            if (activity.mBinding.rangeSeekbar.rightSeekBar.progress.toInt() - startTime.element < 15f) {
                startTime.element = activity.mBinding.rangeSeekbar.rightSeekBar.progress.toInt() - 15f
            }
            val date =
                DateTimeUtils.setMinutesToDate(activity.mBinding.model!!.fromTime, startTime.element.toInt(), seconds)
            activity.mBinding.model!!.fromTime = date
            activity.mBinding.model!!.fromDate = date
            activity.setAdapter()
            activity.setBars(activity.mBinding.model!!)
            val time = StringBuilder()
            // The label shows the clamped start held in startTime.
            time.append(String.format("%02d", startTime.element.toInt() / 60)).append(":")
                .append(String.format("%02d", startTime.element.toInt() % 60)).append(":").append(String.format("%02d", seconds))
            activity.mBinding.txtStartTime.text = time.toString()
            activity.mBinding.rangeSeekbar.leftSeekBar.setIndicatorText(
                StringBuilder().append(String.format("%02d", startTime.element.toInt() / 60)).append(":").append(String.format("%02d", startTime.element.toInt() % 60))
                    .toString()
            )
        } else {
            // A pick at or after the end only shows this snackbar; the model is untouched, though
            // startTime already holds the rejected pick.
            activity.showSnackbar(activity.getString(R.string.error_time))
        }
    }
}
