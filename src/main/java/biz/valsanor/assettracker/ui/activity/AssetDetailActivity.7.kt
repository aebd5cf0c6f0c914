package biz.valsanor.assettracker.ui.activity

import android.content.res.Configuration
import android.graphics.Bitmap
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity
import biz.valsanor.assettracker.data.GetAllDashCamVideoByTripPojo
import biz.valsanor.assettracker.databinding.ActivityAssetDetailBinding
import biz.valsanor.assettracker.model.Asset
import biz.valsanor.assettracker.ui.fragment.DateFilterBottomSheetFragment
import biz.valsanor.assettracker.ui.widget.DashcamOptionsPopupWindow
import biz.valsanor.assettracker.ui.widget.DatePickerPopupWindow
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.BitmapUtils
import biz.valsanor.assettracker.utils.NetworkUtil
import biz.pelmemex.ui.holder.BaseViewHolder
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

import java.util.ArrayList

class AssetDetailActivity : CoreActionBarActivity(), View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMarkerClickListener, DatePickerPopupWindow.OnDateTimeSelectionListener, DashcamOptionsPopupWindow.OnOptionsSelectionListener, BaseViewHolder.ViewHolderClickListener, DateFilterBottomSheetFragment.OnApplyListener {
    internal var mBinding: ActivityAssetDetailBinding? = null
    private var asset: Asset? = null
    private var assets: List<Asset>? = null
    private var incidentHistory: List<Asset>? = null
    private var videoHistory: List<GetAllDashCamVideoByTripPojo>? = null
    private var googleMap: GoogleMap? = null
    private lateinit var assetsDistinctStatusList: ArrayList<Asset>
    private var previousMarker: Marker? = null
    private var isPopupOpen: Boolean = false
    private var dataAvailablePosition: Int = 0
    /**
     * Marker snippets encode what was tapped: "I-n" is index n in incidentHistory, "V-n" is index
     * n in videoHistory, and a bare number is an index into assets. An empty snippet does nothing.
     * Returning true consumes the tap, so the map does not run its default camera move or info
     * window.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (marker.snippet != "") {
            if (marker.snippet.contains("I-")) {
                //Update Previously clicked marker to unselected state
                if (previousMarker != null) {
                    if (previousMarker!!.getSnippet().contains("I-")) {
                        // The index follows the dash, so "I-3" gives 3. Only incident markers are
                        // switched back to an unselected icon here.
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
                // Remember the marker before re-iconing it so the next tap can restore its
                // unselected icon.
                previousMarker = marker

                val position = Integer.parseInt(marker.snippet.split("-")[1])
                val asset = incidentHistory!![position]
                mBinding!!.asset = asset
                mBinding!!.executePendingBindings()

                // Status "A" uses the all-good icon family; every other status uses the incident
                // icon.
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

                // "V-2" opens videoHistory[2]. Playback needs a connection; offline, only a
                // snackbar is shown.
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
                val position = Integer.parseInt(marker.snippet)
                if (assets != null && !assets!!.isEmpty()) {
                    // Any exception thrown while selecting the marker, such as an index past the
                    // end of assets, is printed and swallowed. The tap is still reported as
                    // handled.
                    try {
                        mBinding!!.asset = assets!![position]
                        mBinding!!.executePendingBindings()
                        if (previousMarker != null) {
                            val previousPosition = Integer.parseInt(previousMarker!!.getSnippet())
                            // The marker at the last updated location keeps the current-location
                            // pin rather than a status icon. Both coordinates are passed as
                            // strings built from the doubles.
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
                        // The selected variant comes from getSelectedMarkerBitmap, while the
                        // unselected restore above uses getBitmapFromVectorDrawable.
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
     * This does nothing until the map is ready. The camera step reads assets[0], so assets must be
     * non-empty.
     */
    private fun drawPath(
            assetList: List<Asset>,
            isFilterApplied: Boolean
    ) {
        if (googleMap == null) return
        var i = 0
        val byMarkerStatusList = ArrayList<String>()
        assetsDistinctStatusList.clear()
        // i and i1 advance together. Only the first asset is flagged as the first marker. One
        // representative asset is kept per distinct non-"A" status, so statuses A, B, B, C keep
        // the first B and the C.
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
            // This finds the first record with a real address. When one exists, the zoom button is
            // shown and the unavailable view is hidden. When none exists, both views keep their
            // state and dataAvailablePosition keeps its previous value, which starts at 0.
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
        // The camera prefers the newest full-list entry and falls back to the first located entry
        // in assetList.
        if (assets!![0].locationAddress != "Location Unavailable") {
            setCameraPositionToLastUpdatedLocation(assets!![0])
        } else {
            setCameraPositionToLastUpdatedLocation(assetList[dataAvailablePosition])
        }

        addTrackingMarker(assetList)
    }

    private fun settingHistoryViewDynamically() {
        // With more than 50 rows, the list is capped at 1000dp. Otherwise it wraps its content.
        if (assets!!.size > 50) {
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
     * lastAsset must be non-null. Blank coordinates skip the camera move. Non-numeric coordinates
     * throw inside the try and are logged. Zoom 18 is close street level.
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

    /**
     * Clears the flag so another popup can be opened.
     */
    override fun onDialogCancel() {
        isPopupOpen = false
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_asset_menu, menu)
        // The first menu item is hidden whenever the map layout is gone. This relies on the layout
        // being inflated before the menu is built.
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
     * false enters a fullscreen mode: it hides the toolbar, header, connection status, map and
     * history, and pulls the bottom sheet to the top edge.
     */
    fun setViewVisibilty(isVisible: Boolean) {
        if (!isVisible) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            findById(R.id.toolbar).visibility = View.GONE
            findById(R.id.headerView).visibility = View.GONE
            findById(R.id.connectionStatus).visibility = View.GONE
            findById(R.id.mapView).visibility = View.GONE
            findById(R.id.detailHistoryView).visibility = View.GONE

            val bottomsheet: View = findById(R.id.llContainer)
            setMargins(bottomsheet, 0, 0, 0, 0)
        } else {
            // Showing the history view explicitly re-shows its list and label as well.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)

            findById(R.id.toolbar).visibility = View.VISIBLE
            findById(R.id.headerView).visibility = View.VISIBLE
            findById(R.id.connectionStatus).visibility = View.VISIBLE
            findById(R.id.mapView).visibility = View.VISIBLE
            findById(R.id.rvAssetDetailsHistory).visibility = View.VISIBLE
            findById(R.id.lblHistory).visibility = View.VISIBLE

            findById(R.id.detailHistoryView).visibility = View.VISIBLE
            val bottomsheet: View = findById(R.id.llContainer)
            // The top margin equals the action bar height so the sheet sits below the restored
            // toolbar.
            setMargins(bottomsheet, 0, supportActionBar!!.height, 0, 0)
        }

    }

    /**
     * Layout params without margin support are left unchanged. requestLayout is needed because
     * mutating the params in place does not trigger a new layout pass.
     */
    private fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }

    companion object {
        private val TAG = AssetDetailActivity::class.java.simpleName
    }
}
