package biz.valsanor.assettracker.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.SurfaceHolder
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity
import biz.valsanor.assettracker.data.AssetGpsTripDetail
import biz.valsanor.assettracker.data.GetAllDashCamVideoByTripPojo
import biz.valsanor.assettracker.databinding.ActivityAssetDetailBinding
import biz.valsanor.assettracker.model.Asset
import biz.valsanor.assettracker.model.AssetTag
import biz.valsanor.assettracker.model.FilterAssetDate
import biz.valsanor.assettracker.ui.adapter.ActiveMapIconsListAdapter
import biz.valsanor.assettracker.ui.adapter.AssetsDetailsHistoryListAdapter
import biz.valsanor.assettracker.ui.fragment.DateFilterBottomSheetFragment
import biz.valsanor.assettracker.ui.viewmodel.AssetViewModel
import biz.valsanor.assettracker.ui.widget.DashcamOptionsPopupWindow
import biz.valsanor.assettracker.ui.widget.DatePickerPopupWindow
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.AutoFitSurfaceView
import biz.valsanor.assettracker.utils.Constants
import biz.valsanor.assettracker.utils.NetworkUtil
import biz.pelmemex.ui.holder.BaseViewHolder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

// This file holds the companion object, the fields, the Picasso targets that set the
// live-stream view backgrounds, and the lifecycle and filter callbacks of AssetDetailActivity.
// Members used here but declared elsewhere in this class:
// private fun enableViews(enable: Boolean)
// private fun getSimData()
// private fun loadAssets(assetDate: FilterAssetDate, isPagination: Boolean, isFilterApplied: Boolean)
// private fun loadAssetDetails()
// private fun setupViewContent()
// private fun setDashCamView()
// private fun showError()
// private fun showAssetHistoryList()
// private fun onBackClick()
class AssetDetailActivity : CoreActionBarActivity(),
    View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
    DatePickerPopupWindow.OnDateTimeSelectionListener,
    DashcamOptionsPopupWindow.OnOptionsSelectionListener,
    BaseViewHolder.ViewHolderClickListener,
    DateFilterBottomSheetFragment.OnApplyListener {

    companion object {
        /**
         * Request code for the edit screen.
         */
        const val EDIT_ASSET_REQUEST = 1000
        private const val EXT_ASSET = "ext_asset"
        private val TAG = "AssetDetailActivity"

        @JvmStatic
        fun startDetailActivity(context: Context, asset: Asset?, userId: String?, from: String) {
            val intent = Intent(context, AssetDetailActivity::class.java)
            // The asset itself is not passed when opened from the location screen
            if (!from.equals("Location", true)) {
                // A null asset is allowed and is stored as a null extra.
                intent.putExtra(EXT_ASSET, asset as Parcelable?)
            }
            intent.putExtra("from", from)
            intent.putExtra(Constants.USERID, userId)
            context.startActivity(intent)
        }
    }

    internal var mBinding: ActivityAssetDetailBinding? = null
    private var viewModel: AssetViewModel? = null
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    private var handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null
    private var assets: List<Asset> = ArrayList()
    private val allHistory: List<Asset> = ArrayList()
    var from: String? = null
    private var userId: String? = null
    private var assetId: String? = null
    private var incidentHistory: List<Asset>? = null
    internal var playbackUrl = ""
    private var firstTime = false
    private var googleMap: GoogleMap? = null
    private var builder: LatLngBounds.Builder? = null
    private var holder: SurfaceHolder? = null
    private var assetsDetailsHistoryListAdapter: AssetsDetailsHistoryListAdapter? = null
    private var activeMapIconsListAdapter: ActiveMapIconsListAdapter? = null
    private val markers: MutableList<Marker> = ArrayList()
    private var previousMarker: Marker? = null
    private var recyclerView: RecyclerView? = null
    private var isLastPage = false
    private var asset = Asset()
    /**
     * Paging starts at 1, with up to 1000 records per page.
     */
    var pageOffset = 1
    var pageLimit = 1000
    private var isDateFilterCalled = false
    private var previousPosition = -1
    /**
     * Same values as ViewGroup.LayoutParams.MATCH_PARENT (-1) and WRAP_CONTENT (-2).
     */
    private val matchParent = -1
    private val wrapParent = -2
    //live stream variables
    internal var isExoPlayerPlaying = false
    internal var isExoPlayerBackPlaying = false
    internal var exoPlayer: ExoPlayer? = null
    internal var backCameraExoPlayer: ExoPlayer? = null
    private var backExoPlayer: ExoPlayer? = null
    private var add1ExoPlayer: ExoPlayer? = null
    private var add2ExoPlayer: ExoPlayer? = null
    private var mSurface: AutoFitSurfaceView? = null
    private var isMuted = false
    internal var isEditClicked = false
    private var signature = ""
    private var liveStreamingId = ""
    var liveStreamingUrl = ""
    private var frontKey = ""
    private var backKey = ""
    private var ahd1Key = ""
    private var ahd2Key = ""
    private var dataAvailablePosition = 0
    private var pos = 0
    var startDate: String? = null
    var endDate: String? = null
    var endTime: String? = null
    var startTime: String? = null
    private var isResetCalled = false
    private var videoHistory: List<GetAllDashCamVideoByTripPojo>? = null
    var dateFilterBottomSheetFragment: DateFilterBottomSheetFragment? =
        null
    var selectedTagList: List<AssetTag>? = null
    var assetHistoty: List<AssetGpsTripDetail> = ArrayList()
    var assetsDistinctStatusList = ArrayList<Asset>()
    private var isLoadAssetCalled = false
    private var webView: WebView? = null
    private var isSwitched = false
    var radioButtonSelected: String? = null
    var isFromCustomDateRange: Boolean? = false
    private var isPopupOpen: Boolean = false
    private var  isDisconnected: Boolean = false
    var previousView: View? = null

    private var conStatus: TextView? = null
    lateinit var detailStatus: TextView
    lateinit var lastKnowLocation: TextView
    lateinit var displaDate: String

    /**
     * Picasso holds its Target only weakly, so each target is kept in a field; a local object
     * could be collected before the image arrives. A null bitmap leaves the current background
     * unchanged.
     */
    private val targetFrontPlayer: Target = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            if (bitmap != null) {
                mBinding!!.layoutView.dashCamVideoView.livestreamCL.background =
                    BitmapDrawable(resources, bitmap)
            }
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }

    private val targetBackPlayer: Target = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            if (bitmap != null) {
                mBinding!!.layoutView.dashCamVideoView.livestreamCLBack.background =
                    BitmapDrawable(resources, bitmap)
            }
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }

    private val targetAdd1Player: Target = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            if (bitmap != null) {
                mBinding!!.layoutView.dashCamVideoView.livestreamCLAdd1.background =
                    BitmapDrawable(resources, bitmap)
            }
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }

    private val targetAdd2Player: Target = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            if (bitmap != null) {
                mBinding!!.layoutView.dashCamVideoView.livestreamCLAdd2.background =
                    BitmapDrawable(resources, bitmap)
            }
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }

    override fun onResetFilter() {
        pageOffset = 1
        isLastPage = false
        isDateFilterCalled = false
        isResetCalled = true
        // Re-runs the whole setup: a new view model, intent extras read again and the first page
        // fetched again with the offset reset above.
        onActionBarAttached()
    }

    override fun onApplyDateFilter(
        fromDate: String?,
        fromTime: String?,
        toDate: String?,
        toTime: String?,
        isFromCustomDateRange: Boolean?,
        radioButtonSelected: String?
    ) {
        if (radioButtonSelected.equals("today", true)) {
        } else if (radioButtonSelected.equals("week", true)) {
        } else if (radioButtonSelected.equals("months", true)) {
        } else if (radioButtonSelected.equals("cDateRange", true)) {
            "${AppUtils.getDetailsDisplayingDate1(fromDate)}-${AppUtils.getDetailsDisplayingDate1(toDate)}"
        }
        isResetCalled = false
        isDateFilterCalled = true
        this.radioButtonSelected = radioButtonSelected
        isLastPage = false
        this.isFromCustomDateRange = isFromCustomDateRange
        this.startDate = fromDate
        this.startTime = fromTime
        this.endDate = toDate
        this.endTime = toTime
        // Each bound is sent as the date and the time joined by one space.
        val assetDate = FilterAssetDate()
        assetDate.fromDate = "$fromDate $fromTime"
        assetDate.toDate = "$toDate $toTime"
        // A new filter always starts again from the first page; earlier pages from another range
        // must not be appended.
        pageOffset = 1
        assetDate.pageLimit = pageLimit
        assetDate.pageOffset = pageOffset
        // Not a pagination request, and marked as filtered.
        loadAssets(assetDate, false, true)
        mBinding!!.layoutView.txtDateFilterLayout.visibility = View.VISIBLE
        mBinding!!.layoutView.txtDateFilter.text =
            "${fromDate}${fromTime} - ${toDate}${toTime}"
        mBinding!!.layoutView.close.setOnClickListener(this)
    }


    /**
     * firstTime stays true only while this setup runs, so code that checks it can tell the first
     * setup from later calls.
     */
    override fun onActionBarAttached() {
        mBinding = binding as ActivityAssetDetailBinding
        viewModel = AssetViewModel()
        firstTime = true
        enableViews(false)
        // Error observers are registered before processApi so failures from the first requests are
        // shown.
        showError()
        showNetworkError()
        // Throws if the activity is started without extras; startDetailActivity always adds "from"
        // and the user id, though the id itself may be null.
        userId = this.intent.extras!!.getString(Constants.USERID)
        from = this.intent.extras!!.getString("from")
        setupViewContent()
        getMapFragment()
        showAssetHistoryList()
        processApi()
        onBackClick()
        initProgress()
        firstTime = false
    }

    private fun showNetworkError() {
        // The observer is tied to this activity's lifecycle and is dropped when it is destroyed.
        viewModel!!.networkErrorLiveData.observe(this, Observer {
            noInternetViewInit()
        })
    }

    /**
     * Hides the tag and search actions and shows the offline layout; "try again" is handled by
     * this activity's onClick.
     */
    fun noInternetViewInit() {
        val actionTag: View = findViewById(R.id.actionTag)
        actionTag.visibility = View.GONE
        val actionSearch: View = findViewById(R.id.assetsSearchView)
        actionSearch.visibility = View.GONE
        mBinding!!.layoutInternetFailure.noNetworkLayout.visibility = View.VISIBLE

        val txtTryAgain: View = findViewById(R.id.txtTryAgain)
        txtTryAgain.setOnClickListener(this)
        mBinding!!.layoutInternetFailure.tView.setText(R.string.no_internet_connection)
    }

    override fun onConnected() {
        // Only reloads when a disconnect came first; clearing the flag afterwards keeps repeated
        // connect events from reloading again.
        if (isDisconnected) {
            processApi()
        }
        isDisconnected = false
    }

    override fun onDisconnected() {
        isDisconnected = true
        noInternetViewInit()
    }

    private fun processApi() {
        if (NetworkUtil.isOnline(this)) {
            mBinding!!.layoutInternetFailure.noNetworkLayout.visibility = View.GONE
            setListener()
            val assetDate = FilterAssetDate()
            assetDate.pageLimit = pageLimit
            assetDate.pageOffset = pageOffset
            // No progress is shown once the activity is finishing.
            if (this.isFinishing.not()) {
                showProgress(true)
            }

            // Case-sensitive; a null "from" counts as not "DashCams". SIM, dashcam version and
            // data usage rows are shown only for dashcams.
            if (from.equals("DashCams")) {
                getSimData()
            } else {
                mBinding!!.layoutView.simcard.visibility = View.GONE
                mBinding!!.layoutView.tvSim.visibility = View.GONE
                mBinding!!.layoutView.dashcamversion.visibility = View.GONE
                mBinding!!.layoutView.tvDashcamVersion.visibility = View.GONE
                mBinding!!.layoutView.currentData.visibility = View.GONE
                mBinding!!.layoutView.tvCurrentData.visibility = View.GONE
                mBinding!!.layoutView.dataUsage.visibility = View.GONE
                mBinding!!.layoutView.tvDataUsage.visibility = View.GONE
            }
            loadAssetDetails()
            // Uses the current pageOffset, which is 1 unless paging has moved it on.
            loadAssets(assetDate, false, false)

            if (from == "DashCams") {
                setDashCamView()
            }
        } else {
            noInternetViewInit()
        }
    }


    private fun getMapFragment() {
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentAssetDetailMap) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
    }


    /**
     * Tag and search actions are hidden here; date, zoom and live tracking clicks all go to this
     * activity's onClick.
     */
    private fun setListener() {
        val actionTag: View = findViewById(R.id.actionTag)
        actionTag.visibility = View.GONE
        val actionSearch: View = findViewById(R.id.assetsSearchView)
        actionSearch.visibility = View.GONE
        val actionDate: View = findViewById(R.id.actionDate)
        actionDate.setOnClickListener(this)
        val zoomIn: View = findViewById(R.id.zoomIn)
        zoomIn.setOnClickListener(this)
        val zoomOut: View = findViewById(R.id.zoomOut)
        zoomOut.setOnClickListener(this)
        val nearLiveTrackingLayout: View = findViewById(R.id.nearLiveTrackingLayout)
        nearLiveTrackingLayout.setOnClickListener(this)
    }

}
