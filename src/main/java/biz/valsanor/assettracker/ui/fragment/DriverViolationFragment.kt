/*
 * Shows a list of drivers with their violations, loaded through DriversViewModel, and lets the
 * user narrow it with a criteria filter activity or a date bottom sheet. onViewBind runs
 * onIntiData, which creates the view model, binds the layout, takes the initial filter and
 * observes the first load. Later loads all share the same pattern: change the filter, observe the
 * view model's data, then rebuild the adapter and the empty-state label. Filter results,
 * date-sheet callbacks and reconnects all go through postViolationFilter, violationData and the
 * stored date fields. onIntiData must run first because viewModel, mBinding and
 * postViolationFilter are lateinit.
 */
package biz.valsanor.assettracker.ui.fragment

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.fragment.CoreBaseFragment
import biz.valsanor.assettracker.data.login.UserPreference
import biz.valsanor.assettracker.databinding.FragmentViolationBinding
import biz.valsanor.assettracker.model.ViolationData
import biz.valsanor.assettracker.model.post.PostAssetDate
import biz.valsanor.assettracker.model.post.PostViolationFilter
import biz.valsanor.assettracker.model.violation.ViolationType
import biz.valsanor.assettracker.ui.activity.HomeActivity
import biz.valsanor.assettracker.ui.activity.ViolationFilterActivity
import biz.valsanor.assettracker.ui.adapter.ViolationAdapter
import biz.valsanor.assettracker.ui.dialog.ViolationCustomDialog
import biz.valsanor.assettracker.ui.listener.OnLocationListListener
import biz.valsanor.assettracker.ui.viewmodel.DriversViewModel
import biz.valsanor.assettracker.utils.Constants
import biz.valsanor.assettracker.utils.NetworkUtil
import biz.pelmemex.ui.holder.BaseViewHolder
import com.google.gson.Gson
import org.json.JSONObject

class DriverViolationFragment : CoreBaseFragment(), View.OnClickListener,
    BaseViewHolder.ViewHolderClickListener, OnLocationListListener<ViolationData>,
    DateFilterBottomSheetFragment.OnApplyListener {

    private lateinit var viewModel: DriversViewModel
    private lateinit var mBinding: FragmentViolationBinding
    /**
     * Latest response payload. It stays null until the first observed load, and the filter button
     * ignores taps while it is null.
     */
    var violationData: ViolationData? = null
    private lateinit var rvAdapter: ViolationAdapter
    private lateinit var onLocationListListener: OnLocationListListener<ViolationData>
    /**
     * Violation names are captured only on the first load, when isViolationListLoad is true. They
     * are sent unchanged to the filter activity, and onConnected refetches them only while this is
     * still null.
     */
    var violationList: ArrayList<String>? = null
    var violationTypes: List<ViolationType>? = null
    /**
     * Stays null until the first date tap. After that, every tap creates and shows a new instance,
     * prefilled only when a date range has been applied and no reset has happened since.
     */
    var dateFilterBottomSheetFragment: DateFilterBottomSheetFragment? = null
    /**
     * The four date parts are set only by onApplyDateFilter. They are read back in onClick to
     * prefill the sheet, which needs all four to be non-null.
     */
    var startDate: String? = null
    var startTime: String? = null
    var endDate: String? = null
    var endTime: String? = null
    var userrId: String = ""
    var from = ""
    /**
     * Set by onResetFilter and cleared by onApplyDateFilter. While it is true, the next date tap
     * opens an empty sheet, even if dates are stored.
     */
    private var isResetCalled = false
    /**
     * Records that a disconnect happened, so onConnected reloads only after a real outage and not
     * on every connect callback.
     */
    private var isDisconnected: Boolean = false
    /**
     * Assigned in onIntiData and replaced by a filter-activity result. onClick can only read it
     * once violationData is non-null, and by then it has been assigned.
     */
    private lateinit var postViolationFilter: PostViolationFilter
    var isFromCustomDateRange = false
    var radioButtonSelected: String? = null
    /**
     * Read from UserPreference in onActivityCreated. The subtitle inserts it between two string
     * resources.
     */
    private var hoscompanyName: String? = null

    companion object {
        /**
         * Returns a new fragment with no arguments.
         */
        fun getInstance(): DriverViolationFragment {

            return DriverViolationFragment()
        }
    }

    override fun getViewResourceId(): Int {

        return R.layout.fragment_violation
    }

    override fun getScreenTitle(): String {

        return "Driver Violations"
    }

    override fun getScreenSubTitle(): String {

        return getString(R.string.subtitle1) + " " + hoscompanyName + " " + getString(R.string.subtitle2)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tracks the screen view, locks the host activity to portrait and loads the company name
        // used in the subtitle.
        mActivity.mMixpanel.track("View Driver Violation")

        activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        hoscompanyName = UserPreference.getHOSCOMPANY()
    }

    override fun onViewBind() {
        onIntiData()
    }

    /**
     * Also reruns from onResetFilter. Each run rebinds the view, registers listeners and observers
     * again and reloads with the view model's initial filter.
     */
    private fun onIntiData() {
        initViewModel()

        // The !! throws if the content view has no data-binding layout.
        mBinding = DataBindingUtil.bind(mContentView)!!
        mBinding.rvVoilation.layoutManager = LinearLayoutManager(context)

        mBinding.actionDate.setOnClickListener(this)
        mBinding.llFilter.setOnClickListener(this)

        // The network-error observer is registered before the first load, so a failure during that
        // load already shows the failure layout.
        showNetworkError()
        postViolationFilter = viewModel.voilationInitFilter()

        observeViolationData(postViolationFilter, true)
    }


    /**
     * Does nothing when offline. When online it shows the progress indicator, pushes the filter
     * into the view model and observes the result. The onConnected retry is what loads once the
     * connection returns.
     */
    private fun observeViolationData(
        postViolationFilter: PostViolationFilter,
        isViolationListLoad: Boolean
    ) {
        if (NetworkUtil.isOnline(mActivity)) {
            mActivity.showProgress(true)
            viewModel.setFilter(postViolationFilter)
            viewModel.getViolationData()?.observe(this, { it ->
                violationData = it.data
                if (isViolationListLoad)
                    // Only loads marked true overwrite the name list. Later filtered loads keep
                    // the original full list, so the filter activity always offers every name.
                    violationList = it.data.violationList as ArrayList<String>?

                rvAdapter = ViolationAdapter(context, violationData!!.driverDetails)
                rvAdapter.setViewHolderClickListener(this)

                mBinding.rvVoilation.adapter = rvAdapter
                mActivity.showProgress(false)
                // An empty driver list shows the no-data label; any entries hide it.
                if (violationData!!.driverDetails.size > 0) {
                    mBinding.txtNoData.visibility = View.GONE
                } else {
                    mBinding.txtNoData.visibility = View.VISIBLE
                }
            })
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(DriversViewModel::class.java)
    }

    private fun showNetworkError() {
        // Every emission, whatever its payload, shows the offline layout.
        viewModel.networkErrorLiveData.observe(this, {
            noInternetViewInit()
        })
    }

    /**
     * Hides the failure layout and reloads with the current filter, but only after onDisconnected
     * has set the flag. Names are refetched only if the first load never happened.
     */
    override fun onConnected() {
        if (isDisconnected) {
            mActivity.showProgress(false)
            _findViewById(R.id.layoutInternetFailure).visibility = View.GONE
            observeViolationData(postViolationFilter, violationList == null)
        }
        // Cleared after the check, so repeated connect callbacks do not trigger repeated loads.
        isDisconnected = false
    }

    override fun onDisconnected() {
        mActivity.showProgress(false)
        isDisconnected = true
        noInternetViewInit()
    }

    /**
     * Shows the failure layout, sets its message and routes taps on txtTryAgain to onClick.
     */
    fun noInternetViewInit() {
        _findViewById(R.id.layoutInternetFailure).visibility = View.VISIBLE
        _findViewById(R.id.layoutInternetFailure).findViewById<View>(R.id.txtTryAgain)
            .setOnClickListener(this)
        _findViewById(R.id.layoutInternetFailure).findViewById<TextView>(R.id.tView)
            .setText(R.string.no_internet_connection)
    }

    override fun onClick(v: View?) {
        // The !! throws if a null view is passed.
        when (v!!.id) {
            R.id.llFilter -> {
                if (violationData != null) {
                    val intent = Intent(mActivity, ViolationFilterActivity::class.java)
                    // Only non-empty criteria are sent, so the filter activity can preselect what
                    // is currently applied.
                    if (!postViolationFilter.userIds.isEmpty()) {
                        intent.putExtra("driverids", postViolationFilter.userIds)
                    }
                    if (!postViolationFilter.subsetId.isEmpty()) {
                        intent.putExtra("subsets", postViolationFilter.subsetId)
                    }
                    if (!postViolationFilter.terminalId.isEmpty()) {
                        intent.putExtra("mainOffice", postViolationFilter.terminalId)
                    }
                    if (!postViolationFilter.violationName.isEmpty()) {
                        intent.putExtra("violationselectionlist", postViolationFilter.violationName)
                    }
                    intent.putExtra("violationlist", violationList)
                    // onActivityResult below compares resultCode, not requestCode, against 13406.
                    // The filter activity therefore has to finish with 13406 as its result code
                    // for the filter to apply.
                    mActivity.startActivityForResult(intent, 13406)
                }
            }
            R.id.actionDate -> {
                // Offline taps do nothing, including the tracking event at the end.
                if (NetworkUtil.isOnline(context)) {
                    // The first tap opens a sheet with only the "logs" origin and registers this
                    // fragment as its listener.
                    if (dateFilterBottomSheetFragment == null) {
                        var bundle = Bundle()
                        bundle.putString("from", "logs")
                        dateFilterBottomSheetFragment = DateFilterBottomSheetFragment.getInstance(bundle)
                        dateFilterBottomSheetFragment!!.show(
                            childFragmentManager,
                            "DateFilterBottomSheetFragment"
                        );
                        dateFilterBottomSheetFragment!!.setListener(this)
                    } else {
                        // Both isFromCustomDateRange branches build identical bundles. The sheet
                        // is prefilled only when no reset is pending and all four date parts are
                        // non-null. For example, startDate and endDate set but startTime null
                        // gives an empty sheet.
                        if (!isResetCalled) {
                            if (isFromCustomDateRange) {
                                if (startDate != null && startTime != null && endDate != null && endTime != null) {
                                    var bundle = Bundle()
                                    bundle.putString("from", "logs")
                                    bundle.putString("fromdate", startDate)
                                    bundle.putString("todate", endDate)
                                    bundle.putString("fromtime", startTime)
                                    bundle.putString("totime", endTime)
                                    bundle.putBoolean("iscomingafterfilter", true)
                                    bundle.putString("radiobuttonselected", radioButtonSelected)
                                    dateFilterBottomSheetFragment =
                                        DateFilterBottomSheetFragment.getInstance(
                                            bundle
                                        )
                                    dateFilterBottomSheetFragment!!.show(
                                        childFragmentManager,
                                        "DateFilterBottomSheetFragment"
                                    )
                                    dateFilterBottomSheetFragment!!.setListener(this)
                                } else {
                                    var bundle = Bundle()
                                    bundle.putString("from", "logs")
                                    dateFilterBottomSheetFragment =
                                        DateFilterBottomSheetFragment.getInstance(
                                            bundle
                                        )
                                    dateFilterBottomSheetFragment!!.show(
                                        childFragmentManager,
                                        "DateFilterBottomSheetFragment"
                                    )
                                    dateFilterBottomSheetFragment!!.setListener(this)
                                }
                            } else {
                                if (startDate != null && startTime != null && endDate != null && endTime != null) {
                                    var bundle = Bundle()
                                    bundle.putString("from", "logs")
                                    bundle.putString("fromdate", startDate)
                                    bundle.putString("todate", endDate)
                                    bundle.putString("fromtime", startTime)
                                    bundle.putString("totime", endTime)
                                    bundle.putBoolean("iscomingafterfilter", true)
                                    bundle.putString("radiobuttonselected", radioButtonSelected)
                                    dateFilterBottomSheetFragment =
                                        DateFilterBottomSheetFragment.getInstance(
                                            bundle
                                        )
                                    dateFilterBottomSheetFragment!!.show(
                                        childFragmentManager,
                                        "DateFilterBottomSheetFragment"
                                    )
                                    dateFilterBottomSheetFragment!!.setListener(this)
                                } else {
                                    var bundle = Bundle()
                                    bundle.putString("from", "logs")
                                    dateFilterBottomSheetFragment =
                                        DateFilterBottomSheetFragment.getInstance(
                                            bundle
                                        )
                                    dateFilterBottomSheetFragment!!.show(
                                        childFragmentManager,
                                        "DateFilterBottomSheetFragment"
                                    )
                                    dateFilterBottomSheetFragment!!.setListener(this)
                                }
                            }
                        } else {
                            var bundle = Bundle()
                            bundle.putString("from", "logs")
                            dateFilterBottomSheetFragment =
                                DateFilterBottomSheetFragment.getInstance(bundle)
                            dateFilterBottomSheetFragment!!.show(
                                childFragmentManager,
                                "DateFilterBottomSheetFragment"
                            )
                            dateFilterBottomSheetFragment!!.setListener(this)
                        }
                    }
                    // Tracked on every online tap, whether or not a date is applied afterwards.
                    mActivity.mMixpanel.track("Apply Violation Date Filter")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 13406) {
            if (data != null) {
                if (data.hasExtra("postviolationfilter")) {
                    postViolationFilter = PostViolationFilter()
                    // The filter activity's selections replace the current filter object.
                    postViolationFilter = data.getSerializableExtra("postviolationfilter") as PostViolationFilter
                    violationTypes =
                        data.getParcelableArrayListExtra<ViolationType>("violationlist")
                    // Date window, paging and time zone come from the view model's current filter,
                    // so changing criteria keeps the date range chosen in the sheet.
                    postViolationFilter.fromDate = viewModel.violationFilter.fromDate
                    postViolationFilter.toDate = viewModel.violationFilter.toDate
                    postViolationFilter.limit = viewModel.violationFilter.limit
                    postViolationFilter.offset = viewModel.violationFilter.offset
                    postViolationFilter.timeZoneName = viewModel.violationFilter.timeZoneName
                    // The status icon shows when any criterion is set. Checks run in order:
                    // terminal, subset, user ids, then violation names. Only when all are empty is
                    // it hidden.
                    if (!postViolationFilter.terminalId.isEmpty()) {
                        mBinding.imgStatus.visibility = View.VISIBLE
                    } else if (!postViolationFilter.subsetId.isEmpty()) {
                        mBinding.imgStatus.visibility = View.VISIBLE
                    } else if (!postViolationFilter.userIds.equals("[]") && !postViolationFilter.userIds.equals(
                            ""
                        ) && postViolationFilter.userIds.size != 0
                    ) {
                        mBinding.imgStatus.visibility = View.VISIBLE
                    } else if (!postViolationFilter.violationName.isEmpty()) {
                        mBinding.imgStatus.visibility = View.VISIBLE
                    } else {
                        mBinding.imgStatus.visibility = View.GONE
                    }
                    // Passes false so the full name list from the first load is kept.
                    observeViolationData(postViolationFilter, false)
                    // The applied filter is serialised with Gson and sent as the event's
                    // properties.
                    mActivity.mMixpanel.track(
                        "Apply Driver Violations Filter",
                        JSONObject(Gson().toJson(postViolationFilter))
                    )
                }

            }
        }
    }

    override fun onViewHolderViewClicked(view: View?, position: Int) {
        // The position indexes directly into driverDetails, so the adapter must still be showing
        // the list held in violationData.
        val driverDetails = violationData!!.driverDetails[position]
        // This fragment is handed to the dialog so that its logs and location-history actions call
        // back here.
        onLocationListListener = this
        mActivity.mMixpanel.track("Driver Violation Details")
        val assetTypeDialog = ViolationCustomDialog(requireContext())
        assetTypeDialog.openDialog(driverDetails, onLocationListListener)
    }


    /**
     * Location-history taps from the dialog are ignored on this screen.
     */
    override fun onLocationHistoryClick(userId: String?) {

    }

    /**
     * Assumes the host is HomeActivity. It hides the tabs, then swaps in LogsFragment with the
     * driver id stored under Constants.USERID.
     */
    override fun onLogsClick(userId: String?) {
        (activity as HomeActivity).hideTabs()
        val logsFragment = LogsFragment()
        val bundle = Bundle()
        bundle.putString(Constants.USERID, userId)
        logsFragment.arguments = bundle
        replaceFragment(logsFragment)
    }

    override fun onResetFilter() {
        // Setting the flag makes the next date tap open an empty sheet. onIntiData then reloads
        // with the initial filter.
        isResetCalled = true
        onIntiData()
    }

    override fun onApplyDateFilter(
        fromDate: String?,
        fromTime: String?,
        toDate: String?,
        toTime: String?,
        isFromCustomDateRange: Boolean?,
        radioButtonSelected: String?
    ) {
        isResetCalled = false
        // The !! here and on fromDate and toDate throw if the sheet passes null for any of them.
        this.isFromCustomDateRange = isFromCustomDateRange!!
        this.radioButtonSelected = radioButtonSelected
        // trimEnd drops trailing whitespace, so a value ending in spaces is stored without them.
        startDate = (fromDate!!.trimEnd()).toString()
        startTime = fromTime
        endDate = (toDate!!.trimEnd()).toString()
        endTime = toTime

        val mPostAssetDate = PostAssetDate()
        mPostAssetDate.startDate = startDate
        mPostAssetDate.startTime = startTime
        mPostAssetDate.endDate = endDate
        mPostAssetDate.endTime = endTime

        // Only the two dates reach the view model. The times are kept just to prefill the sheet
        // next time.
        filterValuesWithCustomDate(startDate.toString(), endDate.toString())
    }

    /**
     * Unlike observeViolationData, there is no online check, and the name list is never refreshed.
     * postViolationFilter is left unchanged; a later filter result takes its dates from
     * viewModel.violationFilter, whatever this call leaves there.
     */
    private fun filterValuesWithCustomDate(fromDate: String, toDate: String) {
        mActivity.showProgress(true)
        viewModel.initFilterWithCustomDateViolation(fromDate, toDate)
        viewModel.getViolationData()?.observe(this, {

            violationData = it.data

            // Same rebuild as observeViolationData: a new adapter and click listener, then the
            // progress indicator is hidden and the no-data label toggled by list size.
            rvAdapter = ViolationAdapter(context, violationData!!.driverDetails)
            rvAdapter.setViewHolderClickListener(this)
            mBinding.rvVoilation.adapter = rvAdapter
            mActivity.showProgress(false)
            if (violationData!!.driverDetails.size > 0) {
                mBinding.txtNoData.visibility = View.GONE
            } else {
                mBinding.txtNoData.visibility = View.VISIBLE
            }
        })
    }
}
