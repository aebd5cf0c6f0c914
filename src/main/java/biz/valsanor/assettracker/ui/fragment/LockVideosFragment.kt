/*
 * Shows a paged list of locked dashcam videos and lets the user filter it by dashcam, video type
 * and date range through bottom sheets, play a row, download a video or share a timed link to it.
 * onRecyclerViewAttached binds the layout, fetches the view model, clears the paging flags and
 * starts the first load. The scroll listener then raises the filter's page and appends results.
 * Every filter callback puts the page back to 1 and picks either the plain query or the master-id
 * query that takes the stored dashcam and video lists. isFilterSet, isLockVideoCalled and
 * isLastReached are shared by these paths, and mBinding and mViewModel must be set by
 * onRecyclerViewAttached before any other method runs.
 */
package biz.valsanor.assettracker.ui.fragment

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.app.ShareCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.fragment.CoreRecyclerViewBaseFragment
import biz.valsanor.assettracker.data.dashcams.ShareableLinkInput
import biz.valsanor.assettracker.databinding.ActivityLockVideosBinding
import biz.valsanor.assettracker.model.AllDashcams
import biz.valsanor.assettracker.model.AllVideos
import biz.valsanor.assettracker.model.DashcamVideos
import biz.valsanor.assettracker.ui.activity.VideoPlayerActivity
import biz.valsanor.assettracker.ui.adapter.DashcamVideosAdapter
import biz.valsanor.assettracker.ui.listener.ClickListener
import biz.valsanor.assettracker.ui.listener.OnOptionClickListener
import biz.valsanor.assettracker.ui.listener.OnViewHolderClickListener
import biz.valsanor.assettracker.ui.viewmodel.LockedVideosViewModel
import biz.valsanor.assettracker.ui.widget.DatePickerPopupWindow
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.DownloadUtils
import biz.valsanor.assettracker.utils.NetworkUtil

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

class LockVideosFragment : CoreRecyclerViewBaseFragment(), View.OnClickListener,
    DatePickerPopupWindow.OnDateTimeSelectionListener, DashcamsBottomSheetFragment.OnListItemSelectedListener,
    ClickListener, OnViewHolderClickListener<DashcamVideos>, DateFilterBottomSheetFragment.OnApplyListener, OnOptionClickListener, ShareVideoBottomSheetFragment.OnApplyListener {

    /**
     * Created in onRecyclerViewAttached; nearly every method dereferences it with !!, so none of
     * them may run before the fragment has been attached to its recycler view.
     */
    private var mBinding: ActivityLockVideosBinding? = null
    /**
     * Scoped to this fragment through ViewModelProvider, so each re-attach gets back the same
     * instance, and with it the same filter object whose page field drives paging.
     */
    private var mViewModel: LockedVideosViewModel? = null
    /**
     * Built once in getRecyclerAdapter and kept, so later loads replace or extend its rows rather
     * than swapping adapters.
     */
    private var mDashcamVideosAdapter: DashcamVideosAdapter? = null

    /**
     * True while a page request is in flight. The scroll listener sets it and both result
     * observers clear it, so scrolling fires at most one request until that request's rows arrive.
     */
    private var isLockVideoCalled = false
    /**
     * Decides which query the scroll listener uses for the next page: true goes through the
     * master-id query with the stored lists, false through the plain query.
     */
    private var isFilterSet = false
    /**
     * Set when an appended page came back with fewer than ITEMS_PER_PAGE rows.
     */
    private var isLastReached = false
    /**
     * Lets onConnected reload only after a disconnect has really been seen, not on every
     * connectivity callback.
     */
    private var isDisconnected = false
    /**
     * Set by onResetFilter and cleared by onApplyDateFilter; while it is true, the date button
     * opens a sheet without the earlier dates.
     */
    private var isResetCalled = false
    /**
     * Copied from the date sheet's callback in onApplyDateFilter.
     */
    private var isFromCustomDateRange=false
    private var mDashcamFragment: DashcamsBottomSheetFragment? = null
    /**
     * Null until the date button is first tapped, and that first tap opens a sheet carrying only
     * the "from" argument.
     */
    private var dateFilterBottomSheetFragment: DateFilterBottomSheetFragment? = null
    var shareVideoBottomSheetFragment: ShareVideoBottomSheetFragment? = null
    /**
     * Dashcam list handed to the view model when filtering; it starts empty and is emptied again
     * by onResetFilter.
     */
    private var mDashcamsList: List<AllDashcams> = ArrayList()
    /**
     * Same selection as mDashcamsList, but null after a reset; passed back to the dashcam sheet so
     * it opens with the earlier choice.
     */
    private var selectedDashCamList: List<AllDashcams>? = null
    private var mVideoList: List<AllVideos> = ArrayList()
    private var selectedVideoList: List<AllVideos>? = null
    /**
     * Set by resetData and onResetFilter and never cleared in this class.
     */
    private var isResetDataCalled = false
    /**
     * These five values hold the last applied date filter and are passed back to a reopened date
     * sheet; onApplyDateFilter fixes the two times.
     */
    var startTime: String? = null
    var endTime: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var radioButtonSelected: String? = null

    override fun getViewResourceId(): Int = R.layout.activity_lock_videos

    override fun getRecyclerViewId(): Int = R.id.recyclerView

    /**
     * Reloads the first page only if a disconnect was seen first, then clears the flag.
     */
    override fun onConnected() {
        if (isDisconnected) {
            processLockVideosApi()
        }
        isDisconnected = false
    }

    override fun onDisconnected() {
        isDisconnected = true
        noInternetViewInit()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // activity!! throws if the fragment is not attached when this runs.
        activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Runs when the base class attaches the list, and again from resetData and onResetFilter. Each
     * run rebinds the view, clears the paging flags, sets up the filter again with
     * initFilter(true) and starts a fresh first-page load.
     */
    override fun onRecyclerViewAttached() {
        // Records an analytics event each time the screen is built or rebuilt.
        mActivity.mMixpanel.track("Locked Videos List")
        mBinding = DataBindingUtil.bind(mContentView)
        mBinding!!.lifecycleOwner = this
        mBinding!!.handler = this
        mBinding!!.toolbarLayout.appBarLayout.visibility=View.GONE
        mBinding!!.lblLockedVideo.visibility=View.INVISIBLE

        mViewModel = ViewModelProvider(this).get(LockedVideosViewModel::class.java)
        isFilterSet = false
        isLockVideoCalled = false
        isLastReached = false
        mViewModel!!.initFilter(true)

        mBinding!!.viewModel = mViewModel
        setInternetHandler()

        // The Boolean result is ignored here; only the call with an empty list is made before the
        // first load.
        mViewModel!!.isFilterApplied(ArrayList())
        processLockVideosApi()

        // The error and network observers are registered only while isResetDataCalled is false,
        // which is before resetData or onResetFilter has run.
        if (!isResetDataCalled) {
            observeError()
            showNetworkError()
        }
        // setOnScrollChangeListener keeps a single listener, so repeated attaches replace the
        // listener rather than adding more of them.
        setScrollChangeListener()
    }

    private fun setInternetHandler() {
        mBinding!!.layoutInternetFailure.txtTryAgain.setOnClickListener {
            processLockVideosApi()
        }
    }

    /**
     * When online, shows the filter buttons, hides the failure layout and starts a non-paged load.
     * It always takes the plain query, whatever isFilterSet holds.
     */
    private fun processLockVideosApi() {
        if (NetworkUtil.isOnline(context)) {
            mBinding!!.btnDashcams.visibility = View.VISIBLE
            mBinding!!.btnDate.visibility = View.VISIBLE
            mBinding!!.btnVideoType.visibility = View.VISIBLE
            mBinding!!.layoutInternetFailure.noNetworkLayout.visibility = View.GONE
            observeDashcamVideos(false)
        } else {
            noInternetViewInit()
        }
    }

    private fun setScrollChangeListener() {
        mRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            val visibleItemCount = mRecyclerView.layoutManager!!.childCount
            val totalItemCount = mRecyclerView.layoutManager!!.itemCount
            val pastVisibleItems = (mRecyclerView.layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition()
            // Load the next page once the end of the list is reached
            if (visibleItemCount + pastVisibleItems >= totalItemCount
                && pastVisibleItems >= 0 && !isLockVideoCalled && !isLastReached
            ) {

                isLockVideoCalled = true
                mBinding!!.loadingProgressBar.visibility = View.VISIBLE

                // The filter is changed in place by apply and then assigned back, so the page
                // number stays in the view model for the next request.
                mViewModel!!.filter = mViewModel!!.filter.apply { this.page = page + 1 }
                if (isFilterSet) {
                    observeDashcamVideosByMasterId(true)
                } else {
                    observeDashcamVideos(true)
                }
            }
        }
    }

    override fun getScreenTitle(): String = getString(R.string.locked_videos)

    override fun getScreenSubTitle(): String = ""

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    /**
     * Marks a reset, so the error and network observers are not registered a second time, then
     * rebuilds the screen.
     */
    fun resetData() {
        isResetDataCalled = true
        onRecyclerViewAttached()
    }

    override fun getRecyclerAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        if (mDashcamVideosAdapter == null)
            mDashcamVideosAdapter =
                DashcamVideosAdapter(context ,ArrayList())

        // Runs on every call, so the click listeners stay attached even when the cached adapter is
        // returned.
        mDashcamVideosAdapter!!.setViewHolderClickListener(this,this)


        return mDashcamVideosAdapter!!
    }

    /**
     * A first-page load shows the activity-wide progress. A page load relies on the inline loading
     * bar that the scroll listener has already shown. The result replaces the rows for a first
     * page and is appended for later pages.
     */
    private fun observeDashcamVideos(isPagination: Boolean) {
        if (!isPagination) {
            showProgress(true)
        }
        mViewModel!!.getDashcamVideos().observe(this, Observer { dashcamVideosList ->
            mBinding!!.loadingProgressBar.visibility = View.GONE
            isLockVideoCalled = false
            if (isPagination) {
                // A page with fewer than ITEMS_PER_PAGE rows is taken as the last one. Example: 5 rows appended
                // stops further requests. Only appended pages are checked, so a short first page
                // still allows one more request, which then sets the flag.
                if (dashcamVideosList.size < LockedVideosViewModel.ITEMS_PER_PAGE)
                    isLastReached = true

                mDashcamVideosAdapter!!.addAtLast(dashcamVideosList)
            } else {
                // An empty first page shows the no-data label; any rows hide it again.
                mBinding!!.txtNoData.visibility = if (dashcamVideosList.isEmpty()) View.VISIBLE else View.GONE
                mDashcamVideosAdapter!!.updateList(dashcamVideosList)
            }
            // Runs for both kinds of load, so the activity progress is hidden even after a page
            // load that never showed it.
            showProgress(false)
        })
    }


    fun showProgress(isShow: Boolean) {
        mActivity.showProgress(isShow)
    }

    /**
     * The three sheet buttons first check connectivity and show a snackbar when offline, without
     * opening anything.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnDashcams -> {
                if (!NetworkUtil.isOnline(context)) {
                    mActivity.showSnackbar(getString(R.string.no_internet_connection))
                    return
                }
                val bundle = Bundle()
                // The outer test passes whenever the list is non-null, and the inner one skips an
                // empty list. putParcelableArrayList needs the stored list to be an ArrayList at
                // runtime.
                if (selectedDashCamList?.isNotEmpty()!=null) {
                    if (!selectedDashCamList.isNullOrEmpty()) {
                        bundle.putParcelableArrayList("KEY_DASHCAMS", selectedDashCamList as ArrayList<AllDashcams>)
                    }
                }

                if (selectedVideoList?.isNotEmpty()!=null) {
                    if (!selectedVideoList.isNullOrEmpty()) {
                        bundle.putParcelableArrayList("KEY_VIDEO", selectedVideoList as ArrayList<AllVideos>)
                    }
                }
                // btnVideoType opens the same sheet, putting "VIDEO_TYPE" under this key instead.
                bundle.putString("VIDEO_TYPE", "")
                mDashcamFragment = DashcamsBottomSheetFragment.getInstance(bundle)
                if (mDashcamFragment != null) {
                    mDashcamFragment!!.show(
                        childFragmentManager,
                        "DashcamsBottomSheetFragment"
                    )
                }
                if (mDashcamFragment != null) {
                    // The listener is set after show, so the sheet's choices come back through
                    // onDone and onClose.
                    mDashcamFragment!!.setListener(this)
                }
            }

            R.id.btnDate -> {
                if (!NetworkUtil.isOnline(context)) {
                    mActivity.showSnackbar(getString(R.string.no_internet_connection))
                    return
                }
                // On the first tap a sheet is built with only "from", kept in the field and shown;
                // the method returns at once.
                if (dateFilterBottomSheetFragment == null){
                    val bundle = Bundle()
                    bundle.putString("from", "lockvideos")

                    dateFilterBottomSheetFragment = DateFilterBottomSheetFragment.getInstance(bundle)
                    if (dateFilterBottomSheetFragment != null) {
                        dateFilterBottomSheetFragment!!.show(childFragmentManager, "DateFilterBottomSheetFragment")
                    }
                    if (dateFilterBottomSheetFragment != null) {
                        dateFilterBottomSheetFragment!!.setListener(this)
                    }
                    return
                }
                // On later taps with no reset since, a new sheet is built from the last applied
                // dates, times and radio choice, with "iscomingafterfilter" set to true.
                if(!isResetCalled) {
                    if (isFromCustomDateRange) {
                        val bundle = Bundle()
                        bundle.putString("from", "lockvideos")
                        bundle.putString("fromdate",startDate)
                        bundle.putString("todate",endDate)
                        bundle.putString("fromtime",startTime)
                        bundle.putString("totime",endTime)
                        bundle.putBoolean("iscomingafterfilter",true)
                        bundle.putString("radiobuttonselected",radioButtonSelected)
                        dateFilterBottomSheetFragment = DateFilterBottomSheetFragment.getInstance(bundle)
                        if (dateFilterBottomSheetFragment != null) {
                            dateFilterBottomSheetFragment!!.show(childFragmentManager, "DateFilterBottomSheetFragment")
                        }
                        if (dateFilterBottomSheetFragment != null) {
                            dateFilterBottomSheetFragment!!.setListener(this)
                        }
                        return
                    }else{
                        val bundle = Bundle()
                        bundle.putString("from", "lockvideos")
                        bundle.putString("fromdate",startDate)
                        bundle.putString("todate",endDate)
                        bundle.putString("fromtime",startTime)
                        bundle.putString("totime",endTime)
                        bundle.putBoolean("iscomingafterfilter",true)
                        bundle.putString("radiobuttonselected",radioButtonSelected)
                        dateFilterBottomSheetFragment = DateFilterBottomSheetFragment.getInstance(bundle)
                        if (dateFilterBottomSheetFragment != null) {
                            dateFilterBottomSheetFragment!!.show(childFragmentManager, "DateFilterBottomSheetFragment")
                        }
                        if (dateFilterBottomSheetFragment != null) {
                            dateFilterBottomSheetFragment!!.setListener(this)
                        }
                        return
                    }
                }
                // Reached only after a reset: the new sheet gets no earlier dates.
                val bundle = Bundle()
                bundle.putString("from", "lockvideos")

                dateFilterBottomSheetFragment = DateFilterBottomSheetFragment.getInstance(bundle)
                if (dateFilterBottomSheetFragment != null) {
                    dateFilterBottomSheetFragment!!.show(childFragmentManager, "DateFilterBottomSheetFragment")
                }
                if (dateFilterBottomSheetFragment != null) {
                    dateFilterBottomSheetFragment!!.setListener(this)
                }
            }

            R.id.btnVideoType -> {
                if (!NetworkUtil.isOnline(context)) {
                    mActivity.showSnackbar(getString(R.string.no_internet_connection))
                    return
                }
                val bundle = Bundle()

                if (selectedVideoList?.isNotEmpty()!=null) {
                    if (!selectedVideoList.isNullOrEmpty()) {
                        bundle.putParcelableArrayList("KEY_VIDEO", selectedVideoList as ArrayList<AllVideos>)
                    }
                }
                if (selectedDashCamList?.isNotEmpty()!=null) {
                    if (!selectedDashCamList.isNullOrEmpty()) {
                        bundle.putParcelableArrayList("KEY_DASHCAMS", selectedDashCamList as ArrayList<AllDashcams>)
                    }
                }
                bundle.putString("VIDEO_TYPE", "VIDEO_TYPE")
                mDashcamFragment = DashcamsBottomSheetFragment.getInstance(bundle)
                if (mDashcamFragment != null) {
                    mDashcamFragment!!.show(
                        childFragmentManager,
                        "DashcamsBottomSheetFragment"
                    )
                }
                if (mDashcamFragment != null) {
                    mDashcamFragment!!.setListener(this)
                }
            }

            R.id.txtTryAgain -> {
                processLockVideosApi()
            }

        }
    }

    /**
     * Puts the page back to 1, clears the paging flags and reruns filterValues with the stored
     * dashcam and video lists.
     */
    override fun onSelectedDateTimeApply(
        startDate: String,
        startTime: String,
        endDate: String,
        endTime: String
    ) {
        isFilterSet = true
        isLockVideoCalled = false
        isLastReached = false
        mViewModel!!.filter = mViewModel!!.filter.apply { this.page = 1 }

        filterValues()
    }

    /**
     * Dismisses the dashcam sheet, stores the chosen lists for both filtering and preselection,
     * puts the page back to 1 and reloads through filterValues.
     */
    override fun onDone(dashcamsList: List<AllDashcams>, videolist: List<AllVideos>) {
        mDashcamFragment!!.dismiss()
        isFilterSet = true
        isLockVideoCalled = false
        isLastReached = false
        mDashcamsList = dashcamsList
        selectedDashCamList = dashcamsList
        mVideoList = videolist
        selectedVideoList = videolist
        mViewModel!!.filter = mViewModel!!.filter.apply { this.page = 1 }

        filterValues()
    }

    /**
     * If the view model reports that neither list filters anything, it clears isFilterSet, sets up
     * the filter again with initFilter(false) and uses the plain query. Otherwise it uses the
     * master-id query with the stored lists.
     */
    private fun filterValues() {
        val isDashcamListFilterApplied = mViewModel!!.isFilterApplied(mDashcamsList)
        val isVideoListFilterApplied = mViewModel!!.isVideoFilterApplied(mVideoList)

        if (!isDashcamListFilterApplied && !isVideoListFilterApplied) {
            isFilterSet = false
            mViewModel!!.initFilter(false)
            observeDashcamVideos(false)
            return
        }
        observeDashcamVideosByMasterId(false)
    }

    /**
     * Same choice as filterValues, but the plain path keeps the given dates through
     * initFilterWithCustomDate rather than initFilter.
     */
    private fun filterValuesWithCustomDate(startDate: String,endDate: String) {
        val isDashcamListFilterApplied = mViewModel!!.isFilterApplied(mDashcamsList)
        val isVideoListFilterApplied = mViewModel!!.isVideoFilterApplied(mVideoList)

                if (!isDashcamListFilterApplied && !isVideoListFilterApplied) {
                    isFilterSet = false
                    mViewModel!!.initFilterWithCustomDate(startDate,endDate)
                    observeDashcamVideos(false)
                    return
                }
                observeDashcamVideosByMasterId(false)
    }
    /**
     * mDashcamFragment!! throws unless a dashcam sheet has been opened from this fragment.
     */
    override fun onClose() {
        mDashcamFragment!!.dismiss()
    }

    /**
     * Works like observeDashcamVideos, but sends the stored dashcam and video lists to the
     * master-id query.
     */
    private fun observeDashcamVideosByMasterId(isPagination: Boolean) {
        if (!isPagination) {
            showProgress(true)
        }
        mViewModel!!.getDashcamVideosByMasterId(mDashcamsList, mVideoList).observe(
            this,
            Observer { dashcamVideosList ->
                mBinding!!.loadingProgressBar.visibility = View.GONE
                isLockVideoCalled = false
                if (isPagination) {
                    // Same end-of-list rule as the unfiltered path: fewer than ITEMS_PER_PAGE rows on an
                    // appended page stops paging.
                    if (dashcamVideosList.size < LockedVideosViewModel.ITEMS_PER_PAGE)
                        isLastReached = true

                    mDashcamVideosAdapter!!.addAtLast(dashcamVideosList)
                } else {
                    mBinding!!.txtNoData.visibility =
                        if (dashcamVideosList.isEmpty()) View.VISIBLE else View.GONE
                    mDashcamVideosAdapter!!.updateList(dashcamVideosList)
                }
                showProgress(false)
            })
    }

    /**
     * Every error hides both progress indicators. The value "100" shows a download-failure
     * snackbar. Any value not matched by the first two tests shows the failure layout with a
     * generic message.
     */
    private fun observeError(){
        mViewModel!!.errorObservable.observe(this, Observer {
            mBinding!!.loadingProgressBar.visibility = View.GONE
            showProgress(false)
            if (it.equals("100")) {
                mActivity.showSnackbar(mActivity.getString(R.string.error_download_video))

            }else if (it.equals(R.string.no_data)){

            }
            else{
                mBinding!!.layoutInternetFailure.noNetworkLayout.visibility = View.VISIBLE
                mBinding!!.layoutInternetFailure.tView.setText(R.string.something_went_wrong)
            }
        })
    }

    /**
     * Any value from the network error stream shows the no-internet layout.
     */
    private fun showNetworkError(){
        mViewModel!!.networkErrorLiveData.observe(this, Observer {
            noInternetViewInit()
        })
    }

    fun noInternetViewInit() {
        mBinding!!.layoutInternetFailure.noNetworkLayout.visibility = View.VISIBLE
        mBinding!!.layoutInternetFailure.tView.setText(R.string.no_internet_connection)
    }

    /**
     * Shows the message on the root view of the content view; mContentView!! throws if it is null.
     */
    private fun showSnackbar(@StringRes message: Int) {
        AppUtils.showSnackBar(mContentView!!.rootView, getString(message))
    }

    /**
     * Opens the player with the row's video URL when online; a null row passes a null URL.
     */
    override fun onRowClick(dashcamVideo: DashcamVideos?) {
        if (NetworkUtil.isOnline(context)) {
            VideoPlayerActivity.startActivity(context, dashcamVideo?.videoURL)
        } else {
            mActivity.showSnackbar(getString(R.string.no_internet_connection))
        }
    }

    override fun onDialogCancel() {

    }

    /**
     * Clears both lists and both selections, marks the reset so the date button opens a blank
     * sheet, and rebuilds the screen from the start.
     */
    override fun onResetFilter() {
        isResetCalled=true
        mDashcamsList = ArrayList()
        selectedDashCamList = null
        mVideoList = ArrayList()
        selectedVideoList = null
        isResetDataCalled = true
        onRecyclerViewAttached()
    }

    /**
     * Stores the chosen dates, with the times fixed to "00:00" and "12:00", and puts the page back
     * to 1. It writes the dates into the filter and reads them back for
     * filterValuesWithCustomDate. isFromCustomDateRange!! throws if the sheet passes null.
     */
    override fun onApplyDateFilter(
        fromDate: String?,
        fromTime: String?,
        toDate: String?,
        toTime: String?,
        isFromCustomDateRange: Boolean?,
        radioButtonSelected: String?
    ) {
        isResetCalled=false
        this.isFromCustomDateRange=isFromCustomDateRange!!
        this.radioButtonSelected = radioButtonSelected
        this.startDate = fromDate
        this.startTime = "00:00"
        this.endDate = toDate
        this.endTime = "12:00"
        isFilterSet = true

        isLockVideoCalled = false
        isLastReached = false
        val filter = mViewModel!!.filter.apply {
            this.setFromDate(startDate)
            this.setToDate(endDate)
            this.page = 1
        }
        mViewModel!!.filter = filter
        filterValuesWithCustomDate(filter.getFromDate(), filter.getToDate())
    }

    /**
     * When the body arrives, it is written on the IO dispatcher to a file named from the clock,
     * for example dashCamMasterId1234.mp4 at 1234 ms. Then the toast and the hidden progress run
     * on the main dispatcher, since views may only be touched there.
     */
    override fun onDownload(videoId: String) {
        showProgress(true)
        mViewModel!!.getVideoDownload(videoId)?.observe(this, Observer<ResponseBody> {
            CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
                val dir = "dashCamMasterId" + System.currentTimeMillis() + ".mp4"
                DownloadUtils.writeResponseBodyToDisk(
                    mActivity,
                    dir,
                    it
                )
                withContext(Dispatchers.Main) {
                    Toast.makeText(mActivity, R.string.video_shaved, Toast.LENGTH_LONG).show()
                    showProgress(false)
                }
            }

        })

    }

    /**
     * Blocking HTTP GET that saves the body into the public Downloads directory, under a name
     * guessed from the URL. An existing file of that name is overwritten. Because the network call
     * blocks, Android requires this to run off the main thread.
     */
    fun mp4load(urling: String?, dashCamMasterId: String) {
        try {
            val url = URL(urling)
            val con: HttpURLConnection = url.openConnection() as HttpURLConnection
            con.requestMethod = "GET"

            con.connect()
            val dir: String? = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath

            // Derive the file name from the URL
            val fileName: String? = URLUtil.guessFileName(urling, null, null)
            val mp4File = File(dir, fileName)
            if (!mp4File.exists()) {
                mp4File.createNewFile()
            }
            val fos = FileOutputStream(mp4File)
            var inputStream: InputStream? = null
            try {
                // Reading the status code waits for the response; for an error status
                // getInputStream then throws an IOException, which the outer catch handles.
                con.responseCode

                inputStream = con.getInputStream()
                val buffer = ByteArray(1024)
                var len: Int
                // Copies in 1024-byte chunks until read returns -1 at end of stream; only the len
                // bytes read each time are written.
                while (inputStream.read(buffer).also { len = it } != -1) {
                    fos.write(buffer, 0, len)
                }
            } finally {
                // The finally block closes the file, the stream and the connection whether the
                // copy succeeds or throws.
                fos.close()
                inputStream?.close()
                con.disconnect()
            }
            mActivity.showProgress(false)
        } catch (e: IOException) {
            e.printStackTrace()
            mActivity.showProgress(false)
        }
    }

    /**
     * Opens the share sheet for this video id; its result arrives in onVideoShareLink.
     */
    override fun onShare(videoID: String) {
        val bundle = Bundle()
        bundle.putString("videoId", videoID)

        shareVideoBottomSheetFragment = ShareVideoBottomSheetFragment.getInstance(bundle)
        shareVideoBottomSheetFragment!!.show(childFragmentManager,"")
        shareVideoBottomSheetFragment!!.setListener(this)

    }

    /**
     * Requests a shareable link that expires after the given number of days. On the result it
     * hides progress, dismisses the share sheet and opens a plain-text chooser holding the
     * pre-signed URL.
     */
    override fun onVideoShareLink(videoId: String?,expiryTimeInDays: Double) {
        showProgress(true)
        val body = ShareableLinkInput()
        body.videoId = videoId
        body.expiryTimeInDays = expiryTimeInDays
        mViewModel!!.getDashcamVideosShareableLink(body).observe(this, Observer {
            showProgress(false)
            shareVideoBottomSheetFragment!!.dismiss()

            ShareCompat.IntentBuilder(mActivity)
                .setType("text/plain")
                .setText(it.preSignedUrl)
                .startChooser()


        })
    }

    companion object {
        /**
         * Plain factory with no arguments, so the fragment takes no Bundle state.
         */
        fun getInstance(): LockVideosFragment = LockVideosFragment()
    }
}
