/*
 * Runs a driver filter screen: filter values arrive as string extras, are changed by taps, and are
 * returned to the caller as a PostDriverFilter. onActionBarAttached binds the views and calls
 * setupViewContent, which reads the extras, paints the initial ticks and starts the driver load.
 * setListeners runs only after that, so the status-row tags match the parsed statuses. Picking
 * drivers is handed to FilterByDriverActivity, and its result replaces selectedDriverData and
 * repaints the count label. All filter state lives in plain fields shared by onClick, the load
 * observer and the saved-state handlers, and Apply packs it into the result intent and finishes.
 */
package biz.valsanor.assettracker.ui.activity

import android.app.Activity
import android.content.res.Configuration
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.lifecycle.ViewModelProvider

import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity
import biz.valsanor.assettracker.databinding.ActivityDriverAllFiltersBinding
import biz.valsanor.assettracker.model.DriversData
import biz.valsanor.assettracker.model.post.PostDriverFilter
import biz.valsanor.assettracker.ui.viewmodel.DriversViewModel
import biz.valsanor.assettracker.utils.AppUtils

import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive

import java.io.Serializable

import org.json.JSONArray

/**
 * Registers itself as the click listener for every row, so a single onClick switches on the view
 * id to handle all taps.
 */
class DriverFilterActivity : CoreActionBarActivity(), View.OnClickListener {


    /**
     * Assigned in onActionBarAttached; every view access below dereferences it with !!, so no view
     * code may run before that call.
     */
    private var mBinding: ActivityDriverAllFiltersBinding? = null
    /**
     * Set by onDisconnected and read then cleared by onConnected, so a reload happens only after a
     * disconnect has actually been seen.
     */
    var isDisconnected: Boolean = false

    /**
     * JSON array text of preselected user ids from the "driverids" extra; an empty string means no
     * preselection.
     */
    private var driverIds: String = ""
    private var preselectionApplied = false
    /**
     * An empty terminalId or subsetId means all; a non-empty value comes from the extras or from
     * the first loaded driver.
     */
    private var terminalId: String = ""
    private var subsetId: String = ""
    /**
     * Holds "true" (the default), "false", or "" for all, and is copied unchanged into
     * PostDriverFilter.active on Apply.
     */
    private var active: String = "true"
    /**
     * Raw text of the "statuses" extra; it is parsed into jsonArrayStatuses once, in
     * setupViewContent.
     */
    private var statuses: String = ""

    private lateinit var mViewModel: DriversViewModel
    /**
     * Latest loaded driver list, null until the first result arrives; the main-office and
     * default-subset taps are ignored while it is null or empty.
     */
    var driverData: List<DriversData>? = null
    /**
     * Every assignment stores an ArrayList: the initial value, lists read from a bundle or intent,
     * and the reset. The casts used when adding and saving rely on this.
     */
    var selectedDriverData: List<DriversData> = ArrayList()

    /**
     * Rebuilt from selectedDriverData on every Apply tap.
     */
    private var jsonArray: JsonArray? = null
    /**
     * The status list sent on Apply; the status-row tags and their toggles keep it in step with
     * the ticks.
     */
    var jsonArrayStatuses: JsonArray = JsonArray()

    /**
     * setupViewContent must run before setListeners, because statusTag reads jsonArrayStatuses
     * after the "statuses" extra has replaced the defaults.
     */
    override fun onActionBarAttached() {
        mBinding = binding as ActivityDriverAllFiltersBinding

        initViewModel()
        setupViewContent()
        setListeners()
    }

    /**
     * Loads every driver, then marks the preselected ones as checked and copies them into
     * selectedDriverData. The preselection is applied once; later loads only refresh driverData.
     */
    private fun observeAllDriverData() {
        // The spinner stays up until the first emission, whatever data it carries.
        showProgress(true)
        mViewModel.getAllDriverData()?.observe(this) { driversResponseModel ->
            showProgress(false)
            driverData = driversResponseModel?.data
            if (preselectionApplied) return@observe
            // Preselection is matched against the freshly loaded list, so the checked flags land
            // on the objects that driverData holds.
            if(driverIds.isNotEmpty()){
                var selectedIdsJsonArray: JSONArray = JSONArray()
                // Text that is not a JSON array makes the JSONArray constructor throw
                // JSONException, and nothing here catches it.
                selectedIdsJsonArray = JSONArray(driverIds)

                if(selectedIdsJsonArray.length()>0){
                    // The count shows the number of ids passed in, not the number matched; for
                    // example, three ids show 3 even if only two of them match loaded drivers.
                    mBinding!!.txtDriversCount.text = selectedIdsJsonArray.length().toString()
                    mBinding!!.txtDriversCount.setTextColor(resources.getColor(R.color.color036393, null))
                    mBinding!!.txtDrivers.setTextColor(resources.getColor(R.color.color036393, null))
                    mBinding!!.txtDriversCount.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.ic_arrow_forward_blue, null), null)
                }else{
                    mBinding!!.txtDriversCount.text = ""
                    mBinding!!.txtDriversCount.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                    mBinding!!.txtDrivers.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                    mBinding!!.txtDriversCount.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.ic_arrow_forward_black, null), null)
                }

                // Compares each id with every driver. JSONArray.get returns the element object and
                // == uses equals, so a match needs the same type and value as userId. A repeated
                // id appends the same driver again.
                for (selectedIndex in 0 until selectedIdsJsonArray.length()) {
                    for (index in driverData!!) {
                        if(selectedIdsJsonArray.get(selectedIndex) == index.userId){
                            index.setCHecked(true)
                            (selectedDriverData as ArrayList<DriversData>).add(index)
                        }
                    }
                }
            }else{
                // With no preselected ids the drivers label is shown in its neutral, unselected
                // style.
                mBinding!!.txtDriversCount.text = ""
                mBinding!!.txtDriversCount.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                mBinding!!.txtDrivers.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                mBinding!!.txtDriversCount.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.ic_arrow_forward_black, null), null)
            }
            // Set after the first emission on both branches, so onConnected's reload observer does
            // not append the preselected drivers a second time.
            preselectionApplied = true
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Uses the same "driverselectionlist" key that the driver picker uses in its intents.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList("driverselectionlist", (selectedDriverData as ArrayList<DriversData>?)!!)
    }

    /**
     * Touches mBinding, so it relies on onActionBarAttached having run first; the restored list
     * replaces the selection and repaints the count in the same way as onActivityResult.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if(savedInstanceState.containsKey("driverselectionlist")){
            selectedDriverData = savedInstanceState.getParcelableArrayList("driverselectionlist")!!
            if(selectedDriverData.isEmpty()){
                mBinding!!.txtDriversCount.text = ""
                mBinding!!.txtDriversCount.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                mBinding!!.txtDrivers.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                mBinding!!.txtDriversCount.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.ic_arrow_forward_black, null), null)
            }else{
                mBinding!!.txtDriversCount.text = selectedDriverData.size.toString()
                mBinding!!.txtDriversCount.setTextColor(resources.getColor(R.color.color036393, null))
                mBinding!!.txtDrivers.setTextColor(resources.getColor(R.color.color036393, null))
                mBinding!!.txtDriversCount.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.ic_arrow_forward_blue, null), null)
            }
        }

    }

    /**
     * ViewModelProvider(this) scopes the view model to this activity, so the same instance is
     * returned across configuration changes.
     */
    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(
            DriversViewModel::class.java
        )
    }

    /**
     * Returns a string resource id that serves only as a selection marker in view tags. For
     * example, with the defaults, statusTag("Sleeper") gives R.string.selected, because
     * JsonPrimitive compares by value.
     */
    private fun statusTag(status: String): Int =
        if (jsonArrayStatuses.contains(JsonPrimitive(status))) R.string.selected else R.string.un_selected

    /**
     * Each status row starts tagged by whether its status is in jsonArrayStatuses. The tag toggles
     * in onClick read this state.
     */
    private fun setListeners() {
        mBinding!!.layoutDrivers.setOnClickListener(this)
        mBinding!!.layoutMainOffice.setOnClickListener(this)
        mBinding!!.layoutAllTerminals.setOnClickListener(this)
        mBinding!!.layoutAllSubsets.setOnClickListener(this)
        mBinding!!.layoutDefaultSubsets.setOnClickListener(this)
        mBinding!!.layoutAll.setOnClickListener(this)
        mBinding!!.layoutActive.setOnClickListener(this)
        mBinding!!.layoutInActive.setOnClickListener(this)
        mBinding!!.layoutOffDuty.setOnClickListener(this)
        // Each status row gets its tag right after its listener; onClick reads the tag to choose
        // between adding and removing that status.
        mBinding!!.layoutOffDuty.setTag(statusTag("OffDuty"))
        mBinding!!.layoutSleeper.setOnClickListener(this)
        mBinding!!.layoutSleeper.setTag(statusTag("Sleeper"))
        mBinding!!.layoutOnDuty.setOnClickListener(this)
        mBinding!!.layoutOnDuty.setTag(statusTag("OnDuty"))
        mBinding!!.layoutDriving.setOnClickListener(this)
        mBinding!!.layoutDriving.setTag(statusTag("Driving"))
        mBinding!!.actionApply.setOnClickListener(this)
    }

    private fun setupViewContent() {

        // Starts with all four statuses, so if the "statuses" extra is missing, empty or "[]",
        // Apply still sends all four.
        jsonArrayStatuses.add("OffDuty")
        jsonArrayStatuses.add("OnDuty")
        jsonArrayStatuses.add("Sleeper")
        jsonArrayStatuses.add("Driving")

        if (intent != null) {
            if (intent.hasExtra("driverids")) {
                driverIds = intent.extras!!.getString("driverids")!!
            }

            if (intent.hasExtra("active")) {
                active = intent.extras!!.getString("active")!!
            }

            if (intent.hasExtra("subsets")) {
                subsetId = intent.extras!!.getString("subsets")!!
            }

            if (intent.hasExtra("mainOffice")) {
                terminalId = intent.extras!!.getString("mainOffice")!!
            }

            if (intent.hasExtra("statuses")) {
                statuses = intent.extras!!.getString("statuses")!!
            }

        }

        // Exactly one of the three active rows is ticked; an active value other than "true",
        // "false" or "" leaves these views unchanged.
        if(active.equals("true")){
            mBinding!!.txtActive.setTextColor(resources.getColor(R.color.color036393, null))
            mBinding!!.txtInActive.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
            mBinding!!.txtAll.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
            mBinding!!.imgTickActive.visibility = View.VISIBLE
            mBinding!!.imgTickAll.visibility = View.GONE
            mBinding!!.imgTickInActive.visibility = View.GONE
        }else if(active.equals("false")){
            mBinding!!.txtInActive.setTextColor(resources.getColor(R.color.color036393, null))
            mBinding!!.txtActive.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
            mBinding!!.txtAll.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
            mBinding!!.imgTickActive.visibility = View.GONE
            mBinding!!.imgTickAll.visibility = View.GONE
            mBinding!!.imgTickInActive.visibility = View.VISIBLE
        }else if(active.equals("")){
            mBinding!!.txtAll.setTextColor(resources.getColor(R.color.color036393, null))
            mBinding!!.txtActive.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
            mBinding!!.txtInActive.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
            mBinding!!.imgTickActive.visibility = View.GONE
            mBinding!!.imgTickAll.visibility = View.VISIBLE
            mBinding!!.imgTickInActive.visibility = View.GONE
        }

        // A terminal id shows the default-subsets row; with no terminal that row is hidden, since
        // a subset choice depends on a terminal.
        if(terminalId.isNotEmpty()){
            mBinding!!.txtMainOffice.setTextColor(resources.getColor(R.color.color036393, null))
            mBinding!!.txtAllTerminals.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
            mBinding!!.imgTickAllTerminals.visibility = View.GONE
            mBinding!!.imgMainOfficeTick.visibility = View.VISIBLE
            mBinding!!.layoutDefaultSubsets.visibility = View.VISIBLE
        }else{
            mBinding!!.layoutDefaultSubsets.visibility = View.GONE
            mBinding!!.txtAllTerminals.setTextColor(resources.getColor(R.color.color036393, null))
            mBinding!!.txtMainOffice.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
            mBinding!!.imgTickAllTerminals.visibility = View.VISIBLE
            mBinding!!.imgMainOfficeTick.visibility = View.GONE
        }

        // Ticks "default subsets" when a subset id came in, otherwise "all subsets".
        if(subsetId.isNotEmpty()){
            mBinding!!.txtDefaultSubsets.setTextColor(resources.getColor(R.color.color036393, null))
            mBinding!!.txAllSubsets.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
            mBinding!!.imgTickAllSubsets.visibility = View.GONE
            mBinding!!.imgTickDefaultSubsets.visibility = View.VISIBLE
        }else{
            mBinding!!.txtDefaultSubsets.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
            mBinding!!.txAllSubsets.setTextColor(resources.getColor(R.color.color036393, null))
            mBinding!!.imgTickAllSubsets.visibility = View.VISIBLE
            mBinding!!.imgTickDefaultSubsets.visibility = View.GONE
        }

        if (intent != null) {
            if (intent.hasExtra("statuses")) {
                // Empty text and "[]" both count as no status filter and go to the branch that
                // ticks every status.
                if (!statuses.isEmpty() && !statuses.equals("[]")){
                    var statusesJsonArray: JSONArray = JSONArray()
                    statusesJsonArray = JSONArray(statuses)

                    // The defaults are replaced only when the parsed array has elements, so the
                    // list is never left empty here.
                    if(statusesJsonArray!!.length()>0){
                        jsonArrayStatuses = JsonArray()
                        for(index in 0 until statusesJsonArray!!.length()){
                            jsonArrayStatuses.add(statusesJsonArray.getString(index))
                        }
                    }

                    // These checks search the raw text for substrings. For example,
                    // ["Driving","Sleeper"] ticks those two rows and clears OffDuty and OnDuty.
                    if(statuses.contains("OffDuty")){
                        mBinding!!.txtoffDuty.setTextColor(resources.getColor(R.color.color036393, null))
                        mBinding!!.imgTickOffDuty.visibility = View.VISIBLE
                    }else{
                        mBinding!!.txtoffDuty.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                        mBinding!!.imgTickOffDuty.visibility = View.GONE
                    }

                    if(statuses.contains("OnDuty")){
                        mBinding!!.txtOnDuty.setTextColor(resources.getColor(R.color.color036393, null))
                        mBinding!!.imgTickOnDuty.visibility = View.VISIBLE
                    }else{
                        mBinding!!.txtOnDuty.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                        mBinding!!.imgTickOnDuty.visibility = View.GONE
                    }

                    if(statuses.contains("Sleeper")){
                        mBinding!!.txtSleeper.setTextColor(resources.getColor(R.color.color036393, null))
                        mBinding!!.imgTickSleeper.visibility = View.VISIBLE
                    }else{
                        mBinding!!.txtSleeper.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                        mBinding!!.imgTickSleeper.visibility = View.GONE
                    }

                    if(statuses.contains("Driving")){
                        mBinding!!.txtDriving.setTextColor(resources.getColor(R.color.color036393, null))
                        mBinding!!.imgTickDriving.visibility = View.VISIBLE
                    }else{
                        mBinding!!.txtDriving.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                        mBinding!!.imgTickDriving.visibility = View.GONE
                    }
                }else{
                    // Ticks every status, matching the four defaults left in jsonArrayStatuses.
                    mBinding!!.txtoffDuty.setTextColor(resources.getColor(R.color.color036393, null))
                    mBinding!!.imgTickOffDuty.visibility = View.VISIBLE
                    mBinding!!.txtSleeper.setTextColor(resources.getColor(R.color.color036393, null))
                    mBinding!!.imgTickSleeper.visibility = View.VISIBLE
                    mBinding!!.txtDriving.setTextColor(resources.getColor(R.color.color036393, null))
                    mBinding!!.imgTickDriving.visibility = View.VISIBLE
                    mBinding!!.txtOnDuty.setTextColor(resources.getColor(R.color.color036393, null))
                    mBinding!!.imgTickOnDuty.visibility = View.VISIBLE
                }
            }
        }

        // Starts the load last, after the fields that the observer and the tap handlers read have
        // been filled from the extras.
        observeAllDriverData()
    }

    /**
     * Each reload calls observeAllDriverData again, which attaches another observer;
     * preselectionApplied keeps that observer to refreshing driverData.
     */
    override fun onConnected() {
        if (isDisconnected) {
            mBinding!!.layoutInternetFailure.noNetworkLayout.visibility = View.GONE
            showProgress(false)
            observeAllDriverData()
        }
        isDisconnected = false
    }

    /**
     * Hides the spinner and shows the no-network overlay; onConnected hides the overlay again.
     */
    override fun onDisconnected() {
        isDisconnected = true
        showProgress(false)
        noInternetViewInit()
    }

    /**
     * Shows the shared failure layout with the no-internet message; it can be called more than
     * once without harm, since it only sets visibility and text.
     */
    fun noInternetViewInit() {
        showProgress(false)
        mBinding!!.layoutInternetFailure.noNetworkLayout.visibility = View.VISIBLE
        mBinding!!.layoutInternetFailure.tView.setText(R.string.no_internet_connection)

    }

    /**
     * Returns the view with id rootView from the layout given by getLayout.
     */
    override fun getRootView(): View {
        return findViewById<View>(R.id.rootView)
    }

    override fun getLayout(): Int {
        return R.layout.activity_driver_all_filters
    }

    override fun getToolbarId(): Int {
        return R.id.toolbar
    }

    override fun getScreenTitle(): String {
        return this.getString(R.string.back)
    }

    override fun getScreenSubTitle(): String {
        return ""
    }

    override fun onClick(viewClicked: View) {
        val viewId = viewClicked.id
        when (viewId) {

            // Opens the driver picker with request code 13401. The current selection is attached
            // only when it is non-empty, and the "from" extra names this screen to the picker.
            R.id.layoutDrivers -> {
                val intent = Intent(this, FilterByDriverActivity::class.java)
                if(!selectedDriverData.isEmpty()){
                    intent.putParcelableArrayListExtra("driverselectionlist", selectedDriverData as java.util.ArrayList<out Parcelable>)
                }
                // A copy is sent, so the picker gets an empty list before the drivers have loaded.
                intent.putParcelableArrayListExtra("driverlist", java.util.ArrayList(driverData.orEmpty()) as java.util.ArrayList<out Parcelable>)
                intent.putExtra("from", "driverfilteractivity")
                startActivityForResult(intent, 13401)
            }

            // Selects the first driver's terminal and shows the subset row, but leaves subsetId as
            // it was.
            R.id.layoutMainOffice -> {
                val firstDriver = driverData?.firstOrNull() ?: return
                mBinding!!.imgMainOfficeTick.visibility = View.VISIBLE
                mBinding!!.imgTickAllTerminals.visibility = View.GONE
                mBinding!!.layoutDefaultSubsets.visibility = View.VISIBLE
                mBinding!!.txtAllTerminals.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                mBinding!!.txtMainOffice.setTextColor(resources.getColor(R.color.color036393, null))
                // The terminal is taken from the first loaded driver. The tap is ignored until a
                // non-empty driver list has loaded.
                terminalId = firstDriver.terminalId
            }

            // Clears both the terminal and the subset and resets the subset ticks to "all",
            // because the subset row is hidden without a terminal.
            R.id.layoutAllTerminals -> {
                mBinding!!.imgMainOfficeTick.visibility = View.GONE
                mBinding!!.imgTickAllTerminals.visibility = View.VISIBLE
                mBinding!!.layoutDefaultSubsets.visibility = View.GONE
                mBinding!!.imgTickAllSubsets.visibility = View.VISIBLE
                mBinding!!.imgTickDefaultSubsets.visibility = View.GONE
                mBinding!!.txtDefaultSubsets.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                mBinding!!.txAllSubsets.setTextColor(resources.getColor(R.color.color036393, null))
                mBinding!!.txtMainOffice.setTextColor(resources.getColor(R.color.color036393, null))
                mBinding!!.txtAllTerminals.setTextColor(resources.getColor(R.color.color036393, null))
                mBinding!!.txtMainOffice.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                terminalId = ""
                subsetId = ""
            }

            // Takes the subset from the first loaded driver and ignores the tap until a non-empty
            // list has loaded.
            R.id.layoutDefaultSubsets -> {
                val firstDriver = driverData?.firstOrNull() ?: return
                mBinding!!.imgTickAllSubsets.visibility = View.GONE
                mBinding!!.imgTickDefaultSubsets.visibility = View.VISIBLE
                mBinding!!.txAllSubsets.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                mBinding!!.txtDefaultSubsets.setTextColor(resources.getColor(R.color.color036393, null))
                subsetId = firstDriver.subsetId
            }

            // Clears the subset filter but keeps the terminal.
            R.id.layoutAllSubsets -> {
                mBinding!!.imgTickAllSubsets.visibility = View.VISIBLE
                mBinding!!.imgTickDefaultSubsets.visibility = View.GONE
                mBinding!!.txAllSubsets.setTextColor(resources.getColor(R.color.color036393, null))
                mBinding!!.txtDefaultSubsets.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                subsetId = ""
            }

            // The three active rows behave as radio buttons: each tap sets active to "", "true" or
            // "false" and moves the single tick.
            R.id.layoutAll -> {
                mBinding!!.imgTickAll.visibility = View.VISIBLE
                mBinding!!.imgTickActive.visibility = View.GONE
                mBinding!!.imgTickInActive.visibility = View.GONE
                mBinding!!.txtActive.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                mBinding!!.txtInActive.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                mBinding!!.txtAll.setTextColor(resources.getColor(R.color.color036393, null))
                active = ""
            }

            R.id.layoutActive -> {
                mBinding!!.imgTickAll.visibility = View.GONE
                mBinding!!.imgTickActive.visibility = View.VISIBLE
                mBinding!!.imgTickInActive.visibility = View.GONE
                mBinding!!.txtActive.setTextColor(resources.getColor(R.color.color036393, null))
                mBinding!!.txtInActive.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                mBinding!!.txtAll.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                active = "true"
            }

            R.id.layoutInActive -> {
                mBinding!!.imgTickAll.visibility = View.GONE
                mBinding!!.imgTickActive.visibility = View.GONE
                mBinding!!.imgTickInActive.visibility = View.VISIBLE
                mBinding!!.txtActive.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                mBinding!!.txtInActive.setTextColor(resources.getColor(R.color.color036393, null))
                mBinding!!.txtAll.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                active = "false"
            }

            // Each status row toggles on its tag: selected removes the status and unticks,
            // un_selected adds it and ticks. The same pattern repeats for all four rows.
            R.id.layoutOffDuty -> {
                if (mBinding!!.layoutOffDuty.tag == R.string.selected) {
                    // Keeps at least one status. For example, if only OffDuty is left, tapping it
                    // shows the snackbar and leaves the list, tag and tick unchanged.
                    if(jsonArrayStatuses.size()==1){
                        AppUtils.showSnackBar(viewClicked, resources.getString(R.string.at_least_select_one_statuses))
                        return
                    }else{
                        // Removes the first matching entry by index, then breaks, because removal
                        // shifts the later indices and shrinks the array while the loop is
                        // running.
                        for(index in 0 until jsonArrayStatuses.size()){
                            if(jsonArrayStatuses.get(index).asString.equals("OffDuty")){
                                jsonArrayStatuses.remove(index)
                                break
                            }
                        }
                    }
                    mBinding!!.layoutOffDuty.setTag(R.string.un_selected)
                    mBinding!!.imgTickOffDuty.visibility = View.GONE
                    mBinding!!.txtoffDuty.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                }else if (mBinding!!.layoutOffDuty.tag == R.string.un_selected) {
                    jsonArrayStatuses!!.add("OffDuty")
                    mBinding!!.layoutOffDuty.setTag(R.string.selected)
                    mBinding!!.imgTickOffDuty.visibility = View.VISIBLE
                    mBinding!!.txtoffDuty.setTextColor(resources.getColor(R.color.color036393, null))
                }
            }

            // Same toggle as OffDuty, applied to Sleeper.
            R.id.layoutSleeper -> {
                if (mBinding!!.layoutSleeper.tag == R.string.selected) {
                    if(jsonArrayStatuses.size()==1){
                        AppUtils.showSnackBar(viewClicked, resources.getString(R.string.at_least_select_one_statuses))
                        return
                    }else{
                        for(index in 0 until jsonArrayStatuses.size()){
                            if(jsonArrayStatuses.get(index).asString.equals("Sleeper")){
                                jsonArrayStatuses.remove(index)
                                break
                            }
                        }
                    }
                    mBinding!!.layoutSleeper.setTag(R.string.un_selected)
                    mBinding!!.imgTickSleeper.visibility = View.GONE
                    mBinding!!.txtSleeper.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                }else if (mBinding!!.layoutSleeper.tag == R.string.un_selected) {
                    jsonArrayStatuses!!.add("Sleeper")
                    mBinding!!.layoutSleeper.setTag(R.string.selected)
                    mBinding!!.imgTickSleeper.visibility = View.VISIBLE
                    mBinding!!.txtSleeper.setTextColor(resources.getColor(R.color.color036393, null))
                }
            }

            // Same toggle as OffDuty, applied to OnDuty.
            R.id.layoutOnDuty -> {
                if (mBinding!!.layoutOnDuty.tag == R.string.selected) {
                    if(jsonArrayStatuses.size()==1){
                        AppUtils.showSnackBar(viewClicked, resources.getString(R.string.at_least_select_one_statuses))
                        return
                    }else{
                        for(index in 0 until jsonArrayStatuses.size()){
                            if(jsonArrayStatuses.get(index).asString.equals("OnDuty")){
                                jsonArrayStatuses.remove(index)
                                break
                            }
                        }
                    }
                    mBinding!!.layoutOnDuty.setTag(R.string.un_selected)
                    mBinding!!.imgTickOnDuty.visibility = View.GONE
                    mBinding!!.txtOnDuty.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                }else if (mBinding!!.layoutOnDuty.tag == R.string.un_selected) {
                    jsonArrayStatuses!!.add("OnDuty")
                    mBinding!!.layoutOnDuty.setTag(R.string.selected)
                    mBinding!!.imgTickOnDuty.visibility = View.VISIBLE
                    mBinding!!.txtOnDuty.setTextColor(resources.getColor(R.color.color036393, null))
                }
            }

            // Same toggle as OffDuty, applied to Driving.
            R.id.layoutDriving -> {
                if (mBinding!!.layoutDriving.tag == R.string.selected) {
                    if(jsonArrayStatuses.size()==1){
                        AppUtils.showSnackBar(viewClicked, resources.getString(R.string.at_least_select_one_statuses))
                        return
                    }else{
                        for(index in 0 until jsonArrayStatuses.size()){
                            if(jsonArrayStatuses.get(index).asString.equals("Driving")){
                                jsonArrayStatuses.remove(index)
                                break
                            }
                        }
                    }
                    mBinding!!.layoutDriving.setTag(R.string.un_selected)
                    mBinding!!.imgTickDriving.visibility = View.GONE
                    mBinding!!.txtDriving.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                }else if (mBinding!!.layoutDriving.tag == R.string.un_selected) {
                    jsonArrayStatuses!!.add("Driving")
                    mBinding!!.layoutDriving.setTag(R.string.selected)
                    mBinding!!.imgTickDriving.visibility = View.VISIBLE
                    mBinding!!.txtDriving.setTextColor(resources.getColor(R.color.color036393, null))
                }
            }

            // Builds the result from the current fields. With no drivers selected, userIds is the
            // text [] and the other filters are sent as they stand.
            R.id.actionApply -> {
                jsonArray = JsonArray()
                if(!selectedDriverData.isEmpty()){
                    for (item in selectedDriverData) {
                        jsonArray!!.add(item.userId)
                    }
                }

                val postDriverFilter = PostDriverFilter()
                // Gson writes the JSON array text; for example, two selected drivers give a
                // two-element array in selection order.
                postDriverFilter.userIds = jsonArray!!.toString()
                postDriverFilter.terminalId = terminalId
                postDriverFilter.subsetId = subsetId
                postDriverFilter.active = active
                postDriverFilter.statuses = jsonArrayStatuses!!.toString()

                val data = Intent()
                // The Serializable cast selects the putExtra(String, Serializable) overload, so
                // the caller must read "postdriverfilter" as a Serializable.
                data.putExtra("postdriverfilter", postDriverFilter as Serializable)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    /**
     * Checks only the result code, not the request code, so a matching result from any launched
     * activity is treated as a picker result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK result without the "driverselectionlist" extra changes nothing. An empty
        // list clears the count label; otherwise the label shows the list size, for example 4 for
        // four drivers.
        if ((resultCode == Activity.RESULT_OK) && (data != null) && data!!.hasExtra("driverselectionlist")) {
            selectedDriverData = data!!.extras!!.getParcelableArrayList("driverselectionlist")!!
            if(selectedDriverData.isEmpty()){
                mBinding!!.txtDriversCount.text = ""
                mBinding!!.txtDriversCount.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                mBinding!!.txtDrivers.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                mBinding!!.txtDriversCount.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.ic_arrow_forward_black, null), null)
            }else{
                mBinding!!.txtDriversCount.text = selectedDriverData.size.toString()
                mBinding!!.txtDriversCount.setTextColor(resources.getColor(R.color.color036393, null))
                mBinding!!.txtDrivers.setTextColor(resources.getColor(R.color.color036393, null))
                mBinding!!.txtDriversCount.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.ic_arrow_forward_blue, null), null)
            }
        } else if(resultCode == 13402) {
            selectedDriverData = ArrayList()
            mBinding!!.txtDriversCount.text = ""
            mBinding!!.txtDriversCount.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
            mBinding!!.txtDrivers.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
            mBinding!!.txtDriversCount.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.ic_arrow_forward_black, null), null)
        }
    }
}
