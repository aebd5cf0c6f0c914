/*
 * Shows a filterable table of drivers fetched through DriversViewModel, with a group spinner, a
 * name search box, filter chips and CSV or PDF export. Each fetch goes through observeDriversData,
 * which sends the current PostDriverFilter, stores the result in mDriversList, refills the search
 * suggestions and rebuilds the table through initializeTableView. Filter changes arrive from
 * DriverFilterActivity via onActivityResult or from the chip close buttons in onClick; each
 * replaces or edits postDriverFilter, refetches and redraws the chips with initFilterTextView. The
 * search text, driver list and filter are carried across rotation through searchquery, the saved
 * state bundle and a retained instance, and settingView decides on rebind whether to refetch or
 * re-filter the held list. The isCalled flag keeps a second fetch from starting while one is
 * pending.
 */
package biz.valsanor.assettracker.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import biz.valsanor.assettracker.ATApp
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.activity.CoreBaseActivity
import biz.valsanor.assettracker.core.fragment.CoreBaseFragment
import biz.valsanor.assettracker.data.login.UserPreference
import biz.valsanor.assettracker.databinding.FragmentDriversBinding
import biz.valsanor.assettracker.model.DriversData
import biz.valsanor.assettracker.model.GroupModel
import biz.valsanor.assettracker.model.post.PostDriverFilter
import biz.valsanor.assettracker.ui.activity.DriverFilterActivity
import biz.valsanor.assettracker.ui.activity.HomeActivity
import biz.valsanor.assettracker.ui.adapter.GroupsAdapter
import biz.valsanor.assettracker.ui.adapter.HosDriverSearchAdpater
import biz.valsanor.assettracker.ui.dialog.DriverColumnsDialog
import biz.valsanor.assettracker.ui.dialog.HOSProgressDialog
import biz.valsanor.assettracker.ui.listener.ClickListener
import biz.valsanor.assettracker.ui.listener.DialogListener
import biz.valsanor.assettracker.ui.listener.HOSDialogListener
import biz.valsanor.assettracker.ui.tableview.TableViewAdapter
import biz.valsanor.assettracker.ui.tableview.TableViewListener
import biz.valsanor.assettracker.ui.tableview.TableViewModel
import biz.valsanor.assettracker.ui.viewmodel.DriversViewModel
import biz.valsanor.assettracker.ui.widget.DriversExportPopupWindow
import biz.valsanor.assettracker.utils.DownloadUtils
import biz.valsanor.assettracker.utils.MeasurementUtils
import biz.valsanor.assettracker.utils.NetworkUtil
import biz.valsanor.assettracker.utils.SharedPrefsHelper

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonArray

import java.lang.reflect.Type

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as its own listener for the spinner, export popup, column dialog, clicks, text changes,
 * suggestion picks and the progress dialog's cancel, so every UI callback lands on this one
 * instance and shares its fields.
 */
class DriversFragment : CoreBaseFragment(), AdapterView.OnItemSelectedListener,
    DriversExportPopupWindow.OnOptionsSelectionListener, DialogListener<List<String>>,
    ClickListener, View.OnClickListener,
    TextWatcher, AdapterView.OnItemClickListener, HOSDialogListener {
    private val TAG = "DriversFragment"
    /**
     * Created anew in every onViewBind; it is opened before each fetch and hidden by the fetch
     * observer, by onDisconnected, noInternetViewInit and onCancelHOSDialog.
     */
    lateinit var hosProgressDialog: HOSProgressDialog
    private lateinit var mViewModel: DriversViewModel
    private var mBinding: FragmentDriversBinding? = null
    private var isObserveAllDriverData = false
    /**
     * The filter sent with every driver request and export; it is replaced wholesale in
     * onActivityResult and edited field by field by the chip close buttons in onClick.
     */
    private var postDriverFilter: PostDriverFilter = PostDriverFilter()
    /**
     * Search text carried across a view rebuild: updated on each edit, captured in
     * onConfigurationChanged and onSaveInstanceState, consumed by settingView and onItemSelected,
     * and cleared at the end of onItemSelected so a restored value applies once.
     */
    private var searchquery: String = ""
    var jsonArray: JsonArray? = null
    var adapter: HosDriverSearchAdpater? = null
    /**
     * Set by resetSearchView to record whether any driver name matched the current text.
     */
    private var findSearchQuery = false
    /**
     * Set by onDisconnected; onConnected reloads only when this is true, then clears it.
     */
    var isDisconnected = false
    private var isSearchVisible = true
    /**
     * Becomes false after a rotation or a state save, so settingView redraws the filter chips on
     * the rebuilt view.
     */
    private var isFirstTime = true
    /**
     * Read in onActivityCreated and placed between the two subtitle strings.
     */
    private var hoscompanyName: String? = null

    override fun getViewResourceId(): Int {
        return R.layout.fragment_drivers
    }

    override fun getScreenTitle(): String {
        return getString(R.string.drivers)
    }

    override fun getScreenSubTitle(): String {
        return getString(R.string.subtitle1) + " " + hoscompanyName + " " + getString(R.string.subtitle2)
    }

    /**
     * True from the start of a fetch until its observer runs; settingView, onItemSelected and
     * onAccepted skip fetching while it is set, and onConnected clears it before reloading.
     */
    private var isCalled = false

    /**
     * Order matters: the binding and dialog must exist before initView and initSpinner touch
     * views, and settingView runs last because it may fetch or filter into the table they set up.
     */
    override fun onViewBind() {
        mActivity.mMixpanel.track("HOS Drivers List")
        mBinding =
            DataBindingUtil.bind(mContentView)
        mBinding?.handler = this
        // setHOSClickListener routes the dialog's cancel button to onCancelHOSDialog.
        hosProgressDialog = HOSProgressDialog(mActivity)
        hosProgressDialog.setHOSClickListener(this)
        initViewModel()
        initView()
        initSpinner()

        settingView()

    }

    /**
     * On a first bind the search text is empty, so the dialog opens and a fetch starts unless one
     * is pending. After a rotation with typed text, the retained driver list is reused instead:
     * the text is put back, suggestions rebuilt and the table filtered locally, with no new
     * request.
     */
    private fun settingView() {
        if (searchquery.isEmpty()) {
            hosProgressDialog.openDialog(getString(R.string.hos_sync_progrss))
            if (!isCalled) {
                observeDriversData(postDriverFilter)
            }
        } else {
            mBinding!!.layoutSearchView.filterAndSearchView.hosAutocompleteTextView.setText(
                searchquery
            )
            setAutoTextView(mDriversList!!)
            resetSearchView(searchquery)
        }
        // isFirstTime is false only after a rotation or state save, so the chip row is redrawn for
        // the current filter.
        if (!isFirstTime) {
            initFilterTextView()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clears any fixed orientation request so this screen can rotate.
        requireActivity().requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
        mActivity.mMixpanel.track("HOS Drivers List")
        // Keeps this fragment instance, with its filter, driver list and search text, across
        // activity recreation.
        retainInstance = true
        hoscompanyName = UserPreference.getHOSCOMPANY()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Captured before the view is torn down so settingView can restore the text and the
        // filtered table on the rebuilt view.
        searchquery =
            mBinding!!.layoutSearchView.filterAndSearchView.hosAutocompleteTextView.getText().toString()
        // Detaching and reattaching in one transaction destroys and recreates the fragment's view,
        // so the layout is inflated again for the new orientation; any exception from the
        // transaction is only printed.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            try {
                parentFragmentManager.beginTransaction()
                    .setReorderingAllowed(false)
                    .detach(this)
                    .attach(this)
                    .commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            isFirstTime = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        searchquery =
            mBinding!!.layoutSearchView.filterAndSearchView.hosAutocompleteTextView.getText().toString()
        // Stores the driver list and filter under the keys read back in onViewStateRestored, so a
        // rebuilt view can show them without refetching.
        outState.putParcelableArrayList("driverlist", mDriversList as ArrayList<DriversData>)
        outState.putSerializable("postdriverfilter", postDriverFilter)
        isFirstTime = false
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Each key is checked before reading, so a bundle without it keeps the retained value.
        if (savedInstanceState != null && savedInstanceState.containsKey("postdriverfilter")) {
            postDriverFilter = savedInstanceState.getSerializable("postdriverfilter") as PostDriverFilter
        }

        if (savedInstanceState != null && savedInstanceState.containsKey("driverlist")) {
            mDriversList = savedInstanceState.getParcelableArrayList<DriversData>("driverlist")!!
        }
    }

    /**
     * Hides the table until data arrives and all search widgets except the driver autocomplete
     * field, which this fragment serves as both text watcher and suggestion click listener.
     */
    private fun initView() {
        mBinding!!.tableView.visibility = View.GONE
        mBinding!!.layoutSearchView.filterAndSearchView.assetsSearchView.visibility = View.GONE
        mBinding!!.layoutSearchView.filterAndSearchView.llFilter.visibility = View.GONE
        mBinding!!.layoutSearchView.filterAndSearchView.actionDate.visibility = View.GONE
        mBinding!!.layoutSearchView.filterAndSearchView.actionTag.visibility = View.GONE
        mBinding!!.layoutSearchView.filterAndSearchView.hosAutocompleteTextView.visibility =
            View.VISIBLE
        mBinding!!.layoutMenuOptions.framePrint.setOnClickListener(this)
        mBinding!!.layoutSearchView.filterAndSearchView.hosAutocompleteTextView.hint =
            getString(R.string.search_drivers)
        mBinding!!.layoutSearchView.filterAndSearchView.hosAutocompleteTextView.onItemClickListener =
            this
        mBinding!!.layoutSearchView.filterAndSearchView.hosAutocompleteTextView.addTextChangedListener(
            this
        )

    }

   companion object{
    @JvmField
    var isConigChanged : Boolean = false
   }
    private fun initViewModel() {
        mViewModel =
            ViewModelProvider(this).get(DriversViewModel::class.java)
    }

    /**
     * Builds the group list from the string array, marking only the first entry as selected, and
     * hands the adapter the current column names so it reflects any saved order; onItemSelected,
     * registered last, handles each choice.
     */
    private fun initSpinner() {
        val groupName =
            resources.getStringArray(R.array.groups)

        val listArray = ArrayList<GroupModel>()
        for (i in groupName.indices) {
            listArray.add(GroupModel(groupName[i], i == 0))
        }
        val mAdapter = GroupsAdapter(
            context!!,
            groupName,
            listArray,
            getColumnDataFromPreferences()
        )

        mBinding?.groupsSpinner?.adapter=mAdapter
        mBinding?.groupsSpinner?.setSelection(0)
        mBinding?.groupsSpinner?.onItemSelectedListener=this
    }

    /**
     * Full, unfiltered result of the last fetch; search filtering builds new lists from it and
     * leaves it unchanged.
     */
    private var mDriversList: List<DriversData> = ArrayList()

    /**
     * Does nothing when offline, leaving isCalled clear. Otherwise it marks a fetch as pending and
     * disables the filter button; the observer then refills suggestions, rebuilds the table, hides
     * both progress indicators, clears isCalled and re-enables the button. The LiveData from the
     * view model is observed with this fragment as lifecycle owner.
     */
    private fun observeDriversData(postDriverFilter: PostDriverFilter) {
        if (NetworkUtil.isOnline(context)){
            isCalled = true;
            mBinding!!.layoutMenuOptions.frameFilter.setEnabled(false)
            mViewModel.getDriverData(postDriverFilter)?.observe(this,
                Observer { driverModel ->
                    mDriversList = driverModel!!.data
                    setAutoTextView(mDriversList!!)
                    initializeTableView(mDriversList!!)
                    mActivity.showProgress(false)
                    isCalled = false;
                    mBinding!!.layoutMenuOptions.frameFilter.setEnabled(true)
                    hosProgressDialog.hideDialog()
                })
        }
    }


    /**
     * Marks the chosen row in the adapter, then either clears the search and refetches, or, when a
     * rotation left search text, re-filters the held list with it. Either way the table is
     * rebuilt, so its leading columns follow the new group.
     */
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        (parent?.adapter as GroupsAdapter).updateItem(position)
        if(searchquery.isEmpty()){
            mBinding!!.layoutSearchView.filterAndSearchView.hosAutocompleteTextView.setText("")
            mBinding!!.layoutSearchView.filterAndSearchView.hosAutocompleteTextView.hint =
                getString(R.string.search_drivers)
            if (!isCalled) {
                observeDriversData(postDriverFilter)
            }
        } else {
            resetSearchView(searchquery)
        }
        // Cleared so restored text applies only to this first selection; later selections start
        // from an empty search.
        searchquery=""
        // Records the chosen group index with a tracking event.
        var jsonObj=JSONObject()
        jsonObj.put("groupIndex",position)
        mActivity.mMixpanel.track("Group By",jsonObj)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }


    /**
     * Reorders the configured column names so the selected group's three columns come first,
     * builds row and cell data from the given drivers, installs a new adapter and sizes the
     * columns. Each call replaces the adapter, so search filtering and refetches both go through
     * here.
     */
    private fun initializeTableView(list: List<DriversData>) {
        val columnLists =  getColumnDataFromPreferences()

        // Splits the column list into six consecutive groups of three, so the list must hold at
        // least 18 names; position n of the groups spinner picks group n.
        val groupArrayRaw: Array<Array<String>> = arrayOf(
            arrayOf(
                columnLists[0],
                columnLists[1],
                columnLists[2]
            ),
            arrayOf(
                columnLists[3],
                columnLists[4],
                columnLists[5]
            ),
            arrayOf(
                columnLists[6],
                columnLists[7],
                columnLists[8]
            ),
            arrayOf(
                columnLists[9],
                columnLists[10],
                columnLists[11]
            ),
            arrayOf(
                columnLists[12],
                columnLists[13],
                columnLists[14]
            ),
            arrayOf(
                columnLists[15],
                columnLists[16],
                columnLists[17]
            )
        )

        // Example: with spinner position 2 the order is columns 6, 7, 8, then 0 to 5, then 9 to
        // 17.
        val list1: MutableList<String> = mutableListOf()
        list1.addAll(groupArrayRaw[mBinding?.groupsSpinner?.selectedItemPosition!!])
        for (i in 0..5) {
            if (i != mBinding?.groupsSpinner?.selectedItemPosition!!) {
                list1.addAll(groupArrayRaw[i])
            }
        }
        val tableViewModel = TableViewModel(list, list1)
        var mTableViewAdapter = TableViewAdapter()
        // An empty list leaves the table's current visibility as it is; a non-empty one makes it
        // visible.
        if(list.size<=0) {
            if (mBinding!!.tableView.visibility==View.VISIBLE){
                mBinding!!.tableView.visibility = View.VISIBLE
            }
        }else {
            mBinding!!.tableView.visibility=View.VISIBLE
        }
        mBinding?.tableView?.setAdapter(mTableViewAdapter)
        if (mBinding?.tableView != null)
            mBinding?.tableView!!.setTableViewListener(
                TableViewListener(
                    mBinding?.tableView!!
                )
            )

        // Headers and cells come from the TableViewModel built above from the drivers and the
        // ordered column names.
        mTableViewAdapter.setAllItems(
            tableViewModel.getColumnHeaderList(),
            tableViewModel.rowHeaderList,
            tableViewModel.cellList
        )


        // Columns share the screen width: a fifth each in portrait, about a seventh in landscape.
        // With a 1080 px width, portrait columns are 216 px; with 2340 px in landscape they are
        // 2340 / 7.1 = 329.6, rounded to 330. Widths are set for column indexes 0 through 18.
        val width = MeasurementUtils.getDeviceWidth(activity).toDouble()
        for (i in 0..18) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                mBinding?.tableView?.setColumnWidth(i, ((width / 5).toInt()))
            } else {
                mBinding?.tableView?.setColumnWidth(i, ((width / 7.1).roundToInt()))
            }
        }
    }

    /**
     * Returns the column order saved by onAccepted as a JSON string list when present, otherwise
     * the default names from the columns string array. The saved list is used as is, so its length
     * and order decide what initializeTableView reads.
     */
    private fun getColumnDataFromPreferences(): List<String> {
        var listColumns = listOf<String>()
        if (SharedPrefsHelper.getInstance().has("ColumnData")) {
            var columnData = SharedPrefsHelper.getInstance().get("ColumnData", "")
            val type: Type =
                object : TypeToken<List<String?>>() {}.getType()
            var data: List<String> = Gson().fromJson(columnData, type)
            listColumns = data
        } else {
            listColumns = ATApp.getInstance().getResources()
                .getStringArray(R.array.columns).toList()
        }
        return listColumns
    }

    /**
     * Reloads only if a disconnect was seen and the first fragment in the activity's manager is of
     * this type; it hides the no-network layout and clears isCalled so settingView may start a new
     * fetch. The flag is cleared in every case.
     */
    override fun onConnected() {
        mActivity = requireActivity() as CoreBaseActivity
        var listfrag = mActivity.supportFragmentManager.fragments
        if (isDisconnected && listfrag.get(0) is DriversFragment) {
            isCalled = false
            mBinding!!.layoutInternetFailure.noNetworkLayout.visibility = View.GONE
            mContentView.findViewById<View>(R.id.layoutInternetFailure).visibility = View.GONE
            settingView()
        }
        isDisconnected = false
    }

    /**
     * Stops any progress shown for a fetch and shows the no-network message; the flag tells
     * onConnected to reload later.
     */
    override fun onDisconnected() {
        isDisconnected = true
        mActivity = requireActivity() as CoreBaseActivity
        mActivity.showProgress(false)
        hosProgressDialog.hideDialog()
        noInternetViewInit()
    }

    /**
     * Hides both progress indicators, shows the failure layout and sets its text.
     */
    fun noInternetViewInit() {
        mActivity = requireActivity() as CoreBaseActivity
        mActivity.showProgress(false)
        hosProgressDialog.hideDialog()
        mContentView.findViewById<View>(R.id.layoutInternetFailure).visibility = View.VISIBLE
        val tView = mContentView.findViewById<TextView>(R.id.tView)
        tView.setText(R.string.no_internet_connection)
    }

    /**
     * Dispatches the menu buttons and the close icons on the filter chips. Export and column
     * rearranging need a network connection; opening the filter screen does not. Each chip close
     * edits one part of postDriverFilter, opens the progress dialog, refetches and redraws the
     * chips.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Export needs storage write permission: with it the CSV/PDF popup opens; otherwise
            // request code 13404 ties the answer to onRequestPermissionsResult, which clicks this
            // button again when granted.
            R.id.framePrint -> {
                if (NetworkUtil.isOnline(context)){
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        DriversExportPopupWindow(
                            mBinding!!.layoutMenuOptions.ivPrint,
                            this
                        ).showPopupWindow()
                    } else {
                        requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            13404
                        )
                    }
                }
            }
            R.id.frameRearrange -> {
                if (NetworkUtil.isOnline(context)){
                    DriverColumnsDialog(requireContext(), this).openDialog(
                        getColumnDataFromPreferences()
                    )
                }
            }
            R.id.frameFilter -> {
                // Only fields that differ from empty, or from "true" for active, are passed,
                // except statuses, which always go. onActivityResult expects the chosen filter
                // back under the extra postdriverfilter.
                var intent = Intent(mActivity, DriverFilterActivity::class.java)
                if (postDriverFilter.userIds.isNotEmpty()) {
                    intent.putExtra("driverids", postDriverFilter.userIds)
                }
                if (postDriverFilter.active != "true") {
                    intent.putExtra("active", postDriverFilter.active)
                }
                if (postDriverFilter.subsetId.isNotEmpty()) {
                    intent.putExtra("subsets", postDriverFilter.subsetId)
                }
                if (postDriverFilter.terminalId.isNotEmpty()) {
                    intent.putExtra("mainOffice", postDriverFilter.terminalId)
                }
                intent.putExtra("statuses", postDriverFilter.statuses)
                mActivity.startActivityForResult(intent, 13403)
            }
            // Setting active back to "true" is the state initFilterTextView treats as no active
            // filter, so this chip hides.
            R.id.icCloseActive -> {
                postDriverFilter.active = "true"
                hosProgressDialog.openDialog(getString(R.string.hos_sync_progrss))
                observeDriversData(postDriverFilter)
                initFilterTextView()
            }
            R.id.icCloseDrive -> {
                // Along with the driver ids, any typed search text is cleared and the hint
                // restored before the refetch.
                postDriverFilter.userIds = ""
                val s = mBinding!!.layoutSearchView.filterAndSearchView.hosAutocompleteTextView.text
                if (s.isNotEmpty()) {
                    mBinding!!.layoutSearchView.filterAndSearchView.hosAutocompleteTextView.clearFocus()
                    mBinding!!.layoutSearchView.filterAndSearchView.hosAutocompleteTextView.setText(
                        ""
                    )
                    mBinding!!.layoutSearchView.filterAndSearchView.hosAutocompleteTextView.hint =
                        getString(R.string.search_drivers)
                }
                hosProgressDialog.openDialog(getString(R.string.hos_sync_progrss))
                observeDriversData(postDriverFilter)
                initFilterTextView()
            }
            // The main office chip stands for both terminal and subset ids, so both are cleared.
            R.id.icCloseMainOffice -> {
                postDriverFilter.terminalId = ""
                postDriverFilter.subsetId = ""
                hosProgressDialog.openDialog(getString(R.string.hos_sync_progrss))
                observeDriversData(postDriverFilter)
                initFilterTextView()
            }

            // statuses is a JSON array string; the first entry equal to this chip's label is
            // removed and the array written back. Example: ["A","B"] with label B becomes ["A"].
            // If no entry matches, the filter is unchanged but a fetch still runs.
            R.id.icCloseStatuses1 -> {

                val jsonSource: String = postDriverFilter.statuses
                val jsonArr: JSONArray = JSONArray(jsonSource)
                val valueToRemove = mBinding!!.frameStatuses1Text.text.toString()
                for (i in 0 until jsonArr.length()) {
                    if (jsonArr.get(i) == valueToRemove) {
                        jsonArr.remove(i)
                        break
                    }
                }
                val stringOutput = jsonArr.toString()

                postDriverFilter.statuses = stringOutput
                hosProgressDialog.openDialog(getString(R.string.hos_sync_progrss))
                observeDriversData(postDriverFilter)
                initFilterTextView()
            }
            // Same removal as the first status chip, using the second chip's label.
            R.id.icCloseStatuses2 -> {


                val jsonSource: String = postDriverFilter.statuses
                val jsonArr2: JSONArray = JSONArray(jsonSource)
                val valueToRemove1 = mBinding!!.frameStatuses2Text.text.toString()
                for (i in 0 until jsonArr2.length()) {
                    if (jsonArr2.get(i) == valueToRemove1) {
                        jsonArr2.remove(i)
                        break
                    }
                }
                val stringOutput1 = jsonArr2.toString()
                postDriverFilter.statuses = stringOutput1
                hosProgressDialog.openDialog(getString(R.string.hos_sync_progrss))
                observeDriversData(postDriverFilter)
                initFilterTextView()
            }
            // Same removal again, using the third chip's label.
            R.id.icCloseStatuses3 -> {
                val jsonSource: String = postDriverFilter.statuses
                val jsonArr3: JSONArray = JSONArray(jsonSource)
                val valueToRemove2 = mBinding!!.frameStatuses3Text.text.toString()
                for (i in 0 until jsonArr3.length()) {
                    if (jsonArr3.get(i) == valueToRemove2) {
                        jsonArr3.remove(i)
                        break;
                    }
                }
                val stringOutput2 = jsonArr3.toString()
                postDriverFilter.statuses = stringOutput2
                hosProgressDialog.openDialog(getString(R.string.hos_sync_progrss))
                observeDriversData(postDriverFilter)
                initFilterTextView()
            }
        }
    }


    /**
     * Accepts only RESULT_OK with a postdriverfilter extra. The search box is cleared, the
     * returned filter replaces the current one, and the fetch starts at once while the progress
     * dialog opens 100 ms later on the main looper. The chips are redrawn and the filter is sent
     * as JSON with a tracking event.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            data?.let {
                if (it.hasExtra("postdriverfilter")) {
                    mBinding!!.layoutSearchView.filterAndSearchView.hosAutocompleteTextView.setText(
                        ""
                    )
                    postDriverFilter = PostDriverFilter()
                    postDriverFilter = it.getSerializableExtra("postdriverfilter") as PostDriverFilter
                    Handler().postDelayed({
                        hosProgressDialog.openDialog(getString(R.string.hos_sync_progrss))
                    },100)

                    observeDriversData(postDriverFilter)
                    initFilterTextView()
                    mActivity.mMixpanel.track("HOS Driver Search")
                    mActivity.mMixpanel.track(
                        "Apply Driver Filter",
                        org.json.JSONObject(Gson().toJson(postDriverFilter))
                    )
                }
            }
        }

    }

    /**
     * Draws the filter badge and the chip row from postDriverFilter. A status list of one to three
     * entries counts as a filter; an empty list or four or more entries counts as none. active
     * "true" means no filter, "" shows an All chip and "false" an Inactive chip.
     */
    private fun initFilterTextView() {
        var statuses = JSONArray()
        // An empty string or "[]" yields an empty array, so the length checks below treat it as no
        // status filter.
        if (postDriverFilter.statuses != "" && postDriverFilter.statuses != "[]") {
            statuses = JSONArray(postDriverFilter.statuses)
        }

        // The badge shows when a terminal or subset id is set, active is empty or "false", driver
        // ids are neither empty nor "[]", or one to three statuses are chosen.
        if (!postDriverFilter.terminalId.isEmpty() || !postDriverFilter.subsetId
                .isEmpty() || postDriverFilter.active
                .isEmpty() || postDriverFilter.active == "false" || (postDriverFilter.userIds != "[]" && postDriverFilter.userIds != "") || (postDriverFilter.statuses != "" && statuses!!.length() > 0 && statuses!!.length() < 4)
        ) {
            mBinding!!.layoutMenuOptions.filterApplied.visibility = View.VISIBLE
        } else {
            mBinding!!.layoutMenuOptions.filterApplied.visibility = View.GONE
        }

        // When nothing is filtered the whole chip row hides and the per-chip state below is not
        // touched.
        if (postDriverFilter.active == "true" && postDriverFilter.terminalId.isEmpty()
            && (postDriverFilter.userIds == "[]" || postDriverFilter.userIds == "") && (postDriverFilter.statuses == "" || statuses!!.length() <= 0 || statuses!!.length() >= 4)

        ) {
            mBinding!!.filterTextLayout.setVisibility(View.GONE)
        } else {
            // Example: active "" shows this chip as All, "false" as Inactive, and "true" hides
            // just this chip.
            if (!postDriverFilter.active?.isEmpty()!! && postDriverFilter.active != "false") {
                mBinding!!.frameActive.visibility = View.GONE
            } else {
                mBinding!!.filterTextLayout.visibility = View.VISIBLE
                mBinding!!.frameActive.visibility = View.VISIBLE
                if (postDriverFilter.active?.isEmpty()!!) {
                    mBinding!!.frameActiveText.setText("All")
                } else {
                    mBinding!!.frameActiveText.setText("Inactive")
                }
            }
            // Any terminal id shows a single chip labelled Main Office, whatever the id; its close
            // button also clears subsetId.
            if (!postDriverFilter.terminalId.isEmpty()) {
                mBinding!!.filterTextLayout.visibility = View.VISIBLE
                mBinding!!.frameMainOffice.visibility = View.VISIBLE
                mBinding!!.frameMainOfficeText.setText("Main Office")
            } else {
                mBinding!!.frameMainOffice.visibility = View.GONE
            }

            // userIds is a JSON array string; its length gives the label, so one id shows 1 Driver
            // and three show 3 Drivers.
            if (postDriverFilter.userIds != "") {
                val driverids = JSONArray(postDriverFilter.userIds)
                if (driverids.length() > 0) {
                    mBinding!!.filterTextLayout.visibility = View.VISIBLE
                    mBinding!!.frameDrive.visibility = View.VISIBLE
                    if (driverids.length() == 1) {
                        mBinding!!.frameDriveText.setText("1 " + "Driver")
                    } else {
                        mBinding!!.frameDriveText.setText("${driverids.length()} Drivers")
                    }
                } else {
                    mBinding!!.frameDrive.visibility = View.GONE
                }
            } else {
                mBinding!!.frameDrive.visibility = View.GONE
            }

            // Each chosen status, up to three, gets its own chip in order; the close handlers in
            // onClick remove the entry matching the chip's label.
            if (postDriverFilter.statuses != "") {
                val statuses = JSONArray(postDriverFilter.statuses)
                val allstatuses = ArrayList<String>()
                for (i in 0 until statuses.length()) {
                    allstatuses.add(statuses.getString(i))
                }
                if (statuses!!.length() > 0 && statuses!!.length() < 4) {
                    mBinding!!.filterTextLayout.visibility = View.VISIBLE

                    if (statuses!!.length() == 3) {
                        mBinding!!.frameStatuses1.visibility = View.VISIBLE
                        mBinding!!.frameStatuses1Text.text = allstatuses[0]
                        mBinding!!.frameStatuses2.visibility = View.VISIBLE
                        mBinding!!.frameStatuses2Text.text = allstatuses[1]
                        mBinding!!.frameStatuses3.visibility = View.VISIBLE
                        mBinding!!.frameStatuses3Text.text = allstatuses[2]
                    } else if (statuses!!.length() == 2) {
                        mBinding!!.frameStatuses1.visibility = View.VISIBLE
                        mBinding!!.frameStatuses2.visibility = View.VISIBLE
                        mBinding!!.frameStatuses3.visibility = View.GONE
                        mBinding!!.frameStatuses1Text.text = allstatuses[0]
                        mBinding!!.frameStatuses2Text.text = allstatuses[1]
                    } else if (statuses!!.length() == 1) {
                        mBinding!!.frameStatuses1.visibility = View.VISIBLE
                        mBinding!!.frameStatuses2.visibility = View.GONE
                        mBinding!!.frameStatuses3.visibility = View.GONE
                        mBinding!!.frameStatuses1Text.text = allstatuses[0]
                    } else {
                        mBinding!!.frameStatuses1.visibility = View.GONE
                        mBinding!!.frameStatuses2.visibility = View.GONE
                        mBinding!!.frameStatuses3.visibility = View.GONE
                    }
                } else {
                    mBinding!!.frameStatuses1.visibility = View.GONE
                    mBinding!!.frameStatuses2.visibility = View.GONE
                    mBinding!!.frameStatuses3.visibility = View.GONE
                }
            } else {
                mBinding!!.frameStatuses1.visibility = View.GONE
                mBinding!!.frameStatuses2.visibility = View.GONE
                mBinding!!.frameStatuses3.visibility = View.GONE
            }

        }
    }

    /**
     * Writing the file and starting the viewer run on the IO dispatcher. Only the Toasts and the
     * progress update switch to Main.
     */
    private fun observeDownloadDriversData(fileType: String) {
        // Shows progress and requests the export for the current filter; the observer saves the
        // body returned by the view model to a timestamped file and opens it in a viewer.
        mActivity.showProgress(true)
        mViewModel.downloadDriverData(fileType, postDriverFilter)
            ?.observe(this, Observer {
                CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
                    // The export name chosen in onSelection decides both extension and MIME type:
                    // the CSV request is saved as .xlsx with the Excel type, anything else as
                    // .pdf.
                    val extension = if (fileType == "getDriverReportExportCSV") {
                        ".xlsx"
                    } else {
                        ".pdf"
                    }
                    val mediaType = if (fileType == "getDriverReportExportCSV") {
                        "application/vnd.ms-excel"
                    } else {
                        "application/pdf"
                    }
                    // The current time in milliseconds keeps each export name distinct, as in
                    // DriverReport_<millis>.pdf.
                    val file = "DriverReport_" + System.currentTimeMillis() + extension
                    val newFile = DownloadUtils.writeResponseBodyToDisk(context!!, file, it)
                    Log.d(
                        TAG,
                        "observeDownloadDriversData downloadDriverData newFile  " + newFile?.absolutePath + " newFile exists: " + newFile?.exists()
                    )
                    val apkURI: Uri? = try {
                        // The authority must match the FileProvider declared in the manifest. If
                        // the lookup fails, the URI is null and the user is told the file cannot
                        // be opened.
                        FileProvider.getUriForFile(
                            context!!, "biz.valsanor.assettracker.provider",
                            newFile!!
                        );
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace();
                        Log.d(TAG, "Exception : $e")
                        null
                    }
                    if (apkURI == null) {
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                context,
                                "Unable to open the exported file",
                                Toast.LENGTH_LONG
                            ).show()
                            mActivity.showProgress(false)
                        }
                        return@launch
                    }
                    // NO_HISTORY keeps the viewer off the back stack once left, and the read grant
                    // lets it open the content URI. If no app handles the type, the user is told
                    // where the file was saved.
                    try {
                        val intent =
                            Intent(Intent.ACTION_VIEW).setDataAndType(apkURI, mediaType)
                                .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        Log.d(TAG, "ActivityNotFoundException : $ex")
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                context,
                                "No App found to open this type of file\n File is saved in ${newFile?.absolutePath}",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                    // Progress is hidden after either outcome of the viewer launch.
                    withContext(Dispatchers.Main) {
                        mActivity.showProgress(false)
                    }
                }
            })
    }

    /**
     * Handle the result of permission request
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A grant re-runs the export button's click, so the popup opens now that the check passes;
        // a denial shows a toast. Any other request code also shows the denial toast.
        if (requestCode == 13404) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mBinding!!.layoutMenuOptions.framePrint.performClick()
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.storage_permission_denied),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            Toast.makeText(context, getString(R.string.storage_permission_denied), Toast.LENGTH_LONG)
                .show()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Saves the rearranged columns as a JSON list under ColumnData, which
     * getColumnDataFromPreferences reads, rebuilds the spinner with the new names and refetches
     * unless a fetch is pending, so the table adopts the new order.
     */
    override fun onAccepted(data: List<String>) {
        val json = Gson().toJson(data)
        SharedPrefsHelper.getInstance().save(
            "ColumnData",
            json
        )
        initSpinner()
        hosProgressDialog.openDialog(getString(R.string.hos_sync_progrss))
        if (!isCalled) {
            observeDriversData(postDriverFilter)
        }
        mActivity.mMixpanel.track("Re-arrange Drivers Columns")

    }

    override fun onCancel(data: List<String>) {

    }

    /**
     * Replaces the autocomplete adapter with one over a copy of the list; the adapter field gets
     * its own instance, separate from the one set on the view.
     */
    private fun setAutoTextView(driverLocationsList: List<DriversData>) {
        var allDrivers= ArrayList(driverLocationsList)
        adapter = HosDriverSearchAdpater(context, allDrivers)
        mBinding!!.layoutSearchView.filterAndSearchView.hosAutocompleteTextView.setThreshold(1)//will start working from first character
        mBinding!!.layoutSearchView.filterAndSearchView.hosAutocompleteTextView.setAdapter(
            HosDriverSearchAdpater(context,allDrivers)
        )
    }



    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Every edit stores the text in searchquery. Emptying the box restores the full suggestion
     * list and table; typed text filters the table only when a suggestion is picked in
     * onItemClick. Text starting with a space is cleared, which runs this method again with empty
     * text.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.toString().isEmpty()) {
            setAutoTextView(mDriversList!!)
            resetSearchView(s.toString())
        }
        searchquery=s.toString()
        mActivity.mMixpanel.track("HOS Driver Search")
        if(s.toString().startsWith(" ")){
            mBinding!!.layoutSearchView.filterAndSearchView.hosAutocompleteTextView.setText("")
        }
    }


    override fun afterTextChanged(s: Editable?) {

    }

    /**
     * Rebuilds the table from drivers whose name contains the text, matching case exactly. Empty
     * text, or text that matches no name, shows the whole list instead of an empty table. Example:
     * "ab" keeps a driver named "xaby" but not "XABY"; "zz" with no match keeps everyone.
     */
    fun resetSearchView(str: String) {
        var masterItems: MutableList<DriversData> = mutableListOf<DriversData>()
        val search: CharSequence = str
        if (search.length > 0) {
            findSearchQuery = false
            for (t in mDriversList!!) {
                if (t.driverName!!.contains(search)) {
                    findSearchQuery = true
                    masterItems!!.add(t!!)
                }
            }
            if (!findSearchQuery) {
                masterItems = mDriversList!!.toMutableList()
            }
        } else {
            masterItems = mDriversList!!.toMutableList()
        }
        initializeTableView(masterItems!!)
    }
    /**
     * Puts the picked driver's name in the box with the cursor at its end and filters the table to
     * names containing it; setting the text also runs onTextChanged, which updates searchquery.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

        val selectedItem = parent.getItemAtPosition(position) as DriversData
        mBinding!!.layoutSearchView.filterAndSearchView.hosAutocompleteTextView.setText(selectedItem.driverName);
        mBinding!!.layoutSearchView.filterAndSearchView.hosAutocompleteTextView.setSelection(selectedItem.driverName?.length!!)
        resetSearchView(selectedItem.driverName.toString())
        mActivity.mMixpanel.track("HOS Driver Search"+" : "+selectedItem.driverName)
    }

    /**
     * Each popup button passes the export name on which both the view model request and the file
     * extension in observeDownloadDriversData depend.
     */
    override fun onSelection(btnId: Int) {
        when (btnId) {
            R.id.btnCsv -> {
                observeDownloadDriversData("getDriverReportExportCSV")
                mActivity.mMixpanel.track("CSV Download")
            }
            R.id.btnPdf -> {
                observeDownloadDriversData("getDriverReportExportPDF")
                mActivity.mMixpanel.track("PDF Download")
            }
        }
    }

    /**
     * Cancelling the sync dialog leaves this screen for the home fragment; the host activity must
     * be a HomeActivity for the cast to succeed.
     */
    override fun onCancelHOSDialog() {
        hosProgressDialog.hideDialog()
        (mActivity as HomeActivity).showHomeFragment()
    }
}
