package biz.valsanor.assettracker.ui.activity

import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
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
import biz.pelmemex.ui.holder.BaseViewHolder
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker

class AssetDetailActivity : CoreActionBarActivity(), View.OnClickListener, OnMapReadyCallback
    , GoogleMap.OnMarkerClickListener, DatePickerPopupWindow.OnDateTimeSelectionListener,
    DashcamOptionsPopupWindow.OnOptionsSelectionListener,
    BaseViewHolder.ViewHolderClickListener, DateFilterBottomSheetFragment.OnApplyListener {

    var mBinding: ActivityAssetDetailBinding? = null
    private var viewModel: AssetViewModel? = null
    private var activeMapIconsListAdapter: ActiveMapIconsListAdapter? = null
    private var assetsDetailsHistoryListAdapter: AssetsDetailsHistoryListAdapter? = null
    private var assetId: String = ""
    private var assetHistoty: List<AssetGpsTripDetail> = ArrayList()
    private var incidentHistory: MutableList<Asset>? = null
    private var assets: MutableList<Asset>? = null
    private var videoHistory: MutableList<GetAllDashCamVideoByTripPojo>? = null
    private val markers: MutableList<Marker> = ArrayList()
    private var assetsDistinctStatusList: ArrayList<Asset>? = null
    private var asset: Asset? = null
    private var from = ""
    private var isDateFilterCalled = false
    var isEditClicked = false
    private var isLoadAssetCalled = false
    private var previousMarker: Marker? = null
    private var selectedTagList : List<AssetTag>? = null
    private var startDate: String? = null
    private var endDate: String? = null
    private var startTime: String? = null
    private var endTime: String? = null

    private var pageOffset = 0
    private var pageLimit = 0
    private var pos = 0

    // These players are set only by initializePlayer for their camera, so reading one before that
    // throws UninitializedPropertyAccessException.
    lateinit var exoPlayer: ExoPlayer
    private lateinit var add1ExoPlayer: ExoPlayer
    private lateinit var add2ExoPlayer: ExoPlayer
    lateinit var backCameraExoPlayer: ExoPlayer
    private lateinit var backExoPlayer: ExoPlayer

    private var previousView: View? = null

    private var previousPosition = 0

    private lateinit var recyclerView: RecyclerView

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_edit_asset) {
            // isEditClicked is set only when the screen was opened from "DashCams".
            if (from == "DashCams") isEditClicked = true

            val window = DashcamOptionsPopupWindow(findViewById<View>(R.id.action_edit_asset),
                this@AssetDetailActivity
            )
            window.showPopupWindow(from == "DashCams")
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result from request code 1000 with extras is applied; asset must
        // already be loaded, and the header shows assetConcatName, so it is refreshed after
        // assetName changes.
        if (requestCode == 1000 && resultCode == RESULT_OK) if (data != null) {
            asset!!.assetName = data.getStringExtra("UpdatedAssetName")
            mBinding!!.layoutView.headerView.lblAssets.text = asset!!.assetConcatName
            if (data.hasExtra("selected_tag")) {
                selectedTagList =
                    data.getParcelableArrayListExtra("selected_tag")
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showHideActiveMapIcons(
        assetsDistinctStatusList: ArrayList<Asset>,
        isFilterApplied: Boolean
    ) {
        // The date range uses assets, not this list, so assets must hold at least one entry
        // whenever this list is non-empty.
        if (assetsDistinctStatusList.isNotEmpty()) {
            activeMapIconsListAdapter!!.updateList(assetsDistinctStatusList)

            // Start and End date display
            if (!isFilterApplied) {
                // assets is read newest first: the last entry gives the start of the range and the
                // first gives the end, shown as "start-end".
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

    private fun initializeActiveMapIconsLayout() {
        activeMapIconsListAdapter =
            ActiveMapIconsListAdapter(
                this@AssetDetailActivity, ArrayList()
            )
        val rvActiveMapIcons: RecyclerView = findById(R.id.rvActiveMapIcons)
        rvActiveMapIcons.adapter = activeMapIconsListAdapter
    }

    private fun isLastUpdatedLocation(lat: String, lng: String): Boolean {
        // Exact string match, so "12.5" and "12.50" count as different locations.
        return lat == asset!!.latitude && lng == asset!!.longitude
    }

    private fun showAssetHistoryList() {
        recyclerView = findById<RecyclerView>(R.id.rvAssetDetailsHistory)
        assetsDetailsHistoryListAdapter =
            AssetsDetailsHistoryListAdapter(
                this, ArrayList(50)
            )
        assetsDetailsHistoryListAdapter!!.setViewHolderClickListener(this)
        recyclerView.adapter = assetsDetailsHistoryListAdapter
    }

    private fun updateList() {
        // Only one page load runs at a time; isLoadAssetCalled blocks repeat calls until it is
        // reset.
        if (!isLoadAssetCalled) {
            isLoadAssetCalled = true
            findById<View>(R.id.historyLoadingProgressBar).visibility = View.VISIBLE
            val date = FilterAssetDate()
            if (isDateFilterCalled) {
                // Date and time are joined with one space, so startDate "A" and startTime "B" give
                // "A B".
                date.fromDate = "$startDate $startTime"
                date.toDate = "$endDate $endTime"
            }
            date.pageLimit = pageLimit
            // The request is one-based: a pageOffset of 0 asks for page 1.
            date.pageOffset = pageOffset + 1
            if (isDateFilterCalled) loadAssets(
                date, true, true
            ) else loadAssets(date, true, false)
        }
    }

    override fun onViewHolderViewClicked(view: View, position: Int) {
        mBinding!!.layoutView.mapView.mapZoomBtn.parentView.visibility =
            View.VISIBLE
        mBinding!!.layoutView.mapView.unaviableView.parentView.visibility = View.GONE
        pos = 0
        // Tapping the row already selected does nothing more. previousPosition starts at 0, so a
        // first tap on row 0 is ignored here too.
        if (previousPosition != position) {
            previousMarker = null
            val mapView = findViewById<View>(R.id.mapView)
            // Scroll the map into view
            mapView.parent.requestChildFocus(mapView, mapView)
            // Every marker is removed before the new trip is drawn, so only one trip shows at a
            // time.
            for (marker in markers) marker.remove()
            addAssetMarkerNew(assetHistoty[position])
            // The old row goes back to grey with a down arrow before the new row is highlighted
            // blue with an up arrow.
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
            // Each new selection adds another observer bound to this activity's lifecycle.
            viewModel!!.getDeviceGpsTripRouteAndIncident(assetHistoty[position].tripId)
                .observe(this) { incidentHistoryPojo ->
                    if (incidentHistory != null) incidentHistory!!.clear()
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

    fun getLockVideoMarker(position: Int) {
        viewModel!!.getAllVideoByTrip(assetHistoty[position].tripId).observe(
            this
        ) { pojo ->
            pos = 0
            if (videoHistory != null) videoHistory!!.clear()
            // Video points are drawn with the fixed icon status "V" so they differ from incident
            // markers.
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

    override fun onEdit() {
        // The edit screen opens only once a tag list has come back from an earlier result.
        if (selectedTagList != null)
        EditAssetActivity.startEditAssetActivity(
            this,
            assetId,
            asset,
            from, selectedTagList
        )
    }

    override fun onSelectedLockVideos() {
        LockVideosActivity.startLockVideosActivity(this, asset)
    }

    private fun onBackClick() {
        // The binding must exist before this runs, since the toolbar comes from it.
        mBinding!!.toolbarLayout.toolbar.setNavigationOnClickListener { view: View? -> finish() }
    }

    private fun initializePlayer(type: String, cameraType: CameraType) {
        // The player keeps 50 s to 100 s of media buffered, and playback starts, or resumes after
        // a stall, once 5 s is buffered.
        val loadControl: LoadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                50000,
                100000,
                5000,
                5000
            )
            .build()

        // For the back camera, type "7" uses its own view. Any other type reuses playerView, which
        // the front camera also uses.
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
            add2ExoPlayer = SimpleExoPlayer.Builder(this).build()
            mBinding!!.layoutView.dashCamVideoView.playerViewAdd2.player = add2ExoPlayer
            mBinding!!.layoutView.dashCamVideoView.playerViewAdd2.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
        }
    }

    // initializePlayer compares value, not the enum constant, so these numbers must stay 1 to 4 in
    // this order.
    enum class CameraType(val value: Int) {
        Front(1),
        Back(2),
        Add1(3),
        Add2(4);

    }

}
