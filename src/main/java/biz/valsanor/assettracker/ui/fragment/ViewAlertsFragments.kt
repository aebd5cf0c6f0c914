/*
 * Shows the alerts report list with search, tag filtering and date sorting, and opens the edit and
 * detail screens from it. processAlertApi checks connectivity first. loadAlerts then fills
 * alertsReportList and a copy in originalAlertsList and pushes the list into the single
 * AlertReportAdapter, while loadTags stores the tags that the tag popup offers. A tag selection
 * posts the chosen tags through AlertsViewModel and keeps the result in filteredList, and
 * isTagApplied decides whether search and sort work on filteredList or on alertsReportList.
 * Connectivity callbacks and the view model's error LiveData switch the screen between the list
 * and the no-internet layout.
 */
package biz.valsanor.assettracker.ui.fragment

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SearchView
import android.widget.TextView

import androidx.appcompat.widget.SearchView as AppCompatSearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.fragment.CoreRecyclerViewBaseFragment
import biz.valsanor.assettracker.core.holder.BaseViewHolder
import biz.valsanor.assettracker.model.Asset
import biz.valsanor.assettracker.model.AssetTag
import biz.valsanor.assettracker.model.report.alert.AlertsReport
import biz.valsanor.assettracker.ui.activity.AssetDetailActivity
import biz.valsanor.assettracker.ui.activity.HomeActivity
import biz.valsanor.assettracker.ui.adapter.AlertReportAdapter
import biz.valsanor.assettracker.ui.listener.EditAlertListener
import biz.valsanor.assettracker.ui.viewmodel.AlertsViewModel
import biz.valsanor.assettracker.ui.widget.TagsPopupWindow
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.FontUtils
import biz.valsanor.assettracker.utils.NetworkUtil

import com.google.android.material.button.MaterialButton

/**
 * Registers itself as the listener for clicks, row taps, the tag popup, both search view types,
 * pager changes and alert edits, so every UI event comes back into this one object and its shared
 * list fields.
 */
class ViewAlertsFragments : CoreRecyclerViewBaseFragment(), View.OnClickListener, BaseViewHolder.ViewHolderClickListener, TagsPopupWindow.OnTagSelectionListener, SearchView.OnQueryTextListener, ViewPager.OnPageChangeListener, EditAlertListener, AppCompatSearchView.OnQueryTextListener {
    private val TAG = "ViewAlertsFragments"
    /**
     * The list last loaded from the server; onCheckChange finds its alert here by id.
     */
    private var alertsReportList: List<AlertsReport>? = ArrayList()
    /**
     * Copy of the list taken in loadAlerts; the date button shows it again when
     * sortInAscendingOrder returns 0.
     */
    private var originalAlertsList: List<AlertsReport>? = ArrayList()
    /**
     * Data from the last tag post; search and sort read it instead of alertsReportList while
     * isTagApplied is true.
     */
    private var filteredList: List<AlertsReport>? = ArrayList()
    private var alertAdapter: AlertReportAdapter? = null
    private var viewModel: AlertsViewModel? = null
    /**
     * Set by onDisconnected so that onConnected reloads only after a connection loss has been
     * seen, not on every connect callback.
     */
    private var isDisconnected = false
    private var assetTags: List<AssetTag?>? = null
    private var isPopUpOpen = false
    /**
     * True only after a tag post returned at least one alert; cleared when the tags are cleared or
     * none are checked.
     */
    private var isTagApplied = false

    override fun getViewResourceId(): Int {
        return R.layout.fragment_view_alerts
    }

    override fun getScreenTitle(): String {
        return getString(R.string.view_alerts)
    }

    override fun getScreenSubTitle(): String? {
        return ""
    }

    override fun isHomePage(): Boolean {
        return false
    }

    override fun getRecyclerViewId(): Int {
        return R.id.recyclerView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        viewModel = ViewModelProvider(this).get(AlertsViewModel::class.java)
        // Keeps this fragment instance, and so its list fields, across configuration changes.
        retainInstance = true
    }

    override fun onViewBind() {
        // ViewModelProvider with the same owner and class returns the instance already created in
        // onActivityCreated.
        viewModel = ViewModelProvider(this).get(AlertsViewModel::class.java)
        (requireActivity() as HomeActivity).showLogo(false)
        val searchView = _findViewById(R.id.assetsSearchView) as AppCompatSearchView
        val actionDate = _findViewById(R.id.actionDate) as MaterialButton
        FontUtils.setFont(context, searchView.findViewById<TextView>(R.id.search_src_text))
        actionDate.text = getString(R.string.sort)
        searchView.queryHint = getString(R.string.search_alerts)
        // The error observers are registered before processAlertApi starts the requests, so a
        // failure of the first load still reaches them.
        enableViews(true)
        showError()
        showNewtworkError()
        setListener()
        processAlertApi()
        val recyclerView = _findViewById(R.id.recyclerView) as RecyclerView
        // Reuses the adapter that getRecyclerAdapter may already have built, so the base class and
        // this method share one list.
        if (alertAdapter == null) {
            alertAdapter = AlertReportAdapter(context, this, ArrayList())
        }
        recyclerView.adapter = alertAdapter
    }

    fun getViewHolderClickListener(): BaseViewHolder.ViewHolderClickListener? {
        return this
    }

    override fun onRecyclerViewAttached() {}
    override fun onConnected() {
        // Reloads only when a disconnect was recorded, so a connect callback without a prior loss
        // triggers no request.
        if (isDisconnected) {
            processAlertApi()
        }
        isDisconnected = false
    }

    override fun onDisconnected() {
        isDisconnected = true
        noInternetViewInit()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getRecyclerAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        // Created lazily here as well as in onViewBind; whichever runs first builds the adapter
        // and the other reuses it.
        if (alertAdapter == null) alertAdapter = AlertReportAdapter(context, this, ArrayList())
        return alertAdapter!! as RecyclerView.Adapter<RecyclerView.ViewHolder>
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.actionTag -> {
                // The popup opens only when loadTags has stored a non-empty tag list; otherwise a
                // snackbar explains there are no tags.
                if (assetTags != null && assetTags!!.size > 0) {
                    val tagsPopUp = TagsPopupWindow(v, this)
                    tagsPopUp.showPopupWindow(assetTags)
                } else {
                    val message = resources.getString(R.string.no_tags_available)
                    showSnackbar(message)
                }
            }
            R.id.actionDate -> {
                // Sorts the list that is currently in use, chosen by isTagApplied; the returned
                // number picks what the adapter shows next.
                val sort = viewModel!!.sortInAscendingOrder(if(isTagApplied){filteredList}else{alertsReportList})
                if (isTagApplied) {
                    alertAdapter!!.updateListData(filteredList as MutableList<AlertsReport>)
                } else {
                    // Without tags, a non-zero result shows alertsReportList, and 0 shows
                    // originalAlertsList, the copy taken when the alerts were loaded.
                    alertAdapter!!.updateListData((if (sort != 0) alertsReportList else originalAlertsList) as MutableList<AlertsReport>)
                }
            }
            R.id.txtTryAgain -> {
                processAlertApi()
            }
        }
    }

    override fun onViewHolderViewClicked(v: View, index: Int) {
        if (v.tag != null) {
            // Row views are expected to carry an Asset in their tag; the detail screen opens for
            // its deviceID with the "Assets" label.
            val alertReport = v.tag as Asset
            AssetDetailActivity.startDetailActivity(requireContext(), alertReport, alertReport.deviceID, "Assets")
        }
    }

    override fun onTagDismiss() {}

    override fun onSelectedTagApply(selectedTags: List<AssetTag>) {
        mActivity.showProgress(true);
        // With no tag checked, the filter is dropped and the full list is fetched again instead of
        // posting an empty selection.
        var isAnyChecked = selectedTags.any { it.isChecked }
        if(isAnyChecked){
            viewModel!!.postTags(selectedTags).observe(this) { assetsReport ->
                mActivity.showProgress(false)
                // filteredList is replaced even by an empty result, but isTagApplied becomes true
                // only when data came back.
                filteredList=assetsReport.data;
                if (assetsReport.data.isNotEmpty()) {
                    Log.d(TAG, "onChanged: " + assetsReport.data.size)
                    setSearchResult(assetsReport.data)
                    isTagApplied = true
                } else {
                    setSearchResult(assetsReport.data)
                    val message = resources.getString(R.string.no_record_for_selected_tag)
                    showSnackbar(message)
                }
            }
        }else{
            isTagApplied = false
            loadAlerts()
        }

    }

    override fun onSelectedTagClear() {
        isPopUpOpen = false
        // Shows the last loaded list again, not the tag result, and later searches use it too.
        setSearchResult(alertsReportList!!)
        isTagApplied = false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        if(filteredList!= null && alertsReportList!= null) {
            // Filters the tag result while a tag is applied, otherwise the full list; the filter's
            // output goes straight to the adapter.
            setSearchResult(viewModel!!.filter(newText, if (isTagApplied) filteredList else alertsReportList))
        }
        return true
    }

    private fun setSearchResult(assetList: List<AlertsReport>) {
        Log.d(TAG, "setSearchResult: " + assetList.size)
        alertAdapter!!.updateListData(assetList as MutableList<AlertsReport>)
        Log.d(TAG, "OnAssetSearchListener: ")
    }
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        var searchView = mContentView!!.findViewById<AppCompatSearchView>(R.id.assetsSearchView)
        // Empties the query with submit set, which passes an empty text to onQueryTextChange and
        // resets the shown list through the filter.
        searchView.setQuery("",true)

    }
    override fun onPageScrollStateChanged(state: Int) {}


    override fun onEdit(alertsReport: AlertsReport) {
        inflateFragment(alertsReport);
    }

    override fun onCheckChange(position: Int, masterId: Int, alertStatus: Boolean) {
        // Passes the new status to the view model first, then updates the local object and the
        // adapter row at the tapped position.
        viewModel!!.updateStatus(masterId, alertStatus)
        // The alert is the one with the masterId, wherever the shown (searched or sorted) list has it.
        val alertResponse = alertsReportList!!.first { it.id == masterId }
        alertResponse.status = if (alertStatus) true else false
        alertResponse.status = if (!alertStatus) false else true
        alertAdapter!!.updateStatus(position, alertResponse)
    }


    private fun inflateFragment(responseBody: AlertsReport) {
        val fragment: Fragment = CreateUpdateAlertFragments();
        val bundle = Bundle()
        // Alerts with "GeoFence" as either type or applies field get the model attached right
        // away; every other path attaches it below.
        if (responseBody.alertType != null && responseBody.alertType == "GeoFence" || responseBody.alertApplies != null && responseBody.alertApplies == "GeoFence") {
            bundle.putParcelable("ALERT_MODEL", responseBody)
            fragment.arguments = bundle
        }

        // alertType wins when present. Otherwise alertApplies loses the word "Alert" and is
        // trimmed, so "Speed Alert" becomes "Speed " and then "Speed".
        if (responseBody.alertType != null) {
            bundle.putString("ALERT_TYPE", responseBody.alertType)
        } else if (responseBody.alertApplies != null) {
            var type = responseBody.alertApplies
            if (type!!.contains("Alert")) {
                type = type.replace("Alert", "")

                // trim leading and trailing whitespace and control characters
                type = type.trim { it <= ' ' }
            }
            bundle.putString("ALERT_TYPE", type)
        }
        // Every path leaves ALERT_MODEL and the arguments set before the edit fragment replaces
        // this one.
        bundle.putParcelable("ALERT_MODEL", responseBody)
        fragment.arguments = bundle
        replaceFragment(fragment)
    }

    private fun setListener() {
        mContentView.findViewById<View>(R.id.actionTag).setOnClickListener(this)
        mContentView.findViewById<View>(R.id.actionDate).visibility = View.VISIBLE
        mContentView.findViewById<View>(R.id.actionDate).setOnClickListener(this)
        mContentView.findViewById<View>(R.id.txtTryAgain).setOnClickListener(this)
        mContentView.findViewById<AppCompatSearchView>(R.id.assetsSearchView).setOnQueryTextListener(this)

    }

    /*--------------------------Code related to api call-------------------------------*/
    private fun processAlertApi() {
        // Offline, no request is made and only the no-internet layout is shown; online, the search
        // bar and tag button come back before loading.
        if (NetworkUtil.isOnline(context)) {
            mContentView.findViewById<View>(R.id.layoutInternetFailure).visibility = View.GONE
            mContentView.findViewById<View>(R.id.filterAndSearchView).visibility = View.VISIBLE
            mContentView.findViewById<View>(R.id.actionTag).visibility = View.VISIBLE
            loadAlerts()
            loadTags()
        } else {
            noInternetViewInit()
        }
    }

    /*Function to call alerts*/
    private fun loadAlerts() {
        mActivity.showProgress(true)
        // Observed with the fragment as owner, so the result arrives only while the fragment is
        // active.
        viewModel!!.getAlerts().observe(this) { alerts ->
                alertsReportList= alerts.data
                // Taken on every load, so the copy that sorting falls back to always matches the
                // latest server list.
                originalAlertsList = getClone(alerts.data)
                mActivity.showProgress(false)
                // An empty response also replaces the adapter's previous contents.
                alertAdapter!!.updateListData(alerts.data as MutableList<AlertsReport>)

        }
    }

    private fun loadTags() {
        if (NetworkUtil.isOnline(context)) {
            viewModel!!.getAssetDistinctTags().observe(this) { assetTags ->
                    mActivity.showProgress(false)
                    // An empty or null tag response keeps the tags from the previous load.
                    if (assetTags != null && assetTags.data.isNotEmpty()) {
                        this.assetTags = assetTags.data
                    }
                }
        } else {
            mActivity.showProgress(false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getClone(alertsReportList: List<AlertsReport>): ArrayList<AlertsReport> {
        // ArrayList.clone is shallow, so both lists hold the same AlertsReport objects, and a
        // status change in onCheckChange shows in both.
        return (alertsReportList as ArrayList<*>).clone() as ArrayList<AlertsReport>
    }

    /* Enable views */
    private fun enableViews(enable: Boolean) {
        mContentView!!.findViewById<View>(R.id.actionTag).isEnabled = enable
        mContentView!!.findViewById<View>(R.id.actionDate).isEnabled = enable
        mContentView!!.findViewById<View>(R.id.assetsSearchView).isEnabled = enable
    }

    private fun showError() {
        // Bound to the view lifecycle, so these observers are removed with the view; any error
        // hides the progress and shows its text.
        viewModel!!.errorLiveData.observe(viewLifecycleOwner) { exception ->
                mActivity.showProgress(false)
                showSnackbar("" + exception)
            }
    }

    /*-----------------------Network connectivity Error---------------------------*/
    /*Network call failed*/
    private fun showNewtworkError() {
        viewModel!!.networkErrorLiveData.observe(viewLifecycleOwner) {
                mActivity.showProgress(false)
                noInternetViewInit()
            }
    }

    /**
     * Public and reused by onDisconnected, the network-error observer and processAlertApi to hide
     * the filter bar and show the retry layout.
     */
    fun noInternetViewInit(){
        mContentView.findViewById<View>(R.id.filterAndSearchView).visibility = View.GONE
        mContentView.findViewById<View>(R.id.layoutInternetFailure).visibility = View.VISIBLE
    }

    /*--------------------- Generic code ----------------------------------*/
    private fun showSnackbar(message: String) {
        AppUtils.showSnackBar(mContentView, message)
    }

}
