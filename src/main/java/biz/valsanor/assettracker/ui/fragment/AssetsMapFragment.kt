/*
 * Shows the assets held by a parent HomeFragment on a Google Map and groups nearby ones with a
 * marker ClusterManager. Once the map is ready, onMapReady stores the map, wires the overlay
 * buttons and passes the parent's asset list to setUpCluster. setUpCluster plots each asset with
 * usable coordinates, fits the camera to them and installs a renderer that draws single assets as
 * inflated marker views carrying their asset ID in the snippet. Assets without coordinates are
 * collected for a pop-up list. Marker and info-window taps look the asset up by that snippet and
 * hand it to HomeFragment.onViewHolderViewClicked, and onSearch replots a filtered list through
 * setUpCluster.
 */
package biz.valsanor.assettracker.ui.fragment

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button

import androidx.core.content.ContextCompat

import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.fragment.CoreBaseFragment
import biz.valsanor.assettracker.model.Asset
import biz.valsanor.assettracker.ui.activity.AssetDetailActivity
import biz.valsanor.assettracker.ui.adapter.DataViewBindingAdapter
import biz.valsanor.assettracker.ui.listener.OnAssetSearchListener
import biz.valsanor.assettracker.ui.widget.MapOptionMenu
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.BitmapUtils
import biz.valsanor.assettracker.utils.Constants
import biz.valsanor.assettracker.utils.MapUtils
import biz.valsanor.assettracker.utils.UIUtils

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.button.MaterialButton
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

import java.util.Objects

import kotlin.jvm.JvmStatic
import kotlin.math.floor

/**
 * Acts as the map-ready callback, the click listener for the overlay buttons, the marker and
 * cluster tap listener, and the receiver of search results, all on one instance.
 */
class AssetsMapFragment : CoreBaseFragment(), OnMapReadyCallback, View.OnClickListener,
        GoogleMap.OnInfoWindowClickListener, OnAssetSearchListener<List<Asset>>,
        GoogleMap.OnMarkerClickListener, ClusterManager.OnClusterClickListener<Asset> {

    /**
     * Null until onMapReady runs; the methods that dereference it with !! must only run after
     * that.
     */
    private var mMap: GoogleMap? = null
    /**
     * Created in onMapReady when the asset list is non-empty and used only by addMarker;
     * setUpCluster uses its own local builder instead.
     */
    private var builder: LatLngBounds.Builder? = null
    private var clusterManagerRender: ClusterManagerRender? = null
    /**
     * Rebuilt on each setUpCluster call; maps a list index as text to the "lat,lng" text placed
     * for that asset and is passed to MapUtils.coordinateForMarker for later assets.
     */
    var markerLocation: HashMap<String, String>? = null
    var mClusterManager: ClusterManager<Asset>? = null
    /**
     * Assets skipped for missing or "0" coordinates, collected only when opened from "Assets"; it
     * backs the pop-up behind the unaviableBtn button.
     */
    private var unvailblelist = ArrayList<Asset>()

    companion object {
        private const val TAG = "AssetsMapFragment"
        // Held in the companion, so every instance shares it and the most recent getInstance call
        // decides it.
        var fromWhichNavItem = ""
        @JvmStatic
        fun getInstance(from: String): AssetsMapFragment {
            // Set before the instance exists so getScreenTitle and setUpCluster can read it later.
            fromWhichNavItem = from
            return AssetsMapFragment()
        }
    }
    override fun getScreenTitle(): String {
        // Besides returning the title, the "Assets" and "DashCams" branches track an analytics
        // event; any other value gives an empty title and tracks nothing.
        return when (fromWhichNavItem) {
            "Assets" -> {
                // Shows the button again if an earlier setUpCluster already found assets without
                // coordinates.
                if(unvailblelist.isNotEmpty()) {
                    mContentView.findViewById<View>(R.id.unaviableBtn).visibility = View.VISIBLE
                }
                mActivity.mMixpanel.track("Asset Map")
                getString(R.string.lbl_assets)
            }
            "DashCams" -> {
                mActivity.mMixpanel.track("Dashcam Map")
                getString(R.string.lbl_dashcam)
            }
            else -> ""
        }
    }

    override fun getViewResourceId(): Int = R.layout.fragment_map

    override fun onViewBind() {
        // The layout must hold a SupportMapFragment with id mapAssets; getMapAsync calls
        // onMapReady once the map is ready.
        val mapFragment =
                childFragmentManager.findFragmentById(R.id.mapAssets) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onConnected() {
        // onConnected and onDisconnected set the same value on HomeFragment, and only while this
        // fragment is the visible one.
        if (AppUtils.getVisibleFragment(activity) is AssetsMapFragment) {
            HomeFragment.INTERNETFAILURE = Constants.AssetsMapFragment
        }
    }

    override fun onDisconnected() {
        if (AppUtils.getVisibleFragment(activity) is AssetsMapFragment) {
            HomeFragment.INTERNETFAILURE = Constants.AssetsMapFragment
        }
    }

    private fun setZoomBtnListener() {
        mContentView.findViewById<View>(R.id.zoomIn).setOnClickListener(this)
        mContentView.findViewById<View>(R.id.zoomOut).setOnClickListener(this)
        mContentView.findViewById<View>(R.id.mapOption).setOnClickListener(this)
        mContentView.findViewById<View>(R.id.unaviableBtn).setOnClickListener(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {

        mMap = googleMap

        AppUtils.setMapStyle(context, mMap)

        // mClusterManager may still be null here; setUpCluster later replaces this listener with
        // the fragment itself.
        mMap!!.setOnMarkerClickListener(mClusterManager)

        setZoomBtnListener()

        val assetList = assets
        // With an empty list no builder or cluster manager is created and the camera stays at the
        // map's default.
        if (assetList.isNotEmpty()) {
            builder = LatLngBounds.Builder()
            setUpCluster(assetList)
        }
    }

    /**
     * Evaluated on every access, so it returns the parent HomeFragment's current list, or an empty
     * list when there is no such parent or its list is null.
     */
    private val assets: List<Asset>
        get() {
            var assetList: List<Asset> = ArrayList()
            if (parentFragment is HomeFragment) {
                val parentFragment = parentFragment as HomeFragment?
                if (parentFragment != null) {
                    val parentAssets = parentFragment.assetList
                    if (parentAssets != null) {
                        return parentAssets
                    }
                }
                assetList = emptyList()
            }
            return assetList
        }

    private fun setUpCluster(assetsList: List<Asset>) {
        // Drops the previous manager's items before a new manager replaces it.
        if (mClusterManager != null) {
            mClusterManager!!.clearItems()
            clusterManagerRender = null
        }

        markerLocation = HashMap()
        mClusterManager = ClusterManager(context, mMap)

        try {
            mMap!!.clear()
            val builder = LatLngBounds.Builder()
            unvailblelist.clear()
            assetsList.indices.forEach {
                // The zero test compares text, so "0" is skipped while "0.0" passes.
                if (assetsList[it].latitude.isNotEmpty() && assetsList[it].longitude.isNotEmpty()
                        && assetsList[it].longitude != "0" && assetsList[it].latitude != "0") {
                    // Receives the positions placed so far and returns two strings, which are
                    // written back into the asset, changing the object held by the caller's list.
                    val s = MapUtils.coordinateForMarker(markerLocation,
                            assetsList[it].latitude!!.toDouble(), assetsList[it].longitude!!.toDouble())
                    markerLocation!!["" + it] = s[0] + "," + s[1]
                    assetsList[it].latitude = s[0]
                    assetsList[it].longitude = s[1]

                    builder.include(LatLng(s[0].toDouble(), s[1].toDouble()))

                    mClusterManager!!.addItem(assetsList[it])
                } else {
                    // Only "Assets" collects skipped items; for "DashCams" they are dropped
                    // without notice.
                    if(fromWhichNavItem == "Assets") {
                        unvailblelist.add(assetsList[it])
                        if(unvailblelist.isNotEmpty()) {
                            mContentView.findViewById<View>(R.id.unaviableBtn).visibility = View.VISIBLE
                        }
                    }
                }
            }

            // LatLngBounds.Builder.build throws when nothing was included, so a list with no valid
            // coordinates ends in the catch below with no renderer set.
            val bounds = builder.build()

            val cu: CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 0)

            // From here the fragment handles marker taps and forwards them to the cluster manager
            // first in onMarkerClick.
            mMap!!.setOnMarkerClickListener(this)
            mMap!!.moveCamera(cu)
            val center = bounds.center
            // add clusters to map
            clusterManagerRender = ClusterManagerRender(context, mMap, mClusterManager)
            mClusterManager!!.setRenderer(clusterManagerRender)

            // Reclusters whenever the camera stops, so groups split and merge as the zoom changes.
            mMap!!.setOnCameraIdleListener(mClusterManager)
            mClusterManager!!.setOnClusterClickListener(this)

            mClusterManager!!.cluster()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Plots every asset as a plain marker, then centres on the first asset at zoom 12 and routes
     * info-window taps to this fragment.
     */
    private fun addAssetMarker(assets: List<Asset>?) {
        if (assets != null && assets.isNotEmpty()) {
            for (i in assets.indices) {
                addMarker(assets[i], i)
            }
            try {
                mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        LatLng(assets[0].latitude.toDouble(),
                                assets[0].longitude.toDouble()), 12.toFloat()))
                mMap!!.setOnInfoWindowClickListener(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Needs builder to be set; a coordinate that does not parse as a double is caught and logged
     * and that asset gets no marker.
     */
    private fun addMarker(asset: Asset, position: Int) {
        if (asset.latitude != null && asset.latitude.isNotEmpty()
                && asset.longitude != null && asset.longitude.isNotEmpty()) {
            try {
                val lat = asset.latitude.toDouble()
                val log = asset.longitude.toDouble()
                val inValidLatLng = LatLng(lat, log)

                builder!!.include(inValidLatLng)
                val marker = getMarkerView(asset)
                val markerList = BitmapUtils.getBitmapFromView(marker)
                mMap!!.setOnMarkerClickListener(this)
                mMap!!.addMarker(MarkerOptions()
                        .position(inValidLatLng)
                        .snippet(asset.assetID)
                        .icon(BitmapDescriptorFactory.fromBitmap(markerList))
                )
            } catch (e: Exception) {
                Log.e(TAG, e.message!!)
            }
        }
    }

    /**
     * Inflates map_marker with no parent, shows the asset name on a primary-coloured button and a
     * status background from iconStatus; callers turn the view into a bitmap icon.
     */
    private fun getMarkerView(asset: Asset): View {
        val mMarkerView = LayoutInflater.from(activity as Context?).inflate(R.layout.map_marker, null)
        val markerTitle = mMarkerView.findViewById<MaterialButton>(R.id.assetName)
        markerTitle.setBackgroundColor(ContextCompat.getColor(Objects.requireNonNull(activity) as Context,
                R.color.colorPrimary))
        markerTitle.text = asset.assetName

        DataViewBindingAdapter.statusBg(mMarkerView.findViewById(R.id.marker), asset.iconStatus)
        return mMarkerView
    }

    /**
     * Zoom buttons change the zoom by one level without animation; mapOption opens a MapOptionMenu
     * for this map.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.zoomIn) {
            mMap!!.moveCamera(CameraUpdateFactory.zoomIn())
        } else if (view.id == R.id.zoomOut) {
            mMap!!.moveCamera(CameraUpdateFactory.zoomOut())
        } else if (view.id == R.id.mapOption) {
            val mapOptionMenu = MapOptionMenu(mMap)
            mapOptionMenu.showOptions(view)
        }else if (view.id == R.id.unaviableBtn){
            showPopUp()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Linear search of the parent's current list by assetID; returns the first match or null.
     */
    private fun getClickedAsset(assetId: String): Asset? {
        for (item in assets) {
            if (item.assetID == assetId) {
                return item
            }
        }
        return null
    }

    /**
     * Row positions index into unvailblelist; choosing one shows its name on the button, closes
     * the pop-up and opens the detail screen for it with "Assets".
     */
    private fun showPopUp() {
        val listPopupWindow = UIUtils.getPlainListPopUpWindow(
                requireContext(), unvailblelist, _findViewById(R.id.unaviableBtn), R.drawable.bg_tooltip
        )
        listPopupWindow.setOnItemClickListener { _, _, i, _ ->
            val asset = unvailblelist[i]
            mContentView.findViewById<Button>(R.id.unaviableBtn).text = asset.assetName

            listPopupWindow.dismiss()

            AssetDetailActivity.startDetailActivity(requireContext(), asset, asset.deviceID, "Assets")

        }
        listPopupWindow.show()
    }

    override fun onInfoWindowClick(marker: Marker) {
        if (parentFragment is HomeFragment) {
            val parentFragment = parentFragment as HomeFragment?
            val clickedAsset: Asset? = getClickedAsset(marker.snippet)
            if (clickedAsset != null) {
                // A throwaway View tagged with the asset lets the parent's list-row click handler
                // open it; position 0 is passed for every asset.
                val fakeView = View(context)
                fakeView.tag = clickedAsset
                parentFragment!!.onViewHolderViewClicked(fakeView, 0)
            }
        }
    }

    override fun getScreenSubTitle(): String = ""

    /**
     * Cluster markers carry no snippet, since the renderer sets it only for single items. Those
     * taps are passed to the cluster manager first. Returning false keeps the map's default marker
     * handling.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (mClusterManager?.onMarkerClick(marker) == true) {
            return true
        }
        if (parentFragment is HomeFragment) {
            val parentFragment = parentFragment as HomeFragment?
            if (marker.snippet != null) {
                val clickedAsset: Asset? = getClickedAsset(marker.snippet)
                if (clickedAsset != null) {
                    val fakeView = View(context)
                    fakeView.tag = clickedAsset
                    parentFragment!!.onViewHolderViewClicked(fakeView, 0)
                }
            }
        }
        return false
    }

    override fun onSearch(assets: List<Asset>) {
        Log.d(TAG, "onSearch: " + assets.size)
        // setUpCluster clears the map again and writes adjusted coordinates back into these search
        // results.
        mMap!!.clear()
        setUpCluster(assets)
    }

    override fun onClusterClick(cluster: Cluster<Asset>): Boolean {
        // Zooms ten levels in and rounds down, e.g. zoom 4.6 becomes 14, over 100 ms; returning
        // true stops the default cluster tap handling.
        mMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(
                cluster.position, floor(mMap!!.cameraPosition.zoom + 10).toFloat()), 100, null)
        return true
    }

    /**
     * Inner so it can call the fragment's getMarkerView when drawing each single asset.
     */
    private inner class ClusterManagerRender internal constructor(
            context: Context?,
            map: GoogleMap?,
            clusterManager: ClusterManager<Asset>?
    ) : DefaultClusterRenderer<Asset>(context, map, clusterManager) {

        /**
         * Every unclustered asset gets its own bitmap icon, and the asset ID in the snippet is
         * what the tap handlers look up.
         */
        override fun onBeforeClusterItemRendered(asset: Asset, markerOptions: MarkerOptions) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                    BitmapUtils.getBitmapFromView(getMarkerView(asset))))
                    .snippet(asset.assetID)
        }

        override fun shouldRenderAsCluster(cluster: Cluster<Asset>?): Boolean {
            // A group becomes a cluster icon only with six or more assets; five or fewer are drawn
            // as separate markers.
            return cluster!!.size > 5
        }
    }

}
