/*
 * Lets the user pick a driver from a spinner and shows that driver's logs in an expandable list,
 * with all data fetched through DriversViewModel. On bind it loads the driver list, fills the
 * spinner and loads logs for the driver whose id came in the arguments, or else the first driver.
 * The date-filter bottom sheet reports back through onApplyDateFilter or onResetFilter, and both
 * refetch logs for a date range. A checkbox switches the zone sent with each request between the
 * device zone and the carrier zone from the last response. The shared fields userId, timeZone,
 * startDate/endDate and logsResponse tie these paths together, so the date and zone reloads depend
 * on a driver load having set userId first.
 */
package biz.valsanor.assettracker.ui.fragment

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.activity.CoreBaseActivity
import biz.valsanor.assettracker.core.fragment.CoreBaseFragment
import biz.valsanor.assettracker.data.login.UserPreference
import biz.valsanor.assettracker.data.logs.LogsData
import biz.valsanor.assettracker.data.logs.LogsResponse
import biz.valsanor.assettracker.databinding.FragmentLogsBinding
import biz.valsanor.assettracker.model.DriversNameData
import biz.valsanor.assettracker.model.post.PostAssetDate
import biz.valsanor.assettracker.model.post.PostDriverFilter
import biz.valsanor.assettracker.ui.activity.LogChartViewActivity
import biz.valsanor.assettracker.ui.adapter.LogsExpandableAdapter
import biz.valsanor.assettracker.ui.adapter.SpinnerAdapter
import biz.valsanor.assettracker.ui.viewmodel.DriversViewModel
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.Constants
import biz.valsanor.assettracker.utils.NetworkUtil
import biz.pelmemex.ui.holder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * Serves as the click handler for the date action and the retry button, the spinner's selection
 * listener, the row-click listener of the logs adapter and the time-zone checkbox listener.
 */
class LogsFragment : CoreBaseFragment(), View.OnClickListener,
    DateFilterBottomSheetFragment.OnApplyListener,
    AdapterView.OnItemSelectedListener, BaseViewHolder.ViewHolderClickListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Rebuilt from scratch on every logs response, then wired to this fragment for row clicks.
     */
    private lateinit var rvAdapter: LogsExpandableAdapter

    /**
     * Holds the latest logs response. It is lateinit, so filterValuesWithCustomDate checks
     * isInitialized before reading it, and setTimeZoneData reads its first carrierTimedata entry.
     */
    private lateinit var logsResponse: LogsResponse

    var from: String = ""

    /**
     * Set by onApplyDateFilter and read by onClick when deciding how to reopen the date sheet.
     */
    var isFromCustomDateRange = false

    private var mBinding: FragmentLogsBinding? = null

    var postionAdapter = -1

    private var viewModel: DriversViewModel? = null

    /**
     * Holds the latest driver list. Spinner positions index straight into it because setSpinner
     * copies it in the same order.
     */
    private lateinit var mDriversList: List<DriversNameData>

    /**
     * Holds the driver list from the first load only, since observeDriversData assigns it just
     * when isFirstTimeCalled is true.
     */
    var driverData: List<DriversNameData>? = null
    /**
     * Driver id passed in the arguments, used to preselect a driver in the spinner and to choose
     * whose logs load first.
     */
    var userrId: String = ""

    /**
     * Carrier zone name built by setTimeZoneData. onCheckedChanged reads it, so a logs load must
     * set it before the checkbox is checked.
     */
    lateinit var TimeZoneName: String
    /**
     * startDate, startTime, endDate and endTime hold the last applied filter and stay null until
     * onApplyDateFilter runs. onClick prefills the sheet only when all four are set.
     */
    var startDate: String? = null
    var endDate: String? = null
    var startTime: String?=null
    var endTime: String?=null
    /**
     * Null until the date action is first tapped, then replaced by a new instance on every tap.
     */
    var dateFilterBottomSheetFragment: DateFilterBottomSheetFragment? = null
    /**
     * Set by onResetFilter so that the next tap on the date action opens an empty sheet.
     * onApplyDateFilter clears it.
     */
    private var isResetCalled = false

    var radioButtonSelected: String? = null
    private var postDriverFilter: PostDriverFilter? = null
    /**
     * Lets onConnected tell a reconnect after a loss apart from a connect callback that has no
     * preceding disconnect.
     */
    private var isDisconnected = false
    private var hoscompanyName: String?=null


    companion object {
        fun getInstance(): LogsFragment {
            return LogsFragment()
        }
    }

    /**
     * Spinner index worked out by setSpinner from userrId.
     */
    var position = 0
    /**
     * Zone value sent with every logs request. It starts as the device's display name and is
     * switched by the checkbox.
     */
    lateinit var timeZone:String
    /**
     * Id of the driver whose logs are shown. The date filter and the zone toggle reuse it.
     */
    var userId:String ="";

    override fun getScreenTitle(): String {
        return getString(R.string.logs)
    }

    override fun getScreenSubTitle(): String {
        return getString(R.string.subtitle1) +" "+ hoscompanyName +" "+getString(R.string.subtitle2)
    }

    override fun getViewResourceId(): Int {
        return R.layout.fragment_logs
    }

    override fun onViewBind() {
        onIntiData()
    }

    /**
     * Locks the screen to portrait, caches the host activity and reads the company name used by
     * getScreenSubTitle.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mActivity = activity as CoreBaseActivity
        hoscompanyName= UserPreference.getHOSCOMPANY()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A driver id in the arguments makes that driver the initial selection.
        if (arguments != null && requireArguments().containsKey(Constants.USERID)) {
            userrId = requireArguments().getString(Constants.USERID)!!
        }
        if (arguments?.containsKey("from") == true) {
            from = requireArguments().getString("from")!!
        }
        activity?.actionBar
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun showNetworkError() {
        // Observed with the fragment as lifecycle owner. Each network-error emission brings up the
        // no-internet panel.
        viewModel!!.networkErrorLiveData.observe(this) {
            //Show network error screen here
            noInternetViewInit()
        }
    }

    override fun onConnected() {
        // Drivers reload only after onDisconnected has run. A connect callback with no earlier
        // loss does nothing beyond clearing the flag.
        if (isDisconnected) {
            postDriverFilter = PostDriverFilter()
            observeDriversData(postDriverFilter!!, true)
        }
        isDisconnected = false
    }

    override fun onDisconnected() {
        // Hides any running progress before the offline panel is shown.
        mActivity.showProgress(false)
        isDisconnected = true
        noInternetViewInit()
    }


    override fun onDestroy() {
        super.onDestroy()
        mBinding = null
    }

    override fun onClick(v: View?) {
        // A null view throws here.
        when (v!!.id) {
            R.id.actionDate -> {
                // Taps while offline do nothing, and no tracking event is sent.
                if (NetworkUtil.isOnline(context)) {
                    // The first tap opens a sheet with only the "from" key, so it starts empty.
                    if (dateFilterBottomSheetFragment == null) {
                        val bundle = Bundle()
                        bundle.putString("from", "logs")
                        dateFilterBottomSheetFragment =
                            DateFilterBottomSheetFragment.getInstance(bundle)
                        dateFilterBottomSheetFragment!!.show(
                            childFragmentManager,
                            "DateFilterBottomSheetFragment"
                        )
                        dateFilterBottomSheetFragment!!.setListener(this)
                    }
                    else if (!isResetCalled) {
                        if (isFromCustomDateRange) {
                            if (startDate == null || startTime == null || endDate == null || endTime == null) {
                                val bundle = Bundle()
                                bundle.putString("from", "logs")
                                dateFilterBottomSheetFragment =
                                    DateFilterBottomSheetFragment.getInstance(bundle)
                                dateFilterBottomSheetFragment!!.show(
                                    childFragmentManager,
                                    "DateFilterBottomSheetFragment"
                                )
                                dateFilterBottomSheetFragment!!.setListener(this)
                            }
                            else {
                                //if from custom date
                                val bundle = Bundle()
                                bundle.putString("from", "logs")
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
                            }
                        }
                        else {
                            //if from quick date
                            if (startDate == null || startTime== null || endDate == null|| endTime== null) {
                                val bundle = Bundle()
                                bundle.putString("from", "logs")
                                dateFilterBottomSheetFragment =
                                    DateFilterBottomSheetFragment.getInstance(bundle)
                                dateFilterBottomSheetFragment!!.show(
                                    childFragmentManager,
                                    "DateFilterBottomSheetFragment"
                                )
                                dateFilterBottomSheetFragment!!.setListener(this)
                            }
                            else {
                                val bundle = Bundle()
                                bundle.putString("from", "logs")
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

                            }
                        }
                    }
                    else {
                        val bundle = Bundle()
                        bundle.putString("from", "logs")
                        dateFilterBottomSheetFragment =
                            DateFilterBottomSheetFragment.getInstance(bundle)
                        dateFilterBottomSheetFragment!!.show(
                            childFragmentManager,
                            "DateFilterBottomSheetFragment"
                        )

                        dateFilterBottomSheetFragment!!.setListener(this)

                    }
                    // Recorded after every opening of the sheet, whichever branch built it.
                    mActivity.mMixpanel.track("Select Logs Date Range")

                }
            }
            // Retry restarts the whole chain of driver list, spinner and logs, just as the first
            // load does.
            R.id.txtTryAgain -> {
                if (NetworkUtil.isOnline(context)) {
                    postDriverFilter = PostDriverFilter()
                    observeDriversData(postDriverFilter!!, true)
                }
            }
        }
    }


    /**
     * Shows the offline panel and points its retry button at onClick. Every call rebinds the same
     * listener.
     */
    fun noInternetViewInit() {
        _findViewById(R.id.layoutInternetFailure).visibility = View.VISIBLE
        _findViewById(R.id.layoutInternetFailure)
            .findViewById<View>(R.id.txtTryAgain).setOnClickListener(this)
        (_findViewById(R.id.layoutInternetFailure)
            .findViewById<View>(R.id.tView) as TextView).setText(R.string.no_internet_connection)
    }

    /**
     * Sets the range to 14 days back through today, so on the 20th of a month the start is the
     * 6th. Both patterns end in a space, so both strings keep a trailing space, and they go to
     * filterValuesWithCustomDate as they are. isResetCalled makes the next date tap open an empty
     * sheet.
     */
    override fun onResetFilter() {
        isResetCalled = true
        val fromDateFormat = SimpleDateFormat("yyyy-MM-dd ")
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -14)
        val date1 = calendar.time
        val s = fromDateFormat.format(date1)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd ", Locale.getDefault())
        val date = Date()
        val currentDate = dateFormat.format(date)
        val postAssetDate = PostAssetDate()
        postAssetDate.startDate = s
        postAssetDate.startTime = "00:00"
        postAssetDate.endDate = currentDate
        postAssetDate.endTime = "23:59"
        filterValuesWithCustomDate(s, currentDate)
    }

    override fun onApplyDateFilter(
        fromDate: String?,
        fromTime: String?,
        toDate: String?,
        toTime: String?,
        isFromCustomDateRange: Boolean?,
        radioButtonSelected: String?
    ) {
        // Clears the reset state and stores the values so that the next tap can prefill the sheet.
        // The !! calls throw when the flag or either date is null.
        isResetCalled = false
        this.isFromCustomDateRange = isFromCustomDateRange!!
        this.radioButtonSelected = radioButtonSelected
        // Trailing whitespace is trimmed from both dates before they are stored and sent.
        startDate = fromDate!!.trimEnd().toString()
        startTime = fromTime
        endDate = toDate!!.trimEnd().toString()
        endTime = toTime
        val postAssetDate1 = PostAssetDate()
        postAssetDate1.startDate = startDate
        postAssetDate1.startTime = startTime
        postAssetDate1.endDate = endDate
        postAssetDate1.endTime = endTime
        filterValuesWithCustomDate(startDate!!, endDate!!)
    }

    /**
     * The binding must exist before any view is touched, and initViewModel must run before
     * showNetworkError and observeDriversData, because both dereference viewModel with !!.
     */
    fun onIntiData() {
        mActivity.mMixpanel.track("HOS Logs List")
        mBinding = DataBindingUtil.bind(mContentView)
        val displayName = AppUtils.getTimeZoneDisplayName()
         timeZone= displayName
        initViewModel()
        mBinding!!.rvLogs.layoutManager = LinearLayoutManager(context)
        mBinding!!.actionDate.setOnClickListener(this)
        showNetworkError()
        postDriverFilter = PostDriverFilter()
        observeDriversData(postDriverFilter!!,true)
        mBinding!!.chktimezone.setOnCheckedChangeListener(this)
    }

    /**
     * Each emission of the driver LiveData rebuilds the spinner and loads logs. With a preset
     * userrId only an exact id match loads logs and sets userId, so when no driver matches nothing
     * loads. Without userrId the first driver is used. An empty list leaves the spinner empty and
     * loads no logs.
     */
    private fun observeDriversData(
        postDriverFilter: PostDriverFilter,
        isFirstTimeCalled: Boolean
    ) {
        mActivity.showProgress(true)
        viewModel!!.getDriverLogsData()?.observe(this) {
            if (isFirstTimeCalled) {
                driverData = it!!.data
            }

            mDriversList = it!!.data
            setSpinner(mDriversList)
            if (mDriversList.isNotEmpty()) {
                if (userrId.isNotEmpty()) {
                    for (obj in mDriversList) {
                        if (userrId == obj.id) {
                            observeLogsData(obj.id, timeZone)
                            obj.id.also { userId = it }
                            break
                        }
                    }
                }
                else {
                    observeLogsData(mDriversList[0].id, timeZone)
                    mDriversList[0].id.also { userId = it }
                }
            }
        }
    }

    /**
     * Scopes the ViewModel to this fragment, so it lives as long as the fragment's ViewModel
     * store.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(DriversViewModel::class.java)
    }

    /**
     * Copies the drivers in order and works out the spinner index. For drivers [A, B, C] with
     * userrId equal to B's id, count is 1 at the match, so position is 1. With an empty userrId
     * the index is 0, and with no match position keeps its previous value.
     */
    private fun setSpinner(mDriversList: List<DriversNameData>) {
        val driverViewModels = ArrayList<DriversNameData>()
        var count = 0
        for (driverLogsData in mDriversList) {
            if (userrId.isEmpty()) {
                //SET INDEX NUMBER
                position = 0
            }
            else if (userrId == driverLogsData.id) {
                position = count
            }
            ++count
            driverViewModels.add(driverLogsData)
        }

        val spinnerAdapter=SpinnerAdapter(requireContext(),driverViewModels)
        mBinding!!.driverSpinner.setAdapter(spinnerAdapter)
        // The selection is set without animation, and the item listener is attached only after it.
        mBinding!!.driverSpinner.setSelection(position,false)
        mBinding!!.driverSpinner.setOnItemSelectedListener(this)
        mBinding!!.driverSpinner.visibility=View.VISIBLE
        mBinding!!.dropDown.visibility=View.VISIBLE
    }

    /**
     * Clearing the bundle after super has written to it leaves nothing saved for recreation.
     */
    override fun onSaveInstanceState(
        outState: Bundle
    ) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    /**
     * The spinner's first child shows the chosen name. Names longer than 15 characters are cut to
     * 12 plus "...", so a 20-character name is shown as 15 characters. The driver at the same
     * index in mDriversList then has its logs loaded and becomes userId. A tracking event records
     * the driver's id and name.
     */
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
         val selectedItem = (parent!!.getItemAtPosition(position) as DriversNameData).name    // The item selected
        if (selectedItem.length>15){
            val tvSelectedItem=parent.getChildAt(0) as TextView
            tvSelectedItem.text=selectedItem.substring(0,12)+"..."
        }else {
            val tvSelectItem = parent.getChildAt(0) as TextView
            tvSelectItem.text=selectedItem
        }
        val selectedObject=mDriversList[position]
        observeLogsData(selectedObject.id,timeZone)
        userId=selectedObject.id

        val jsonObject = JSONObject()
        jsonObject.put("driverId", selectedObject.id)
        jsonObject.put("driverName", selectedObject.name)
        mActivity.mMixpanel.track("Select Driver's Logs", jsonObject)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Each row's view carries its LogsData under the specificTags key, and the cast throws if the
     * tag holds anything else. The chart opens in the zone currently selected.
     */
    override fun onViewHolderViewClicked(view: View?, position: Int) {
        var data = view?.getTag(R.id.specificTags) as LogsData
        LogChartViewActivity.startLogChartViewActivity(
            requireActivity(),
            data,
            timeZone
        )
    }

    /**
     * Checked sends the carrier zone name and unchecked sends the device display name. Either way,
     * logs are refetched for the stored date range.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        timeZone = if (isChecked) {
            TimeZoneName
        } else {
            AppUtils.getTimeZoneDisplayName()
        }
        observeLogsWithCustomData(userId,timeZone)
    }

    /**
     * Loads logs for a date range for the current userId and timeZone.
     */
    private fun filterValuesWithCustomDate(fromDate:String, toDate:String){
        mActivity.showProgress(true)
        // When no logs response has been loaded yet, a new fetch always starts. Otherwise a new
        // fetch starts only when isFilterApplied returns false for the current data.
        if (!::logsResponse.isInitialized || !viewModel!!.isFilterApplied(logsResponse.data)) {
            viewModel!!.initFilterWithCustomDate(fromDate,toDate,userId,timeZone)

            // A new adapter is attached to the list only when there is data. With no data,
            // updateData is called on the new adapter, which is not attached. An empty result
            // shows the no-data text and hides the checkbox, both notes and the list itself. This
            // path does not call setTimeZoneData.
            viewModel!!.getDriverLogs()?.observe(this) {
                logsResponse = it!!
                rvAdapter = LogsExpandableAdapter(requireContext(), logsResponse)
                rvAdapter.setViewHolderClickListener(this)
                if (logsResponse.data!!.size > 0) {
                    mBinding!!.rvLogs.adapter = rvAdapter
                }
                else {
                    rvAdapter.updateData(logsResponse)
                }
                if (logsResponse.data!!.isEmpty()) {
                    mBinding!!.txtNoData.visibility = View.VISIBLE
                    mBinding!!.chktimezone.visibility = View.GONE
                    mBinding!!.tvNote1.visibility = View.GONE
                    mBinding!!.tvNote2.visibility = View.GONE
                    mBinding!!.rvLogs.visibility = View.GONE
                }
                else {
                    mBinding!!.txtNoData.visibility = View.GONE
                    mBinding!!.chktimezone.visibility = View.VISIBLE
                    mBinding!!.tvNote1.visibility = View.VISIBLE
                    mBinding!!.tvNote2.visibility = View.VISIBLE
                    mBinding!!.rvLogs.visibility = View.VISIBLE
                }

                mActivity.showProgress(false)
            }
        }
        else {
            // The skip path still clears the progress shown at the top of this method.
            mActivity.showProgress(false)
        }
    }

    /**
     * Refetches with the stored startDate and endDate, which are null if no filter has been
     * applied, under the given zone. Offline, it shows the retry panel instead.
     */
    private fun observeLogsWithCustomData(userId: String, timeZone: String) {
        if (NetworkUtil.isOnline(context)) {
            viewModel!!.initFilterWithCustomDate(startDate, endDate, userId, timeZone)
            _findViewById(R.id.layoutInternetFailure).visibility =
                View.GONE
            mActivity.showProgress(true)
            viewModel!!.getDriverLogs()?.observe(this) {
                logsResponse = it!!
                // Throws if carrierTimedata is null or empty, or if its first zone is null.
                setTimeZoneData(mBinding!!, logsResponse.carrierTimedata!![0].timeZone!!)
                rvAdapter = LogsExpandableAdapter(requireContext(), logsResponse)
                rvAdapter.setViewHolderClickListener(this)
                if (logsResponse.data!!.size >= 0) {
                    mBinding!!.rvLogs.adapter = rvAdapter
                }
                else {
                    rvAdapter.updateData(logsResponse)
                }
                // Unlike filterValuesWithCustomDate, this path changes only the no-data text, the
                // checkbox and the notes, and leaves the list's visibility as it is.
                if (logsResponse.data!!.isEmpty()) {
                    mBinding!!.txtNoData.visibility = View.VISIBLE
                    mBinding!!.chktimezone.visibility = View.GONE
                    mBinding!!.tvNote1.visibility = View.GONE
                    mBinding!!.tvNote2.visibility = View.GONE
                }
                else {
                    mBinding!!.txtNoData.visibility = View.GONE
                    mBinding!!.chktimezone.visibility = View.VISIBLE
                    mBinding!!.tvNote1.visibility = View.VISIBLE
                    mBinding!!.tvNote2.visibility = View.VISIBLE
                }
                mActivity.showProgress(false)
            }
        }
        else {
            postDriverFilter = PostDriverFilter()
            noInternetViewInit()
        }
    }

    /**
     * Loads the default log range for a driver through initFilter and renders the result the same
     * way observeLogsWithCustomData does.
     */
    private fun observeLogsData(userId: String, timeZone: String) {
        if (NetworkUtil.isOnline(context)) {
            viewModel!!.initFilter(userId, true, timeZone)
            _findViewById(R.id.layoutInternetFailure).visibility =
                View.GONE
            mActivity.showProgress(true)
            // Each call adds an observer with the fragment as owner, then renders the response and
            // clears the progress.
            viewModel!!.getDriverLogs()?.observe(this) {
                logsResponse = it!!
                setTimeZoneData(mBinding!!, logsResponse.carrierTimedata!![0].timeZone!!)
                rvAdapter = LogsExpandableAdapter(requireContext(), logsResponse)
                rvAdapter.setViewHolderClickListener(this)
                if (logsResponse.data!!.size >= 0) {
                    mBinding!!.rvLogs.adapter = rvAdapter
                } else {
                    rvAdapter.updateData(logsResponse)
                }
                if (logsResponse.data!!.isEmpty()) {
                    mBinding!!.txtNoData.visibility = View.VISIBLE
                    mBinding!!.chktimezone.visibility = View.GONE
                    mBinding!!.tvNote1.visibility = View.GONE
                    mBinding!!.tvNote2.visibility = View.GONE
                } else {
                    mBinding!!.txtNoData.visibility = View.GONE
                    mBinding!!.chktimezone.visibility = View.VISIBLE
                    mBinding!!.tvNote1.visibility = View.VISIBLE
                    mBinding!!.tvNote2.visibility = View.VISIBLE
                }
                mActivity.showProgress(false)
            }
        }
        else {
            postDriverFilter = PostDriverFilter()
            noInternetViewInit()
        }
    }

    /**
     * The timeZone argument is the raw carrier zone from the response. It is mapped to a display
     * name, stored in TimeZoneName and shown on the checkbox as "name( raw )". If the mapping
     * gives N for a raw value R, the label reads "N( R )". An empty carrier zone leaves both the
     * label and TimeZoneName unchanged.
     */
    private fun setTimeZoneData(binding: FragmentLogsBinding, timeZone: String) {
        if (logsResponse.carrierTimedata!![0].timeZone!!.isNotEmpty()) {
            val timeZoneResponse: String? = logsResponse.carrierTimedata!![0].timeZone
            TimeZoneName=AppUtils.getTimeZoneNamesWithKey(timeZone)
            binding.chktimezone.text= "$TimeZoneName( $timeZoneResponse )"
        }
    }
}
