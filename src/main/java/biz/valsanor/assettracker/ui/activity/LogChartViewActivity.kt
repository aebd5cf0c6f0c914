/*
 * Shows one driver's daily log as a status chart, hour totals and a list of entries, starting from
 * a LogsData passed in the launching intent. onActionBarAttached binds the layout, sets up the
 * date arrows and the list adapter, then getData reads the intent extras and calls updateUI, which
 * rebuilds the chart, totals and legend from the view model's logsData. The date arrows, taps on
 * chart cells and list rows, and the edit screen's result all end in either updateUI or
 * observeLogsData. observeLogsData fetches another day through the view model and, on a non-empty
 * reply, replaces logsData and redraws. The view model holds the shared state: logsData and each
 * entry's ifSelected flag, which the list and chart read when they are redrawn.
 */
package biz.valsanor.assettracker.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity
import biz.valsanor.assettracker.data.logs.LogDetail
import biz.valsanor.assettracker.data.logs.LogsData
import biz.valsanor.assettracker.data.logs.LogsResponse
import biz.valsanor.assettracker.databinding.ActivityLogChartViewBinding
import biz.valsanor.assettracker.ui.adapter.ChartNumberAdapter
import biz.valsanor.assettracker.ui.adapter.DriverLogsDetailsAdapter
import biz.valsanor.assettracker.ui.custom.DividerItemDecorator
import biz.valsanor.assettracker.ui.viewmodel.LogChartViewModel
import biz.valsanor.assettracker.ui.widget.ChartGridView
import biz.valsanor.assettracker.ui.widget.ChartPopupWindow
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.ChartUtils
import biz.valsanor.assettracker.utils.DateTimeUtils
import biz.pelmemex.ui.holder.BaseViewHolder
import org.json.JSONObject

/**
 * Serves as the click listener for the two date arrows and as the view-holder listener for both
 * the details list and the chart cells, so every interactive click on the screen arrives in
 * onClick or onViewHolderViewClicked.
 */
class LogChartViewActivity : CoreActionBarActivity(), View.OnClickListener,
    BaseViewHolder.ViewHolderClickListener {
    private var activityLogChartViewBinding: ActivityLogChartViewBinding? = null
    private var driverLogsDetailsAdapter: DriverLogsDetailsAdapter? = null
    private var chartGridView: ChartGridView? = null
    /**
     * Time zone name taken from the launching intent, then passed to every log fetch and to the
     * edit screen; it stays empty when the intent carries no TIME_ZONE extra.
     */
    private var TimeZone: String? = ""
    /**
     * Assigned first thing in onActionBarAttached; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLogChartViewModel: LogChartViewModel
    override fun getScreenTitle(): String {
        return getString(R.string.back)
    }

    override fun getRootView(): View {
        return findViewById(R.id.rootView)
    }

    override fun getLayout(): Int {
        return R.layout.activity_log_chart_view
    }

    override fun getToolbarId(): Int {
        return R.id.toolbar
    }

    override fun getScreenSubTitle(): String {
        return ""
    }

    /**
     * The order matters: the view model must exist before getData writes logsData into it, and the
     * error observer is registered before any fetch can fail.
     */
    override fun onActionBarAttached() {
        mLogChartViewModel = ViewModelProvider(this)[LogChartViewModel::class.java]

        // Every later `!!` on the binding relies on this bind having produced a binding for the
        // root view.
        activityLogChartViewBinding = DataBindingUtil.bind(rootView!!)
        activityLogChartViewBinding!!.lifecycleOwner = this

        activityLogChartViewBinding!!.layoutDateSelector.imgBackDate.setOnClickListener(this)
        activityLogChartViewBinding!!.layoutDateSelector.imgNextDate.setOnClickListener(this)

        // The adapter starts empty and is created only once; updateUI fills it through updateList
        // each time the data changes.
        if (driverLogsDetailsAdapter == null) {
            driverLogsDetailsAdapter = DriverLogsDetailsAdapter(this, ArrayList())
            driverLogsDetailsAdapter!!.setViewHolderClickListener(this)
        }
        activityLogChartViewBinding!!.rvLogsDetails.setHasFixedSize(true)
        // The cast assumes the list keeps its default item animator. Turning off change animations
        // stops notifyItemChanged from cross-fading a row when its selection flag flips.
        val animator: SimpleItemAnimator =
            activityLogChartViewBinding!!.rvLogsDetails.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false
        activityLogChartViewBinding!!.rvLogsDetails.adapter = driverLogsDetailsAdapter
        observeError()
        getData()
    }

    private fun observeError() {
        // Any error from the view model hides the spinner and shows the failure layout with a
        // generic message; the error text itself is not displayed. A later successful load in
        // observeLogsData hides this layout again.
        mLogChartViewModel.errorObservable.observe(this) { error: String? ->
            showProgressBar(false)
            activityLogChartViewBinding!!.layoutInternetFailure.noNetworkLayout.visibility =
                View.VISIBLE
            activityLogChartViewBinding!!.layoutInternetFailure.tView.setText(R.string.something_went_wrong)
        }
    }

    private fun showProgressBar(show: Boolean) {
        showProgress(show)
    }

    override fun onConnected() {

    }

    override fun onDisconnected() {

    }

    /**
     * Request code 123 matches the one used by openYourActivity, so this handles a successful
     * return from the edit screen by refetching the same date (offset 0). The `!!` throws if
     * logsData or its userId is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 123) {
            val strDate = DateTimeUtils.getForwardBackwardUTCDate(
                mLogChartViewModel.logsData?.logDate,
                0
            ).trim()
            observeLogsData(mLogChartViewModel.logsData?.userId!!, strDate)
        }
    }

    private fun getData() {
        // Without the DRIVER_LOGS_DATA extra, updateUI never runs and logsData stays unset, so a
        // later date-arrow tap would throw on the userId `!!`.
        if (intent.hasExtra(DRIVER_LOGS_DATA)) {
            mLogChartViewModel.logsData = intent.getParcelableExtra(DRIVER_LOGS_DATA)
            updateUI()
            // Analytics event carrying the driver id and name; it requires the parcel to have
            // produced a non-null logsData.
            mMixpanel.track(
                "View Logs Detail", JSONObject()
                    .put(
                        "driverId",
                        mLogChartViewModel.logsData!!.userId
                    )
                    .put("driverName", mLogChartViewModel.logsData!!.driverName)
            )
        }
        if (intent.hasExtra(TIME_ZONE)) {
            // The time zone row in the date selector is shown only when the passed zone differs
            // from the device's display name. In both branches the value is stored for later
            // fetches.
            if (intent.getStringExtra(TIME_ZONE) != AppUtils.getTimeZoneDisplayName()) {
                TimeZone =
                    intent.getStringExtra(TIME_ZONE)
                activityLogChartViewBinding!!.layoutDateSelector.utcLayout.visibility =
                    View.VISIBLE
                activityLogChartViewBinding!!.layoutDateSelector.imgTick.visibility =
                    View.VISIBLE
                activityLogChartViewBinding!!.layoutDateSelector.timeZone.visibility =
                    View.VISIBLE
                activityLogChartViewBinding!!.layoutDateSelector.timeZone.text =
                    TimeZone

            } else {
                TimeZone =
                    intent.getStringExtra(TIME_ZONE)
            }

        }

    }

    /**
     * Redraws everything from logsData on each call, and it runs after every load and every
     * selection change. The spinner is shown at the start and hidden by a one-second delayed post
     * whatever the outcome.
     */
    private fun updateUI() {
        showProgress(true)
        // The next-day arrow appears only while DateTimeUtils reports the log date as earlier than
        // the current date.
        activityLogChartViewBinding?.layoutDateSelector?.imgNextDate?.visibility = if (
            DateTimeUtils.isLessThanCurrentDate(
                mLogChartViewModel.logsData?.logDate
            )

        ) View.VISIBLE else View.GONE
        activityLogChartViewBinding?.layoutDateSelector?.txtDate?.text =
            DateTimeUtils.getLogsDateFormat(mLogChartViewModel.logsData?.logDate)
        // A null or empty logDetail switches to the no-data text and hides both the chart and the
        // list.
        if (mLogChartViewModel.logsData!!.logDetail != null && mLogChartViewModel.logsData!!.logDetail!!.isNotEmpty()) {
            activityLogChartViewBinding?.llGraphChart?.visibility = View.VISIBLE
            activityLogChartViewBinding?.rvLogsDetails?.visibility = View.VISIBLE
            activityLogChartViewBinding?.txtNoData?.visibility = View.GONE

            val logStatus: Array<String> = resources.getStringArray(R.array.log_status)

            // filterStatusWiseData receives the status names from the log_status array before the
            // adapter is refreshed with logDetail.
            mLogChartViewModel.filterStatusWiseData(logStatus = logStatus)

            driverLogsDetailsAdapter?.updateList(mLogChartViewModel.logsData!!.logDetail)

            // Only entries whose recordStatus is "Active" feed the chart and the totals, while the
            // list adapter gets every entry.
            val logDetailList: ArrayList<LogDetail> =
                (mLogChartViewModel.logsData!!.logDetail!!.filter {
                    it.recordStatus == "Active"
                }) as ArrayList<LogDetail>

            val hmAllData = ChartUtils.convertListToHashMap(logDetailList)
            // Clearing the container first stops repeated updateUI calls from stacking one chart
            // on top of another.
            activityLogChartViewBinding!!.llGraphChart.removeAllViews()

            // Taps on the chart's cells come back through onViewHolderViewClicked, because of the
            // listener set just below.
            chartGridView = ChartGridView(
                activityLogChartViewBinding!!.llGraphChart,
                hmAllData,
                null,
                null
            )

            chartGridView!!.setViewHolderClickListener(this)

            // The number header is a grid with 24 columns filled by ChartNumberAdapter.
            val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(baseContext, 24)
            activityLogChartViewBinding!!.recyclerViewNumbers.layoutManager = mLayoutManager
            (activityLogChartViewBinding!!.recyclerViewNumbers as RecyclerView).addItemDecoration(
                DividerItemDecorator(
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.divider_transparent
                    )
                )
            )
            activityLogChartViewBinding!!.recyclerViewNumbers.adapter = ChartNumberAdapter(
                baseContext
            )

            setTotalHours(hmAllData)

            // The legend entries are hidden here when no record has that status, and shown otherwise.
            val isPC = mLogChartViewModel.logsData!!.logDetail!!.any { it.status == "PersonalConveyance" }

            activityLogChartViewBinding!!.pcYdStatus.txtPersonalConveyence.visibility = if (isPC) View.VISIBLE else View.GONE

            val isYM = mLogChartViewModel.logsData!!.logDetail!!.any { it.status == "YardMoves" }

            activityLogChartViewBinding!!.pcYdStatus.txtYardMoves.visibility = if (isYM) View.VISIBLE else View.GONE

        } else {
            activityLogChartViewBinding?.llGraphChart?.visibility = View.GONE
            activityLogChartViewBinding?.rvLogsDetails?.visibility = View.GONE
            activityLogChartViewBinding?.txtNoData?.visibility = View.VISIBLE
        }

        Handler().postDelayed({
            showProgress(
                false
            )
        }, 1000)


    }

    /**
     * The totals come from ChartUtils.getTotalHour and are treated as minutes, split into hours
     * (/60) and minutes (%60). Personal conveyance is counted into off-duty and yard moves into
     * on-duty. For example, 600 off-duty plus 15 personal-conveyance gives 615, shown as "10:15".
     */
    private fun setTotalHours(hmAllData: HashMap<String, ArrayList<LogDetail>>) {
        val totalOffDutyHours = ChartUtils.getTotalHour(
            "OffDuty",
            hmAllData
        ) + ChartUtils.getTotalHour(
            "PersonalConveyance",
            hmAllData
        )
        val totalSleepHours = ChartUtils.getTotalHour(
            "Sleeper",
            hmAllData
        )
        val totalDrivingHours = ChartUtils.getTotalHour(
            "Driving",
            hmAllData
        )
        val totalOnDutyHours = ChartUtils.getTotalHour(
            "OnDuty",
            hmAllData
        ) + ChartUtils.getTotalHour(
            "YardMoves",
            hmAllData
        )
        activityLogChartViewBinding!!.txtOffDutyHour.text =
            String.format(
                "%02d:%02d",
                totalOffDutyHours / 60,
                totalOffDutyHours % 60
            )
        activityLogChartViewBinding!!.txtSbHour.text = String.format(
            "%02d:%02d",
            totalSleepHours / 60,
            totalSleepHours % 60
        )
        activityLogChartViewBinding!!.txtDrivingHour.text = String.format(
            "%02d:%02d",
            totalDrivingHours / 60,
            totalDrivingHours % 60
        )
        activityLogChartViewBinding!!.txtOnDutyHour.text = String.format(
            "%02d:%02d",
            totalOnDutyHours / 60,
            totalOnDutyHours % 60
        )
    }

    /**
     * Each arrow shifts the current log date by one day (-1 back, +1 forward) through
     * getForwardBackwardUTCDate. Any other id keeps the current date, so that day is simply
     * refetched.
     */
    override fun onClick(v: View?) {
        var strDate: String? = mLogChartViewModel.logsData?.logDate
        when (v?.id) {
            R.id.imgBackDate -> {
                strDate =
                    DateTimeUtils.getForwardBackwardUTCDate(
                        mLogChartViewModel.logsData?.logDate,
                        -1
                    ).trim()
            }
            R.id.imgNextDate -> {
                strDate =
                    DateTimeUtils.getForwardBackwardUTCDate(mLogChartViewModel.logsData?.logDate, 1)
                        .trim()
            }
        }
        observeLogsData(mLogChartViewModel.logsData?.userId!!, strDate)
    }

    /**
     * Handles three kinds of click: the edit button on a list row, a chart cell (view1 to view30
     * or the chart row item), and a list row itself.
     */
    override fun onViewHolderViewClicked(view: View?, position: Int) {
        if (view?.id == R.id.txtEdit) {
            openYourActivity(position)
        } else if (view?.id == R.id.view1 || view?.id == R.id.view2 || view?.id == R.id.view3 || view?.id == R.id.view4 || view?.id == R.id.view5 || view?.id == R.id.view6 || view?.id == R.id.view7 || view?.id == R.id.view8 || view?.id == R.id.view9 || view?.id == R.id.view10 || view?.id == R.id.view11 || view?.id == R.id.view12 || view?.id == R.id.view13 || view?.id == R.id.view14 || view?.id == R.id.view15 || view?.id == R.id.view16 || view?.id == R.id.view17 || view?.id == R.id.view18 || view?.id == R.id.view19 || view?.id == R.id.view20 || view?.id == R.id.view21 || view?.id == R.id.view22 || view?.id == R.id.view23 || view?.id == R.id.view24 || view?.id == R.id.view25 || view?.id == R.id.view26 || view?.id == R.id.view27 || view?.id == R.id.view28 || view?.id == R.id.view29 || view?.id == R.id.view30 || view?.id == R.id.fl_row_chart_item) {
            // Chart cells carry their LogDetail under the R.id.data tag; a cell without a tag is
            // ignored.
            if (view!!.getTag(R.id.data) != null) {
                val selectedLogDetail: LogDetail = view.getTag(R.id.data) as LogDetail

                // indexOf finds the tapped entry in the full list using LogDetail equality. When
                // it returns -1, the popup still appears, but nothing is scrolled or selected.
                val index = mLogChartViewModel.logsData!!.logDetail?.indexOf(selectedLogDetail)
                // The popup is anchored to the tapped cell and shows the entry's duration, status
                // and 24-hour from and to times.
                ChartPopupWindow(
                    view, selectedLogDetail.duration, selectedLogDetail.status,
                    selectedLogDetail.fromTime24,
                    selectedLogDetail.toTime24
                )
                    .showPopupWindow()

                if (index != -1) {
                    activityLogChartViewBinding!!.rvLogsDetails.layoutManager!!.scrollToPosition(
                        index!!
                    )
                    // Clearing every other flag first keeps at most one entry selected before the
                    // tapped one is marked and the screen redrawn.
                    mLogChartViewModel.logsData!!.logDetail?.filter { it.ifSelected }
                        ?.forEach { it.ifSelected = false }
                    selectedLogDetail.ifSelected = true
                    driverLogsDetailsAdapter?.notifyItemChanged(index)

                    updateUI()
                }
            }
        } else if (view?.id == R.id.itemRootView) {
            // The position indexes logDetail directly, which works because the adapter was given
            // that same list through updateList. Tapping a selected row unselects it; tapping
            // another row moves the selection to it.
            val selectedLogDetail: LogDetail = mLogChartViewModel.logsData!!.logDetail!![position]

            if (!selectedLogDetail.ifSelected) {
                mLogChartViewModel.logsData!!.logDetail?.filter { it.ifSelected }
                    ?.forEach { it.ifSelected = false }
                selectedLogDetail.ifSelected = true
            } else {
                selectedLogDetail.ifSelected = false
            }
            driverLogsDetailsAdapter?.notifyItemChanged(position)
            updateUI()
        }
    }

    /**
     * Before opening the edit screen, copies the log's userId onto the tapped entry, then sends
     * the whole day's list, the tapped position, the time zone and the date. The result comes back
     * in onActivityResult under request code 123.
     */
    fun openYourActivity(position: Int) {
        val intent = Intent(this, EditEventActivity::class.java)

        val logDetail: LogDetail? = mLogChartViewModel.logsData!!.logDetail?.get(position)
        logDetail?.userId = mLogChartViewModel.logsData!!.userId

        var logDetailList = mLogChartViewModel.logsData!!.logDetail

        intent.putExtra("position", position)
        intent.putExtra(TIME_ZONE, TimeZone)
        intent.putExtra("Date", mLogChartViewModel.logsData?.logDate)


        intent.putParcelableArrayListExtra("LOG_DETAIL", logDetailList as ArrayList<out LogDetail>)
        startActivityForResult(intent, 123)
    }

    /**
     * Each call attaches a new observer to the LiveData that getDriverLogs returns. A reply with
     * two or more entries uses the second one (for example, data of size 3 uses data[1]); a reply
     * with one entry uses data[0]. A null or empty reply leaves the current log on screen and only
     * hides the spinner.
     */
    private fun observeLogsData(strUserId: String, strLogDate: String?) {
        showProgress(true)
        val driverLogsLiveData = mLogChartViewModel.getDriverLogs(strUserId, strLogDate, TimeZone)
        if (driverLogsLiveData != null) {
            driverLogsLiveData.observe(this) { logsResponse: LogsResponse? ->
                if (logsResponse!!.data != null && logsResponse.data!!.isNotEmpty()) {
                    mLogChartViewModel.logsData = if (logsResponse.data!!.size >= 2) {
                        logsResponse.data!![1]
                    } else {
                        logsResponse.data!![0]
                    }
                    activityLogChartViewBinding!!.layoutInternetFailure.noNetworkLayout.visibility =
                        View.GONE
                    updateUI()
                }
                showProgress(false)
            }
        }
    }

    companion object {

        val DRIVER_LOGS_DATA = "driver_logs_data"
        val TIME_ZONE = "timeZone"

        /**
         * Entry point for callers: stores the LogsData and time zone under the keys getData reads.
         * When activity is null, nothing is started.
         */
        fun startLogChartViewActivity(
            activity: Activity?,
            logsResponse: LogsData?,
            timeZone: String
        ) {
            val intent = Intent(activity, LogChartViewActivity::class.java)
            intent.putExtra(DRIVER_LOGS_DATA, logsResponse)
            intent.putExtra(TIME_ZONE, timeZone)
            activity?.startActivity(intent)
        }
    }
}
