/*
 * Shows a paged list of locked dashcam videos, starting with the camera of the asset passed in the
 * launch intent, and lets the user filter by dashcam, video type and date, play, download or share
 * a video. Filters live in the view model's filter object: each sheet callback resets paging to
 * page 1, updates the filter, then picks between an unfiltered query and a query by dashcam master
 * ID. Scrolling to the end raises the page number and runs the same query again, appending results
 * until a short page sets isLastPage. Two flags, isLoadLockVideoCalled and isLastPage, are shared
 * by every load path and must be reset whenever the filter changes. Connectivity callbacks and a
 * retry view re-run the same processApi entry point.
 */
package biz.valsanor.assettracker.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.View
import android.webkit.URLUtil
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.activity.CoreRecyclerActivity
import biz.valsanor.assettracker.data.dashcams.ShareableLinkInput
import biz.valsanor.assettracker.databinding.ActivityLockVideosBinding
import biz.valsanor.assettracker.model.AllDashcams
import biz.valsanor.assettracker.model.AllVideos
import biz.valsanor.assettracker.model.Asset
import biz.valsanor.assettracker.model.DashcamVideos
import biz.valsanor.assettracker.ui.adapter.DashcamVideosAdapter
import biz.valsanor.assettracker.ui.fragment.DashcamsBottomSheetFragment
import biz.valsanor.assettracker.ui.fragment.DateFilterBottomSheetFragment
import biz.valsanor.assettracker.ui.fragment.ShareVideoBottomSheetFragment
import biz.valsanor.assettracker.ui.listener.ClickListener
import biz.valsanor.assettracker.ui.listener.OnOptionClickListener
import biz.valsanor.assettracker.ui.listener.OnViewHolderClickListener
import biz.valsanor.assettracker.ui.viewmodel.LockedVideosViewModel
import biz.valsanor.assettracker.ui.widget.DatePickerPopupWindow
import biz.valsanor.assettracker.utils.DownloadUtils
import biz.valsanor.assettracker.utils.NetworkUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class LockVideosActivity : CoreRecyclerActivity(), View.OnClickListener,
    DatePickerPopupWindow.OnDateTimeSelectionListener,
    DashcamsBottomSheetFragment.OnListItemSelectedListener, ClickListener,
    OnViewHolderClickListener<DashcamVideos?>,
    DateFilterBottomSheetFragment.OnApplyListener,
    OnOptionClickListener,
    ShareVideoBottomSheetFragment.OnApplyListener {

    /**
     * Created in onRecyclerViewAttached; every other method dereferences it with !!, so none may
     * run before that callback.
     */
    private var mLockViewModel: LockedVideosViewModel? = null
    private var dashcamFragment: DashcamsBottomSheetFragment? = null
    /**
     * Dashcam list sent with each master-ID query; loadData replaces it with a one-item list for
     * the asset, and onDone replaces it with the sheet's result.
     */
    private var dashcamsList: List<AllDashcams>? = ArrayList()
    /**
     * Video-type selection sent with each master-ID query; only onDone sets it, so until then it
     * is the empty list.
     */
    private var videoList: List<AllVideos>? = ArrayList()

    var fromDateView: TextView? = null
    var toDateView: TextView? = null
    var fromTimeView: TextView? = null
    var toTimeView: TextView? = null
    /**
     * Set once a paged response is shorter than a full page; blocks further page requests until a
     * filter change clears it.
     */
    private var isLastPage = false
    private var isDisconnected = false
    private var isDoneCalled = false
    /**
     * After the first video-type tap this stays true, so later taps always pass the asset's device
     * ID as well as any saved selection.
     */
    private var isVedioTypeClickedSecondTime = false

    /**
     * Selections returned by the dashcam sheet, kept apart from dashcamsList so the next sheet can
     * be pre-filled with them; null until onDone first runs.
     */
    private var selectedDashCamList: List<AllDashcams>? = null
    private var dashcamVideosAdapter: DashcamVideosAdapter? = null
    private var selectedVideoList: List<AllVideos>? = null
    private var asset: Asset? = null
    private var activityLockVideosBinding: ActivityLockVideosBinding? = null
    /**
     * Guards against overlapping page requests: set when a page load starts and cleared when a
     * result arrives or a filter is changed.
     */
    private var isLoadLockVideoCalled = false
    /**
     * These four values are only handed back to the date sheet when it is reopened; the query
     * itself uses the dates copied into the filter.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    private var startTime: String? = null
    private var endTime: String? = null
    var shareVideoBottomSheetFragment: ShareVideoBottomSheetFragment? = null
    private var isFromCustomDateRange = false
    private var dateFilterBottomSheetFragment: DateFilterBottomSheetFragment? = null
    var radioButtonSelected: String? = null
    /**
     * Set by onResetFilter and cleared by onApplyDateFilter; it stops observers being added twice
     * and makes the next date tap open an empty sheet.
     */
    private var isResetCalled = false

    override fun getToolbarId(): Int {
        return R.id.toolbar
    }

    override fun getScreenTitle(): String {
        return getString(R.string.back)
    }

    override fun getScreenSubTitle(): String {
        return ""
    }

    override fun getRecyclerViewId(): Int {
        return R.id.recyclerView
    }

    /**
     * Reloads only when a disconnect was seen first, so a connected callback without a prior loss
     * does not start a second load.
     */
    override fun onConnected() {
        if (isDisconnected) {
            processApi()
        }
        isDisconnected = false
    }

    override fun onDisconnected() {
        isDisconnected = true
        noInternetViewInit()
    }

    override fun onRecyclerViewAttached() {
        // Also re-run by onResetFilter, which rebinds the layout and restores the default filter
        // through initFilter(true) before loading again.
        mLockViewModel = ViewModelProvider(this).get(
            LockedVideosViewModel::class.java
        )
        mLockViewModel!!.initFilter(true)
        activityLockVideosBinding = DataBindingUtil.bind<ActivityLockVideosBinding>(rootView)
        activityLockVideosBinding!!.lifecycleOwner = this
        activityLockVideosBinding!!.viewModel = mLockViewModel
        activityLockVideosBinding!!.handler = this
        activityLockVideosBinding!!.imgStatus.visibility = View.GONE
        if (intent.hasExtra("ext_asset")) {
            asset = intent.getParcelableExtra("ext_asset")
        }
        // The observers are registered only on the first setup, not again after onResetFilter.
        if (!isResetCalled) {
            // Each observe call adds another observer, so a second registration would show every
            // error twice.
            observeError()
            showNetworkError()
        }
        processApi()
    }

    private fun showNetworkError() {
        // The emitted value is not read; any emission shows the no-internet layout.
        mLockViewModel!!.networkErrorLiveData.observe(this) { showNoInternetLayout ->
            noInternetViewInit()
        }
    }

    /**
     * Shows the failure layout with the no-connection message and wires its retry text to onClick,
     * which calls processApi again.
     */
    fun noInternetViewInit() {
        activityLockVideosBinding!!.layoutInternetFailure.noNetworkLayout.visibility = View.VISIBLE
        activityLockVideosBinding!!.layoutInternetFailure.tView.setText(R.string.no_internet_connection)
        val txtTryAgain = activityLockVideosBinding!!.layoutInternetFailure.noNetworkLayout
            .findViewById<View>(R.id.txtTryAgain)
        txtTryAgain.setOnClickListener(this)
    }

    private fun processApi() {
        // Offline, nothing loads and only the failure layout is shown; the retry view or
        // onConnected leads back here.
        if (NetworkUtil.isOnline(this)) {
            activityLockVideosBinding!!.txtDashcamInfo.visibility = View.VISIBLE
            activityLockVideosBinding!!.layoutInternetFailure.noNetworkLayout.visibility = View.GONE
            loadData()
            // The banner with the asset name is hidden after DISPLAY_TIME, 10000 ms, that is ten
            // seconds.
            val handler = Handler()
            handler.postDelayed({
                activityLockVideosBinding!!.txtDashcamInfo.visibility =
                    View.GONE
            }, DISPLAY_TIME.toLong())
            // Setting the listener replaces any earlier one, so repeated calls after retries or
            // resets do not stack scroll handlers.
            setScrollChange()
        } else {
            noInternetViewInit()
        }
    }

    private fun loadData() {
        // Without an asset the list is left as it is and no request is made.
        if (asset != null) {
            activityLockVideosBinding!!.txtDashcamInfo.text =
                getString(R.string.you_are_viewing_locked_videos) + " " + asset!!.assetFullName

            // Builds a one-item filter holding the asset's device ID as a checked master ID, so
            // the first query shows only that asset's camera.
            dashcamsList = ArrayList()
            val allDashcams = AllDashcams()
            allDashcams.isChecked = true
            allDashcams.dashCamMasterId = asset!!.deviceID
            (dashcamsList as ArrayList<AllDashcams>).add(allDashcams)
            mLockViewModel!!.isFilterApplied(dashcamsList)
            observeDashcamVideosByMasterId(false)
        }
    }

    override fun getRecyclerAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        // Created once and reused, so a later call keeps the loaded items; the click listeners are
        // set again on every call.
        if (dashcamVideosAdapter == null) {
            dashcamVideosAdapter = DashcamVideosAdapter(baseContext, ArrayList())
        }
        dashcamVideosAdapter!!.setViewHolderClickListener(this, this)
        return dashcamVideosAdapter!! as RecyclerView.Adapter<RecyclerView.ViewHolder>
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getLayout(): Int {
        return R.layout.activity_lock_videos
    }

    private fun setScrollChange() {
        // Example: with 10 rows attached, the first visible at position 15 and 25 items in total,
        // 10 + 15 >= 25 so page filter.page + 1 is requested.
        recyclerView!!.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val childCount = recyclerView!!.layoutManager!!.childCount
            val totalItemCount = recyclerView!!.layoutManager!!.itemCount
            val firstVisibleItemPosition =
                (recyclerView!!.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
            if (childCount + firstVisibleItemPosition >= totalItemCount) {
                // The position is -1 when no row is visible, which keeps an empty list from
                // triggering paging.
                if (firstVisibleItemPosition >= 0 && !isLoadLockVideoCalled && !isLastPage) {
                    isLoadLockVideoCalled = true
                    showProgressBar(true)
                    val filter = mLockViewModel!!.filter
                    // The page is raised on the shared filter and written back, so the next
                    // master-ID query asks for the following page.
                    filter.page = filter.page + 1
                    mLockViewModel!!.filter = filter
                    observeDashcamVideosByMasterId(true)
                }
            }
        }
    }

    private fun observeALlDashcams() {
        showProgressBar(true)
        mLockViewModel!!.getAllDashcams().observe(this@LockVideosActivity, { dashcamsList ->
            this@LockVideosActivity.dashcamsList = dashcamsList
            setSelectedValues()
        })
    }

    private fun setSelectedValues() {
        // With an asset, only the dashcam whose device ID equals the asset's stays checked;
        // without one, every dashcam is checked.
        for (i in dashcamsList!!.indices) {
            dashcamsList!![i].isChecked = if (asset != null) dashcamsList!![i].dashcamDeviceId
                .equals(asset!!.deviceID) else true
        }
    }

    private fun showProgressBar(isVisible: Boolean) {
        showProgress(isVisible)
    }

    override fun getRootView(): View {
        return findViewById<View>(R.id.rootView)
    }

    /**
     * Each filter button is ignored offline apart from a snackbar, so no sheet opens without a
     * connection.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.txtTryAgain -> {
                processApi()
            }
            R.id.btnDashcams -> {
                if (NetworkUtil.isOnline(baseContext)) {
                    val bundle = Bundle()

                    // Until something has been chosen in a sheet, the asset's device ID is passed
                    // so the sheet can start from that camera. Without an asset no ID is given.
                    if (selectedDashCamList == null) {
                        bundle.putString("KEY_DASHCAM_ID", asset?.deviceID)
                    }

                    // An empty selection is not passed, so the sheet gets the same bundle as if
                    // nothing had been chosen.
                    if (selectedDashCamList != null && selectedDashCamList!!.isNotEmpty()) {
                        bundle.putParcelableArrayList("KEY_DASHCAMS", selectedDashCamList as ArrayList<AllDashcams>?)
                    }

                    if (selectedVideoList != null && selectedVideoList!!.isNotEmpty()) {
                        bundle.putParcelableArrayList("KEY_VIDEO", selectedVideoList as ArrayList<AllVideos>?)
                    }

                    // An empty VIDEO_TYPE opens the sheet in dashcam mode; the video-type button
                    // below passes "VIDEO_TYPE" to the same sheet class.
                    bundle.putString("VIDEO_TYPE", "")
                    dashcamFragment = DashcamsBottomSheetFragment.getInstance(bundle)
                    dashcamFragment?.show(supportFragmentManager, "DashcamsBottomSheetFragment")
                } else {
                    showSnackbar(getString(R.string.no_internet_connection))
                }
            }
            R.id.btnDate -> if (NetworkUtil.isOnline(baseContext)) {
                // The first tap opens an empty date sheet; later taps reopen it with the last
                // applied dates and radio choice unless a reset came in between, which opens an
                // empty one again.
                if (dateFilterBottomSheetFragment == null) {
                    val bundle = Bundle()
                    bundle.putString("from", "lockvideos")
                    dateFilterBottomSheetFragment = DateFilterBottomSheetFragment.getInstance(bundle)
                    dateFilterBottomSheetFragment?.show(
                        supportFragmentManager,
                        "DateFilterBottomSheetFragment"
                    )
                    dateFilterBottomSheetFragment?.setListener(this)
                } else if (!isResetCalled) {
                    if (isFromCustomDateRange) {
                        val bundle = Bundle()
                        bundle.putString("from", "lockvideos")
                        bundle.putString("fromdate", startDate)
                        bundle.putString("todate", endDate)
                        bundle.putString("fromtime", startTime)
                        bundle.putString("totime", endTime)
                        // This flag, with the stored values, lets the sheet come up showing the
                        // filter that is already applied.
                        bundle.putBoolean("iscomingafterfilter", true)
                        bundle.putString("radiobuttonselected", radioButtonSelected)
                        dateFilterBottomSheetFragment = DateFilterBottomSheetFragment.getInstance(bundle)
                        dateFilterBottomSheetFragment?.show(
                            supportFragmentManager,
                            "DateFilterBottomSheetFragment"
                        )
                        dateFilterBottomSheetFragment?.setListener(this)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("from", "lockvideos")
                        bundle.putString("fromdate", startDate)
                        bundle.putString("todate", endDate)
                        bundle.putString("fromtime", startTime)
                        bundle.putString("totime", endTime)
                        bundle.putBoolean("iscomingafterfilter", true)
                        bundle.putString("radiobuttonselected", radioButtonSelected)
                        dateFilterBottomSheetFragment = DateFilterBottomSheetFragment.getInstance(bundle)
                        dateFilterBottomSheetFragment?.show(
                            supportFragmentManager,
                            "DateFilterBottomSheetFragment"
                        )
                        dateFilterBottomSheetFragment?.setListener(this)
                    }
                } else {
                    val bundle = Bundle()
                    bundle.putString("from", "lockvideos")
                    dateFilterBottomSheetFragment = DateFilterBottomSheetFragment.getInstance(bundle)
                    dateFilterBottomSheetFragment?.show(
                        supportFragmentManager,
                        "DateFilterBottomSheetFragment"
                    )
                    dateFilterBottomSheetFragment?.setListener(this)
                }
            } else {
                showSnackbar(getString(R.string.no_internet_connection))
            }
            R.id.btnVideoType -> if (NetworkUtil.isOnline(baseContext)) {
                val bundle = Bundle()
                // The asset's device ID is passed before any selection exists and, once this
                // button has been tapped, on every later tap.
                if (selectedDashCamList == null || isVedioTypeClickedSecondTime) {
                    bundle.putString("KEY_DASHCAM_ID", asset?.deviceID)
                }
                if (selectedVideoList != null && selectedVideoList!!.isNotEmpty()) {
                    bundle.putParcelableArrayList("KEY_VIDEO", selectedVideoList as ArrayList<AllVideos>?)
                }
                if (selectedDashCamList != null && selectedDashCamList!!.isNotEmpty()) {
                    bundle.putParcelableArrayList("KEY_DASHCAMS", selectedDashCamList as ArrayList<AllDashcams>?)
                }
                bundle.putString("VIDEO_TYPE", "VIDEO_TYPE")
                dashcamFragment = DashcamsBottomSheetFragment.getInstance(bundle)
                dashcamFragment?.show(supportFragmentManager, "DashcamsBottomSheetFragment")
                // Registers this activity for onDone, onClose and onResetFilter from the sheet.
                dashcamFragment?.setListener(this)
                isVedioTypeClickedSecondTime = true
            } else {
                showSnackbar(getString(R.string.no_internet_connection))
            }
        }
    }

    /**
     * The four arguments are not used; the method only restarts paging at page 1 and reapplies the
     * current dashcam and video filters.
     */
    override fun onSelectedDateTimeApply(
        startDate: String,
        startTime: String,
        endDate: String,
        endTime: String
    ) {
        isLoadLockVideoCalled = false
        isLastPage = false
        val filter = mLockViewModel!!.filter
        filter.page = 1
        mLockViewModel!!.filter = filter
        filterValues()
    }

    override fun onDialogCancel() {}

    /**
     * Called by the dashcam or video-type sheet; videosList must not be null, because the !! below
     * throws.
     */
    override fun onDone(dashcamsList: List<AllDashcams>, videosList: List<AllVideos>?) {
        isDoneCalled = true
        activityLockVideosBinding!!.txtDashcamInfo.visibility = View.GONE
        dashcamFragment!!.dismiss()
        this.dashcamsList = dashcamsList
        // The same result becomes both the query input and the saved selection used to pre-fill
        // the next sheet.
        selectedDashCamList = dashcamsList
        videoList = videosList!!
        selectedVideoList = videosList
        // Both paging flags are cleared and the page reset to 1 before reloading, so a new filter
        // starts with a fresh list.
        isLoadLockVideoCalled = false
        isLastPage = false

        val filter = mLockViewModel!!.filter
        filter.page = 1
        mLockViewModel!!.filter = filter
        filterValues()
    }

    private fun filterValues() {
        // When neither dashcams nor video types narrow the result, the default filter is restored
        // and all videos are fetched; otherwise the query goes by master ID.
        val filterApplied = mLockViewModel!!.isFilterApplied(dashcamsList)
        val videoFilterApplied = mLockViewModel!!.isVideoFilterApplied(videoList)
        if (!filterApplied && !videoFilterApplied) {
            mLockViewModel!!.initFilter(false)
            observeDashcamVideos(false)
        } else {
            observeDashcamVideosByMasterId(false)
        }
    }

    /**
     * Same choice as filterValues, but the unfiltered path keeps the given dates; on the filtered
     * path the dates are already in the filter set by the caller.
     */
    private fun filterValuesWithCustomDate(from: String, to: String) {
        val filterApplied = mLockViewModel!!.isFilterApplied(dashcamsList)
        val videoFilterApplied = mLockViewModel!!.isVideoFilterApplied(videoList)
        if (!filterApplied && !videoFilterApplied) {
            mLockViewModel!!.initFilterWithCustomDate(from, to)
            observeDashcamVideos(false)
        } else {
            observeDashcamVideosByMasterId(false)
        }
    }

    private fun observeDashcamVideos(isPagination: Boolean) {
        // Paging calls keep the progress bar as it is, since the scroll handler already showed it.
        if (!isPagination) {
            showProgressBar(true)
        }
        mLockViewModel!!.getDashcamVideos().observe(this@LockVideosActivity, {
            showProgressBar(false)
            // Clearing this flag lets the scroll handler request the next page.
            isLoadLockVideoCalled = false
            if (isPagination) {
                // a page with fewer than ITEMS_PER_PAGE items is the last one
                if (it.size < LockedVideosViewModel.ITEMS_PER_PAGE) {
                    isLastPage = true
                }
                // Pages are appended; a first page replaces the whole list and toggles the
                // empty-state label.
                dashcamVideosAdapter!!.addAtLast(it)
            } else {
                activityLockVideosBinding!!.txtNoData.visibility =
                    if (it.isEmpty()) View.VISIBLE else View.GONE
                dashcamVideosAdapter!!.updateList(it)
            }
            showProgressBar(false)
        })
    }

    private fun observeDashcamVideosByMasterId(isPagination: Boolean) {
        if (!isPagination) {
            showProgressBar(true)
        }
        mLockViewModel!!.getDashcamVideosByMasterId(dashcamsList!!, videoList!!)
            .observe(this@LockVideosActivity) {
                showProgressBar(false)
                // A null emission only hides the progress bar; the list and paging flags are left
                // as they were.
                if (it != null) {
                    isLoadLockVideoCalled = false
                    if (isPagination) {
                        // a page with fewer than ITEMS_PER_PAGE items is the last one
                        if (it.size < LockedVideosViewModel.ITEMS_PER_PAGE) {
                            isLastPage = true
                        }
                        dashcamVideosAdapter!!.addAtLast(it)
                    } else {
                        activityLockVideosBinding!!.txtNoData.visibility =
                            if (it.isEmpty()) View.VISIBLE else View.GONE
                        dashcamVideosAdapter!!.updateList(it)
                    }
                    showProgressBar(false)
                }
            }
    }

    private fun observeError() {
        mLockViewModel!!.errorObservable.observe(this@LockVideosActivity, {
            showProgressBar(false)
            // The value "100" shows a download error snackbar; any other value replaces the screen
            // with the failure layout and a generic message.
            if (it == "100") {
                showSnackbar(getString(R.string.error_download_video))
            } else {
                activityLockVideosBinding!!.layoutInternetFailure.noNetworkLayout.visibility =
                    View.VISIBLE
                activityLockVideosBinding!!.layoutInternetFailure.tView.setText(R.string.something_went_wrong)
            }
        })
    }

    override fun onClose() {
        dashcamFragment!!.dismiss()
    }

    /**
     * Offline the player is not opened; otherwise the row's video URL is passed to the player
     * activity, which may receive null.
     */
    override fun onRowClick(dashcamVideos: DashcamVideos?) {
        if (NetworkUtil.isOnline(this)) {
            VideoPlayerActivity.startActivity(this, dashcamVideos?.videoURL)
        } else {
            showSnackbar(getString(R.string.no_internet_connection))
        }
    }

    /**
     * Clears paging and rebuilds the screen through onRecyclerViewAttached, which restores the
     * default filter and reloads the asset's videos; the saved sheet selections are kept.
     */
    override fun onResetFilter() {
        isLoadLockVideoCalled = false
        isLastPage = false
        isResetCalled = true
        onRecyclerViewAttached()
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
        // The !! throws if the sheet passes null for this flag.
        this@LockVideosActivity.isFromCustomDateRange = isFromCustomDateRange!!
        this@LockVideosActivity.radioButtonSelected = radioButtonSelected
        this@LockVideosActivity.startDate = fromDate
        // The stored times are fixed values and do not come from the sheet's time arguments.
        this@LockVideosActivity.startTime = "00:00"
        this@LockVideosActivity.endDate = toDate
        this@LockVideosActivity.endTime = "12:00"

        isLoadLockVideoCalled = false
        isLastPage = false
        // Only the dates and page go into the filter; paging is reset so results start again from
        // page 1.
        val filter = mLockViewModel!!.filter
        filter.fromDate = this@LockVideosActivity.startDate
        filter.toDate = this@LockVideosActivity.endDate
        filter.page = 1
        mLockViewModel!!.filter = filter
        filterValuesWithCustomDate(filter.fromDate, filter.toDate)
    }

    override fun onDownload(videoId: String) {
        showProgress(true)
        // If the view model returns null, nothing is observed and the progress indicator is not
        // hidden here.
        mLockViewModel!!.getVideoDownload(videoId)?.observe(
            this@LockVideosActivity,
            Observer { responseBody ->
                CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
                    // Each file name is "dashCamMasterId" followed by the current time in
                    // milliseconds, so repeated downloads get separate names.
                    val fileName = "dashCamMasterId" + System.currentTimeMillis() + ".mp4"
                    DownloadUtils.writeResponseBodyToDisk(
                        this@LockVideosActivity,
                        fileName,
                        responseBody
                    )
                    // The toast and progress change touch views, so they are posted back to the
                    // main thread.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            this@LockVideosActivity,
                            R.string.video_shaved,
                            Toast.LENGTH_LONG
                        )
                            .show()
                        showProgress(false)
                    }
                }
            })
    }

    /**
     * Fetches the URL with a GET and writes it into the public Downloads folder under the file
     * name guessed from the URL, creating the file when absent.
     */
    fun mp4load(urling: String?, dashCamMasterId: String) {
        try {
            val url = URL(urling)
            val urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.requestMethod = "GET"
            urlConnection.connect()
            val SDCardRoot =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
            val filename = URLUtil.guessFileName(urling, null, null)
            val file = File(SDCardRoot, filename)
            if (!file.exists()) {
                file.createNewFile()
            }
            val outputStream: OutputStream = FileOutputStream(file)
            val responseCode = urlConnection.responseCode
            val inputStream = urlConnection.inputStream
            val buffer = ByteArray(1024)
            var bufferLength = 0
            // Copies the body in 1024-byte chunks until read returns -1 at end of stream.
            while (inputStream.read(buffer).also { bufferLength = it } != -1) {
                outputStream.write(buffer, 0, bufferLength)
            }
            outputStream.close()
            inputStream.close()
            showProgress(false)
        } catch (e: IOException) {
            e.printStackTrace()
            showProgress(false)
        }
    }

    /// SHOW/SHARE DASHCAM VIDEO LINK
    override fun onShare(videoID: String) {
        // The sheet reports the chosen expiry back through onVideoShareLink, which needs the
        // listener set below.
        val bundle = Bundle()
        bundle.putString("videoId", videoID)
        shareVideoBottomSheetFragment = ShareVideoBottomSheetFragment.getInstance(bundle)
        shareVideoBottomSheetFragment!!.show(supportFragmentManager, "")
        shareVideoBottomSheetFragment!!.setListener(this)
    }

    /**
     * Requests a link for the video with the chosen expiry in days, then closes the share sheet
     * and opens the system share chooser with the link as plain text.
     */
    override fun onVideoShareLink(videoId: String?, expiryTimeInDays: Double) {
        showProgressBar(true)
        val shareableLinkInput = ShareableLinkInput()
        shareableLinkInput.videoId = (videoId)
        shareableLinkInput.expiryTimeInDays = (expiryTimeInDays)
        mLockViewModel!!.getDashcamVideosShareableLink(shareableLinkInput)
            .observe(this@LockVideosActivity) { shareableLinkPojo ->
                showProgressBar(false)
                // Relies on onShare having created the sheet; the !! throws if it has not.
                shareVideoBottomSheetFragment!!.dismiss()
                ShareCompat.IntentBuilder(this@LockVideosActivity).setType("text/plain")
                    .setText(shareableLinkPojo.preSignedUrl).startChooser()
            }
    }

    companion object {
        /**
         * Milliseconds the asset banner stays visible after processApi starts a load.
         */
        private const val DISPLAY_TIME = 10000
        /**
         * The asset extra is added only when an asset is given. Without it, loadData shows nothing
         * and the sheet buttons pass no starting dashcam ID.
         */
        fun startLockVideosActivity(context: Context, asset: Asset?) {
            val intent = Intent(context, LockVideosActivity::class.java)
            if (asset != null) intent.putExtra("ext_asset", asset)
            context.startActivity(intent)
        }
    }
}
