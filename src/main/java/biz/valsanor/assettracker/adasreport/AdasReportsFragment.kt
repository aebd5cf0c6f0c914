/*
 * Displays ADAS events fetched through a view model, filtered on the server by event-type tags and
 * a date range, and searched on the device by text over the loaded list. onViewBind builds the
 * repository and the activity-scoped view model, wires the tag, date and search controls, starts
 * the first fetch and observes reports, event types and errors. When online, applying or clearing
 * tags, picking dates or cancelling the date dialog request reports again from selectedTagIds,
 * fromDate and toDate. The reports observer then replaces both the full and the displayed list.
 * Offline, the filter bar is hidden and the offline layout is shown.
 */
package biz.valsanor.assettracker.adasreport

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.adasreport.data.AdasEvent
import biz.valsanor.assettracker.adasreport.data.AdasEventType
import biz.valsanor.assettracker.adasreport.data.AdasReportsRepository
import biz.valsanor.assettracker.core.fragment.CoreRecyclerViewBaseFragment
import biz.valsanor.assettracker.databinding.FragmentAdasReportsBinding
import biz.valsanor.assettracker.ui.activity.HomeActivity
import biz.valsanor.assettracker.ui.widget.DateRangePopup
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.FontUtils
import biz.valsanor.assettracker.utils.NetworkUtil
import biz.pelmemex.ui.holder.BaseViewHolder
import com.google.android.material.button.MaterialButton

class AdasReportsFragment : CoreRecyclerViewBaseFragment(), View.OnClickListener,
    BaseViewHolder.ViewHolderClickListener, AdasTagsPopupWindow.OnAdasTagSelectionListener,
    DateRangePopup.OnDateSelectionListener {

    /**
     * Set true on tag apply and false on clear or when new event types arrive.
     */
    private var isTagApplied: Boolean = false
    private lateinit var viewModel: AdasReportViewModel
    /**
     * Null until the first event-type emission; onClick checks it before opening the tag popup.
     */
    private var eventTags: List<AdasEventType>? = null

    private var mBinding: FragmentAdasReportsBinding? = null

    private var adasAdapter: AdasReportsAdapter? = null
    private var isDisconnected: Boolean = false
    private var adasReportList: MutableList<AdasEvent> = mutableListOf()
    private var isPopUpOpen: Boolean = false
    /**
     * Latest full reports list; filterSearch always filters from it, so clearing the query brings
     * every row back.
     */
    private var originalAlertsList: List<AdasEvent> = mutableListOf()
    /**
     * Rows currently shown; the adapter is always given a copy made with toMutableList rather than
     * this list.
     */
    private var filteredList: List<AdasEvent> = mutableListOf()

    /**
     * An empty string means no date bound; the values are sent as they are to fetchAdasReports and
     * handed back to DateRangePopup so it opens on the previous range.
     */
    private var fromDate = ""
    private var toDate = ""
    /**
     * Comma-joined ids of the checked tags, e.g. ids 3 and 7 give "3,7"; empty means no tag
     * filter.
     */
    private var selectedTagIds: String = ""

    override fun getScreenTitle(): String {
        return getString(R.string.adas_reports)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Keeps this fragment instance, and so its fields, across activity re-creation.
        retainInstance = true
    }

    override fun onViewBind() {

        val api = RetrofitClient.retrofit.create(AdasReportsApi::class.java)
        val repository = AdasReportsRepository(api!!)
        val factory = AdasReportViewModelFactory(repository)
        // Scoped to the activity, so the same view model is returned while the activity lives and
        // the factory is used only on first creation.
        viewModel = ViewModelProvider(requireActivity(), factory).get(AdasReportViewModel::class.java)

        // The host must be a HomeActivity, or this cast throws.
        val homeActivity = activity as HomeActivity
        homeActivity.showLogo(true)

        val searchView = requireView().findViewById<SearchView>(R.id.assetsSearchView)
        val actionDate = requireView().findViewById<MaterialButton>(R.id.actionDate)
        val textView = searchView?.findViewById<TextView>(R.id.search_src_text)
        FontUtils.setFont(context, textView)

        requireView().findViewById<MaterialButton>(R.id.actionTag).text =
            getString(R.string.filter_events)
        actionDate.text = getString(R.string.filter_by_date)
        searchView?.queryHint = getString(R.string.search_alerts)

        enableViews()
        setListener()
        // The progress shown by this fetch is hidden again by the reports or error observer.
        processAdasReportApi()

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.adas_recyclerView)
        // A retained adapter is reused instead of being rebuilt.
        if (adasAdapter == null) {
            adasAdapter = AdasReportsAdapter(requireContext(), filteredList.toMutableList())
        }
        recyclerView.adapter = adasAdapter

        // The object implements both the platform and the AppCompat listener; the AppCompat
        // SearchView calls the AppCompat one.
        searchView?.setOnQueryTextListener(object : android.widget.SearchView.OnQueryTextListener,
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit to the default handling; filtering already happens
                // on each change.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                filterSearch(newText.orEmpty())
                return true
            }
        })

        // Each emission replaces both lists, so text already in the search box is not applied to
        // new data until the query changes; a null emission throws at the !!.
        viewModel.reports.observe(viewLifecycleOwner) {
            mActivity.showProgress(false)
            originalAlertsList = it!!
            filteredList = it
            adasAdapter?.updateList(filteredList.toMutableList())
        }
        viewModel.eventTypes.observe(viewLifecycleOwner) {
            eventTags = it
            isTagApplied = false
        }

        viewModel.error.observe(viewLifecycleOwner) {
            mActivity.showProgress(false)
            // A null error message falls back to a fixed text.
            showSnackbar(it ?: "Something went wrong")
        }
    }

    /**
     * Case-insensitive substring match on deviceName or adasTypeName, and a null field never
     * matches; e.g. "lane" keeps an event whose type is "Lane Departure".
     */
    private fun filterSearch(query: String) {
        filteredList = if (query.isEmpty()) {
            originalAlertsList
        } else {
            originalAlertsList.filter {
                it.deviceName?.contains(query, ignoreCase = true) == true ||
                        it.adasTypeName?.contains(query, ignoreCase = true) == true
            }
        }
        adasAdapter?.updateList(filteredList.toMutableList())
    }

    override fun onConnected() {
        // Only a fetch that was skipped or cut off while offline is retried here, after which the
        // filter bar comes back.
        if (isDisconnected) {
            processAdasReportApi()
            mContentView.findViewById<View>(R.id.filterAndSearchView).visibility = View.VISIBLE
            mContentView.findViewById<View>(R.id.layoutInternetFailure).visibility = View.GONE
        }
        isDisconnected = false
    }

    private fun processAdasReportApi() {
        if (!NetworkUtil.isOnline(requireContext())) {
            // Marks the screen disconnected so onConnected retries the load later.
            isDisconnected = true
            noInternetViewInit()
            return
        }
        mActivity.showProgress(true)
        // The arguments are the tag ids, start date and end date, so any active filter is kept;
        // the first load has no filter.
        viewModel.fetchAdasReports(selectedTagIds, fromDate, toDate)
        // Event types are fetched again on every load, which also resets isTagApplied in the
        // observer.
        viewModel.fetchAdasEventTypes()

    }

    override fun onDisconnected() {
        isDisconnected = true
        noInternetViewInit()
    }

    override fun onRecyclerViewAttached() {
        // Always replaces the adapter with a fresh one built from a copy of filteredList.
        adasAdapter = AdasReportsAdapter(requireContext(), filteredList.toMutableList())
        mRecyclerView?.adapter = adasAdapter
    }

    @Suppress("UNCHECKED_CAST")
    override fun getRecyclerAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        // A newly built adapter here is not stored in adasAdapter.
        return (adasAdapter
                ?: AdasReportsAdapter(requireContext(), filteredList.toMutableList()))
                as RecyclerView.Adapter<RecyclerView.ViewHolder>
    }

    fun noInternetViewInit() {
        val layout = mContentView.findViewById<View>(R.id.filterAndSearchView)
        layout.visibility = View.GONE
        val layoutInternetFailure = mContentView.findViewById<View>(R.id.layoutInternetFailure)
        layoutInternetFailure.visibility = View.VISIBLE
    }

    private fun showSnackbar(message: String) {
        AppUtils.showSnackBar(mContentView, message)
    }

    override fun getViewResourceId(): Int {
        return R.layout.fragment_adas_reports
    }

    override fun onViewHolderViewClicked(view: View?, position: Int) {}

    private fun enableViews() {
        mContentView.findViewById<View>(R.id.actionTag).isEnabled = true
        mContentView.findViewById<View>(R.id.actionDate).isEnabled = true
        mContentView.findViewById<View>(R.id.assetsSearchView).isEnabled = true
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.actionTag -> {
                // Without tags there is nothing to pick, so a snackbar is shown instead of the
                // popup.
                if (eventTags.isNullOrEmpty()) {
                    val string = resources.getString(R.string.no_tags_available)
                    showSnackbar(string)
                    return
                }
                eventTags?.let { tag ->
                    AdasTagsPopupWindow(v, this@AdasReportsFragment).showPopup(tag, viewModel)
                }
            }
            R.id.actionDate -> {
                // The popup reports back through onDateRangeSelected or onDialogCancel.
                val popup = DateRangePopup(v, this@AdasReportsFragment)
                Log.d("###Previous Date", "onClick: $fromDate ------- $toDate")
                popup.showPopupWindow(
                    requireContext(),
                    parentFragmentManager,
                    fromDate,
                    toDate
                )
            }
        }
    }

    override fun onAdasTagApply(selectedTags: List<AdasEventType>) {
        // Only checked tags count; with none checked the ids become "" and the result is the same
        // as clearing.
        val selectedIds = selectedTags
            .filter { it.isChecked }
            .map { it.id }
            .joinToString(",")

        isTagApplied = true
        selectedTagIds = selectedIds
        applyCombinedFilter()
    }

    private fun setSearchResult(tags: List<AdasEvent>) {
        adasAdapter!!.updateList(tags as MutableList<AdasEvent>)
    }

    override fun onAdasTagClear() {
        isTagApplied = false
        selectedTagIds = ""
        applyCombinedFilter()
    }

    override fun onAdasTagDismiss() {
        isPopUpOpen = false
    }

    private fun setListener() {
        mContentView.findViewById<View>(R.id.actionTag).setOnClickListener(this)
        mContentView.findViewById<View>(R.id.actionDate).visibility = View.VISIBLE
        mContentView.findViewById<View>(R.id.actionDate).setOnClickListener(this)
    }

    override fun onDateRangeSelected(startDate: String, endDate: String) {
        // Stored before the refetch so the request uses the new range with the current tags.
        fromDate = startDate
        toDate = endDate
        Log.d("###Date", "Current Date: $fromDate ----- $toDate")
        applyCombinedFilter()
    }

    override fun onDialogCancel() {
        if (!NetworkUtil.isOnline(requireContext())) {
            noInternetViewInit()
            return
        }
        mActivity.showProgress(true)
        // Reloads with no date bounds but keeps the tag filter, then forgets the stored range;
        // offline, it returns early and the range stays unchanged.
        viewModel.fetchAdasReports(selectedTagIds, "", "")

        fromDate = ""
        toDate = ""
    }

    private fun applyCombinedFilter() {

        // Unlike processAdasReportApi, this does not set isDisconnected, so onConnected does not
        // retry this request.
        if (!NetworkUtil.isOnline(requireContext())) {
            noInternetViewInit()
            return
        }
        mActivity.showProgress(true)
        // Tags and dates always go together, so changing one filter keeps the other.
        viewModel.fetchAdasReports(selectedTagIds, fromDate, toDate)
    }

    override fun getRecyclerViewId(): Int {
        return R.id.adas_recyclerView
    }

    override fun getScreenSubTitle(): String {
        return ""
    }
}
