package biz.valsanor.assettracker.ui.activity

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity
import biz.valsanor.assettracker.data.AssetGpsTripDetail
import biz.valsanor.assettracker.databinding.ActivityAssetDetailBinding
import biz.valsanor.assettracker.model.Asset
import biz.valsanor.assettracker.model.AssetTag
import biz.valsanor.assettracker.model.FilterAssetDate
import biz.valsanor.assettracker.ui.adapter.AssetsDetailsHistoryListAdapter
import biz.valsanor.assettracker.ui.fragment.DateFilterBottomSheetFragment
import biz.valsanor.assettracker.ui.viewmodel.AssetViewModel
import biz.valsanor.assettracker.ui.widget.DashcamOptionsPopupWindow
import biz.valsanor.assettracker.ui.widget.DatePickerPopupWindow
import biz.valsanor.assettracker.utils.BitmapUtils
import biz.pelmemex.ui.holder.BaseViewHolder
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class AssetDetailActivity : CoreActionBarActivity(), View.OnClickListener,
    OnMapReadyCallback, GoogleMap.OnMarkerClickListener, DatePickerPopupWindow.OnDateTimeSelectionListener,
    DashcamOptionsPopupWindow.OnOptionsSelectionListener, BaseViewHolder.ViewHolderClickListener,
    DateFilterBottomSheetFragment.OnApplyListener {
    private var viewModel: AssetViewModel? = null
    private var asset: Asset? = null
    private var googleMap: GoogleMap? = null
    private var userId: String? = null
    private var builder: LatLngBounds.Builder? = null
    private var assetHistoty: List<AssetGpsTripDetail> = ArrayList()
    private var assetsDetailsHistoryListAdapter: AssetsDetailsHistoryListAdapter? = null
    private lateinit var recyclerView: RecyclerView
    private var from: String? = null
    var isEditClicked = false
    var mBinding: ActivityAssetDetailBinding? = null
    private var liveStreamingUrl = ""
    private var selectedTagList: List<AssetTag>? = null
    private var pos = 0
    /**
     * Holds every marker this screen adds, in the order it adds them.
     */
    private val markers: MutableList<Marker?> = ArrayList()

    companion object {
        private val TAG: String = AssetDetailActivity::class.java.simpleName
    }
    //Sim Data
    private fun getSimData() {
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

            if (baseModel.currentBalance != null) {
                mBinding!!.layoutView.currentData.text = baseModel.planBalance + " " + getString(R.string.as_of_mb) + " " + baseModel.displayDate
            }

            if (baseModel.cumUsage != null) {
                // Text is the usage, the as-of label and the display date joined by single spaces.
                mBinding!!.layoutView.dataUsage.text = baseModel.cumUsage + " " + getString(R.string.as_of_mb) + " " + baseModel.displayDate
            }
        }
        showProgress(false)
    }

    private fun enableViews(enable: Boolean) {
        findViewById<View>(R.id.actionTag).isEnabled = enable
        findViewById<View>(R.id.actionDate).isEnabled = enable
        findViewById<View>(R.id.assetsSearchView).isEnabled = enable
        // The assets label is made visible whether the controls are being enabled or disabled.
        findViewById<View>(R.id.lblAssets).visibility = View.VISIBLE
    }

    private fun loadAssets(assetDate: FilterAssetDate, isPagination: Boolean, isFilterApplied: Boolean) {
        // Adds a status marker for the asset; the highlighted one uses the current-position pin
        fun addAssetMarker(asset: Asset?, index: Int, highlightMarker: Boolean) {
            try {
                // Both coordinates must be non-null and non-empty. Otherwise the asset gets no
                // marker and the bounds do not grow.
                if (asset!!.latitude != null && asset.latitude.isNotEmpty() && asset.longitude != null && asset.longitude.isNotEmpty()) {
                    val latLng: LatLng = LatLng(asset.latitude.toDouble(), asset.longitude.toDouble())
                    builder!!.include(latLng)
                    var bitmap: Bitmap? = BitmapUtils.getBitmapFromVectorDrawable(this, BitmapUtils.getStatusDrawableId(asset.iconStatus))
                    if (highlightMarker) {
                        Log.d(TAG, "addAssetMarker: position : $index")
                        bitmap = BitmapUtils.getBitmapFromVectorDrawable(this, R.drawable.ic_vectore_map_current_pin)
                    }
                    // The snippet carries the list index as text, for example "3", so a click can
                    // map the marker back to its row.
                    val marker = googleMap!!.addMarker(MarkerOptions().position(latLng).snippet("" + index).icon(BitmapDescriptorFactory.fromBitmap(bitmap)))
                    markers.add(marker!!)
                }
            } catch (e: Exception) {
                Log.e(TAG, e.message!!)
            }
        }

        // The request is keyed by userId, which overwrites any deviceId already on the filter.
        assetDate.deviceId = userId
        viewModel!!.GetAssetGPSTripDetail(assetDate, isFilterApplied, from).observe(this) { pojo ->
            showProgress(false)
            enableViews(true)
            findById<View>(R.id.historyLoadingProgressBar).visibility = View.GONE
            // A null reply or empty data hides the history list and falls back to the default
            // location. Non-empty data replaces the whole history rather than appending to it.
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
    fun addAssetMarkerNew(routeAsset: AssetGpsTripDetail) {
        try {
            // Moving trips draw the end point first and then the start, so the camera settles on
            // the start. Completed trips draw start then end and settle on the end. tripType is
            // compared case-sensitively, and other trip types draw nothing.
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

    fun drawMarker(lat: Double, lng: Double, type: String,isSpinnet:Boolean) {
        val latLng = LatLng(lat, lng)
        // builder must be set before any marker is drawn, because every drawn point widens the
        // bounds.
        builder!!.include(latLng)
        // Type letters are matched ignoring case: M moving, S start, E end, A all good, V locked
        // video, and any other letter falls through to the incident icon.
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

        markers.add(marker)
        // Every call zooms to level 18 on the point just drawn, so the last marker drawn decides
        // where the camera rests.
        googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0f))
    }

    private fun setCameraPositionToLastUpdatedLocationNew(lati: Double?, longi: Double?) {
        // Camera moves only for a strictly positive latitude and longitude. Null, zero or negative
        // values leave it where it is.
        if (lati != null && lati > 0.0 && longi != null && longi > 0.0) {
            try {
                val lastGroupPosition = LatLng(lati, longi)
                googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(lastGroupPosition, 18.0f))
            } catch (e: Exception) {
                Log.e(TAG, e.message!!)
            }
        }
    }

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
                // Only a "from" extra equal to "Location", ignoring case, loads the asset views.
                // Every other source, or no extra, shows the default location.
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

    private fun setTempHumidityValue(asset: Asset?) {
        if (asset != null) {
            var tempAndHumidity = ""
            // For temperature "21" and humidity "40" the text is "21 ℃ , 40%". With no temperature
            // it is "- , 40%", and with neither it is "-".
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

    override fun onResume() {
        super.onResume()
        if (from == "DashCams" && isEditClicked) {
            // The stream URL is cleared so the dashcam view is rebuilt from scratch after
            // returning from an edit.
            liveStreamingUrl = ""
            if (from == "DashCams") {
                setDashCamView()
            }
        }
    }
}
