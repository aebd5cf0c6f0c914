/*
 * Shows a popup under an anchor view where the user picks a start and end date as MM/dd/yyyy text,
 * then checks and reports the range. showPopupWindow inflates the layout and builds the
 * PopupWindow on its first call, reuses them later, and fills both date buttons, using today where
 * a date is missing. Every button click goes through onClick: the date buttons open a
 * DateSelectionDialog that writes back into startDate or endDate, and Apply or Cancel reports to
 * OnDateSelectionListener. showPopupWindow must run before any click, because the binding, window
 * and fragment manager are only set there.
 */
package biz.valsanor.assettracker.ui.widget

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.databinding.DatePickerLayoutBinding
import biz.valsanor.assettracker.ui.dialog.DateSelectionDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * If selectedStartDate and selectedEndDate are both non-null, Apply sends those two values to
 * onDateRangeSelected and ignores whatever the user picked in the popup.
 */
class DateRangePopup(
    view: View,
    private val dateSelectionListener: OnDateSelectionListener,
    private var selectedStartDate: String? = null,
    private var selectedEndDate: String? = null
) : BasePopupWindow(view), View.OnClickListener {

    /**
     * Set as the window's dismiss listener in showPopupWindow, so it runs whenever the window
     * closes.
     */
    override fun onDismiss() {
        popupWindow.dismiss()
    }

    private val anchor: View = view
    /**
     * These lateinit fields are assigned only in showPopupWindow, and onClick and showDateDialog
     * rely on them.
     */
    private lateinit var fragmentManager: FragmentManager
    private lateinit var popupWindow: PopupWindow
    private var popupView: View? = null
    private lateinit var binding: DatePickerLayoutBinding
    /**
     * These hold the text shown on the two date buttons and are separate from the constructor's
     * selected dates.
     */
    private var startDate: String? = null
    private var endDate: String? = null

    /**
     * Only the constructor-preset branch of Apply calls this.
     */
    var onDateRangeSelected: ((start: String, end: String) -> Unit)? = null

    /**
     * Each call resets both dates from its arguments, even when the window is already open.
     */
    fun showPopupWindow(context: Context, fragmentManager: FragmentManager, fromDate: String?, toDate: String?) {
        this.fragmentManager = fragmentManager
        Log.d("###Date", "showPopupWindow: $fromDate --------- $toDate")
        startDate = fromDate
        endDate = toDate
        // Inflate the popup view
        if (popupView == null) {
            popupView = LayoutInflater.from(context).inflate(getPopupView(), null)
            binding=DatePickerLayoutBinding.bind(popupView!!)
        }
        // Create the PopupWindow
        if (!this::popupWindow.isInitialized) {
            popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popupWindow.isOutsideTouchable = true
            popupWindow.setBackgroundDrawable(null)
            popupWindow.setOnDismissListener {
                onDismiss()
            }
        }

        // While the window is open, a second call skips this block, so new arguments change the
        // fields but not the button text.
        if (!popupWindow.isShowing) {
            // Show below the anchor view
            popupWindow.showAsDropDown(anchor)

            // Set click listeners for the buttons
            setListeners()
            // A null or empty date becomes today's date in the same two-digit month, two-digit
            // day, four-digit year format that the later parsing expects.
            val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            val currentDate = Date()
            val dateTime = sdf.format(currentDate)
            if(startDate.isNullOrEmpty()){
                startDate=dateTime
            }
            if(endDate.isNullOrEmpty()){
                endDate=dateTime
            }
            binding.actionStartDate.text=startDate
            binding.actionEndDate.text=endDate
            startDate?.let { binding.actionStartDate.text = it }
            endDate?.let { binding.actionEndDate.text = it }
        }
    }

    override fun getPopupView() = R.layout.date_picker_layout

    private fun setListeners() {
        binding.actionApply.setOnClickListener(this)
        binding.actionStartDate.setOnClickListener(this)
        binding.actionEndDate.setOnClickListener(this)
        binding.actionCancel.setOnClickListener(this)
    }

    override fun onClick(v: View){
        when(v.id){
            R.id.actionApply -> {
                // After this callback the handler returns, so the listener is not also notified.
                if (selectedStartDate != null && selectedEndDate != null) {
                    // Notify the range callback
                    onDateRangeSelected?.invoke(selectedStartDate!!, selectedEndDate!!)
                    popupWindow.dismiss() // Close the popup after callback
                    return
                }

                // Checks run in order: a missing date gives a warning, a start after the end gives
                // an error, and otherwise both dates are parsed and delivered.
                if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) {
                    showError(v.context, v, R.string.start_and_end_date_selection_warning)
                } else if (!isFutureFromDate(startDate!!, endDate!!)) {
                    val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                    try {
                        val startParsedDate = dateFormat.parse(startDate!!)
                        val endParsedDate = dateFormat.parse(endDate!!)
                        // Equal dates pass this check, so a one-day range with the same start and
                        // end is delivered.
                        if (endParsedDate.before(startParsedDate)) {
                            showError(v.context, v, R.string.end_date_is_not_before_start_date)
                            return
                        }
                        dateSelectionListener.onDateRangeSelected(startDate!!, endDate!!)
                        popupWindow.dismiss()
                    } catch (e: ParseException) {
                        showError(v.context, v, R.string.something_went_wrong)
                    }

                } else {
                    showError(v.context, v, R.string.end_date_is_not_before_start_date)
                }
            }

            R.id.actionCancel -> {
                // The next showPopupWindow call reassigns both dates from its arguments.
                startDate = ""
                endDate = ""
                popupWindow.dismiss()
                dateSelectionListener.onDialogCancel()
            }

            R.id.actionStartDate, R.id.actionEndDate -> {
                showDateDialog(v)
            }

        }
    }

    /**
     * Returns true only when fromDate is strictly later than toDate. Equal dates give false, and
     * so does a null parse or a ParseException.
     */
    private fun isFutureFromDate(fromDate: String, toDate: String): Boolean {
        return try {
            val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
            // throwing.
            sdf.parse(fromDate)?.after(sdf.parse(toDate)) ?: false
        } catch (e: ParseException) {
            false
        }
    }

    /**
     * The Snackbar is attached through the clicked button's view hierarchy.
     */
    private fun showError(context: Context, view: View, @StringRes messageId: Int) {
        Snackbar.make(view, context.getString(messageId), Snackbar.LENGTH_LONG).show()
    }


    private fun showDateDialog(view: View) {
        val dialog = DateSelectionDialog()
        dialog.setDateFormat("MM/dd/yyyy")

        // The dialog starts on the date the tapped button currently shows.
        val dateToCompare = when (view.id) {
            R.id.actionStartDate -> startDate
            R.id.actionEndDate -> endDate
            else -> null
        }
        dateToCompare?.let {
            dialog.setInitialDate(dateToCompare)
        }
        dialog.setDateSelectedListener { date ->
            (view as? MaterialButton)?.text = date
            // Any view other than the start button is treated as the end button.
            if(view.id==R.id.actionStartDate) {
                startDate = date
            }else{
                endDate = date
            }
        }
        // Uses the fragment manager stored by showPopupWindow.
        dialog.show(fragmentManager, "Date Picker")
    }

    /**
     * Apply calls onDateRangeSelected only after the checks pass, and Cancel calls onDialogCancel
     * after closing the window.
     */
    interface OnDateSelectionListener {
        fun onDateRangeSelected(startDate: String, endDate: String)
        fun onDialogCancel()
    }

}
