package biz.valsanor.assettracker.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Html
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.text.HtmlCompat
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
import biz.valsanor.assettracker.model.RealTimeTrackingResponse
import biz.valsanor.assettracker.model.post.AdasLiveStreaming
import biz.valsanor.assettracker.model.post.PostDashCamLiveStreaming
import biz.valsanor.assettracker.ui.adapter.ActiveMapIconsListAdapter
import biz.valsanor.assettracker.ui.adapter.AssetsDetailsHistoryListAdapter
import biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter
import biz.valsanor.assettracker.ui.fragment.DateFilterBottomSheetFragment
import biz.valsanor.assettracker.ui.viewmodel.AssetViewModel
import biz.valsanor.assettracker.ui.widget.DashcamOptionsPopupWindow
import biz.valsanor.assettracker.ui.widget.DatePickerPopupWindow
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.AutoFitSurfaceView
import biz.valsanor.assettracker.utils.BitmapUtils
import biz.valsanor.assettracker.utils.Constants
import biz.valsanor.assettracker.utils.NetworkUtil
import biz.pelmemex.ui.holder.BaseViewHolder
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.util.ArrayList

// This file holds the companion object, the fields, the Picasso targets that set the
// live-stream view backgrounds, and the lifecycle and filter callbacks of AssetDetailActivity.
class AssetDetailActivity : CoreActionBarActivity(),
    View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
    DatePickerPopupWindow.OnDateTimeSelectionListener,
    DashcamOptionsPopupWindow.OnOptionsSelectionListener,
    BaseViewHolder.ViewHolderClickListener,
    DateFilterBottomSheetFragment.OnApplyListener {

    /**
     * Holds the edit request code, the extra key for the asset, the log tag and the factory that
     * builds the launch intent, so callers never spell the extra keys themselves.
     */
    companion object {
        /**
         * onActivityResult applies returned changes only when the request code equals this value
         * and the result is RESULT_OK.
         */
        const val EDIT_ASSET_REQUEST = 1000
        /**
         * setupViewContent reads the asset back under the literal "ext_asset", so the two
         * spellings must change together.
         */
        private const val EXT_ASSET = "ext_asset"
        private val TAG = "AssetDetailActivity"

        /**
         * Always puts "from" and the user id, so onActionBarAttached can safely use extras!!. The
         * asset is attached only when from is not "Location" (compared ignoring case). For
         * example, from = "location" leaves ext_asset out: setupViewContent then does nothing, and
         * loadAssetDetails fills the asset from the server and calls setViews itself.
         */
        @JvmStatic
        fun startDetailActivity(context: Context, asset: Asset?, userId: String?, from: String) {
            val intent = Intent(context, AssetDetailActivity::class.java)
            // The asset itself is not passed when opened from the location screen
            if (!from.equals("Location", true)) {
                intent.putExtra(EXT_ASSET, asset as Parcelable?)
            }
            // The caller tag decides most branches later on: "DashCams" turns on the SIM rows and
            // live streaming, "Assets" shows near-live tracking, and "Location" makes
            // loadAssetDetails build the views.
            intent.putExtra("from", from)
            intent.putExtra(Constants.USERID, userId)
            context.startActivity(intent)
        }
    }

    /**
     * Front, Back, Add1 and Add2 carry the values 1 to 4, in that order, one per player and view
     * set. Passed to releasePlayer to pick which of the four players to act on. releasePlayer,
     * initializePlayer and the live-stream calls compare value rather than the enum constant, so
     * these numbers must stay 1 to 4 in this order.
     */
    enum class CameraType(val value: Int) {
        Front(1),
        Back(2),
        Add1(3),
        Add2(4)
    }

    /**
     * Numeric codes compared with assetMessageDeliveryStatus in getSNSDeliveryStatusApiCall. 0 and
     * 2 show the unreachable-device dialog, 1 opens the tracking page, and 3 makes it ask again.
     * Only value is compared, so the numbers must match what the server sends.
     */
    enum class MessageDeliveryStatus(val value: Int) {
        NOTDELIVERED(0),
        DELIVERED(1),
        TIMEEXPIRED(2),
        NORESULT(3)
    }

    /**
     * Assigned first in onActionBarAttached from the base binding. Almost every method here
     * dereferences it with !!, so none of them may run before that call.
     */
    internal var mBinding: ActivityAssetDetailBinding? = null
    /**
     * Created directly in onActionBarAttached. onResetFilter reruns that method, so each reset
     * builds a new AssetViewModel and registers its error, network and data observers again.
     */
    private var viewModel: AssetViewModel? = null
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread: queued
     * callbacks may touch views, and each polling run can call observe(), which LiveData only
     * allows on the main thread. Both releasePlayer overloads clear every pending callback on it,
     * whichever camera is stopped.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Holds the polling body built by fetchResponsetoPlayUrl. It reschedules itself, so it stops
     * only when handler.removeCallbacksAndMessages(null) runs in releasePlayer or onDestroy.
     */
    private var runnable: Runnable? = null
    /**
     * Backs the markers whose snippet is a plain number: onMarkerClick uses that number as an
     * index into this list. showDefaultLocation appends the current asset each time it runs.
     */
    private var assets: MutableList<Asset> = ArrayList()
    private val allHistory: List<Asset> = ArrayList()
    var from: String? = null
    private var userId: String? = null
    private var assetId: String? = null
    /**
     * Incidents of the selected trip, replaced on each history row tap. An "I-n" marker snippet is
     * an index into this list.
     */
    private var incidentHistory: MutableList<Asset>? = null
    /**
     * Base address returned by the live-stream request. For ADAS devices a camera key and
     * "/output.m3u8" are appended to it directly, so it must already end with a separator.
     */
    internal var playbackUrl = ""
    /**
     * True only while onActionBarAttached runs.
     */
    private var firstTime = false
    /**
     * Null until onMapReady. drawPath returns early while it is null, but the marker and camera
     * helpers use googleMap!!, so they depend on the map being ready.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Created in onMapReady and extended with every marker position, so builder!! in the marker
     * helpers also needs the map to be ready.
     */
    private var builder: LatLngBounds.Builder? = null
    private var holder: SurfaceHolder? = null
    private var assetsDetailsHistoryListAdapter: AssetsDetailsHistoryListAdapter? = null
    private var activeMapIconsListAdapter: ActiveMapIconsListAdapter? = null
    /**
     * Every marker added to the map. onViewHolderViewClicked removes them all from the map before
     * drawing another trip.
     */
    private val markers: MutableList<Marker> = ArrayList()
    /**
     * The last tapped marker, kept so its icon can be put back to the unselected look when another
     * marker is tapped. Cleared when a new trip is drawn.
     */
    private var previousMarker: Marker? = null
    private lateinit var recyclerView: RecyclerView
    private var isLastPage = false
    private var asset = Asset()
    /**
     * Pages are numbered from 1. With pageLimit 1000, updateList asks for page pageOffset + 1, so
     * from page 1 it requests page 2 with the same limit.
     */
    var pageOffset = 1
    var pageLimit = 1000
    private var isDateFilterCalled = false
    /**
     * Index of the last tapped history row. It starts at -1 so the first tap never matches and
     * always draws a trip.
     */
    private var previousPosition = -1
    /**
     * These equal ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT. They size the dialog
     * windows in the near-live tracking flow to full width and content height.
     */
    private val matchParent = -1
    private val wrapParent = -2
    //live stream variables
    internal var isExoPlayerPlaying = false
    /**
     * These flags record which of the two single-view players is playing. playVideo(url) and
     * playBackCamerVideo set them, and getAssestDeviceConnectionStatus checks the front flag so it
     * does not replace the background of a running front stream.
     */
    internal var isExoPlayerBackPlaying = false
    /**
     * Five players, each built by initializePlayer for one camera. exoPlayer serves the front
     * camera for both device families. backCameraExoPlayer is the type "6" back camera and shares
     * the front playerView. backExoPlayer, add1ExoPlayer and add2ExoPlayer are the ADAS back and
     * extra views. A player exists only after its camera was started, which is why onDestroy
     * checks isInitialized before each release.
     */
    internal lateinit var exoPlayer: ExoPlayer
    internal lateinit var backCameraExoPlayer: ExoPlayer
    private lateinit var backExoPlayer: ExoPlayer
    private lateinit var add1ExoPlayer: ExoPlayer
    private lateinit var add2ExoPlayer: ExoPlayer
    private var mSurface: AutoFitSurfaceView? = null
    private var isMuted = false
    internal var isEditClicked = false
    /**
     * Copied from the intent asset in setupViewContent and passed to AppUtils.getGoogleMapImage
     * when the preview backgrounds are built.
     */
    private var signature = ""
    /**
     * Id returned by the type "6" stream request; each polling run in fetchResponsetoPlayUrl asks
     * for the response under this id.
     */
    private var liveStreamingId = ""
    var liveStreamingUrl = ""
    /**
     * Per-camera path parts from the ADAS response. fetchAdasResponsetoPlayUrl puts the one for
     * the chosen camera between playbackUrl and "/output.m3u8".
     */
    private var frontKey = ""
    private var backKey = ""
    private var ahd1Key = ""
    private var ahd2Key = ""
    /**
     * Index of the first asset in drawPath with a usable address. It is the camera target when the
     * newest asset has none.
     */
    private var dataAvailablePosition = 0
    /**
     * Counter shared by all "I-" and "V-" snippets. drawMarker increments it for each such marker,
     * and it is reset to 0 before a new set is drawn so the numbers line up with incidentHistory
     * or videoHistory.
     */
    private var pos = 0
    var startDate: String? = null
    var endDate: String? = null
    var endTime: String? = null
    var startTime: String? = null
    /**
     * Set by onResetFilter and cleared by onApplyDateFilter. While true, the date action opens the
     * filter sheet empty instead of with the last choice.
     */
    private var isResetCalled = false
    private var videoHistory: MutableList<GetAllDashCamVideoByTripPojo>? = null
    /**
     * Replaced by a new instance on every date-action click; the field only tells whether the
     * sheet was opened before.
     */
    var dateFilterBottomSheetFragment: DateFilterBottomSheetFragment? =
        null
    var selectedTagList: List<AssetTag>? = null
    /**
     * Trips on display; a history row position indexes into it in onViewHolderViewClicked and
     * getLockVideoMarker. Each non-empty response from loadAssets replaces the whole list.
     */
    var assetHistoty: List<AssetGpsTripDetail> = ArrayList()
    /**
     * One asset per distinct iconStatus other than "A", rebuilt by drawPath and shown by the
     * legend adapter.
     */
    var assetsDistinctStatusList = ArrayList<Asset>()
    /**
     * Set by updateList before it requests the next page; while it is true, further updateList
     * calls do nothing.
     */
    private var isLoadAssetCalled = false
    private var webView: WebView? = null
    /**
     * Tells which camera the type "6" view shows: false is front, true is back. The backCamera
     * click flips it, and releasePlayer(Boolean) uses it to choose which playing flag to clear.
     */
    private var isSwitched = false
    var radioButtonSelected: String? = null
    /**
     * Starts as false because the date-action click reads it with !!; onApplyDateFilter overwrites
     * it with what the sheet reports.
     */
    var isFromCustomDateRange: Boolean? = false
    private var isPopupOpen: Boolean = false
    /**
     * Set by onDisconnected so that onConnected reloads data only after a real drop, not on the
     * first connected callback.
     */
    private var  isDisconnected: Boolean = false
    /**
     * History row view highlighted last; its background and arrow are reset when another row is
     * tapped.
     */
    var previousView: View? = null

    private var conStatus: TextView? = null
    lateinit var detailStatus: TextView
    lateinit var lastKnowLocation: TextView
    /**
     * Set only for a custom date range in onApplyDateFilter, and read only under the same
     * condition there, so it is always set before it is read.
     */
    lateinit var displaDate: String

    /**
     * Kept in a field because Picasso holds Target objects only weakly, so a local one could be
     * collected before the image arrives. A loaded bitmap becomes the front stream container
     * background; a failure or a null bitmap leaves the old background.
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

    /**
     * Same as the front target, for the back-camera container.
     */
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

    /**
     * The third and fourth camera views use the same pattern; each target is reused by its
     * setPreviewImage method and by releasePlayer after playback stops.
     */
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

    /**
     * Goes back to the first page with no date filter and reruns the whole setup through
     * onActionBarAttached. processApi then requests page pageOffset without dates, so the
     * unfiltered history comes back.
     */
    override fun onResetFilter() {
        pageOffset = 1
        isLastPage = false
        isDateFilterCalled = false
        isResetCalled = true
        onActionBarAttached()
    }

    /**
     * Stores the chosen dates, times and radio choice. updateList reuses them for later pages, and
     * the date action reuses them to reopen the sheet with the same values.
     */
    override fun onApplyDateFilter(
        fromDate: String?,
        fromTime: String?,
        toDate: String?,
        toTime: String?,
        isFromCustomDateRange: Boolean?,
        radioButtonSelected: String?
    ) {
        // Only a custom range builds displaDate. The other choices fall through and the label
        // below shows the raw dates and times instead.
        if (radioButtonSelected.equals("today", true)) {
        } else if (radioButtonSelected.equals("week", true)) {
        } else if (radioButtonSelected.equals("months", true)) {
        } else if (radioButtonSelected.equals("cDateRange", true)) {
            displaDate = "${AppUtils.getDetailsDisplayingDate1(fromDate)}-${AppUtils.getDetailsDisplayingDate1(toDate)}"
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
        // Each bound is the date and time joined by one space. For example fromDate D1 with
        // fromTime T1 gives "D1 T1". The query restarts at page 1 with isFilterApplied set to
        // true.
        val assetDate = FilterAssetDate()
        assetDate.fromDate = "$fromDate $fromTime"
        assetDate.toDate = "$toDate $toTime"
        pageOffset = 1
        assetDate.pageLimit = pageLimit
        assetDate.pageOffset = pageOffset
        loadAssets(assetDate, false, true)
        // The label shows displaDate for a custom range, otherwise the date and time run together
        // with no space, as in "D1T1 - D2T2". The close icon, handled in onClick, clears the
        // filter.
        mBinding!!.layoutView.txtDateFilterLayout.visibility = View.VISIBLE
        mBinding!!.layoutView.txtDateFilter.text =
            if (radioButtonSelected.equals("cDateRange", true)) displaDate else "${fromDate}${fromTime} - ${toDate}${toTime}"
        mBinding!!.layoutView.close.setOnClickListener(this)
    }


    /**
     * The order matters. mBinding and viewModel come first because everything after uses them. The
     * error observers are registered before any request. The trip list adapter and recyclerView
     * must exist before processApi, whose loadAssets callback uses both. from is read here, and
     * setupViewContent may overwrite it from the same intent.
     */
    override fun onActionBarAttached() {
        mBinding = binding as ActivityAssetDetailBinding
        viewModel = AssetViewModel()
        firstTime = true
        enableViews(false)
        showError()
        showNetworkError()
        // startDetailActivity always puts extras, so extras!! holds for launches through it.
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

    /**
     * Any emission on networkErrorLiveData switches to the no-network layout, whatever the value
     * is.
     */
    private fun showNetworkError() {
        viewModel!!.networkErrorLiveData.observe(this, Observer {
            noInternetViewInit()
        })
    }

    /**
     * Hides the tag and search actions, shows the failure layout and routes "Try again" to
     * onClick, which calls processApi again.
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

    /**
     * Reloads only when a disconnect came first, then clears the flag so later connected events do
     * nothing.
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

    /**
     * When offline, only the no-network layout is shown. When online, it hides that layout, wires
     * the toolbar actions, shows or hides the SIM rows depending on from, loads the details and
     * the first trip page without dates and, for DashCams, starts the connection-status check.
     * "DashCams" is compared here with exact case, unlike the "Location" check in
     * startDetailActivity.
     */
    private fun processApi() {
        if (NetworkUtil.isOnline(this)) {
            mBinding!!.layoutInternetFailure.noNetworkLayout.visibility = View.GONE
            setListener()
            val assetDate = FilterAssetDate()
            assetDate.pageLimit = pageLimit
            assetDate.pageOffset = pageOffset
            // The progress indicator is skipped while the activity is finishing.
            if (this.isFinishing.not()) {
                showProgress(true)
            }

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
            loadAssets(assetDate, false, false)

            if (from == "DashCams") {
                setDashCamView()
            }
        } else {
            noInternetViewInit()
        }
    }


    /**
     * onMapReady is called later with the map; markers can be drawn only after that.
     */
    private fun getMapFragment() {
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentAssetDetailMap) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
    }


    /**
     * Each view wired here is handled by the matching case in onClick.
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

    //Sim Data
    private fun getSimData() {
        // Uses the deviceID of the asset currently held, which comes from the intent or is the
        // empty default. The callback shows all SIM rows. A null appVersion shows "N/A". A
        // non-null balance becomes, for example, "250 <as_of_mb text> <displayDate>". A null
        // balance or usage leaves the earlier text. A failed call reaches showError as "101".
        showProgress(true)
        viewModel!!.getSimData(asset!!.deviceID).observe(this) { baseModel ->
            mBinding!!.layoutView.simcard.visibility = View.VISIBLE
            mBinding!!.layoutView.tvSim.visibility = View.VISIBLE
            mBinding!!.layoutView.dashcamversion.visibility = View.VISIBLE
            mBinding!!.layoutView.tvDashcamVersion.visibility = View.VISIBLE
            mBinding!!.layoutView.currentData.visibility = View.VISIBLE
            mBinding!!.layoutView.tvCurrentData.visibility = View.VISIBLE
            mBinding!!.layoutView.dataUsage.visibility = View.VISIBLE
            mBinding!!.layoutView.tvDataUsage.visibility = View.VISIBLE

            if (baseModel!!.appVersion != null) {
                mBinding!!.layoutView.dashcamversion.text = baseModel.appVersion
            } else {
                mBinding!!.layoutView.dashcamversion.text = "N/A"

            }

            if (baseModel.planBalance != null) {
                mBinding!!.layoutView.currentData.text = baseModel.planBalance + " " + getString(R.string.as_of_mb) + " " + baseModel.displayDate
            }

            if (baseModel.cumUsage != null) {
                mBinding!!.layoutView.dataUsage.text = baseModel.cumUsage + " " + getString(R.string.as_of_mb) + " " + baseModel.displayDate
            }
        }
        showProgress(false)
    }

    /**
     * Turns the three toolbar actions on or off; lblAssets is made visible in both cases.
     */
    private fun enableViews(enable: Boolean) {
        findViewById<View>(R.id.actionTag).isEnabled = enable
        findViewById<View>(R.id.actionDate).isEnabled = enable
        findViewById<View>(R.id.assetsSearchView).isEnabled = enable
        findViewById<View>(R.id.lblAssets).visibility = View.VISIBLE
    }

    /**
     * Sends userId as deviceId with the page and optional dates. The callback hides progress,
     * enables the actions and hides the page spinner. Trips are shown when the response has data;
     * otherwise the history section is hidden and the current asset is placed on the map through
     * showDefaultLocation.
     */
    private fun loadAssets(assetDate: FilterAssetDate, isPagination: Boolean, isFilterApplied: Boolean) {
        // Adds a status marker for the asset; the highlighted one uses the current-position pin
        fun addAssetMarker(asset: Asset?, index: Int, highlightMarker: Boolean) {
            // Skips assets with null or empty coordinates. Any parse or map failure is logged and
            // that marker is dropped. The snippet is the index, so it follows the plain-number
            // scheme of onMarkerClick.
            try {
                if (asset!!.latitude != null && asset.latitude.isNotEmpty() && asset.longitude != null && asset.longitude.isNotEmpty()) {
                    val latLng: LatLng = LatLng(asset.latitude.toDouble(), asset.longitude.toDouble())
                    builder!!.include(latLng)
                    var bitmap: Bitmap? = BitmapUtils.getBitmapFromVectorDrawable(this, BitmapUtils.getStatusDrawableId(asset.iconStatus))
                    if (highlightMarker) {
                        Log.d(TAG, "addAssetMarker: position : $index")
                        bitmap = BitmapUtils.getBitmapFromVectorDrawable(this, R.drawable.ic_vectore_map_current_pin)
                    }
                    val marker = googleMap!!.addMarker(MarkerOptions().position(latLng).snippet("" + index).icon(BitmapDescriptorFactory.fromBitmap(bitmap)))
                    markers.add(marker!!)
                }
            } catch (e: Exception) {
                Log.e(TAG, e.message!!)
            }
        }

        assetDate.deviceId = userId
        viewModel!!.GetAssetGPSTripDetail(assetDate, isFilterApplied, from).observe(this) { pojo ->
            showProgress(false)
            enableViews(true)
            findById<View>(R.id.historyLoadingProgressBar).visibility = View.GONE
            if (pojo != null && !pojo.data.isEmpty()) {
                assetHistoty = pojo.data
                findById<View>(R.id.lblHistory).visibility = View.VISIBLE
                recyclerView.visibility = View.VISIBLE
                settingHistoryViewDynamically()
                assetsDetailsHistoryListAdapter!!.updateList(pojo.data)
            } else {
                findById<View>(R.id.lblHistory).visibility = View.GONE
                recyclerView.visibility = View.GONE
                showDefaultLocation()
            }
        }

    }
    /**
     * A "Moving" trip draws its end with the moving icon and then its start. A "Completed" trip
     * draws its start and then its end. Any other tripType draws nothing. Points whose address is
     * "Location Unavailable" (ignoring case) are skipped. Because drawMarker moves the camera each
     * time, the view ends on the start of a moving trip and on the end of a completed one. Bad
     * coordinates are logged.
     */
    fun addAssetMarkerNew(routeAsset: AssetGpsTripDetail) {
        try {
            if (routeAsset.tripType.equals("Moving")) {
                if (!routeAsset.endripLocationAddress.equals("Location Unavailable", ignoreCase = true)) drawMarker(routeAsset.endLatitude.toDouble(), routeAsset.endLongitude.toDouble(), "M",false)
                if (!routeAsset.starTripLocationAddress.equals("Location Unavailable", ignoreCase = true)) drawMarker(routeAsset.startLatitude.toDouble(), routeAsset.startLongitude.toDouble(), "S",false)
            } else if (routeAsset.tripType.equals("Completed")) {
                if (!routeAsset.starTripLocationAddress.equals("Location Unavailable", ignoreCase = true)) drawMarker(routeAsset.startLatitude.toDouble(), routeAsset.startLongitude.toDouble(), "S",false)
                if (!routeAsset.endripLocationAddress.equals("Location Unavailable", ignoreCase = true)) drawMarker(routeAsset.endLatitude.toDouble(), routeAsset.endLongitude.toDouble(), "E",false)
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message!!)
        }
    }

    /**
     * The icon is picked by type, ignoring case: M moving, S start, E end, A all good, V locked
     * video, anything else incident. With isSpinnet, the snippet becomes "V-pos" or "I-pos" and
     * pos grows, so three incidents get I-0, I-1, I-2. Otherwise the snippet is empty, and
     * onMarkerClick ignores taps on it. Every call zooms to level 18 on the new point.
     */
    fun drawMarker(lat: Double, lng: Double, type: String,isSpinnet:Boolean) {
        val latLng = LatLng(lat, lng)
        builder!!.include(latLng)
        val icon = if (type.equals("M", ignoreCase = true)) BitmapUtils.getBitmapFromVectorDrawable(this, R.drawable.ic_moving) else {
            if (type.equals("S", ignoreCase = true)) BitmapUtils.getBitmapFromVectorDrawable(this, R.drawable.starttrip) else if (type.equals("E", ignoreCase = true)) BitmapUtils.getBitmapFromVectorDrawable(this, R.drawable.endtrip) else {if (type.equals("A", ignoreCase = true)) BitmapUtils.getBitmapFromVectorDrawable(this, R.drawable.allgood) else {
                if (type.equals("V", ignoreCase = true)) BitmapUtils.getBitmapFromVectorDrawable(this, R.drawable.lockedvideo) else BitmapUtils.getBitmapFromVectorDrawable(this, R.drawable.incident)
            }}
        }
        val marker: Marker?
        if (isSpinnet){
            marker = if (type.equals("V",true)) googleMap!!.addMarker(MarkerOptions().position(latLng).snippet("V-"+pos).icon(BitmapDescriptorFactory.fromBitmap(icon)))
            else googleMap!!.addMarker(MarkerOptions().position(latLng).snippet("I-"+pos).icon(BitmapDescriptorFactory.fromBitmap(icon)))
            pos++
        } else{
            marker = googleMap!!.addMarker(MarkerOptions().position(latLng).snippet("").icon(BitmapDescriptorFactory.fromBitmap(icon)))
        }

        markers.add(marker!!)
        googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0f))
    }

    /**
     * Moves the camera only when both values are above zero, so any point with a negative latitude
     * or longitude leaves the camera where it is.
     */
    private fun setCameraPositionToLastUpdatedLocationNew(lati: Double?, longi: Double?) {
        if (lati != null && lati > 0.0 && longi != null && longi > 0.0) {
            try {
                val lastGroupPosition = LatLng(lati, longi)
                googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(lastGroupPosition, 18.0f))
            } catch (e: Exception) {
                Log.e(TAG, e.message!!)
            }
        }
    }

    /**
     * On success it replaces the tag list and the asset, then fills the SIM number, temperature
     * and version. When opened from "Location", the asset was not in the intent, so the views or
     * the blank message are built here. Otherwise the fresh asset is added to the map through
     * showDefaultLocation.
     */
    private fun loadAssetDetails() {
        viewModel!!.getAssetDetails(userId).observe(this) { assetDetailsModel ->
            if (assetDetailsModel!!.success!!) {
                selectedTagList = ArrayList()
                selectedTagList = assetDetailsModel.data!!.tagsList
                asset = assetDetailsModel.data!!.assetData
                Log.d("Assets Jordan", "" + asset!!.sensorTemperature)
                mBinding!!.layoutView.simcard.text = asset!!.simCardNo
                setTempHumidityValue(asset)

                //Add Dash version
                if (asset!!.appVersion == null) mBinding!!.layoutView.dashcamversion.text = "N/A" else mBinding!!.layoutView.dashcamversion.text = asset!!.appVersion
                // This branch repeats what setupViewContent does for intent assets, because for
                // "Location" the asset arrives only now.
                if(intent.hasExtra("from") && intent.extras!!.getString("from").equals("Location",true)){
                    if (asset!=null && asset!!.assetFullName != null) {
                        if (intent.hasExtra("from")) {
                            from = intent.extras!!.getString("from")
                            viewModel!!.sendEvent(mMixpanel, asset, from)
                        }
                        setViews()
                    } else {
                        mBinding!!.layoutView.parentView.visibility = View.GONE
                        mBinding!!.detailHistoryView.parentView.visibility = View.GONE
                        mBinding!!.txtBlank.text =
                                "The asset has not powered on yet. Please check back for location data when it powers on."
                        viewModel!!.sendEvent(mMixpanel, asset, "Assets")
                        invalidateOptionsMenu()
                    }
                }else {
                    showDefaultLocation()
                }
            }
        }
    }

    /**
     * For example temperature "21" with humidity "40" gives "21 ℃ , 40%". A null temperature with
     * humidity "40" gives "- , 40%". Both null give "-". A null asset leaves the text as it was.
     */
    private fun setTempHumidityValue(asset: Asset?) {
        if (asset != null) {
            var tempAndHumidity = ""
            if (asset.sensorTemperature != null) {
                tempAndHumidity = asset.sensorTemperature + " ℃"
            } else {
                tempAndHumidity = "-"
            }
            if (asset.sensorHumidity != null) {
                tempAndHumidity = tempAndHumidity + " , " + asset.sensorHumidity + "%"
            }
            mBinding!!.layoutView.txtTemp.text = tempAndHumidity
        }
    }



    private fun addTrackingMarker(assetList: List<Asset>) {
        val size: Int = assetList.size
    }

    /**
     * After the edit or lock-video screens, the stream address is cleared and the dashcam block is
     * rebuilt. isEditClicked must be false before setDashCamView, because the status check does
     * nothing while it is set.
     */
    override fun onResume() {
        super.onResume()
        if (from == "DashCams" && isEditClicked) {
            liveStreamingUrl = ""
            isEditClicked = false
            if (from == "DashCams") {
                setDashCamView()
            }
        }
    }

    /**
     * Runs only when the intent carries the asset. signature!! requires that asset to have a
     * signature. With no assetFullName, the detail and history blocks are hidden, and
     * invalidateOptionsMenu makes onCreateOptionsMenu hide the edit item, which it does whenever
     * parentView is gone.
     */
    private fun setupViewContent() {
        if (intent.hasExtra("ext_asset")) {
            asset = intent.getParcelableExtra<Parcelable>("ext_asset") as Asset
            signature = asset!!.signature!!;
            if (asset!!.assetFullName != null) {
                assetId = asset!!.assetID
                if (intent.hasExtra("from")) {
                    from = intent.extras!!.getString("from")
                    viewModel!!.sendEvent(mMixpanel, asset, from)
                }
                setViews()

            } else {
                mBinding!!.layoutView.parentView.visibility = View.GONE
                mBinding!!.detailHistoryView.parentView.visibility=View.GONE
                mBinding!!.txtBlank.text = "The asset has not powered on yet. Please check back for location data when it powers on."
                viewModel!!.sendEvent(mMixpanel, asset, "Assets")
                invalidateOptionsMenu()

            }
        }
    }

    /**
     * Shows the "unavailable" map overlay instead of the zoom buttons when the address is "Data
     * Unavailable" or a coordinate is exactly "0". Near-live tracking is shown for "Assets",
     * hidden for "DashCams" and left as it is for any other from. The status icon is the all-good
     * one, none, or the red alert for every other status.
     */
    private fun setViews() {
        mBinding!!.asset = asset
        lastKnowLocation = findById(R.id.txtLastKnownLocation);
        detailStatus = findById(R.id.txtDetailStatus)
        lastKnowLocation.setText(asset!!.locationAddress);

        if (asset!!.locationAddress.equals("Data Unavailable") || asset!!.latitude.equals("0") || asset!!.longitude.equals("0")) {

            mBinding!!.layoutView.mapView.mapZoomBtn.parentView.visibility = View.GONE
            mBinding!!.layoutView.mapView.unaviableView.parentView.visibility = View.VISIBLE
        } else {
            mBinding!!.layoutView.mapView.mapZoomBtn.parentView.visibility = View.VISIBLE
            mBinding!!.layoutView.mapView.unaviableView.parentView.visibility = View.GONE
        }
        if (from == "Assets"){
            findById<View>(R.id.nearLiveTrackingLayout).visibility=View.VISIBLE
                }
        else if (from=="DashCams"){
            findById<View>(R.id.nearLiveTrackingLayout).visibility=View.GONE
        }
        if (asset!!.status.equals("All Good")) {
            DataViewBindingAdapter.setCompDrawable(detailStatus, R.drawable.status_all_good)
        } else if (asset!!.status.equals("Data Unavailable")) {
            DataViewBindingAdapter.setCompDrawable(detailStatus, 0)
        } else {
            DataViewBindingAdapter.setCompDrawable(detailStatus, R.drawable.ic_red_alert)
        }
    }


    /**
     * Shows the dashcam block and the status line, then requests the connection status, which
     * decides which players and buttons appear.
     */
    private fun setDashCamView() {
        findById<View>(R.id.dashCamVideoView).visibility = View.VISIBLE;
        conStatus = findById<View>(R.id.connectionStatus) as TextView

        getAssestDeviceConnectionStatus()
        conStatus!!.visibility = View.VISIBLE
    }

    /**
     * Used for dashcam types other than 6 to 9: the native stream container is hidden and the
     * device page is loaded in the WebView. MyChrome handles fullscreen video.
     */
    private fun openWebWiew(url: String) {
        mBinding!!.layoutView.dashCamVideoView.livestreamCL.visibility=View.GONE
        mBinding!!.layoutView.dashCamVideoView.webView.visibility=View.VISIBLE
        webView = findById(R.id.webView)
        webView!!.webViewClient = WebViewClient()
        webView!!.webChromeClient = MyChrome()
        webView!!.settings.javaScriptEnabled = true
        webView!!.settings.domStorageEnabled = true
        webView!!.settings.setSupportZoom(true)
        webView!!.settings.setPluginState(WebSettings.PluginState.ON);
        webView!!.settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView!!.settings.setSupportMultipleWindows(true);
        webView!!.settings.setAllowFileAccess(true)
        webView!!.loadUrl(url)
    }

    /**
     * The WebView state is kept in the same bundle so the loaded page can be restored after
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView?.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        webView?.restoreState(savedInstanceState)
    }

    private fun getAssestDeviceConnectionStatus() {
        if (!isEditClicked) {
            // Status 1 and 2 only change the status text. Any other status hides the whole dashcam
            // block. The type checks after that run for any non-null response.
            viewModel!!.getAssetDeviceConnectionStatus(userId).observe(this, Observer { response ->
                if (response != null) {
                    if (response.status != null && response.status == 1) {
                        val htmlString = "<b>" + getString(R.string.connection_status_heading) + "</b> " + getString(R.string.device_connected)
                        conStatus!!.setText(HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY));

                    } else if (response.status != null && response.status == 2) {
                        val htmlString = "<b>" + getString(R.string.connection_status_heading) + "</b> " + getString(R.string.device_not_connected)
                        conStatus!!.setText(HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY));

                    } else {
                        findById<View>(R.id.dashCamVideoView).visibility = View.GONE
                        conStatus!!.visibility = View.GONE
                    }

                    // Type "6" has one front view, and the back camera is reached through the
                    // backCamera toggle. The play button and text are set up only when the device
                    // is connected, and the map preview is loaded only if no front stream is
                    // playing.
                    if (asset!!.dashcamTypeId == "6") {
                        if (response.status != null && response.status == 1) {
                            mBinding!!.layoutView.dashCamVideoView.playBackLayout.visibility = View.GONE
                            mBinding!!.layoutView.dashCamVideoView.playFrontLayout.visibility = View.VISIBLE
                            mBinding!!.layoutView.dashCamVideoView.livestreamCL.visibility = View.VISIBLE
                            mBinding!!.layoutView.dashCamVideoView.webView.visibility = View.GONE
                            mBinding!!.layoutView.dashCamVideoView.livestreamingText.text = getString(if (response.status != null && response.status == 1) R.string.play_live_streaming else R.string.device_not_connected_live_streaming)
                            mBinding!!.layoutView.dashCamVideoView.play.visibility = if (response.status != null && response.status == 1) View.VISIBLE else View.GONE
                            mBinding!!.layoutView.dashCamVideoView.play.setOnClickListener {
                                getDashCamLiveStreaming(asset!!.deviceID, CameraType.Front)
                            }
                            if (!isExoPlayerPlaying) {
                                setPreviewImageFront()
                            }
                        }

                    } else if (asset!!.dashcamTypeId == "7" || asset!!.dashcamTypeId == "8" || asset!!.dashcamTypeId == "9") {
                        // For types 7 to 9, front and back are always shown, Add1 appears for 7
                        // and 8, and Add2 only for 8. All four buttons get listeners and previews
                        // even when their layouts stay hidden.
                        if (response.status != null && response.status == 1) {
                            mBinding!!.layoutView.dashCamVideoView.playBackLayout.visibility = View.VISIBLE
                            mBinding!!.layoutView.dashCamVideoView.playFrontLayout.visibility = View.VISIBLE
                            if (asset!!.dashcamTypeId == "7") {
                                mBinding!!.layoutView.dashCamVideoView.playAdd1Layout.visibility = View.VISIBLE
                            } else if (asset!!.dashcamTypeId == "8") {
                                mBinding!!.layoutView.dashCamVideoView.playAdd1Layout.visibility = View.VISIBLE
                                mBinding!!.layoutView.dashCamVideoView.playAdd2Layout.visibility = View.VISIBLE
                            }

                            mBinding!!.layoutView.dashCamVideoView.play.setOnClickListener {
                                getAdasLiveStreaming(asset!!.deviceID, CameraType.Front)
                            }
                            mBinding!!.layoutView.dashCamVideoView.playBack.setOnClickListener {
                                getAdasLiveStreaming(asset!!.deviceID, CameraType.Back)
                            }
                            mBinding!!.layoutView.dashCamVideoView.playAdd1.setOnClickListener {
                                getAdasLiveStreaming(asset!!.deviceID, CameraType.Add1)
                            }
                            mBinding!!.layoutView.dashCamVideoView.playAdd2.setOnClickListener {
                                getAdasLiveStreaming(asset!!.deviceID, CameraType.Add2)
                            }

                            setPreviewImageFront()
                            setPreviewImageBack()

                            setPreviewImageAdd1()
                            setPreviewImageAdd2()
                        }
                    } else {
                        // Any other dashcam type loads the device page in the WebView, with the
                        // asset id and device id in the path and the token from
                        // AppUtils.removingBearerFromToken as a query value.
                        openWebWiew("https://portal.dashcam-host.example/DashcamDetailsMobile" + "/" + asset!!.assetID + "/" + asset!!.deviceID + "?token=" + AppUtils.removingBearerFromToken())
                    }

                }
            })
        }
    }

    /**
     * Reads the key stored under "googleApiKey" in the application meta-data and builds an image
     * address from it, the asset coordinates and signature. Picasso then loads that image into the
     * front target, which sets it as the container background. Only NameNotFoundException is
     * caught. The other three preview methods differ only in their target.
     */
    private fun setPreviewImageFront() {
        try {

            val appInfo = packageManager.getApplicationInfo(
                    packageName, PackageManager.GET_META_DATA);
            var src = AppUtils.getGoogleMapImage(appInfo.metaData.getString("googleApiKey"), asset!!.latitude, asset!!.longitude, signature!!);
            Picasso
                    .get()
                    .load(src).into(targetFrontPlayer)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }

    private fun setPreviewImageBack() {
        try {

            val appInfo = packageManager.getApplicationInfo(
                    packageName, PackageManager.GET_META_DATA);
            var src = AppUtils.getGoogleMapImage(appInfo.metaData.getString("googleApiKey"), asset!!.latitude, asset!!.longitude, signature!!);
            Picasso
                    .get()
                    .load(src).into(targetBackPlayer)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }

    private fun setPreviewImageAdd1() {
        try {

            val appInfo = packageManager.getApplicationInfo(
                    packageName, PackageManager.GET_META_DATA);
            var src = AppUtils.getGoogleMapImage(appInfo.metaData.getString("googleApiKey"), asset!!.latitude, asset!!.longitude, signature!!);
            Picasso
                    .get()
                    .load(src).into(targetAdd1Player)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }

    private fun setPreviewImageAdd2() {
        try {

            val appInfo = packageManager.getApplicationInfo(
                    packageName, PackageManager.GET_META_DATA);
            var src = AppUtils.getGoogleMapImage(appInfo.metaData.getString("googleApiKey"), asset!!.latitude, asset!!.longitude, signature!!);
            Picasso
                    .get()
                    .load(src).into(targetAdd2Player)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }

    /**
     * Clears every pending handler callback, which stops polling for any camera, then stops and
     * releases only the chosen camera's player and restores its preview, button and text.
     * setDashCamView then asks for the connection status again, which may reassign the buttons.
     * The value checks follow the CameraType numbers 1 to 4.
     */
    private fun releasePlayer(cameraType: CameraType) {
        handler.removeCallbacksAndMessages(null)
        if (cameraType.value == 1) {
            isExoPlayerPlaying = false
            exoPlayer.stop()
            exoPlayer.release()
            mBinding!!.layoutView.dashCamVideoView.livestreamCL.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.livestreamingText.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.play.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.playerView.visibility = View.GONE
            mBinding!!.layoutView.dashCamVideoView.backCamera.visibility = View.GONE
            setPreviewImageFront()
        } else if (cameraType.value == 2) {
            isExoPlayerBackPlaying = false
            backExoPlayer.stop()
            backExoPlayer.release()
            mBinding!!.layoutView.dashCamVideoView.livestreamCLBack.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.livestreamingTextBack.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.playBack.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.playerViewBack.visibility = View.GONE
            setPreviewImageBack()
        } else if (cameraType.value == 3) {
            add1ExoPlayer.stop()
            add1ExoPlayer.release()
            mBinding!!.layoutView.dashCamVideoView.livestreamCLAdd1.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.livestreamingTextAdd1.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.playAdd1.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.playerViewAdd1.visibility = View.GONE
            setPreviewImageAdd1()
        } else if (cameraType.value == 4) {
            add2ExoPlayer.stop()
            add2ExoPlayer.release()
            mBinding!!.layoutView.dashCamVideoView.livestreamCLAdd2.visibility = View.VISIBLE

            mBinding!!.layoutView.dashCamVideoView.livestreamingTextAdd2.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.playAdd2.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.playerViewAdd2.visibility = View.GONE
            setPreviewImageAdd2()
        }
        setDashCamView()
    }

    /**
     * Handles the type "6" view, where the front and back players share playerView. It clears the
     * playing flag for the side isSwitched points to and releases whichever of the two players
     * exist. With true it also restores the play button and reloads the connection status; the
     * backCamera toggle passes false so the new request is not undone.
     */
    internal fun releasePlayer(isDashcamviewCalled: Boolean) {
        mBinding!!.layoutView.dashCamVideoView.backCamera.visibility = View.GONE
        handler.removeCallbacksAndMessages(null)
        if (isSwitched) {
            isExoPlayerBackPlaying = false
        } else {
            isExoPlayerPlaying = false
        }
        if (::exoPlayer.isInitialized) {
            exoPlayer.stop()
            exoPlayer.release()
        }
        if (::backCameraExoPlayer.isInitialized) {
            backCameraExoPlayer.stop()
            backCameraExoPlayer.release()
        }
        mBinding!!.layoutView.dashCamVideoView.livestreamCL.visibility = View.VISIBLE
        mBinding!!.layoutView.dashCamVideoView.playerView.visibility = View.GONE
        if (isDashcamviewCalled) {
            mBinding!!.layoutView.dashCamVideoView.livestreamingText.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.play.visibility = View.VISIBLE
            setDashCamView()
        }
    }

    /**
     * Requests a stream of length 120 for one device with notifyClient set. The back camera adds
     * streamCamera "1", and the front leaves it unset. On a usable response it stores the address
     * and id, builds a type "6" player, wires the backCamera toggle and starts polling. Otherwise
     * the play button returns and the server errorMessage is shown as HTML, or empty text when the
     * response is null.
     */
    private fun getDashCamLiveStreaming(id: String, cameraType: CameraType) {
        mBinding!!.layoutView.dashCamVideoView.livestreamCL.visibility = View.VISIBLE
        mBinding!!.layoutView.dashCamVideoView.play.visibility = View.GONE
        mBinding!!.layoutView.dashCamVideoView.livestreamingText.visibility = View.GONE
        mBinding!!.layoutView.dashCamVideoView.playProgressbar.visibility = View.VISIBLE
        val dashCamLiveStreaming = PostDashCamLiveStreaming()
        dashCamLiveStreaming.dashcamId = id
        dashCamLiveStreaming.notifyClient = true
        dashCamLiveStreaming.status = 0
        dashCamLiveStreaming.streamLength = 120L
        // The back camera is requested as stream camera "1"
        if (cameraType.value == 2) {
            // Any CameraType other than Back sends the request with no streamCamera.
            dashCamLiveStreaming.streamCamera = "1"
        }

        // While isEditClicked is set, a successful response is handled like a failure, so nothing
        // plays behind the edit screens.
        viewModel?.postDashCamLiveStreamingResponse(dashCamLiveStreaming)?.observe(this) { response ->
            if (response != null && !isEditClicked && response.playbackUrl != null) {
                playbackUrl = response.playbackUrl
                liveStreamingId = response.id
                initializePlayer("6", cameraType)
                mBinding!!.layoutView.dashCamVideoView.backCamera.setOnClickListener(this)
                fetchResponsetoPlayUrl(cameraType)
            } else {
                mBinding!!.layoutView.dashCamVideoView.playerView.visibility = View.GONE
                mBinding!!.layoutView.dashCamVideoView.play.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.livestreamingText.visibility =
                    View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.playProgressbar.visibility = View.GONE
                mBinding!!.layoutView.dashCamVideoView.livestreamingText.text =
                    Html.fromHtml(response?.errorMessage.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
            }
        }
    }

    /**
     * Shows the spinner for the chosen camera only, then requests a stream by device id. A usable
     * response stores the base address and all four camera keys, builds a type "7" player and
     * waits for confirmation of atSNSMessageId. Any failure restores the buttons of all four
     * cameras and shows the message on the front text only.
     */
    private fun getAdasLiveStreaming(id: String, type: CameraType) {
        if (type.value == 1) {
            mBinding!!.layoutView.dashCamVideoView.playProgressbar.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.play.visibility = View.GONE
            mBinding!!.layoutView.dashCamVideoView.livestreamingText.visibility = View.GONE
        } else if (type.value == 2) {
            mBinding!!.layoutView.dashCamVideoView.playProgressbarBack.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.playBack.visibility = View.GONE
            mBinding!!.layoutView.dashCamVideoView.livestreamingTextBack.visibility = View.GONE
        } else if (type.value == 3) {
            mBinding!!.layoutView.dashCamVideoView.playProgressbarAdd1.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.playAdd1.visibility = View.GONE
            mBinding!!.layoutView.dashCamVideoView.livestreamingTextAdd1.visibility = View.GONE
        } else if (type.value == 4) {
            mBinding!!.layoutView.dashCamVideoView.playProgressbarAdd2.visibility = View.VISIBLE
            mBinding!!.layoutView.dashCamVideoView.playAdd2.visibility = View.GONE
            mBinding!!.layoutView.dashCamVideoView.livestreamingTextAdd2.visibility = View.GONE
        }

        val adasLiveStreaming = AdasLiveStreaming()
        adasLiveStreaming.deviceId = id

        viewModel?.postAdasResponse(adasLiveStreaming)?.observe(this) { response ->
            if (response != null && !isEditClicked && response.playbackURL != null) {
                playbackUrl = response.playbackURL
                frontKey = response.frontKey
                backKey = response.backKey
                ahd1Key = response.ahd1Key
                ahd2Key = response.ahd2Key
                initializePlayer("7", type)
                val atSNSMessageId = response.atSNSMessageId
                fetchAdasResponsetoPlayUrl(atSNSMessageId, type)
            } else {
                mBinding!!.layoutView.dashCamVideoView.play.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.livestreamingText.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.playProgressbar.visibility = View.GONE
                mBinding!!.layoutView.dashCamVideoView.playProgressbarBack.visibility = View.GONE
                mBinding!!.layoutView.dashCamVideoView.playBack.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.livestreamingTextBack.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.playProgressbarAdd1.visibility = View.GONE
                mBinding!!.layoutView.dashCamVideoView.playAdd1.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.livestreamingTextAdd1.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.playProgressbarAdd2.visibility = View.GONE
                mBinding!!.layoutView.dashCamVideoView.playAdd2.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.livestreamingTextAdd2.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.livestreamingText.text =
                    Html.fromHtml(response?.message.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
            }
        }
    }

    // Polls the live streaming response every 2 seconds.
    private fun fetchResponsetoPlayUrl(cameraType: CameraType) {
        // Each run registers a new FetchResponseToPlayUrlHandler observer for liveStreamingId and
        // then queues itself again after 2000 ms, so about ten seconds give five or six requests.
        // Running on the main-looper handler keeps observe() on the main thread.
        runnable = object : Runnable {
            override fun run() {
                viewModel?.getDashCamLiveStreamingResponse(liveStreamingId)
                    ?.observe(this@AssetDetailActivity, FetchResponseToPlayUrlHandler(this@AssetDetailActivity, cameraType))
                handler.postDelayed(this, 2000)
            }
        }
        handler.post(runnable!!)
    }


    private fun fetchAdasResponsetoPlayUrl(atSNSMessageId: String, cameraType: CameraType) {
        // Asks once, with no polling. Playback starts only when snsConfirmed is true, no edit
        // screen is open and the base address is not empty.
        viewModel?.getAdasResponse(atSNSMessageId)
            ?.observe(this@AssetDetailActivity, { response ->

                if (response.snsConfirmed && !isEditClicked) {
                    // The address is playbackUrl, then the camera key, then "/output.m3u8", with
                    // no separator added. For example base "B/" and frontKey "K" give
                    // "B/K/output.m3u8".
                    if (playbackUrl!!.isNotEmpty()) {
                        var uri: Uri = Uri.parse("")
                        if (cameraType.value == CameraType.Front.value) {
                            uri = Uri.parse("${playbackUrl!!}$frontKey/output.m3u8")
                        } else if (cameraType.value == CameraType.Back.value) {
                            uri = Uri.parse("${playbackUrl!!}$backKey/output.m3u8")
                        } else if (cameraType.value == CameraType.Add1.value) {
                            uri = Uri.parse("${playbackUrl!!}$ahd1Key/output.m3u8")
                        } else if (cameraType.value == CameraType.Add2.value) {
                            uri = Uri.parse("${playbackUrl!!}$ahd2Key/output.m3u8")
                        }

                        // For the chosen camera it hides the spinner and preview, shows the player
                        // view, attaches the HLS source and only then sets playWhenReady and
                        // prepares, because the player needs its media source before prepare.
                        val source = buildMediaSource(uri)
                        if (cameraType.value == CameraType.Front.value) {
                            mBinding!!.layoutView.dashCamVideoView.playProgressbar.visibility = View.GONE
                            mBinding!!.layoutView.dashCamVideoView.livestreamCL.visibility = View.GONE
                            mBinding!!.layoutView.dashCamVideoView.playerView.visibility = View.VISIBLE
                            playVideo(source)
                            exoPlayer.playWhenReady = true
                            exoPlayer.prepare()
                        } else if (cameraType.value == CameraType.Back.value) {
                            mBinding!!.layoutView.dashCamVideoView.playProgressbarBack.visibility = View.GONE
                            mBinding!!.layoutView.dashCamVideoView.livestreamCLBack.visibility = View.GONE
                            mBinding!!.layoutView.dashCamVideoView.playerViewBack.visibility = View.VISIBLE
                            playBackVideo(source)
                            backExoPlayer.playWhenReady = true
                            backExoPlayer.prepare()
                        } else if (cameraType.value == CameraType.Add1.value) {
                            mBinding!!.layoutView.dashCamVideoView.playProgressbarAdd1.visibility = View.GONE
                            mBinding!!.layoutView.dashCamVideoView.livestreamCLAdd1.visibility = View.GONE
                            mBinding!!.layoutView.dashCamVideoView.playerViewAdd1.visibility = View.VISIBLE
                            playAdd1Video(source)
                            add1ExoPlayer.playWhenReady = true
                            add1ExoPlayer.prepare()
                        } else if (cameraType.value == CameraType.Add2.value) {
                            mBinding!!.layoutView.dashCamVideoView.playProgressbarAdd2.visibility = View.GONE
                            mBinding!!.layoutView.dashCamVideoView.livestreamCLAdd2.visibility = View.GONE
                            mBinding!!.layoutView.dashCamVideoView.playerViewAdd2.visibility = View.VISIBLE
                            playAdd2Video(source)
                            add2ExoPlayer.playWhenReady = true
                            add2ExoPlayer.prepare()
                        }
                    }
                }
            })
    }


    /**
     * Dispatches on the error text. "100" (trip history) and "101" (SIM data) re-enable the
     * actions, and "101" also shows the SIM rows with the undefined text. The monthly stream-limit
     * message restores all four play buttons and shows that message on each. Anything else hides
     * the detail and history blocks with the not-powered text and refreshes the menu so the edit
     * item is hidden.
     */
    private fun showError() {
        viewModel!!.errorLiveData.observe(this@AssetDetailActivity, { error ->
            showProgress(false)
            if (error == "100") {
                findById<ProgressBar>(R.id.historyLoadingProgressBar).visibility = View.GONE
                enableViews(true)
            }
            else if (error == "101") {
                findById<ProgressBar>(R.id.historyLoadingProgressBar).visibility = View.GONE
                enableViews(true)

                mBinding!!.layoutView.simcard.visibility = View.VISIBLE
                mBinding!!.layoutView.tvSim.visibility = View.VISIBLE
                mBinding!!.layoutView.dashcamversion.visibility = View.VISIBLE
                mBinding!!.layoutView.tvDashcamVersion.visibility = View.VISIBLE
                mBinding!!.layoutView.currentData.visibility = View.VISIBLE
                mBinding!!.layoutView.tvCurrentData.visibility = View.VISIBLE
                mBinding!!.layoutView.dataUsage.visibility = View.VISIBLE
                mBinding!!.layoutView.tvDataUsage.visibility = View.VISIBLE

                mBinding!!.layoutView.currentData.text = getString(R.string.undefined)
                mBinding!!.layoutView.dataUsage.text = getString(R.string.undefined)

            }
            else if (error.contains("It appears that you have reached your live stream limit for the month")) {
                mBinding!!.layoutView.dashCamVideoView.play.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.livestreamingText.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.playBack.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.livestreamingTextBack.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.playAdd1.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.livestreamingTextAdd1.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.playAdd2.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.livestreamingTextAdd2.visibility = View.VISIBLE
                mBinding!!.layoutView.dashCamVideoView.playProgressbar.visibility = View.GONE
                mBinding!!.layoutView.dashCamVideoView.playProgressbarBack.visibility = View.GONE
                mBinding!!.layoutView.dashCamVideoView.playProgressbarAdd1.visibility = View.GONE
                mBinding!!.layoutView.dashCamVideoView.playProgressbarAdd2.visibility = View.GONE
                mBinding!!.layoutView.dashCamVideoView.livestreamingText.text = Html.fromHtml(error, Html.FROM_HTML_MODE_COMPACT)
                mBinding!!.layoutView.dashCamVideoView.livestreamingTextBack.text = Html.fromHtml(error, Html.FROM_HTML_MODE_COMPACT)
                mBinding!!.layoutView.dashCamVideoView.livestreamingTextAdd1.text = Html.fromHtml(error, Html.FROM_HTML_MODE_COMPACT)
                mBinding!!.layoutView.dashCamVideoView.livestreamingTextAdd2.text = Html.fromHtml(error, Html.FROM_HTML_MODE_COMPACT)
            }
            else {
                showDefaultLocation()
                enableViews(true)
                mBinding!!.layoutView.parentView.visibility = View.GONE
                mBinding!!.detailHistoryView.parentView.visibility = View.GONE
                mBinding!!.txtBlank.text = getString(R.string.not_powered_yet)
                invalidateOptionsMenu()
            }

        })
    }

    override fun getScreenTitle(): String {
        return getString(R.string.back)
    }

    override fun getRootView(): View {
        return findViewById(R.id.rootView)
    }

        /**
         * Toolbar actions, zoom, filter close, retry, near-live tracking and the backCamera toggle
         * all arrive here; the row taps and menu popups use their own callbacks.
         */
        override fun onClick(view: View) {
        when (view.id) {
            R.id.zoomIn -> {
                googleMap!!.moveCamera(CameraUpdateFactory.zoomIn())
            }
            R.id.zoomOut -> {
                googleMap!!.moveCamera(CameraUpdateFactory.zoomOut())
            }
            // The other camera is requested first, then the old players are released with false so
            // the dashcam status is not reloaded. The new player is built later in the request
            // callback, so it is not among those released here.
            R.id.backCamera -> if (!isSwitched) {
                getDashCamLiveStreaming(asset!!.deviceID, CameraType.Back)
                releasePlayer(false)
                isSwitched = true
            } else {
                getDashCamLiveStreaming(asset!!.deviceID, CameraType.Front)
                releasePlayer(false)
                isSwitched = false
            }
            // Resets paging and reruns the setup, hides the filter label and places the current
            // asset on the map again.
            R.id.close -> {
                onResetFilter()
                mBinding!!.layoutView.txtDateFilterLayout.visibility = View.GONE
                showDefaultLocation()
            }
            R.id.txtTryAgain -> {
                processApi()
            }

            // The button stays disabled while the checks run. If tracking is not available, the
            // validation message is shown for 1000 ms in up to three lines. Otherwise a tracking
            // request is posted: when response[0].currentStatus is 1, a battery-low dialog shows
            // the threshold; else the message delivery is checked.
            R.id.nearLiveTrackingLayout -> {
                viewModel!!.sendNearLiveTrackingEvent(mMixpanel, asset, from)
                setProgressBarState(true)
                viewModel!!.getRealTimeTrackingValidation(userId)
                    .observe(this, {
                        if (it.isRealtimeTrackingAvailable) {
                            viewModel!!.postRealTimeTracking(userId).observe(this, { response ->
                                if (response != null) {
                                    if (response[0].currentStatus != null && response[0].currentStatus == 1) {
                                        setProgressBarState(false)
                                        CustomDialog(this).apply {
                                            show()
                                            showHeading(true)
                                            setHeading(getString(R.string.battery_low))
                                            setContent(
                                                getString(R.string.battery_low_content_1)
                                                        + " " + response[0].batteryThreshold + " " + getString(
                                                    R.string.battery_low_content_2
                                                )
                                            )
                                            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                            window!!.setLayout(matchParent, wrapParent)
                                        }
                                    } else {
                                        getSNSDeliveryStatusApiCall(response)
                                    }
                                }
                            })
                        } else {
                            setProgressBarState(false)
                            val snackbar = Snackbar.make(
                                view,
                                it.validationMessage,
                                1000
                            )
                            val snackbarView = snackbar.view
                            val textView =
                                snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
                            textView.maxLines = 3
                            snackbar.show()
                        }

                    })
            }

            // A first open, or one after a reset, gets an empty bundle. Any other open passes the
            // last dates, times and radio choice with iscomingafterfilter so the sheet shows them
            // again. The custom-range and other branches build the same bundle. The listener is
            // set after show on each new instance.
            R.id.actionDate -> {

                if (dateFilterBottomSheetFragment == null) {
                    val bundle = Bundle()
                    dateFilterBottomSheetFragment = DateFilterBottomSheetFragment.getInstance(bundle)
                    dateFilterBottomSheetFragment!!.show(
                        supportFragmentManager,
                        "DateFilterBottomSheetFragment"
                    )
                    dateFilterBottomSheetFragment!!.setListener(this)
                } else {
                    if (isResetCalled) {
                        val bundle = Bundle()
                        dateFilterBottomSheetFragment = DateFilterBottomSheetFragment.getInstance(bundle)
                        dateFilterBottomSheetFragment!!.show(
                            supportFragmentManager,
                            "DateFilterBottomSheetFragment"
                        )
                        dateFilterBottomSheetFragment!!.setListener(this)
                    } else if (isFromCustomDateRange!!) {
                        val bundle = Bundle()
                        bundle.putString("fromdate", startDate)
                        bundle.putString("todate", endDate)
                        bundle.putString("fromtime", startTime)
                        bundle.putString("totime", endTime)
                        bundle.putBoolean("iscomingafterfilter", true)
                        bundle.putString("radiobuttonselected", radioButtonSelected)

                        dateFilterBottomSheetFragment = DateFilterBottomSheetFragment.getInstance(bundle)
                        dateFilterBottomSheetFragment!!.show(
                            supportFragmentManager,
                            "DateFilterBottomSheetFragment"
                        )
                        dateFilterBottomSheetFragment!!.setListener(this)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("fromdate", startDate)
                        bundle.putString("todate", endDate)
                        bundle.putString("fromtime", startTime)
                        bundle.putString("totime", endTime)
                        bundle.putBoolean("iscomingafterfilter", true)
                        bundle.putString("radiobuttonselected", radioButtonSelected)
                        dateFilterBottomSheetFragment = DateFilterBottomSheetFragment.getInstance(bundle)
                        dateFilterBottomSheetFragment!!.show(
                            supportFragmentManager,
                            "DateFilterBottomSheetFragment"
                        )
                        dateFilterBottomSheetFragment!!.setListener(this)
                    }
                }
            }
        }
    }

    /**
     * Looks up the delivery of the first tracking message. Codes 0 and 2 show the
     * unreachable-device dialog. Code 1 opens trackingURL followed by the encoded separator %7C
     * and the token in an ACTION_VIEW intent. Code 3 asks again at once with no delay, registering
     * a new observer each time, until another code arrives. Other codes leave the progress state
     * unchanged.
     */
    private fun getSNSDeliveryStatusApiCall(response: List<RealTimeTrackingResponse>) {
        viewModel!!.getSNSDeliveryStatusByMessageIdResponseLiveData(response[0].assetMessageID)
            .observe(this, { deliveryStatus ->
                if (deliveryStatus != null) {
                    if (deliveryStatus.assetMessageDeliveryStatus == MessageDeliveryStatus.NOTDELIVERED.value
                        || deliveryStatus.assetMessageDeliveryStatus == MessageDeliveryStatus.TIMEEXPIRED.value
                    ) {
                        setProgressBarState(false)
                        CustomDialog(this).apply {
                            show()
                            showHeading(false)
                            setContent(getString(R.string.unreadable_device))
                            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            window!!.setLayout(matchParent, wrapParent)
                        }
                    } else if (deliveryStatus.assetMessageDeliveryStatus == MessageDeliveryStatus.DELIVERED.value) {
                        setProgressBarState(false)
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(deliveryStatus.trackingURL + "%7C" + AppUtils.removingBearerFromToken())
                            )
                        )
                    } else if (deliveryStatus.assetMessageDeliveryStatus == MessageDeliveryStatus.NORESULT.value) {
                        // No result yet: ask for the delivery status again
                        getSNSDeliveryStatusApiCall(response)
                    }
                }
            })
    }


    /**
     * A null state throws at the !!. The near-live button is enabled exactly when progress is off,
     * so it cannot be tapped twice during a request.
     */
    fun setProgressBarState(state: Boolean?) {
        showProgress(state!!)
        findById<View>(R.id.nearLiveTrackingLayout).isEnabled = !state
    }

    /**
     * Stores the map, routes marker taps to onMarkerClick and starts the bounds with the asset
     * position. If the coordinates cannot be parsed, for example an empty latitude, zoom and
     * scroll gestures are turned off and the error is logged. The builder still exists in that
     * case because it is assigned before the parse.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        try {
            this.googleMap = googleMap
            googleMap.setOnMarkerClickListener(this)
            builder = LatLngBounds.Builder()
            builder!!.include(LatLng(asset!!.latitude.toDouble(), asset!!.longitude.toDouble()))
        } catch (ex: Exception) {
            googleMap.uiSettings.isZoomGesturesEnabled = false
            googleMap.uiSettings.isScrollGesturesEnabled = false
            Log.e(TAG, ex.message!!)
        }
    }

    /**
     * Adds a status marker whose snippet is the position, or the current-position pin when isLast
     * is true, then zooms to level 18 on it. Coordinates that are null or empty are skipped, and
     * failures are logged with the exception.
     */
    private fun addAssetMarker(routeAsset: Asset?, position: Int, isLast: Boolean) {
        try {
            if (routeAsset!!.latitude != null && routeAsset.latitude.isNotEmpty() && routeAsset.longitude != null && routeAsset.longitude.isNotEmpty()) {
                val assetLocation =
                    LatLng(routeAsset.latitude.toDouble(), routeAsset.longitude.toDouble())
                builder!!.include(assetLocation)
                var markerIcon: Bitmap? =
                    BitmapUtils.getBitmapFromVectorDrawable(this@AssetDetailActivity, BitmapUtils.getStatusDrawableId(routeAsset.iconStatus))
                if(isLast) {
                    Log.d(TAG, "addAssetMarker: position : $position")
                    markerIcon = BitmapUtils.getBitmapFromVectorDrawable(this@AssetDetailActivity, R.drawable.ic_vectore_map_current_pin)
                }

                val assetMarker = googleMap!!.addMarker(
                    MarkerOptions().position(assetLocation)
                        .snippet("$position").icon(BitmapDescriptorFactory.fromBitmap(markerIcon))
                )
                markers.add(assetMarker!!)
                googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(assetLocation, 18.0f))
            }
        } catch (ex: Exception) {
            Log.e(TAG, ex.message.orEmpty(), ex)
        }
    }

    /**
     * Appends the current asset to assets and adds a highlighted marker with snippet "0". On the
     * first call the list is just that asset, so tapping the marker binds assets[0]. The paging
     * offset goes back to 1.
     */
    private fun showDefaultLocation() {
        assets!!.add(asset)
        pageOffset = 1
        addAssetMarker(asset, 0, true)
    }


    /**
     * Returning true consumes every tap, so the map neither centres on the marker nor opens an
     * info window. Markers with an empty snippet, the trip start and end points, react to nothing.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (marker.snippet != "") {
            // The number after the dash indexes incidentHistory, so "I-2" splits into "I" and "2"
            // and binds incidentHistory[2]. A previously tapped incident marker gets its plain
            // icon back, all-good or incident depending on its status, before the new one is shown
            // as selected.
            if (marker.snippet.contains("I-")) {
                //Update Previously clicked marker to unselected state
                if (previousMarker != null) {
                    if (previousMarker!!.getSnippet().contains("I-")) {
                        val previousPosition = Integer.parseInt(previousMarker!!.getSnippet().split("-")[1])
                        if (incidentHistory!![previousPosition].iconStatus == "A") {
                            val bitmap =
                                    BitmapUtils.getBitmapFromVectorDrawable(this, R.drawable.allgood)
                            previousMarker!!.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                        } else {
                            val bitmap =
                                    BitmapUtils.getBitmapFromVectorDrawable(this, R.drawable.incident)
                            previousMarker!!.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                        }
                    }
                }
                previousMarker = marker

                val position = Integer.parseInt(marker.snippet.split("-")[1])
                val asset = incidentHistory!![position]
                mBinding!!.asset = asset
                mBinding!!.executePendingBindings()

                if (asset.iconStatus == "A") {
                    val bitmap = BitmapUtils.getBitmapFromVectorDrawable(
                            this,
                            R.drawable.allgoodselected
                    )
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                } else {
                    val bitmap = BitmapUtils.getBitmapFromVectorDrawable(
                            this,
                            R.drawable.incidentselected
                    )
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                }

            } else if (marker.snippet.contains("V-")) {
                //Update Previously clicked marker to unselected state
                if (previousMarker != null) {
                    if (previousMarker!!.getSnippet().contains("I-")) {
                        val previousPosition = Integer.parseInt(previousMarker!!.getSnippet().split("-")[1])
                        if (incidentHistory!![previousPosition].iconStatus == "A") {
                            val bitmap =
                                    BitmapUtils.getBitmapFromVectorDrawable(this, R.drawable.allgood)
                            previousMarker!!.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                        } else {
                            val bitmap =
                                    BitmapUtils.getBitmapFromVectorDrawable(this, R.drawable.incident)
                            previousMarker!!.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                        }
                    }
                }
                previousMarker = marker

                val position = Integer.parseInt(marker.snippet.split("-")[1])

                //show video player
                if (NetworkUtil.isOnline(this)) {
                    VideoPlayerActivity.startActivity(
                            this,
                            videoHistory!![position].getVideoURL()
                    )
                } else {
                    showSnackbar(getString(R.string.no_internet_connection))
                }

            } else {
                // A plain number indexes assets. The previous marker is reset to the
                // current-position pin if it sits exactly on the asset's coordinates, or else to
                // its status icon. The tapped one gets the selected version of the same icon. A
                // bad index or a non-numeric previous snippet is caught and printed.
                val position = Integer.parseInt(marker.snippet)
                if (assets != null && !assets!!.isEmpty()) {
                    try {
                        mBinding!!.asset = assets!![position]
                        mBinding!!.executePendingBindings()
                        if (previousMarker != null) {
                            val previousPosition = Integer.parseInt(previousMarker!!.getSnippet())
                            val previousbitmap: Bitmap? = if (isLastUpdatedLocation(
                                            "" + previousMarker!!.position.latitude,
                                            "" + previousMarker!!.position.longitude
                                    )
                            ) {
                                BitmapUtils.getBitmapFromVectorDrawable(this, R.drawable.ic_vectore_map_current_pin);
                            } else {
                                BitmapUtils.getBitmapFromVectorDrawable(
                                        this,
                                        BitmapUtils.getStatusDrawableId(assets!![previousPosition].iconStatus)
                                );
                            }
                            previousMarker!!.setIcon(BitmapDescriptorFactory.fromBitmap(previousbitmap));
                        }
                        previousMarker = marker
                        val bitmap =
                                if (isLastUpdatedLocation(
                                                "" + marker.position.latitude,
                                                "" + marker.position.longitude
                                        )
                                ) {
                                    BitmapUtils.getSelectedMarkerBitmap(
                                            this,
                                            R.drawable.ic_vectore_map_current_pin
                                    )
                                } else {
                                    BitmapUtils.getSelectedMarkerBitmap(
                                            this,
                                            BitmapUtils.getStatusDrawableId(assets!![position].iconStatus)
                                    )
                                }

                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                }
            }
        }
        return true
    }

    /**
     * Does nothing without a map. Every asset gets a marker numbered by its index, and only the
     * first one is highlighted. Each non-"A" status is collected once for the legend, so statuses
     * A, B, B, C give legend entries for the first B and for C.
     */
    private fun drawPath(
            assetList: List<Asset>,
            isFilterApplied: Boolean
    ) {
        if (googleMap == null) return
        var i = 0
        val byMarkerStatusList = ArrayList<String>()
        assetsDistinctStatusList.clear()
        for (i1 in assetList.indices) {
            addAssetMarker(assetList[i1], i++, i1 == 0)
            if (assetList[i1].iconStatus != "A") {
                if (!byMarkerStatusList.contains(assetList[i1].iconStatus)) {
                    byMarkerStatusList.add(assetList[i1].iconStatus)
                    assetsDistinctStatusList.add(assetList[i1])
                }
            }
        }

        //find first record that has valid location address
        for (i1 in assetList.indices) {
            // Finds the first asset with a usable address. That reveals the zoom buttons, hides
            // the unavailable overlay, and stores the index as the fallback camera target.
            if (assetList[i1].locationAddress != "Location Unavailable") {
                mBinding!!.layoutView.mapView.mapZoomBtn.parentView.visibility =
                        View.VISIBLE
                mBinding!!.layoutView.mapView.unaviableView.parentView.visibility =
                        View.GONE

                dataAvailablePosition = i1
                break
            }
        }

        byMarkerStatusList.clear()
        showHideActiveMapIcons(assetsDistinctStatusList, isFilterApplied)
        // The camera goes to the newest held asset when its address is usable, otherwise to the
        // first usable one found above. assets!![0] requires assets to hold at least one entry.
        if (assets!![0].locationAddress != "Location Unavailable") {
            setCameraPositionToLastUpdatedLocation(assets!![0])
        } else {
            setCameraPositionToLastUpdatedLocation(assetList[dataAvailablePosition])
        }

        addTrackingMarker(assetList)
    }

    /**
     * More than 50 trips give the list a fixed height of 1000 dp so it scrolls inside the screen.
     * For example 51 rows give 1000 dp, while 50 rows wrap their content.
     */
    private fun settingHistoryViewDynamically() {
        if (assetHistoty.size > 50) {
            val layoutParams = mBinding!!.detailHistoryView.rvAssetDetailsHistory.layoutParams
            layoutParams.height = AppUtils.convertDpToPx(this, 1000f).toInt()
            mBinding!!.detailHistoryView.rvAssetDetailsHistory.layoutParams = layoutParams
            mBinding!!.detailHistoryView.rvAssetDetailsHistory.isNestedScrollingEnabled = true
            mBinding!!.detailHistoryView.rvAssetDetailsHistory.setHasFixedSize(true)
        } else {
            val layoutParams = mBinding!!.detailHistoryView.rvAssetDetailsHistory.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mBinding!!.detailHistoryView.rvAssetDetailsHistory.layoutParams = layoutParams
            mBinding!!.detailHistoryView.rvAssetDetailsHistory.isNestedScrollingEnabled = true
            mBinding!!.detailHistoryView.rvAssetDetailsHistory.setHasFixedSize(true)
        }
    }

    private fun showSnackbar(resourceId: Int) {
        AppUtils.showSnackBar(getRootView(), getString(resourceId))
    }

    /**
     * Unlike the New variant, this accepts negative coordinates; it only needs non-empty text that
     * parses as a double, and a parse failure is logged.
     */
    private fun setCameraPositionToLastUpdatedLocation(lastAsset: Asset?) {
        if (lastAsset!!.latitude != null
                && lastAsset.latitude.isNotEmpty()
                && lastAsset.longitude != null
                && lastAsset.longitude.isNotEmpty()
        ) {
            try {
                val lat = java.lang.Double.parseDouble(lastAsset.latitude)
                val lng = java.lang.Double.parseDouble(lastAsset.longitude)
                val latLng = LatLng(lat, lng)
                googleMap!!.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                                latLng,
                                18f
                        )
                )
            } catch (e: Exception) {
                Log.e(
                        TAG,
                        e.message!!
                )
            }

        }
    }

    override fun onDialogCancel() {
        isPopupOpen = false
    }

    /**
     * Pending polls are removed first so no queued run calls observe() after destruction; then
     * every player that was created is released before the base class is destroyed.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        if (::exoPlayer.isInitialized) exoPlayer.release()
        if (::backCameraExoPlayer.isInitialized) backCameraExoPlayer.release()
        if (::backExoPlayer.isInitialized) backExoPlayer.release()
        if (::add1ExoPlayer.isInitialized) add1ExoPlayer.release()
        if (::add2ExoPlayer.isInitialized) add2ExoPlayer.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * The first menu item is hidden whenever the detail block is gone, as in the blank not-powered
     * state. Code that enters that state calls invalidateOptionsMenu so this runs again.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_asset_menu, menu)
        if (mBinding!!.layoutView.parentView.visibility == View.GONE) {
            menu.getItem(0).isVisible = false
        }
        return super.onCreateOptionsMenu(menu)
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val newOrientation = this.resources.configuration.orientation
    }

    /**
     * False switches the window to fullscreen, hides the toolbar, header, status, map and history,
     * and removes the container margins so the video can fill the screen. True reverses this and
     * sets the top margin to the action bar height so the container sits below the toolbar. The
     * true branch also shows the history list and its label whatever data they hold.
     */
    fun setViewVisibilty(isVisible: Boolean) {
        if (!isVisible) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            findById<View>(R.id.toolbar).visibility = View.GONE
            findById<View>(R.id.headerView).visibility = View.GONE
            findById<View>(R.id.connectionStatus).visibility = View.GONE
            findById<View>(R.id.mapView).visibility = View.GONE
            findById<View>(R.id.detailHistoryView).visibility = View.GONE

            val bottomsheet: View = findById(R.id.llContainer)
            setMargins(bottomsheet, 0, 0, 0, 0)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)

            findById<View>(R.id.toolbar).visibility = View.VISIBLE
            findById<View>(R.id.headerView).visibility = View.VISIBLE
            findById<View>(R.id.connectionStatus).visibility = View.VISIBLE
            findById<View>(R.id.mapView).visibility = View.VISIBLE
            findById<View>(R.id.rvAssetDetailsHistory).visibility = View.VISIBLE
            findById<View>(R.id.lblHistory).visibility = View.VISIBLE

            findById<View>(R.id.detailHistoryView).visibility = View.VISIBLE
            val bottomsheet: View = findById(R.id.llContainer)
            setMargins(bottomsheet, 0, supportActionBar!!.height, 0, 0)
        }

    }

    /**
     * Does nothing unless the view's layout params support margins; requestLayout makes the new
     * margins take effect.
     */
    private fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }



    /**
     * Anchors the options popup to the edit action and tells it whether this is a dashcam; the
     * popup replies through onEdit and onSelectedLockVideos. Every item counts as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_edit_asset) {
            val window = DashcamOptionsPopupWindow(findViewById<View>(R.id.action_edit_asset),
                this@AssetDetailActivity
            )
            window.showPopupWindow(from == "DashCams")
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result from request code EDIT_ASSET_REQUEST with extras is applied; asset must
        // already be loaded, and the header shows assetConcatName, so it is refreshed after
        // assetName changes.
        if (requestCode == EDIT_ASSET_REQUEST && resultCode == RESULT_OK) if (data != null) {
            asset!!.assetName = data.getStringExtra("UpdatedAssetName")
            mBinding!!.layoutView.headerView.lblAssets.text = asset!!.assetConcatName
            // The tag list is replaced only when the result carries "selected_tag"; otherwise the
            // old list stays for the next onEdit.
            if (data.hasExtra("selected_tag")) {
                selectedTagList =
                    data.getParcelableArrayListExtra("selected_tag")
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Updates the legend only when there are non-"A" statuses. Without a filter, the label spans
     * the createdDate of the last held asset to that of the first. For example three assets show
     * assets[2] first and assets[0] second, so the list is expected with the newest first.
     */
    private fun showHideActiveMapIcons(
        assetsDistinctStatusList: ArrayList<Asset>,
        isFilterApplied: Boolean
    ) {
        if (assetsDistinctStatusList.isNotEmpty()) {
            activeMapIconsListAdapter!!.updateList(assetsDistinctStatusList)

            // Start and End date display
            if (!isFilterApplied) {
                val startDate = AppUtils.getDetailsDisplayingDate(
                    assets!![assets!!.size - 1].createdDate
                )

                val endDate = AppUtils.getDetailsDisplayingDate(
                    assets!![0].createdDate
                )
                val dateTimeStamp = "$startDate-$endDate"
                (findById<View>(R.id.txtDisplaying) as TextView).text = dateTimeStamp
            }
        }
    }

    /**
     * Creates the legend adapter that showHideActiveMapIcons uses through !!; the legend works
     * only after this has run.
     */
    private fun initializeActiveMapIconsLayout() {
        activeMapIconsListAdapter =
            ActiveMapIconsListAdapter(
                this@AssetDetailActivity, ArrayList()
            )
        val rvActiveMapIcons: RecyclerView = findById(R.id.rvActiveMapIcons)
        rvActiveMapIcons.adapter = activeMapIconsListAdapter
    }

    /**
     * Compares text forms of the coordinates, so it is true only when both strings match the
     * asset's stored latitude and longitude exactly.
     */
    private fun isLastUpdatedLocation(lat: String, lng: String): Boolean {
        return lat == asset!!.latitude && lng == asset!!.longitude
    }

    /**
     * Creates the trip adapter with an empty list and registers this activity as row click
     * listener, so taps reach onViewHolderViewClicked.
     */
    private fun showAssetHistoryList() {
        recyclerView = findById<RecyclerView>(R.id.rvAssetDetailsHistory)
        assetsDetailsHistoryListAdapter =
            AssetsDetailsHistoryListAdapter(
                this, ArrayList(50)
            )
        assetsDetailsHistoryListAdapter!!.setViewHolderClickListener(this)
        recyclerView.adapter = assetsDetailsHistoryListAdapter
    }

    /**
     * Runs at most once while isLoadAssetCalled stays set. It reuses the stored dates only if a
     * filter was applied, and asks for page pageOffset + 1 without changing pageOffset.
     */
    private fun updateList() {
        if (!isLoadAssetCalled) {
            isLoadAssetCalled = true
            findById<View>(R.id.historyLoadingProgressBar).visibility = View.VISIBLE
            val date = FilterAssetDate()
            if (isDateFilterCalled) {
                date.fromDate = "$startDate $startTime"
                date.toDate = "$endDate $endTime"
            }
            date.pageLimit = pageLimit
            date.pageOffset = pageOffset + 1
            if (isDateFilterCalled) loadAssets(
                date, true, true
            ) else loadAssets(date, true, false)
        }
    }

    /**
     * The map controls are shown and pos is reset on every tap. Only a tap on a different row goes
     * on: it removes all markers, draws the trip's start and end, moves the highlight and arrow
     * from the old row to this one, and fetches the trip's route and incidents. Those come back as
     * markers I-0, I-1 and so on, in step with the new incidentHistory.
     */
    override fun onViewHolderViewClicked(view: View, position: Int) {
        mBinding!!.layoutView.mapView.mapZoomBtn.parentView.visibility =
            View.VISIBLE
        mBinding!!.layoutView.mapView.unaviableView.parentView.visibility = View.GONE
        pos = 0
        // Tapping the row already selected does nothing more.
        if (previousPosition != position) {
            previousMarker = null
            val mapView = findViewById<View>(R.id.mapView)
            // Scroll the map into view
            mapView.parent.requestChildFocus(mapView, mapView)
            for (marker in markers) marker.remove()
            addAssetMarkerNew(assetHistoty[position])
            if (previousView != null) {
                val layout = previousView!!.findViewById<View>(R.id.layout) as LinearLayout
                layout.background = getDrawable(R.drawable.bg_grey_f4f4f4_with_corners)
                val arrowUp = previousView!!.findViewById<View>(R.id.arrowUp) as ImageView
                arrowUp.setImageDrawable(null)
                arrowUp.background = getDrawable(R.drawable.arrow_down)
            }
            val layout = view.findViewById<View>(R.id.layout) as LinearLayout
            layout.background = getDrawable(R.drawable.bg_blue_with_outline_corners)
            val arrowUp = view.findViewById<View>(R.id.arrowUp) as ImageView
            arrowUp.setImageDrawable(null)
            arrowUp.background = getDrawable(R.drawable.arrow_up)
            previousView = view
            viewModel!!.getDeviceGpsTripRouteAndIncident(assetHistoty[position].tripId)
                .observe(this) { incidentHistoryPojo ->
                    if (incidentHistory != null) incidentHistory!!.clear()
                    // The new incident list replaces the old one before markers are drawn, so each
                    // "I-n" snippet indexes the list that produced it.
                    incidentHistory = incidentHistoryPojo.data
                    for (asset in incidentHistoryPojo.data) {
                        drawMarker(
                            asset.latitude.toDouble(),
                            asset.longitude.toDouble(),
                            asset.iconStatus, true
                        )
                    }
                }
        }
        previousPosition = position
    }

    /**
     * Resets pos inside the callback, so the video markers are numbered V-0, V-1 and so on to
     * match the new videoHistory. The list of incident markers is kept separately, so both kinds
     * can share the counter.
     */
    fun getLockVideoMarker(position: Int) {
        viewModel!!.getAllVideoByTrip(assetHistoty[position].tripId).observe(
            this
        ) { pojo ->
            pos = 0
            if (videoHistory != null) videoHistory!!.clear()
            videoHistory = pojo as MutableList<GetAllDashCamVideoByTripPojo>?
            for (allDashCamVideoByTripPojo in pojo) {
                drawMarker(
                    allDashCamVideoByTripPojo.latitudes.toDouble(),
                    allDashCamVideoByTripPojo.longitudes.toDouble(),
                    "V", true
                )
            }
        }
    }

    /**
     * Opens the editor only after the tag list has loaded. For dashcams it sets isEditClicked,
     * which makes stream and status callbacks ignore responses until onResume clears it.
     */
    override fun onEdit() {
        if (selectedTagList != null) {
            if (from == "DashCams") isEditClicked = true
            EditAssetActivity.startEditAssetActivity(
                this,
                assetId,
                asset,
                from, selectedTagList
            )
        }
    }

    /**
     * Sets the same dashcam flag as onEdit, so streaming stays off while the lock-videos screen is
     * open.
     */
    override fun onSelectedLockVideos() {
        if (from == "DashCams") isEditClicked = true
        LockVideosActivity.startLockVideosActivity(this, asset)
    }

    /**
     * The toolbar navigation icon closes this screen.
     */
    private fun onBackClick() {
        mBinding!!.toolbarLayout.toolbar.setNavigationOnClickListener { view: View? -> finish() }
    }

    /**
     * Every player buffers toward 50 s, up to 100 s, and starts or restarts after 5 s of buffered
     * media. Back with type "7" uses backExoPlayer on its own view. Back with type "6" uses
     * backCameraExoPlayer on the shared front view. Front, Add1 and Add2 each get their own player
     * and view. Each call assigns a new player to the field.
     */
    private fun initializePlayer(type: String, cameraType: CameraType) {
        val loadControl: LoadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                50000,
                100000,
                5000,
                5000
            )
            .build()

        if (cameraType.value == 2) {
            if (type == "7") {
                backExoPlayer = SimpleExoPlayer.Builder(this)
                    .setLoadControl(loadControl).build()
                mBinding!!.layoutView.dashCamVideoView.playerViewBack.player = backExoPlayer
                mBinding!!.layoutView.dashCamVideoView.playerViewBack.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
            } else {
                backCameraExoPlayer = SimpleExoPlayer.Builder(this)
                    .setLoadControl(loadControl).build()
                mBinding!!.layoutView.dashCamVideoView.playerView.player =
                    backCameraExoPlayer
                mBinding!!.layoutView.dashCamVideoView.playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
            }
        } else if (cameraType.value == 1) {
            exoPlayer = SimpleExoPlayer.Builder(this).setLoadControl(loadControl).build()
            mBinding!!.layoutView.dashCamVideoView.playerView.player = exoPlayer
            mBinding!!.layoutView.dashCamVideoView.playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
        } else if (cameraType.value == 3) {
            add1ExoPlayer = SimpleExoPlayer.Builder(this)
                .setLoadControl(loadControl).build()
            mBinding!!.layoutView.dashCamVideoView.playerViewAdd1.player = add1ExoPlayer
            mBinding!!.layoutView.dashCamVideoView.playerViewAdd1.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
        } else if (cameraType.value == 4) {
            add2ExoPlayer = SimpleExoPlayer.Builder(this).setLoadControl(loadControl).build()
            mBinding!!.layoutView.dashCamVideoView.playerViewAdd2.player = add2ExoPlayer
            mBinding!!.layoutView.dashCamVideoView.playerViewAdd2.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
        }
    }


    override fun getScreenSubTitle(): String = ""

    override fun getToolbarId(): Int {
        return R.id.toolbar
    }

    override fun getLayout(): Int {
        return R.layout.activity_asset_detail
    }

    /**
     * Attaches a listener and the HLS source to the front player; the caller then sets
     * playWhenReady and prepares. Buffering hides the preview and the backCamera toggle. An ended
     * stream, an unspecified IO error or any exception while setting up releases the front camera
     * and brings back its preview.
     */
    private fun playVideo(source: HlsMediaSource) = try {
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        mBinding!!.layoutView.dashCamVideoView.livestreamCL!!.visibility = View.GONE
                        mBinding!!.layoutView.dashCamVideoView.backCamera!!.visibility = View.GONE
                        Log.d("exoPlayer", "STATE_BUFFERING")
                    }
                    Player.STATE_ENDED -> {
                        Log.d("exoPlayer", "STATE_ENDED || STATE_IDLE")
                        releasePlayer(CameraType.Front)
                    }
                    else -> Log.d("exoPlayer", "playbackState : $playbackState")

                }
            }

            override fun onPlayerError(error: PlaybackException) {
                if (error.errorCode == PlaybackException.ERROR_CODE_IO_UNSPECIFIED){
                    Log.e(TAG, "TYPE_SOURCE: " + error.message)
                    releasePlayer(CameraType.Front)
                }
                super.onPlayerError(error)
            }

        })
        source.let {
            exoPlayer!!.setMediaSource(source!!)
        }

    } catch (e: Exception) {
        Log.d("playVideo", "invalid uri")
        releasePlayer(CameraType.Front)
    }

    /**
     * Same flow for the ADAS back view on backExoPlayer; ending or failing releases the back
     * camera.
     */
    private fun playBackVideo(source: HlsMediaSource) = try {
        backExoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        mBinding!!.layoutView.dashCamVideoView.livestreamCLBack!!.visibility = View.GONE
                        mBinding!!.layoutView.dashCamVideoView.backCamera!!.visibility = View.GONE
                        Log.d("exoPlayer", "STATE_BUFFERING")
                    }
                    Player.STATE_ENDED -> {
                        Log.d("exoPlayer", "STATE_ENDED || STATE_IDLE")
                        releasePlayer(CameraType.Back)
                    }
                    else -> Log.d("exoPlayer", "playbackState : $playbackState")

                }
            }

            override fun onPlayerError(error: PlaybackException) {
                if (error.errorCode == PlaybackException.ERROR_CODE_IO_UNSPECIFIED){
                    Log.e(TAG, "TYPE_SOURCE: " + error.message)
                    releasePlayer(CameraType.Back)
                }
                super.onPlayerError(error)
            }
        })
        source.let {
            backExoPlayer!!.setMediaSource(source!!)
        }
    } catch (e: Exception) {
        Log.d("playVideo", "invalid uri")
        releasePlayer(CameraType.Back)
    }

    /**
     * Same flow for the third camera view; ending or failing releases Add1.
     */
    private fun playAdd1Video(source: HlsMediaSource) = try {
        add1ExoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        mBinding!!.layoutView.dashCamVideoView.livestreamCLAdd1!!.visibility = View.GONE
                        mBinding!!.layoutView.dashCamVideoView.backCamera!!.visibility = View.GONE
                        Log.d("exoPlayer", "STATE_BUFFERING")
                    }
                    Player.STATE_ENDED -> {
                        Log.d("exoPlayer", "STATE_ENDED || STATE_IDLE")
                        releasePlayer(CameraType.Add1)
                    }
                    else -> Log.d("exoPlayer", "playbackState : $playbackState")

                }
            }

            override fun onPlayerError(error: PlaybackException) {
                if (error.errorCode == PlaybackException.ERROR_CODE_IO_UNSPECIFIED){
                    Log.e(TAG, "TYPE_SOURCE: " + error.message)
                    releasePlayer(CameraType.Add1)
                }
                super.onPlayerError(error)
            }
        })
        source.let {
            add1ExoPlayer!!.setMediaSource(source!!)
        }
    } catch (e: Exception) {
        Log.d("playVideo", "invalid uri")
        releasePlayer(CameraType.Add1)
    }

    /**
     * Same flow for the fourth camera view; ending or failing releases Add2.
     */
    private fun playAdd2Video(source: HlsMediaSource) = try {
        add2ExoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        mBinding!!.layoutView.dashCamVideoView.livestreamCLAdd2!!.visibility = View.GONE
                        mBinding!!.layoutView.dashCamVideoView.backCamera!!.visibility = View.GONE
                        Log.d("exoPlayer", "STATE_BUFFERING")
                    }
                    Player.STATE_ENDED -> {
                        Log.d("exoPlayer", "STATE_ENDED || STATE_IDLE")
                        releasePlayer(CameraType.Add2)
                    }
                    else -> Log.d("exoPlayer", "playbackState : $playbackState")

                }
            }

            override fun onPlayerError(error: PlaybackException) {
                if (error.errorCode == PlaybackException.ERROR_CODE_IO_UNSPECIFIED){
                    Log.e(TAG, "TYPE_SOURCE: " + error.message)
                    releasePlayer(CameraType.Add2)
                }
                super.onPlayerError(error)
            }
        })
        source.let {
            add2ExoPlayer!!.setMediaSource(source!!)
        }
    } catch (e: Exception) {
        Log.d("playVideo", "invalid uri")
        releasePlayer(CameraType.Add2)
    }

    /**
     * Builds an RTMP progressive source for the type "6" back player. Buffering shows the
     * backCamera toggle, unlike the HLS players, and ending or errors are only logged. It sets the
     * source and the playing flag but does not prepare or start the player.
     */
    internal fun playBackCamerVideo(url:String) =try {

        val mediaSource = ProgressiveMediaSource.Factory(RtmpDataSourceFactory()).createMediaSource(MediaItem.fromUri(Uri.parse(url)))
        backCameraExoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        mBinding!!.layoutView.dashCamVideoView.livestreamCL!!.visibility = View.GONE
                        mBinding!!.layoutView.dashCamVideoView.backCamera!!.visibility = View.VISIBLE
                        Log.d("exoPlayer", "STATE_BUFFERING")
                    }
                    Player.STATE_ENDED -> {
                        Log.d("exoPlayer", "STATE_ENDED || STATE_IDLE")
                    }
                    else -> Log.d("exoPlayer", "playbackState : $playbackState")

                }
            }

            override fun onPlayerError(error: PlaybackException) {
                if (error.errorCode == PlaybackException.ERROR_CODE_IO_UNSPECIFIED){
                    Log.e(TAG, "TYPE_SOURCE: " + error.message)
                }
                super.onPlayerError(error)
            }
        })

        mediaSource.let {
            backCameraExoPlayer.setMediaSource(mediaSource)
        }

        isExoPlayerBackPlaying = true

    } catch (e: Exception) {
        Log.d("playVideo", "invalid uri")
    }

    /**
     * Front counterpart of playBackCamerVideo: an RTMP source on exoPlayer, with the toggle shown
     * while buffering. isExoPlayerPlaying is set only after the source is attached, so a failure
     * leaves it false.
     */
    internal fun playVideo(url: String) =try {

        val mediaSource = ProgressiveMediaSource.Factory(RtmpDataSourceFactory()).createMediaSource(MediaItem.fromUri(Uri.parse(url)))
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        mBinding!!.layoutView.dashCamVideoView.livestreamCL!!.visibility = View.GONE
                        mBinding!!.layoutView.dashCamVideoView.backCamera!!.visibility = View.VISIBLE
                        Log.d("exoPlayer", "STATE_BUFFERING")
                    }
                    Player.STATE_ENDED -> {
                        Log.d("exoPlayer", "STATE_ENDED || STATE_IDLE")
                    }
                    else -> Log.d("exoPlayer", "playbackState : $playbackState")

                }
            }

            override fun onPlayerError(error: PlaybackException) {
                if (error.errorCode == PlaybackException.ERROR_CODE_IO_UNSPECIFIED){
                    Log.e(TAG, "TYPE_SOURCE: " + error.message)
                }
                super.onPlayerError(error)
            }
        })

            exoPlayer!!.setMediaSource(mediaSource)

        isExoPlayerPlaying = true

    } catch (e: Exception) {
        Log.d("playVideo", "invalid uri")
    }

    /**
     * Builds an HLS source over DefaultDataSource. The policy subclass overrides nothing, so load
     * errors are retried as the default policy decides.
     */
    private fun buildMediaSource(uri: Uri): HlsMediaSource {
        val loadErrorHandlingPolicy: LoadErrorHandlingPolicy = object : DefaultLoadErrorHandlingPolicy() {}
        val dataSourceFactory = DefaultDataSource.Factory(this@AssetDetailActivity)
        return HlsMediaSource.Factory(dataSourceFactory)
            .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
            .createMediaSource(MediaItem.fromUri(uri))
    }

    /**
     * Does nothing; filtering here runs through onApplyDateFilter from the bottom sheet.
     */
    override fun onSelectedDateTimeApply(startDate: String, startTime: String, endDate: String, endTime: String) {

    }


    /**
     * Shows fullscreen HTML video from the WebView by placing the player view over the window's
     * decor view and restoring the saved UI state afterwards.
     */
    private inner class MyChrome : WebChromeClient() {
        private var mCustomView: View? = null
        private var mCustomViewCallback: CustomViewCallback? = null
        protected var mFullscreenContainer: FrameLayout? = null
        private var mOriginalOrientation = 0
        private var mOriginalSystemUiVisibility = 0
        /**
         * Returns null while no custom view is shown; otherwise decodes a bitmap from a fixed
         * numeric resource id.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            return if (mCustomView == null) {
                null
            } else BitmapFactory.decodeResource(applicationContext.resources, 2130837573)
        }

        /**
         * Removes the fullscreen view, restores the saved system UI flags and orientation, and
         * tells the WebView it is hidden. It relies on a custom view being shown, since the
         * callback is dereferenced with !!.
         */
        override fun onHideCustomView() {
            (window.decorView as FrameLayout).removeView(mCustomView)
            mCustomView = null
            window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
            requestedOrientation = mOriginalOrientation
            mCustomViewCallback!!.onCustomViewHidden()
            mCustomViewCallback = null
        }

        override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
            // A second show request while one is active hides the current view instead of
            // replacing it.
            if (mCustomView != null) {
                onHideCustomView()
                return
            }
            // Saves the current system UI flags and orientation for onHideCustomView, then adds
            // the view at full size to the decor view and replaces the system UI flags.
            mCustomView = paramView
            mOriginalSystemUiVisibility = window.decorView.systemUiVisibility
            mOriginalOrientation = requestedOrientation
            mCustomViewCallback = paramCustomViewCallback
            (window.decorView as FrameLayout).addView(mCustomView, FrameLayout.LayoutParams(-1, -1))
            window.decorView.systemUiVisibility = 3846
        }
    }
}
