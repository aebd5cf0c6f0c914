/*
 * Shows a list of incidents fetched through IncidentViewModel, filtered either by a named period
 * ("Today", "Week") or by a "Date" range held in a PostAssetDate. onRecyclerViewAttached wires the
 * views and LiveData observers, then requests "Week". processIncidentApi checks connectivity and
 * either shows the failure layout while remembering the filter, or calls loadIncidents, which
 * records the filter and range and swaps between the list and the no-data text. Date ranges come
 * from the month callback, the date-time popup and the filter bottom sheet, and the bottom sheet's
 * last values are kept so reopening it can prefill them. After a disconnect, onConnected and Try
 * Again reload with the remembered filter.
 */
package biz.valsanor.assettracker.ui.fragment

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.fragment.CoreRecyclerViewBaseFragment
import biz.valsanor.assettracker.model.Incident
import biz.valsanor.assettracker.model.post.PostAssetDate
import biz.valsanor.assettracker.ui.activity.HomeActivity
import biz.valsanor.assettracker.ui.activity.IncidentDetailActivity
import biz.valsanor.assettracker.ui.adapter.IncidentAdapter
import biz.valsanor.assettracker.ui.viewmodel.IncidentViewModel
import biz.valsanor.assettracker.ui.widget.DatePickerPopupWindow
import biz.valsanor.assettracker.ui.widget.PickerPopupWindow
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.NetworkUtil
import biz.pelmemex.ui.holder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Objects

class IncidentFragment : CoreRecyclerViewBaseFragment(),
    View.OnClickListener,
    BaseViewHolder.ViewHolderClickListener, PickerPopupWindow.OnPickerSelectionListener, DatePickerPopupWindow.OnDateTimeSelectionListener,DateFilterBottomSheetFragment.OnApplyListener {

    companion object {
        /**
         * Log tag used by the date-time apply callback.
         */
        private val TAG = "IncidentFragment"
    }

    private var recyclerView: RecyclerView? = null
    private var viewModel: IncidentViewModel? = null
    /**
     * Set by onDisconnected and cleared by onConnected, so a reload on reconnect happens only
     * after a real disconnect.
     */
    private var isDisconnected: Boolean = false
    private var incidentAdapter: IncidentAdapter? = null
    lateinit var button: MaterialButton
    /**
     * Holds the progress value passed to the last today, week or month callback.
     */
    private var mProgress: Int = 100
    /**
     * Lets onDatePicker open only one DatePickerPopupWindow at a time; cleared when the popup is
     * applied or cancelled.
     */
    private var isPopupOpen: Boolean = false
    /**
     * Last filter handed to loadIncidents; forwarded to the detail screen and copied into
     * filterSelected on disconnect.
     */
    private var filter: String? = null
    /**
     * Range of the last "Date" load or month selection; resent on retry only when the remembered
     * filter is "Date".
     */
    private var postAssetDate: PostAssetDate? = null
    private var txtNoData: TextView? = null

    var dateFilterBottomSheetFragment: DateFilterBottomSheetFragment? = null
    /**
     * These fields mirror the last bottom-sheet apply, so the next date-button click can reopen
     * the sheet prefilled.
     */
    var radioButtonSelected: String?=null;
    var startDate: String?=null;
    var endDate: String?=null;
    var startTime: String?=null;
    var endTime: String?=null;
    /**
     * True after onResetFilter, which makes the next date-button click open an empty sheet;
     * onApplyDateFilter clears it.
     */
    private var isResetCalled: Boolean = false;
    var isFromCustomDateRange = false;

    override fun getScreenTitle(): String {
        return getString(R.string.incidents)
    }

    override fun getScreenSubTitle(): String {
        return ""
    }

    /**
     * A range is passed only for the "Date" filter, because named periods such as "Week" carry no
     * PostAssetDate.
     */
    override fun onConnected() {
        if (isDisconnected) {
            processIncidentApi(
                filterSelected,
                if (filterSelected.equals(
                        "Date",
                        ignoreCase = true
                    )
                ) postAssetDate else null
            )
        }
        isDisconnected = false
    }

    override fun onDisconnected() {
        isDisconnected = true
        // Copies the last loaded filter, e.g. "Today", so Try Again and onConnected repeat it
        // rather than the default.
        filterSelected = filter
        noInternetViewInit()
    }

    private fun initViews() {
        mActivity.mMixpanel.track("Incident List")
        recyclerView = mContentView.findViewById(R.id.recyclerView)
        txtNoData = mContentView.findViewById(R.id.txtNoData)

        val viewBottom = mContentView.findViewById<View>(R.id.viewBottom)
        viewBottom.visibility = View.VISIBLE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Locks this screen to portrait once the host activity exists.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun hideViews() {
        mContentView.findViewById<View>(R.id.actionTag).visibility = View.GONE
        mContentView.findViewById<View>(R.id.assetsSearchView).visibility = View.GONE
    }

    private fun setListener() {
        mContentView.findViewById<View>(R.id.actionTag).setOnClickListener(this)
        mContentView.findViewById<View>(R.id.actionDate).visibility = View.VISIBLE
        mContentView.findViewById<View>(R.id.btnMoreOption).visibility = View.GONE
        mContentView.findViewById<View>(R.id.actionDate).setOnClickListener(this)
        mContentView.findViewById<View>(R.id.txtTryAgain).setOnClickListener(this)
        // Uses the adapter with !!, so this must run after getRecyclerAdapter has created it.
        incidentAdapter!!.setViewHolderClickListener(this)

    }

    private fun enableViews(isEnable: Boolean) {
        mContentView.findViewById<View>(R.id.actionTag).isEnabled = isEnable
        mContentView.findViewById<View>(R.id.actionDate).isEnabled = isEnable
        mContentView.findViewById<View>(R.id.assetsSearchView).isEnabled = isEnable
        // The host must be a HomeActivity; any other host, or a detached fragment, throws here.
        val mActivity = (activity as HomeActivity?)!!
        mActivity.showLogo(true)

    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return DividerItemDecoration(
            Objects.requireNonNull(context),
            DividerItemDecoration.VERTICAL
        )
    }


    /**
     * Starts as "Week" and changes only when a load is attempted offline or on disconnect; it is
     * the filter used by retries.
     */
    private var filterSelected: String? = "Week";

    /**
     * Stores the filter and range first, so the detail screen and retries see the request that is
     * in flight, then observes the view model's result. A non-empty list replaces the adapter
     * contents; an empty one hides the list and shows the no-data text. Offline, it only hides
     * progress and shows a snackbar.
     */
    private  fun loadIncidents(filter: String?, postAssetDate: PostAssetDate?) {
        if (NetworkUtil.isOnline(context)) {
            mActivity.showProgress(true)
            this.filter = filter
            this.postAssetDate = postAssetDate
            viewModel!!.getIncidentList(filter, postAssetDate)
                .observe(this, { incidents ->
                    mActivity.showProgress(false)
                    // A null emission would throw here.
                    if (incidents!!.data.isNotEmpty()) {
                        incidentAdapter!!.updateList(incidents.data)
                        recyclerView!!.visibility = View.VISIBLE
                        txtNoData!!.visibility = View.GONE
                    } else {
                        recyclerView!!.visibility = View.GONE
                        txtNoData!!.visibility = View.VISIBLE
                    }

                })
        } else {
            mActivity.showProgress(false)
            showSnackbar(R.string.no_network)
        }
    }

    /**
     * Registered from onRecyclerViewAttached. An error equal to the no_data string is treated as
     * an empty result and keeps the date button clickable. Any other message shows the failure
     * layout with the generic error text and hides the header. Progress is hidden in both cases.
     */
    private fun showError() {
        viewModel!!.errorLiveData.observe(this, {
            recyclerView!!.visibility = View.GONE
            if (it == getString(R.string.no_data)) {
                mContentView.findViewById<View>(R.id.actionDate).visibility = View.VISIBLE
                mContentView.findViewById<View>(R.id.actionDate).setOnClickListener(this)
                mContentView.findViewById<View>(R.id.actionDate).isEnabled = true
                txtNoData!!.visibility = View.VISIBLE
            } else {
                _findViewById(R.id.layoutInternetFailure).visibility =
                    View.VISIBLE
                _findViewById(R.id.layoutInternetFailure)
                    .findViewById<View>(R.id.txtTryAgain).setOnClickListener(this)
                (_findViewById(R.id.layoutInternetFailure)
                    .findViewById<View>(R.id.tView) as TextView).setText(R.string.something_went_wrong)
                _findViewById(R.id.headerView).visibility = View.GONE

            }
            mActivity.showProgress(false)
        })

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.actionDate -> {

                // Every path builds a new sheet tagged from=incident. The last applied dates,
                // times and radio choice are added only when no reset has happened since the last
                // apply and all four date and time values are non-null; otherwise the sheet opens
                // empty.
                if (dateFilterBottomSheetFragment == null) {
                    var bundle = Bundle();
                    bundle.putString("from", "incident")
                    dateFilterBottomSheetFragment = DateFilterBottomSheetFragment.getInstance(bundle)
                    dateFilterBottomSheetFragment!!.show(
                        childFragmentManager,
                        "DateFilterBottomSheetFragment"
                    )
                    // The listener is set on each newly created instance, since no sheet object is
                    // reused between clicks.
                    dateFilterBottomSheetFragment!!.setListener(this)
                } else {
                    if (isResetCalled) {
                        var bundle = Bundle();
                        bundle.putString("from", "incident")
                        dateFilterBottomSheetFragment =
                            DateFilterBottomSheetFragment.getInstance(bundle)
                        dateFilterBottomSheetFragment!!.show(
                            childFragmentManager,
                            "DateFilterBottomSheetFragment"
                        )
                        dateFilterBottomSheetFragment!!.setListener(this)

                    } else {
                        if (isFromCustomDateRange) {
                            if (startDate != null && startTime != null && endDate != null && endTime != null) {
                                var bundle = Bundle();
                                bundle.putString("from", "incident")
                                bundle.putString("fromdate", startDate)
                                bundle.putString("todate", endDate)
                                bundle.putString("fromtime", startTime)
                                bundle.putString("totime", endTime)
                                bundle.putBoolean("iscomingafterfilter", true)
                                bundle.putString("radiobuttonselected", radioButtonSelected)
                                dateFilterBottomSheetFragment =
                                    DateFilterBottomSheetFragment.getInstance(bundle)
                                dateFilterBottomSheetFragment!!.show(
                                    childFragmentManager,
                                    "DateFilterBottomSheetFragment"
                                )
                                dateFilterBottomSheetFragment!!.setListener(this)
                            } else {
                                var bundle = Bundle();
                                bundle.putString("from", "incident")
                                dateFilterBottomSheetFragment =
                                    DateFilterBottomSheetFragment.getInstance(bundle)
                                dateFilterBottomSheetFragment!!.show(
                                    childFragmentManager,
                                    "DateFilterBottomSheetFragment"
                                )
                                dateFilterBottomSheetFragment!!.setListener(this)
                            }
                        } else {

                            if (startDate != null && startTime != null && endDate != null && endTime != null) {
                                var bundle = Bundle();
                                bundle.putString("from", "incident")
                                bundle.putString("fromdate", startDate)
                                bundle.putString("todate", endDate)
                                bundle.putString("fromtime", startTime)
                                bundle.putString("totime", endTime)
                                bundle.putBoolean("iscomingafterfilter", true)
                                bundle.putString("radiobuttonselected", radioButtonSelected)
                                dateFilterBottomSheetFragment =
                                    DateFilterBottomSheetFragment.getInstance(bundle)
                                dateFilterBottomSheetFragment!!.show(
                                    childFragmentManager,
                                    "DateFilterBottomSheetFragment"
                                )
                                dateFilterBottomSheetFragment!!.setListener(this)
                            } else {
                                var bundle = Bundle();
                                bundle.putString("from", "incident")
                                dateFilterBottomSheetFragment =
                                    DateFilterBottomSheetFragment.getInstance(bundle)
                                dateFilterBottomSheetFragment!!.show(
                                    childFragmentManager,
                                    "DateFilterBottomSheetFragment"
                                )
                                dateFilterBottomSheetFragment!!.setListener(this)
                            }
                        }
                    }

                }

            }
            // Retries the remembered filter, adding the stored range only when that filter is
            // "Date".
            R.id.txtTryAgain -> {
                processIncidentApi(
                    filterSelected,
                    if (filterSelected.equals(
                            "Date",
                            ignoreCase = true
                        )
                    ) postAssetDate else null
                )
            }
        }

    }

    private fun showSnackbar(message: Int) {
        AppUtils.showSnackBar(mContentView, getString(message))

    }

    /**
     * Clicks whose view carries no tag are ignored. Otherwise the tag is cast to Incident and
     * opened with the current filter and range.
     */
    override fun onViewHolderViewClicked(v: View, position: Int) {
        if (v.tag != null) {
            val incident = v.tag as Incident
            IncidentDetailActivity.startDetailActivity(
                context!!,
                incident,
                filter,
                postAssetDate
            )
        }

    }

    /**
     * Order matters here: the view model must exist before showError and showNetworkError observe
     * it, and setListener needs the adapter. onResetFilter also calls this method, so a reset
     * repeats the full setup and reloads "Week".
     */
    override fun onRecyclerViewAttached() {
        viewModel = ViewModelProvider(this).get(IncidentViewModel::class.java)
        val mActivity = (activity as HomeActivity?)!!
        mActivity.setToolbarBackground(0)
        mActivity.drawerBlueIcon()
        initViews()
        hideViews()
        val assetSearchView = _findViewById(R.id.assetsSearchView) as SearchView
        button = _findViewById(R.id.actionDate) as MaterialButton
        this.button.text = getString(R.string.date)
        assetSearchView.queryHint = getString(R.string.search_alerts)
        enableViews(true)
        showError()
        showNetworkError()
        setListener()

        // The first load asks for "Week" with no range.
        processIncidentApi("Week", null)
    }

    private fun showNetworkError() {
        viewModel!!.networkErrorLiveData.observe(this, {
            noInternetViewInit()

        })
    }

    /**
     * Shows the failure layout with the no-internet text, re-binds its Try Again to this fragment
     * and hides the header.
     */
    fun noInternetViewInit() {
        _findViewById(R.id.layoutInternetFailure).visibility = View.VISIBLE
        _findViewById(R.id.layoutInternetFailure)
            .findViewById<View>(R.id.txtTryAgain).setOnClickListener(this)
        (_findViewById(R.id.layoutInternetFailure)
            .findViewById<View>(R.id.tView) as TextView).setText(R.string.no_internet_connection)
        _findViewById(R.id.headerView).visibility = View.GONE

    }

    /**
     * Online, the method restores the header and loads the data. Offline, it remembers the
     * requested filter so Try Again or reconnect can repeat it, then shows the failure layout.
     */
    private fun processIncidentApi(filterSelected: String?, postAssetDate: PostAssetDate?) {
        if (NetworkUtil.isOnline(context)) {
            _findViewById(R.id.layoutInternetFailure).visibility =
                View.GONE
            _findViewById(R.id.headerView).visibility = View.VISIBLE
            loadIncidents(filterSelected, postAssetDate)
        } else {
            this.filterSelected = filterSelected
            noInternetViewInit()
        }

    }

    override fun getViewResourceId(): Int {
        return R.layout.fragment_incidents
    }

    override fun getRecyclerViewId(): Int {
        return R.id.recyclerView
    }

    override fun isHomePage(): Boolean {
        return false
    }

    /**
     * Named-period filters send no range.
     */
    override fun onTodayClick(progress: Int) {
        mProgress = progress
        processIncidentApi("Today", null)
    }

    override fun onWeekClick(progress: Int) {
        mProgress = progress
        processIncidentApi("Week", null)
    }

    /**
     * Builds a "Date" range from midnight two months ago to now. For example, at 2:05 PM on the
     * 15th, the range starts on the 15th two months earlier at 12:00 AM and ends today at 2:05 PM.
     * Calendar.add clamps the day, so starting from the 31st lands on the last day of a shorter
     * month.
     */
    override fun onMonthClick(progress: Int) {
        mProgress = progress
        postAssetDate = PostAssetDate()
        val calendar = Calendar.getInstance()
        val calendar1 = Calendar.getInstance()
        calendar1.add(Calendar.MONTH, -2)
        calendar1[Calendar.HOUR_OF_DAY] = 0
        calendar1[Calendar.MINUTE] = 0
        calendar1[Calendar.SECOND] = 0


        // Both formats use the default locale; hh gives 12-hour time, so midnight formats as 12:00
        // and the AM/PM marker is uppercased.
        val sdfDate = SimpleDateFormat("MM/dd/yyyy")
        val sdfTime = SimpleDateFormat("hh:mm a")
        val currentDate = sdfDate.format(calendar.time)
        val currentTime = sdfTime.format(calendar.time).uppercase()

        val startDate=sdfDate.format(calendar1.time)
        val startTime=sdfTime.format(calendar1.time).uppercase()

        postAssetDate!!.startDate = startDate
        postAssetDate!!.startTime = startTime
        postAssetDate!!.endDate = currentDate
        postAssetDate!!.endTime = currentTime


        // Using "Date" with the stored range means later retries resend this same two-month
        // window.
        processIncidentApi("Date", postAssetDate)
    }

    /**
     * The button is the popup's anchor. The flag blocks a second popup until apply or cancel
     * resets it.
     */
    override fun onDatePicker() {
        if (!isPopupOpen) {
            isPopupOpen = true
            val datePickerPopupWindow = DatePickerPopupWindow(button, this)
            datePickerPopupWindow.showPopupWindow(childFragmentManager, true);
        }
    }


    /**
     * The range is applied only when all four values are non-empty; otherwise a snackbar is shown
     * and the current list stays. It calls loadIncidents directly, so the failure-layout and
     * header visibility are left unchanged.
     */
    override fun onSelectedDateTimeApply(
        startDate: String,
        startTime: String,
        endDate: String,
        endTime: String
    ) {
        isPopupOpen = false
        Log.d(TAG, "StartDateTime::$startDate $startTime")
        Log.d(TAG, "EndDateTime::$endDate $endTime")
        if (!AppUtils.isEmpty(startDate) && !AppUtils.isEmpty(endDate)
            && !AppUtils.isEmpty(startTime) && !AppUtils.isEmpty(endTime)
        ) {
            postAssetDate = PostAssetDate()
            postAssetDate!!.startDate = startDate
            postAssetDate!!.startTime = startTime
            postAssetDate!!.endDate = endDate
            postAssetDate!!.endTime = endTime
            loadIncidents("Date", postAssetDate)
        } else {
            AppUtils.showSnackBar(view, "Invalid date and time")
        }
    }


    override fun onDialogCancel() {
        isPopupOpen = false
    }


    /**
     * The adapter is created lazily and only once, with an empty list, so setListener and
     * loadIncidents reuse the same instance. The cast to the generic adapter type is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getRecyclerAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>? {
        if (incidentAdapter == null) {
            incidentAdapter = IncidentAdapter(context, ArrayList())
        }
        return incidentAdapter!! as RecyclerView.Adapter<RecyclerView.ViewHolder>
    }

    /**
     * Marks the sheet to reopen empty, then reruns the whole setup, which also reloads "Week".
     */
    override fun onResetFilter() {
        isResetCalled = true;
        onRecyclerViewAttached()
    }

    /**
     * Saves the sheet values for the next prefill and loads them as a "Date" range. The field
     * postAssetDate is updated inside loadIncidents, not by this local. A null
     * isFromCustomDateRange throws.
     */
    override fun onApplyDateFilter(
        fromDate: String?,
        fromTime: String?,
        toDate: String?,
        toTime: String?,
        isFromCustomDateRange: Boolean?,
        radioButtonSelected: String?
    ) {
        isResetCalled = false;
        this.isFromCustomDateRange = isFromCustomDateRange!!;
        this.radioButtonSelected = radioButtonSelected;
        startDate = fromDate;
        startTime = fromTime;
        endDate = toDate;
        endTime = toTime

        val postAssetDate = PostAssetDate()
        postAssetDate.startDate = startDate
        postAssetDate.startTime = startTime
        postAssetDate.endDate = endDate
        postAssetDate.endTime = endTime
        loadIncidents("Date", postAssetDate)
    }
}
