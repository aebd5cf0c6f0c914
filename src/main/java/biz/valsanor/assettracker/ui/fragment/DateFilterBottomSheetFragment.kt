/*
 * Lets the user pick a date and time range in a bottom sheet and hands the result to an
 * OnApplyListener as separate date and time strings. The range comes from a preset (today, the
 * last seven days, the last three months) or from a custom range chosen in the platform date and
 * time picker dialogs. The preset handlers and the restore path fill the shared fromDate,
 * fromTime, toDate and toTime fields directly, while a custom range lives in on-screen labels and
 * is parsed back into those fields only when Apply is pressed. onClick records in the from field
 * which picker it opened, and onDateSet or onTimeSet later reads it to choose the label to update.
 * onViewCreated reads the arguments, which set the layout for the "lockvideos", "logs" and
 * "incident" callers and may restore an earlier selection; it does this before installing the
 * radio group listener, so a restored choice keeps its dates instead of recomputing them.
 */
package biz.valsanor.assettracker.ui.fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TimePicker

import androidx.databinding.DataBindingUtil

import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.databinding.BottomSheetDateFilterBinding
import biz.valsanor.assettracker.ui.listener.ClickListener
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.DateTimeUtils
import biz.valsanor.assettracker.utils.NetworkUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements ClickListener for the layout's clicks and both picker callbacks itself, so every
 * picker dialog opened here reports back to this same instance.
 */
class DateFilterBottomSheetFragment : BottomSheetDialogFragment(), ClickListener,
        DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Captured in onCreate and used for colour lookups in setTimePickerValue and
     * setDatePickerDefaultValue; it is null until onCreate runs, so those methods must not be
     * called earlier.
     */
    var mContext: Context? = null

    private var binding: BottomSheetDateFilterBinding? = null
    private var onApplyListener: OnApplyListener? = null
    /**
     * Combined strings of a datePattern date followed directly by a time; the preset path of Apply
     * only requires both to be non-empty, and they start empty.
     */
    var fromDateTime = ""
    var toDateTime = ""
    /**
     * Working values handed to the listener; dates follow datePattern, and times are either in
     * timePattern or the short "00:00" and "23:59" defaults.
     */
    var fromDate: String? = ""
    var fromTime: String? = ""
    var toDate: String? = ""
    var toTime: String? = ""
    /**
     * Format of the date labels the user sees; Apply parses the labels back with this same
     * pattern.
     */
    private val dateFormat = "MM/dd/yyyy"
    /**
     * The trailing space lets a date be joined straight to a time, as in fromDate + fromTime;
     * setDatePickerDefaultValue trims it before splitting on '-'.
     */
    var datePattern = "yyyy-MM-dd "
    /**
     * Pattern used to parse the result of DateTimeUtils.getFormattedDate before it is rewritten
     * into datePattern.
     */
    var datePatternForLockedVideo = "MM-dd-yyyy"

    var timePattern = "HH:mm:ss"

    /**
     * Null means that value was never set; the code here only ever assigns true, and Apply needs
     * all four to be true to accept a custom range.
     */
    var isFromDatePickerCalled: Boolean? = null
    var isToDatePickerCalled: Boolean? = null
    var isFromTimePickerCalled: Boolean? = null
    var isToTimePickerCalled: Boolean? = null
    /**
     * Midnight start time used by every preset range.
     */
    var twelveTimePattern = "00:00:00"
    var isComingAfterFilter: Boolean = false

    /**
     * Which picker dialog is open, set in onClick before the dialog is shown; onDateSet and
     * onTimeSet compare it case-insensitively to pick the label to update.
     */
    private var from: String = ""

    /**
     * Starting position of the date picker for callers other than lockvideos and logs; it holds
     * the moment this fragment was created.
     */
    var dateSelected = Calendar.getInstance()

    private var datePickerDialogNew: DatePickerDialog? = null

    /**
     * Caller key read from the "from" argument; "lockvideos", "logs" and "incident" change the
     * layout and the defaults, and any other value gets the plain layout.
     */
    var fromWhere: String? = ""
    /**
     * Restored preset name, such as "today", "week", "months" or "cDateRange", when coming back
     * after a filter; it is null if the argument is missing.
     */
    private var radioButtonSelected: String? = ""

    companion object {
        const val TAG = "DateFilterBottomSheetFragment"
        /**
         * Label format for times, 24-hour with no leading zero on the hour, so "9:05" rather than
         * "09:05"; Apply parses the time labels with it too.
         */
        const val timeFormat = "H:mm"

        @JvmStatic
        fun getInstance(bundle: Bundle?): DateFilterBottomSheetFragment {
            val dateFilterBottomSheetFragment = DateFilterBottomSheetFragment()
            dateFilterBottomSheetFragment.arguments = bundle
            return dateFilterBottomSheetFragment
        }
    }

    /**
     * Writes a time into the from or to time label. It splits on ':' and uses only the first two
     * parts, so "00:00" and "00:00:00" both work, then reformats as H:mm, so "00:00" shows as
     * "0:00" and "23:59" stays as it is. A null or non-numeric value throws.
     */
    private fun setTimePickerValue(startTime: String?, picker: String) {
        val startStringArray: Array<String> = startTime!!.split(":").toTypedArray()
        val hour = startStringArray[0].toInt()
        val minute = startStringArray[1].toInt()
        val sdf = SimpleDateFormat("H:mm")
        val calendar = Calendar.getInstance()

        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.SECOND] = 0

        // Matching ignores case; any other picker key leaves both labels unchanged.
        when {
            picker.equals("fromtimepicker", true) -> {

                binding!!.actionFromTime.text =
                        sdf.format(calendar.time).uppercase()
                binding!!.actionFromTime.setTextColor(
                        mContext!!.resources.getColor(
                                R.color.colorPrimary,
                                null
                        )
                )
            }
            picker.equals("totimepicker", true) -> {
                binding!!.actionToTime.text =
                        sdf.format(calendar.time).uppercase()
                binding!!.actionToTime.setTextColor(
                        mContext!!.resources.getColor(
                                R.color.colorPrimary,
                                null
                        )
                )
            }
        }
    }

    /**
     * Date dialog callback. DatePicker gives a zero-based month and Calendar uses the same base,
     * so mm goes in unchanged: a dialog month of 2 prints as "03/..." in MM/dd/yyyy. The from
     * field set in onClick picks the label, and the matching flag turns true so Apply accepts the
     * custom range.
     */
    override fun onDateSet(view: DatePicker, yy: Int, mm: Int, dd: Int) {
        val dateFormat = SimpleDateFormat(dateFormat)
        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = yy
        cal[Calendar.MONTH] = mm
        cal[Calendar.DAY_OF_MONTH] = dd
        val date = dateFormat.format(cal.time)

        when {
            from.equals("fromdatepicker", true) -> {
                isFromDatePickerCalled = true
                binding!!.actionFromDate.text = date
                binding!!.actionFromDate.setTextColor(resources.getColor(R.color.colorPrimary, null))
            }
            from.equals("todatepicker", true) -> {
                isToDatePickerCalled = true
                binding!!.actionToDate.text = date
                binding!!.actionToDate.setTextColor(resources.getColor(R.color.colorPrimary, null))
            }
        }
    }

    /**
     * Time dialog callback in 24-hour form: hour 9 and minute 5 give the label "9:05", the same
     * H:mm form that Apply parses back. The from field set in onClick picks which label and flag
     * change.
     */
    override fun onTimeSet(view: TimePicker, hour: Int, minute: Int) {
        val sdf = SimpleDateFormat(timeFormat)
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.SECOND] = 0

        when {
            from.equals("FromTimePicker", true) -> {
                isFromTimePickerCalled = true
                binding!!.actionFromTime.text =
                    sdf.format(calendar.time).uppercase()
            }
            from.equals("ToTimePicker", true) -> {
                isToTimePickerCalled = true
                binding!!.actionToTime.text =
                    sdf.format(calendar.time).uppercase()
                binding!!.actionToTime.setTextColor(
                        resources.getColor(
                                R.color.colorPrimary,
                                null
                        )
                )
            }
        }
    }

    /**
     * Keeps the context for later resource lookups and applies the bottom sheet theme before the
     * dialog is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = context
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)

        return dialog
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        val layoutParams = bottomSheet.layoutParams

        val windowHeight = getWindowHeight()
        if (layoutParams != null) {
            layoutParams.height = windowHeight
        }
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Inflates through data binding and sets this fragment as the layout's listener variable,
        // the ClickListener whose onClick handles the button ids below.
        binding = DataBindingUtil.inflate<BottomSheetDateFilterBinding?>(
                inflater,
                R.layout.bottom_sheet_date_filter,
                container,
                false
        )?.apply {

            listener = this@DateFilterBottomSheetFragment
        }
        return binding!!.root
    }

    /**
     * Alternative to the host-based listener. A value set here before attach is replaced in
     * onAttach if the host implements OnApplyListener, so call it after attach to override the
     * host.
     */
    fun setListener(listener: OnApplyListener?) {
        this.onApplyListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast throws ClassCastException when the host does not implement OnApplyListener,
            // and the catch then keeps any listener given to setListener. Apply and Clear All
            // dereference the listener with !!, so one of the two must supply it.
            this.onApplyListener = context as OnApplyListener?
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without a bundle.
        if (requireArguments().containsKey("from")) {
            fromWhere = requireArguments().getString("from")
        }

        // Earlier selections are restored only when iscomingafterfilter is present and true;
        // otherwise the passed dates, times and preset are ignored.
        if (requireArguments().containsKey("iscomingafterfilter")) {
            if (requireArguments().getBoolean("iscomingafterfilter")) {
                if (requireArguments().containsKey("fromdate")) {
                    fromDate = requireArguments().getString("fromdate")
                }
                if (requireArguments().containsKey("todate")) {
                    toDate = requireArguments().getString("todate")
                }
                if (requireArguments().containsKey("fromtime")) {
                    fromTime = requireArguments().getString("fromtime")
                }
                if (requireArguments().containsKey("totime")) {
                    toTime = requireArguments().getString("totime")
                }
                isComingAfterFilter = requireArguments().getBoolean("iscomingafterfilter")
                radioButtonSelected = requireArguments().getString("radiobuttonselected")
            }
        }

        // The radio buttons are checked here, before the checked-change listener is installed
        // below, so restoring a preset keeps the restored dates instead of recomputing them from
        // the clock.
        if (isComingAfterFilter) {
            if (radioButtonSelected.equals("week", true)) {
                binding!!.week.isChecked = true
            }
            if (radioButtonSelected.equals("today", true)) {
                binding!!.today.isChecked = true
            }
            if (radioButtonSelected.equals("months", true)) {
                binding!!.months.isChecked = true
            }

            // Any restored preset counts as fully chosen. All flags turn true so Apply takes a
            // custom range without reopening the pickers, and the combined strings are rebuilt so
            // the preset path passes its non-empty check.
            if (radioButtonSelected != null) {
                isFromTimePickerCalled = true
                isToTimePickerCalled = true
                isFromDatePickerCalled = true
                isToDatePickerCalled = true
                fromDateTime = fromDate + fromTime
                toDateTime = toDate + toTime
            }
            when {
                // Only a restored custom range reloads the labels; cDateRange is checked after
                // that, and because no listener exists yet, the times are not reset to 0:00 and
                // 23:59. A restored today, week or months choice skips both loaders.
                radioButtonSelected.equals("cDateRange", true) -> {
                    loadDialogSecondTime()
                    binding!!.cDateRange.isChecked = true
                }
                radioButtonSelected == null -> {
                    loadDialogFirstTime()
                }
            }

        } else {
            loadDialogFirstTime()
        }

        // Installed last, so the checks made in code above do not trigger it. Each preset
        // recomputes its range from the current clock whenever it becomes checked.
        binding!!.dateRadioGroup.setOnCheckedChangeListener { radioGroup: RadioGroup, i: Int ->
            val radioButton = radioGroup.findViewById<View>(i) as RadioButton
            when {
                radioButton.id == R.id.today -> {
                    getTodayDate()
                }
                radioButton.id == R.id.week -> {
                    getWeekDate()
                }
                // Three calendar months back at midnight until now; Calendar clamps the day when
                // the earlier month is shorter, so the 31st maps to that month's last day.
                radioButton.id == R.id.months -> {
                    binding!!.customDateLayout.visibility = View.GONE
                    val savedDate = Calendar.getInstance()
                    savedDate.add(Calendar.MONTH, -3)
                    val mDate: Date = savedDate.time
                    fromDate = SimpleDateFormat(datePattern).format(mDate)
                    fromTime = twelveTimePattern
                    toTime = SimpleDateFormat(timePattern, Locale.getDefault()).format(Date())
                    toDate = SimpleDateFormat(datePattern, Locale.getDefault()).format(Date())
                    fromDateTime = fromDate + fromTime
                    toDateTime = toDate + toTime
                }
                // Choosing a custom range resets the time labels to 0:00 and 23:59 and sets the
                // time flags, so the user only has to pick the two dates before Apply. The
                // lockvideos and logs callers also get prefilled dates.
                radioButton.id == R.id.cDateRange -> {
                    isToTimePickerCalled = true
                    isFromTimePickerCalled = true
                    setTimePickerValue("00:00", "fromtimepicker")
                    setTimePickerValue("23:59", "totimepicker")
                    binding!!.customDateLayout.visibility = View.VISIBLE
                    // For lockvideos the DateTimeUtils dates are converted from MM-dd-yyyy to
                    // datePattern and are left as returned on ParseException. For logs they are
                    // replaced by a fourteen-day range ending today.
                    if (fromWhere.equals("lockvideos", true) || fromWhere.equals("logs", true)) {
                        fromDate = DateTimeUtils.getFormattedDate(false)
                        toDate = DateTimeUtils.getFormattedDate(true)
                        val sourceFormat = SimpleDateFormat(datePatternForLockedVideo)
                        val formatToDispatch = SimpleDateFormat(datePattern)
                        if (fromWhere.equals("lockvideos", true)) {
                            try {
                                fromDate =
                                    formatToDispatch.format(sourceFormat.parse(fromDate))
                                toDate =
                                    formatToDispatch.format(sourceFormat.parse(toDate))
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                        } else {
                            val savedDate = Calendar.getInstance()
                            savedDate.add(Calendar.DAY_OF_MONTH, -14)
                            val mDate: Date = savedDate.time
                            fromDate = SimpleDateFormat(datePattern).format(mDate)
                            toDate = SimpleDateFormat(datePattern, Locale.getDefault()).format(Date())
                        }

                        fromTime = "00:00"
                        toTime = "23:59"
                        isFromDatePickerCalled = true
                        isToDatePickerCalled = true
                        isFromTimePickerCalled = true
                        isToTimePickerCalled = true

                        binding!!.cDateRange.isChecked = true
                        // logs hides the time row and the today and week options, leaving only
                        // dates; lockvideos keeps those options but still hides the time row.
                        if (fromWhere.equals("logs", true)) {
                            binding!!.customDateLayout.visibility = View.VISIBLE
                            binding!!.viewSepparator.visibility = View.GONE
                            binding!!.customTimeRange.visibility = View.GONE
                            binding!!.today.visibility = View.GONE
                            binding!!.week.visibility = View.GONE
                        } else {
                            binding!!.customDateLayout.visibility = View.VISIBLE
                            binding!!.viewSepparator.visibility = View.GONE
                            binding!!.customTimeRange.visibility = View.GONE
                        }
                        // These calls split the dates on '-' into year, month and day, so fromDate
                        // and toDate must be in datePattern at this point.
                        setDatePickerDefaultValue(fromDate, "fromdatepicker")
                        setDatePickerDefaultValue(toDate, "todatepicker")
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the labels for a restored custom range from the argument values. The dates must be
     * yyyy-MM-dd and the times H:mm or HH:mm, with any seconds ignored, or the two setters throw.
     * logs keeps only the date row, lockvideos shows all presets without the time row, and other
     * callers show both the date and time rows.
     */
    private fun loadDialogSecondTime() {
        if (fromWhere.equals("lockvideos", true) || fromWhere.equals("logs")) {
            binding!!.cDateRange.isChecked = true
            if (fromWhere.equals("logs", true)) {
                binding!!.months.visibility = View.GONE
                binding!!.cDateRange.visibility = View.GONE
                binding!!.customDateLayout.visibility = View.VISIBLE
                binding!!.viewSepparator.visibility = View.GONE
                binding!!.customTimeRange.visibility = View.GONE
                binding!!.today.visibility = View.GONE
                binding!!.week.visibility = View.GONE
            } else if (fromWhere.equals("lockvideos", true)) {
                binding!!.months.visibility = View.VISIBLE
                binding!!.cDateRange.visibility = View.VISIBLE
                binding!!.customDateLayout.visibility = View.VISIBLE
                binding!!.viewSepparator.visibility = View.GONE
                binding!!.customTimeRange.visibility = View.GONE
                binding!!.today.visibility = View.VISIBLE
                binding!!.week.visibility = View.VISIBLE
            }
            setDatePickerDefaultValue(fromDate, "fromdatepicker")
            setDatePickerDefaultValue(toDate, "todatepicker")
            setTimePickerValue(fromTime, "fromtimepicker")
            setTimePickerValue(toTime, "totimepicker")
        } else {
            binding!!.customDateLayout.visibility = View.VISIBLE
            binding!!.viewSepparator.visibility = View.VISIBLE
            binding!!.customTimeRange.visibility = View.VISIBLE
            setDatePickerDefaultValue(fromDate, "fromdatepicker")
            setDatePickerDefaultValue(toDate, "todatepicker")
            setTimePickerValue(fromTime, "fromtimepicker")
            setTimePickerValue(toTime, "totimepicker")
        }
    }

    /**
     * Sets the defaults when nothing is restored. Time labels start at 0:00 and 23:59 with their
     * flags set. For lockvideos and logs the dates come from DateTimeUtils, converted from
     * MM-dd-yyyy into datePattern and left as they are if parsing fails.
     */
    private fun loadDialogFirstTime() {
        isToTimePickerCalled = true
        isFromTimePickerCalled = true
        setTimePickerValue("00:00", "fromtimepicker")
        setTimePickerValue("23:59", "totimepicker")
        if (fromWhere.equals("lockvideos", true) || fromWhere.equals("logs", true)) {
            fromDate = DateTimeUtils.getFormattedDate(false)
            toDate = DateTimeUtils.getFormattedDate(true)
            val sourceFormat = SimpleDateFormat(datePatternForLockedVideo)
            val formatToDispatch = SimpleDateFormat(datePattern)
            try {
                fromDate =
                        formatToDispatch.format(sourceFormat.parse(fromDate))
                toDate =
                        formatToDispatch.format(sourceFormat.parse(toDate))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            fromTime = "00:00"
            toTime = "23:59"
            isFromDatePickerCalled = true
            isToDatePickerCalled = true
            isFromTimePickerCalled = true
            isToTimePickerCalled = true

            // logs then replaces the dates with the last fourteen days and hides every preset and
            // the custom range radio itself, so the date row is its only control; the custom range
            // stays checked so Apply takes the custom path.
            if (fromWhere.equals("logs", true)) {
                val savedDate = Calendar.getInstance()
                savedDate.add(Calendar.DAY_OF_MONTH, -14)
                val mDate: Date = savedDate.time
                fromDate = SimpleDateFormat(datePattern).format(mDate)
                toDate = SimpleDateFormat(datePattern, Locale.getDefault()).format(Date())

                binding!!.cDateRange.isChecked = true
                binding!!.customDateLayout.visibility = View.VISIBLE
                binding!!.viewSepparator.visibility = View.GONE
                binding!!.customTimeRange.visibility = View.GONE
                binding!!.today.visibility = View.GONE
                binding!!.week.visibility = View.GONE
                binding!!.months.visibility = View.GONE
                binding!!.cDateRange.visibility = View.GONE
            } else if (fromWhere.equals("lockvideos", true)) {
                binding!!.cDateRange.visibility = View.VISIBLE
                binding!!.cDateRange.isChecked = true
                binding!!.customDateLayout.visibility = View.VISIBLE
                binding!!.viewSepparator.visibility = View.GONE
                binding!!.customTimeRange.visibility = View.GONE
                binding!!.today.visibility = View.VISIBLE
                binding!!.week.visibility = View.VISIBLE
            }
            setDatePickerDefaultValue(fromDate, "fromdatepicker")
            setDatePickerDefaultValue(toDate, "todatepicker")
        } else {
            // This runs from onViewCreated before the checked-change listener exists, so checking
            // week does not compute any dates; getWeekDate is called directly instead.
            if (fromWhere.equals("incident", true)) {
                binding!!.week.isChecked = true
                getWeekDate()
            }
        }
    }


    /**
     * Today's midnight until now: run at 14:30:05 it gives fromTime "00:00:00" and toTime
     * "14:30:05", both dated today, and each combined string is the date, a space, then the time.
     */
    private fun getTodayDate() {
        binding!!.customDateLayout.visibility = View.GONE
        fromDate = SimpleDateFormat(datePattern, Locale.getDefault()).format(Date())
        fromTime = twelveTimePattern

        toTime = SimpleDateFormat(timePattern, Locale.getDefault()).format(Date())
        toDate = SimpleDateFormat(datePattern, Locale.getDefault()).format(Date())
        fromDateTime = fromDate + fromTime
        toDateTime = toDate + toTime
    }

    /**
     * Turns a datePattern value into the MM/dd/yyyy label. It trims whitespace and splits on '-',
     * so year, month 3 and day 7 become Calendar month 2 and the label "03/07/" plus the year.
     * Null, fewer than three parts or non-numbers throw.
     */
    private fun setDatePickerDefaultValue(dateData: String?, picker: String) {
        val dateArray: Array<String> = dateData!!.trim { it <= ' ' }.split("-").toTypedArray()
        val year = dateArray[0].trim { it <= ' ' }.toInt()
        val month = dateArray[1].trim { it <= ' ' }.toInt()
        val day = dateArray[2].trim { it <= ' ' }.toInt()

        val dateFormat = SimpleDateFormat(dateFormat)
        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = year
        cal[Calendar.MONTH] = month - 1
        cal[Calendar.DAY_OF_MONTH] = day

        val date1 = dateFormat.format(cal.time)

        // Only "FromDatePicker", in any case, targets the from label; every other key writes the
        // to label.
        when {
            picker.equals("FromDatePicker", true) -> {
                binding!!.actionFromDate.text = date1
                binding!!.actionFromDate.setTextColor(
                        mContext!!.resources.getColor(
                                R.color.colorPrimary,
                                null
                        )
                )
            }
            else -> {
                binding!!.actionToDate.text = date1
                binding!!.actionToDate.setTextColor(
                        mContext!!.resources.getColor(
                                R.color.colorPrimary,
                                null
                        )
                )
            }
        }
    }

    /**
     * Seven days back at midnight until now; DAY_OF_YEAR arithmetic rolls into the previous month
     * or year, so seven days before the 3rd falls in the month before.
     */
    private fun getWeekDate() {
        binding!!.customDateLayout.visibility = View.GONE
        val p7Days = Calendar.getInstance()
        p7Days.time = Date()
        p7Days.add(Calendar.DAY_OF_YEAR, -7)
        val date7DaysBack: Date = p7Days.time
        fromDate = SimpleDateFormat(datePattern).format(date7DaysBack)
        fromTime = twelveTimePattern

        toTime = SimpleDateFormat(timePattern, Locale.getDefault()).format(Date())
        toDate = SimpleDateFormat(datePattern, Locale.getDefault()).format(Date())
        fromDateTime = fromDate + fromTime
        toDateTime = toDate + toTime
    }

    private fun getSet15Days() {
        binding!!.customDateLayout.visibility = View.GONE
        val p7Days = Calendar.getInstance()
        p7Days.time = Date()
        p7Days.add(Calendar.DAY_OF_YEAR, -7)
        val date7DaysBack: Date = p7Days.time
        fromDate = SimpleDateFormat(datePattern).format(date7DaysBack)
        fromTime = twelveTimePattern

        toTime = SimpleDateFormat(timePattern, Locale.getDefault()).format(Date())
        toDate = SimpleDateFormat(datePattern, Locale.getDefault()).format(Date())
        fromDateTime = fromDate + fromTime
        toDateTime = toDate + toTime
    }

    /**
     * Dispatches the layout's clicks. Picker buttons store which picker is open in from before
     * showing the dialog, because the shared callbacks have no other way to tell them apart.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.closeDateFilter -> {
                dialog!!.dismiss()
            }
            R.id.fromTimePicker -> {
                from = "FromTimePicker"
                openTimePickerDialog()
            }
            R.id.toTimePicker -> {
                from = "ToTimePicker"
                openTimePickerDialog()
            }
            // Resets the labels to grey placeholder text, tells the listener to reset and closes
            // the sheet; the picker flags and stored strings are kept. For incident, week is
            // checked again, and since the checked-change listener is active by now, it also runs
            // getWeekDate.
            R.id.clearAll -> {
                binding!!.actionFromDate.text = resources.getString(R.string.date_format)
                binding!!.actionFromDate.setTextColor(resources.getColor(R.color.gray, null))

                binding!!.actionToDate.text = resources.getString(R.string.date_format)
                binding!!.actionToDate.setTextColor(resources.getColor(R.color.gray, null))

                binding!!.actionFromTime.text = resources.getString(R.string.time_format_small_caps)
                binding!!.actionFromTime.setTextColor(resources.getColor(R.color.gray, null))

                binding!!.actionToTime.text = resources.getString(R.string.time_format_small_caps)
                binding!!.actionToTime.setTextColor(resources.getColor(R.color.gray, null))
                if (!binding!!.week.isChecked && fromWhere.equals("incident", true)) {
                    binding!!.week.isChecked = true
                    getWeekDate()
                }
                onApplyListener!!.onResetFilter()
                dialog!!.dismiss()
            }

            R.id.fromDatePicker -> {
                from = "FromDatePicker"
                // For lockvideos and logs the dialog opens at the current fromDate, which must be
                // in datePattern; its month is one-based here and is shifted in the three-argument
                // openDatePickerDialog.
                if (fromWhere.equals("lockvideos", true) || fromWhere.equals("logs", true)) {
                    val splitDate  =
                        fromDate!!.trim { it <= ' ' }.split("-").toTypedArray()
                    openDatePickerDialog(splitDate[0].toInt(), splitDate[1].toInt(), splitDate[2].toInt())
                } else {
                    openDatePickerDialog()
                }

            }
            R.id.toDatePicker -> {
                from = "ToDatePicker"
                if (fromWhere.equals("lockvideos", true) || fromWhere.equals("logs", true)) {
                    val splitDate  =
                        toDate!!.trim { it <= ' ' }.split("-").toTypedArray()
                    openDatePickerDialog(splitDate[0].toInt(), splitDate[1].toInt(), splitDate[2].toInt())

                } else {
                    openDatePickerDialog()
                }
            }
            // Apply needs a network connection; offline it only shows a message, and the sheet
            // stays open.
            R.id.apply -> {
                if (NetworkUtil.isOnline(mContext)) {
                    var radioSelected = ""
                    // Custom range path: all four picker flags must be non-null and true before
                    // the labels are parsed.
                    if (binding!!.cDateRange.isChecked) {
                        if ((isFromDatePickerCalled != null)) {
                            if (isToDatePickerCalled != null) {
                                if (isFromTimePickerCalled != null) {
                                    if (isToTimePickerCalled != null) {
                                        if (isFromDatePickerCalled!!) {
                                            if (isToDatePickerCalled!!) {
                                                if (isFromTimePickerCalled!!) {
                                                    if (isToTimePickerCalled!!) {
                                                        // The labels are read back as text. A placeholder
                                                        // left by clearAll, or any other text, makes parse
                                                        // throw, and the catch below logs it and asks for
                                                        // the dates.
                                                        val sdf1 = SimpleDateFormat(dateFormat, Locale.US)
                                                        val sdf2 = SimpleDateFormat(timeFormat, Locale.US)
                                                        try {
                                                            val fromDateSelected = sdf1.parse(
                                                                    binding!!.actionFromDate.text.toString()
                                                            )
                                                            val toDateSelected =
                                                                    sdf1.parse(binding!!.actionToDate.text.toString())
                                                            val fromTimeSelected = sdf2.parse(
                                                                    binding!!.actionFromTime.text.toString()
                                                            )
                                                            val toTimeSelected =
                                                                    sdf2.parse(binding!!.actionToTime.text.toString())

                                                            // The labels are reformatted for the listener: the
                                                            // MM/dd/yyyy label becomes datePattern with its
                                                            // trailing space, and a time label "9:05" becomes
                                                            // "09:05:00".
                                                            val dateFormatForSever =
                                                                    SimpleDateFormat(datePattern)
                                                            val timeFormatForSever =
                                                                    SimpleDateFormat(timePattern)
                                                            fromDate = dateFormatForSever.format(fromDateSelected)
                                                            fromTime = timeFormatForSever.format(fromTimeSelected)
                                                            toTime = timeFormatForSever.format(toTimeSelected)
                                                            toDate = dateFormatForSever.format(toDateSelected)
                                                            fromDateTime = fromDate + fromTime
                                                            toDateTime = toDate + toTime

                                                            // Only the dates are compared, so an equal start and
                                                            // end day passes whatever the two times are.
                                                            if ((fromDateSelected != null) && (toDateSelected != null)) {
                                                                if (toDateSelected.before(
                                                                                fromDateSelected
                                                                        )
                                                                ) {
                                                                    AppUtils.showSnackBar(
                                                                            dialog!!.window!!.decorView,
                                                                            resources.getString(R.string.end_date_is_not_before_start_date)
                                                                    )
                                                                    return
                                                                }
                                                            }

                                                            radioSelected = "cDateRange"
                                                            // The listener gets from date, from time, to date
                                                            // and to time in that order, and true marks a custom
                                                            // range.
                                                            onApplyListener!!.onApplyDateFilter(
                                                                    fromDate,
                                                                    fromTime,
                                                                    toDate,
                                                                    toTime,
                                                                    true,
                                                                    radioSelected
                                                            )
                                                            dialog!!.dismiss()
                                                            return
                                                        } catch (e: Exception) {
                                                            e.message?.let { it1 ->
                                                                Log.e(
                                                                        TAG,
                                                                        it1
                                                                )
                                                            }
                                                            AppUtils.showSnackBar(
                                                                    dialog!!.window!!.decorView,
                                                                    resources.getString(R.string.please_select_dates)
                                                            )
                                                            return
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when a flag is still null. With both dates set and neither time
                        // set it returns with no message; with only one time set it asks for the
                        // time; without both dates it asks for the dates.
                        if ((isFromDatePickerCalled != null) && (isToDatePickerCalled != null)) {
                            if ((isFromTimePickerCalled == null) && (isToTimePickerCalled == null)) {
                                return
                            }
                            AppUtils.showSnackBar(
                                    dialog!!.window!!.decorView,
                                    resources.getString(R.string.please_select_time)
                            )
                            return
                        }
                        AppUtils.showSnackBar(
                                dialog!!.window!!.decorView,
                                resources.getString(R.string.please_select_dates)
                        )
                        return
                    } else {
                        // Preset path: the combined strings are filled by the preset handlers or
                        // by a restore, so they stay empty only if neither has run since the sheet
                        // opened.
                        if (fromDateTime.isNotEmpty() && toDateTime.isNotEmpty()) {
                            // The checked preset sets the name passed on, and it stays empty if
                            // none of the three is checked; false tells the listener this is not a
                            // custom range.
                            radioSelected = if (binding!!.week.isChecked) "week" else radioSelected
                            radioSelected =
                                    if (binding!!.today.isChecked) "today" else radioSelected
                            radioSelected =
                                    if (binding!!.months.isChecked) "months" else radioSelected
                            onApplyListener!!.onApplyDateFilter(
                                    fromDate,
                                    fromTime,
                                    toDate,
                                    toTime,
                                    false,
                                    radioSelected
                            )

                            dialog!!.dismiss()
                            return
                        } else {
                            AppUtils.showSnackBar(
                                    dialog!!.window!!.decorView,
                                    resources.getString(R.string.please_select_date)
                            )
                            return
                        }
                    }
                } else {
                    AppUtils.showSnackBar(
                            dialog!!.window!!.decorView,
                            resources.getString(R.string.no_internet_connection)
                    )
                }
            }
        }
    }

    /**
     * The month argument is one-based, as in datePattern, and is reduced by one for
     * DatePickerDialog, so a stored month 03 opens on March.
     */
    private fun openDatePickerDialog(fromyyToDate: Int, frommmToDate: Int, fromddToDate: Int) {
        datePickerDialogNew = DatePickerDialog(
                requireActivity(),
                this,
                fromyyToDate,
            frommmToDate - 1,
                fromddToDate
        )

        // Dates after now cannot be picked, and back presses and outside touches do not close the
        // dialog.
        datePickerDialogNew!!.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialogNew!!.setCancelable(false)
        datePickerDialogNew!!.setCanceledOnTouchOutside(false)
        datePickerDialogNew!!.show()
    }

    /**
     * Opens at dateSelected for callers that have no prefilled dates.
     */
    private fun openDatePickerDialog() {
        val year = dateSelected[Calendar.YEAR]
        val month = dateSelected[Calendar.MONTH]
        val day = dateSelected[Calendar.DAY_OF_MONTH]
        datePickerDialogNew = DatePickerDialog(
                requireActivity(),
                this,
                year,
                month,
                day
        )

        datePickerDialogNew!!.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialogNew!!.setCancelable(false)
        datePickerDialogNew!!.setCanceledOnTouchOutside(false)
        datePickerDialogNew!!.show()
    }

    /**
     * Opens at the current time in 24-hour mode, matching the H:mm labels; the choice arrives in
     * onTimeSet.
     */
    private fun openTimePickerDialog() {
        val cal = Calendar.getInstance()
        val hour = cal[Calendar.HOUR_OF_DAY]
        val minute = cal[Calendar.MINUTE]

        val timePickerDialogNew = TimePickerDialog(
                activity,
                this,
                hour,
                minute,
                true
        )
        timePickerDialogNew.setCanceledOnTouchOutside(false)
        timePickerDialogNew.setCancelable(false)
        timePickerDialogNew.show()
    }

    /**
     * Callback to the host. The third and fourth parameters are named fromDateTime and toDateTime
     * but receive the to date and to time; isFromCustomDateRange is true only on the custom range
     * path.
     */
    interface OnApplyListener {
        fun onApplyDateFilter(
                fromDate: String?,
                fromTime: String?,
                fromDateTime: String?,
                toDateTime: String?,
                isFromCustomDateRange: Boolean?,
                radioButtonSelected: String?
        )

        /**
         * Called by Clear All just before the sheet closes.
         */
        fun onResetFilter()
    }
}
