/*
 * Applies an end time picked in the dialog to the event being edited. The pick becomes minutes
 * since midnight, must lie after the left seek bar's value, and is pushed forward to keep a
 * 15-minute gap. The result goes into the bound model, the activity refreshes, and the end label
 * and right indicator show it.
 */
package biz.valsanor.assettracker.ui.activity

import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.ui.dialog.SecondsPickerDialog
import biz.valsanor.assettracker.ui.dialog.TimePicker
import biz.valsanor.assettracker.utils.DateTimeUtils
import kotlin.jvm.internal.Ref

/**
 * endTime is shared with the caller, so the value written here stays visible to it afterwards.
 */
class ToTimePickerListener(
    private val endTime: Ref.FloatRef,
    private val activity: EditEventActivity
) : SecondsPickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker, selectedHour: Int, selectedMinute: Int, seconds: Int) {
        // Example: 10:05 gives 605; against a start of 600 the gap of 5 is under 15, so the end
        // becomes 615, shown as 10:15.
        endTime.element = (selectedHour * 60 + selectedMinute).toFloat()
        if (endTime.element > activity.mBinding.rangeSeekbar.leftSeekBar.progress.toInt()) {
            if (endTime.element - activity.mBinding.rangeSeekbar.leftSeekBar.progress.toInt() < 15f) {
                endTime.element = activity.mBinding.rangeSeekbar.leftSeekBar.progress.toInt() + 15f
            }
            val date =
                DateTimeUtils.setMinutesToDate(activity.mBinding.model!!.toTime, endTime.element.toInt(), seconds)
            activity.mBinding.model!!.toTime = date
            activity.mBinding.model!!.toDate = date
            activity.setAdapter()
            activity.setBars(activity.mBinding.model!!)
            val time = StringBuilder()
            // The label shows the clamped end held in endTime.
            time.append(String.format("%02d", endTime.element.toInt() / 60)).append(":")
                .append(String.format("%02d", endTime.element.toInt() % 60)).append(":").append(String.format("%02d", seconds))
            activity.mBinding.txtEndTime.text = time.toString()
            activity.mBinding.rangeSeekbar.rightSeekBar.setIndicatorText(
                StringBuilder().append(String.format("%02d", endTime.element.toInt() / 60)).append(":").append(String.format("%02d", endTime.element.toInt() % 60))
                    .toString()
            )
        } else {
            // A pick at or before the start only shows this snackbar; the model is untouched,
            // though endTime already holds the rejected pick.
            activity.showSnackbar(activity.getString(R.string.error_time))
        }
    }
}
