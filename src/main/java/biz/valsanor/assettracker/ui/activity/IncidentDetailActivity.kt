/*
 * Shows one incident in detail: a list of related incident records in a recycler view, plus a map
 * marker for the selected record. startDetailActivity packs the incident, the filter and an
 * optional date into the intent. onRecyclerViewAttached unpacks them, registers the error
 * observers and calls processApi, which checks connectivity, requests the map asynchronously and
 * observes the detail data. The map and the list arrive independently and share googleMap and
 * incidentDetailList, so whichever arrives second places the marker. Network loss and load errors
 * both reuse one failure layout, whose Try again button reruns processApi.
 */
package biz.valsanor.assettracker.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.activity.CoreRecyclerActivity
import biz.valsanor.assettracker.databinding.ActivityIncidentDetailBinding
import biz.valsanor.assettracker.model.Incident
import biz.valsanor.assettracker.model.post.PostAssetDate
import biz.valsanor.assettracker.ui.adapter.IncidentDetailAdapter
import biz.valsanor.assettracker.ui.viewmodel.IncidentViewModel
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.BitmapUtils
import biz.valsanor.assettracker.utils.NetworkUtil
import biz.pelmemex.ui.holder.BaseViewHolder
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.util.ArrayList
import java.util.Objects

/**
 * Acts as its own row-click, map-ready and Try again listener, so every callback lands back in
 * this class.
 */
class IncidentDetailActivity : CoreRecyclerActivity(), BaseViewHolder.ViewHolderClickListener, OnMapReadyCallback, View.OnClickListener {
    private var googleMap: GoogleMap?     = null
    private var viewModel                 : IncidentViewModel?                = null
    private var mBinding                  : ActivityIncidentDetailBinding?    = null
    private var incident                  : Incident?                         = null
    private var incidentDetailList        : MutableList<Incident>?            = null
    private var incidentDetailAdapter     : IncidentDetailAdapter?            = null
    /**
     * Stays nullable because it is read with getString, but processApi unwraps it with !!, so the
     * intent must carry a non-null filter.
     */
    private var filter                    : String?                           = ""
    private var postAssetDate             : PostAssetDate?                    = null
    /**
     * Set on disconnect and cleared on reconnect, so a reload happens only after a real connection
     * loss.
     */
    private var isDisconnected            = false

    override fun getLayout()                    = R.layout.activity_incident_detail

    override fun getScreenTitle()               = getString(R.string.back)

    override fun getScreenSubTitle()            = ""

    override fun getRootView()                  = findViewById<View>(R.id.rootView)

    override fun getToolbarId()                 = R.id.toolbar

    override fun getRecyclerViewId()            = R.id.recyclerView

    override fun getItemDecoration()            = DividerItemDecoration(Objects.requireNonNull(this), RecyclerView.VERTICAL)

    override fun onRecyclerViewAttached() {
        // Uses the activity as the ViewModelProvider owner, so the view model is scoped to this
        // activity.
        viewModel = ViewModelProvider(this).get(IncidentViewModel::class.java)
        mBinding = binding as ActivityIncidentDetailBinding
        // Starts with an empty PostAssetDate. If the caller passed no date, startDetailActivity
        // omits EXT_DATE, this default survives, and postAssetDate!! in processApi still has a
        // value.
        postAssetDate = PostAssetDate()
        // Observe errors
        showError()

        // Observe network errors
        showNetworkError()

        // Incident
        incident = intent.extras!!.getSerializable(EXT_INCIDENT) as Incident?

        viewModel!!.sendEvent(mMixpanel, incident!!)

        // The incident extra above must be present, since the extras and the incident are both
        // unwrapped with !!.
        filter = intent.extras!!.getString(EXT_FILTER)
        if (intent.hasExtra(EXT_DATE)) {
            postAssetDate = intent.extras!!.getSerializable(EXT_DATE) as PostAssetDate?
        }

        // Set incident data
        mBinding!!.incident = incident
        // The toolbar logo is looked up inside the included header and shown explicitly.
        mBinding!!.header.toolbar.findViewById<View>(R.id.imgLogo).visibility = View.VISIBLE

        processApi()

        // Each check is plain string equality against a sentinel address and the string "0". Any
        // mismatch on the negated checks (sentinel address, or either coordinate equal to "0")
        // shows the location-unavailable panel. The data observer may hide it again later.
        if ("Location Unavailable" != incident!!.locationAddress && "0" != incident!!.latitude && "0" != incident!!.longitude) {
            mBinding!!.unaviableView.parentView.visibility = View.GONE
        } else {
            mBinding!!.unaviableView.parentView.visibility = View.VISIBLE
        }
    }

    // Show network error message
    private fun showNetworkError() {

        // No Internet Connection
        viewModel!!.networkErrorLiveData.observe(this) { noInternetViewInit() }
    }
    /**
     * Sets the Try again listener on every call. This is harmless because setOnClickListener
     * replaces the previous listener rather than adding one.
     */
    fun noInternetViewInit() {

        // No Internet Connection
        mBinding!!.layoutInternetFailure.noNetworkLayout.visibility = View.VISIBLE
        mBinding!!.layoutInternetFailure.noNetworkLayout.findViewById<View>(R.id.txtTryAgain)
            .setOnClickListener(this)
        mBinding!!.layoutInternetFailure.tView.setText(R.string.no_internet_connection)
    }

    // Process api calls
    private fun processApi() {
        // Offline, the map and data requests are skipped entirely; the failure layout appears and
        // waits for Try again or onConnected.
        if (NetworkUtil.isOnline(this)) {
            loaderVisibility(true)

            // Hide network failure layout
            mBinding!!.layoutInternetFailure.noNetworkLayout.visibility = View.GONE

            // Recycler view updates
            if (null != incidentDetailAdapter) {
                // The adapter normally already exists here, because getRecyclerAdapter creates it
                // lazily.
                incidentDetailAdapter!!.setViewHolderClickListener(this)
            }
            // Setup map fragment
            getMapFragment()
            // Get list of incident detail
            getIncidentDetail(incident!!, filter!!, postAssetDate!!)
        } else {
            noInternetViewInit()
        }
    }

    // Map fragment
    private fun getMapFragment() {
        // Fetched by id from this layout; the !! means the layout must contain a
        // SupportMapFragment with that id.
        val fragmentAssetDetailMap =
            supportFragmentManager.findFragmentById(R.id.fragmentAssetDetailMap) as SupportMapFragment?
        fragmentAssetDetailMap!!.getMapAsync(this)
    }

    private fun getIncidentDetail(incident: Incident, filter: String, postAssetDate: PostAssetDate) {
        // Each processApi call creates a new observation, so every retry adds another observer on
        // this activity's lifecycle.
        viewModel!!.getIncidentDetail(incident, filter, postAssetDate).observe(this, {resource ->
            incidentDetailList = resource!!.data as MutableList<Incident>?
            if (null != incidentDetailList) {
                // Null and empty results both skip the list and map updates, leaving the map
                // section in its previous visibility.
                if (!incidentDetailList.isNullOrEmpty()) {

                    // Show map section
                    mBinding!!.mapLayout.visibility = View.VISIBLE
                    // Does nothing until onMapReady has stored the map; in that case onMapReady
                    // places the marker instead.
                    addMarker(incidentDetailList!![0])// First time set first item
                    // Update recycler view
                    val incident        = incidentDetailList!![0]
                    // Marks the first row selected before the list reaches the adapter, so the
                    // first row shows as highlighted on load.
                    incident.isSelected = true
                    incidentDetailList!![0] = incident
                    incidentDetailAdapter!!.updateList(incidentDetailList)

                    // Show the marker of the first incident with a known location
                    for (i in incidentDetailList!!.indices)
                        // Finds the first record whose address is not the sentinel. For example,
                        // if item 0 is unavailable and item 2 has an address, item 2 gets the
                        // marker and the unavailable panel is hidden.
                        if ("Location Unavailable" != incidentDetailList!![i].locationAddress) {

                            addMarker(incidentDetailList!![i])
                            mBinding!!.unaviableView.parentView.visibility = View.GONE

                            break
                        }
                }
            }
            // Runs for every emission, including null data, so the loader never stays stuck after
            // a response.
            loaderVisibility(false)
        })
    }


    private fun loaderVisibility(isVisible: Boolean) {
        showProgress(isVisible)
    }

    override fun onConnected() {
        // Reloads only after a previous onDisconnected; the first connected callback after startup
        // does not duplicate the initial load.
        if (isDisconnected) {
            processApi()
        }
        isDisconnected = false
    }

    override fun onDisconnected() {
        isDisconnected = true
        noInternetViewInit()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Covers data that arrived before the map was ready, using the same first-known-location
        // rule as the data observer.
        incidentDetailList?.firstOrNull { "Location Unavailable" != it.locationAddress }?.let { addMarker(it) }
    }

    // Add marker on google map
    private fun addMarker(incident: Incident?) {
        if (null != googleMap) {
            if ("Location Unavailable" != incident!!.locationAddress) {
                // Clears the map first so only one marker is ever visible.
                googleMap!!.clear()

                val location = LatLng(incident.latitude!!.toDouble(), incident.longitude!!.toDouble())
                // The camera jumps without animation to zoom level 14, centred on the incident.
                googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 14f))

                // The icon comes from the record's alert type and status, so markers differ by
                // state.
                val bitmap  = BitmapUtils.statusDrawable(this, incident.alertType, incident.status)
                googleMap!!.addMarker(
                    MarkerOptions()
                        .position(location)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                )
            }
        }
    }

    private fun showSnackbar(message: Int) {
        AppUtils.showSnackBar(rootView, getString(message))
    }

    override fun getRecyclerAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        // Created once with an empty list; later data goes through updateList, so the recycler
        // keeps the same adapter instance.
        if (null == incidentDetailAdapter) {
            incidentDetailAdapter = IncidentDetailAdapter(this, ArrayList())
        }
        return incidentDetailAdapter as IncidentDetailAdapter
    }

    override fun onViewHolderViewClicked(view: View, position: Int) {
        if (null != incidentDetailList && !incidentDetailList.isNullOrEmpty()) {
            // Passes the tapped position to the adapter first, then re-centres the map on the
            // record at that position.
            incidentDetailAdapter!!.onItemChanged(position)
            addMarker(incidentDetailAdapter!!.getItem(position))
        }
    }

    override fun onClick(v: View) {
        // Only the Try again view is handled; other clicks routed here are ignored.
        if (v.id == R.id.txtTryAgain) {
            processApi()
        }
    }

    /**
     * Load errors reuse the no-network layout with a different message, and its Try again button
     * also runs processApi.
     */
    private fun showError() {
// Observe error message
        viewModel!!.errorLiveData.observe(this) { errorMessage: String? ->

            loaderVisibility(false)

            // Show error layout
            mBinding!!.layoutInternetFailure.noNetworkLayout.visibility = View.VISIBLE
            mBinding!!.layoutInternetFailure.noNetworkLayout.findViewById<View>(R.id.txtTryAgain)
                .setOnClickListener(this)
            mBinding!!.layoutInternetFailure.tView.setText(R.string.something_went_wrong)
        }
    }

    companion object {
        private const val EXT_INCIDENT = "ext_incident"
        private const val EXT_FILTER = "ext_filter"
        private const val EXT_DATE = "ext_date"

        fun startDetailActivity(
            context: Context,
            incident: Incident?,
            filter: String?,
            postAssetDate: PostAssetDate?
        ) {
            val intent = Intent(context, IncidentDetailActivity::class.java)
            intent.putExtra(EXT_INCIDENT, incident)
            intent.putExtra(EXT_FILTER, filter)
            // The date extra is written only when present, which is why the reader checks hasExtra
            // before reading it.
            if (null != postAssetDate) {
                intent.putExtra(EXT_DATE, postAssetDate)
            }
            context.startActivity(intent)
        }
    }
}
