/*
 * Shows a violation filter screen that collects a violation name, a set of drivers, a terminal and
 * a subset, then returns them to the caller as one PostViolationFilter. On start it requests the
 * driver list through DriversViewModel and reads earlier choices from intent extras to restore
 * ticks, colours and counts. Driver and violation choices are made in FilterByDriverActivity and
 * FilterByViolationActivity. They come back through onActivityResult, which branches on the result
 * code. Pressing apply builds the filter from the fields these paths share and finishes with
 * result code 13406.
 */
package biz.valsanor.assettracker.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity
import biz.valsanor.assettracker.databinding.ActivityViolationAllFilterBinding
import biz.valsanor.assettracker.model.DriversData
import biz.valsanor.assettracker.model.ViolationData
import biz.valsanor.assettracker.model.post.PostDriverFilter
import biz.valsanor.assettracker.model.post.PostViolationFilter
import biz.valsanor.assettracker.model.violation.ViolationType
import biz.valsanor.assettracker.ui.viewmodel.DriversViewModel
import biz.valsanor.assettracker.utils.NetworkUtil
import java.io.Serializable
import org.json.JSONArray

/**
 * Registers itself as the click listener for every filter row and the apply button, so all taps go
 * through onClick.
 */
class ViolationFilterActivity : CoreActionBarActivity(), View.OnClickListener {

    private lateinit var mViewModel: DriversViewModel
    private lateinit var mBinding: ActivityViolationAllFilterBinding
    private lateinit var postDriverFilter: PostDriverFilter
    /**
     * Driver user ids passed in through "driverids". They mark drivers as checked and, before the
     * driver list loads, they are the ids sent on apply.
     */
    private var driverIds:ArrayList<String> ?= null
    private var violationList: ArrayList<String> ?= null
    /**
     * Empty means all terminals. Otherwise it holds the "mainOffice" extra or the terminalId of
     * the first loaded driver.
     */
    private var terminalId = ""
    /**
     * Set on network loss so that onConnected refetches drivers and hides the offline view only
     * when a disconnect came first.
     */
    var isDisconnected = false
    /**
     * Empty means all subsets. Otherwise it holds the "subsets" extra or the subsetId of the first
     * loaded driver.
     */
    private var subsetId = ""
    /**
     * Filled from driverIds in setupViewContent. The driver data observer reads it to pre-check
     * drivers.
     */
    var selectedDriverJsonArray=JSONArray()
    var driverData: List<DriversData>? = ArrayList()
    /**
     * Drivers chosen so far. It starts as an ArrayList so that the casts to ArrayList, when adding
     * and when putting it into an intent, hold.
     */
    var selectedDriverData: List<DriversData>? = ArrayList()
    /**
     * Each name from "violationlist" is wrapped as an unchecked ViolationType, then checked if it
     * equals the passed-in selection.
     */
    var violationTypeList: ArrayList<ViolationType> = ArrayList()
    /**
     * Only one violation name is kept, which is why setViolationCount shows at most 1.
     */
    var selectViolationData: String ?= null
    /**
     * Rebuilt from the driver selection on every apply tap.
     */
    private lateinit var jsonArray: ArrayList<String>
    lateinit var violationData:ViolationData
    override fun getLayout(): Int = R.layout.activity_violation_all_filter

    override fun getRootView() = findViewById<View>(R.id.rootView)

    override fun getToolbarId(): Int = R.id.toolbar

    override fun getScreenTitle(): String = getString(R.string.back)

    override fun getScreenSubTitle(): String = ""

    /**
     * The view model must exist before setupViewContent runs, because its first step,
     * fetchDriverData, uses it.
     */
    override fun onActionBarAttached() {
        mBinding = binding as ActivityViolationAllFilterBinding
        initViewModel()
        setupViewContent()
        setListeners()
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(DriversViewModel::class.java)
    }

    private fun setListeners() {
        mBinding.layoutDrivers.setOnClickListener(this)
        mBinding.layoutViolation.setOnClickListener(this)
        mBinding.layoutMainOffice.setOnClickListener(this)
        mBinding.layoutAllTerminals.setOnClickListener(this)
        mBinding.layoutAllSubsets.setOnClickListener(this)
        mBinding.layoutDefaultSubsets.setOnClickListener(this)
        mBinding.actionApply.setOnClickListener(this)
    }

    /**
     * Restores the screen from intent extras. For example, "mainOffice" = "T1" with no "subsets"
     * gives the main office tick and a visible default subsets row, while the all subsets tick
     * stays set.
     */
    private fun setupViewContent() {
        fetchDriverData()
        if (intent.hasExtra("violationlist")) {
            // The cast is unchecked. A value of another type yields null, and violationTypeList
            // stays empty.
            violationList = intent.extras!!.get("violationlist") as? ArrayList<String>
            violationList?.let { list ->
                if (list.isNotEmpty()) {
                    for (driver in violationList!!) {
                        violationTypeList.add(ViolationType(driver, false))
                    }
                }
            }
        }
        if (intent.hasExtra("violationselectionlist")) {
            selectViolationData = intent.extras!!.getString("violationselectionlist",null)
            selectViolationData?.let {
                if(it.isNotEmpty()){
                    // The match is exact against the single stored name. A selection of "A" checks
                    // only the entry named "A" and unchecks all others.
                    violationTypeList.forEach { violationData ->
                        violationData.isChecked= violationData.violationname!! == it
                    }
                }
            }
            setViolationCount()
        }

        if (intent.hasExtra("driverids")) {
            // The !! calls here and below throw if a key is present with a null value.
            driverIds = intent.extras!!.getStringArrayList("driverids")!!
        }
        if (intent.hasExtra("subsets")) {
            subsetId = intent.extras!!.getString("subsets")!!
        }
        if (intent.hasExtra("mainOffice")) {
            terminalId = intent.extras!!.getString("mainOffice")!!
        }
        // A non-empty terminal shows the main office as chosen and reveals the default subsets
        // row. An empty terminal shows all terminals and hides that row.
        if (terminalId.isNotEmpty()) {
            mBinding.txtMainOffice.setTextColor(resources.getColor(R.color.color036393, null))
            mBinding.txtAllTerminals.setTextColor(
                resources.getColor(
                    R.color.colorPrimaryText,
                    null
                )
            )
            mBinding.imgTickAllTerminals.visibility = View.GONE
            mBinding.imgMainOfficeTick.visibility = View.VISIBLE
            mBinding.layoutDefaultSubsets.visibility = View.VISIBLE
        } else {
            mBinding.layoutDefaultSubsets.visibility = View.GONE
            mBinding.txtAllTerminals.setTextColor(resources.getColor(R.color.color036393, null))
            mBinding.txtMainOffice.setTextColor(
                resources.getColor(
                    R.color.colorPrimaryText,
                    null
                )
            )
            mBinding.imgTickAllTerminals.visibility = View.VISIBLE
            mBinding.imgMainOfficeTick.visibility = View.GONE
        }

        if (subsetId.isNotEmpty()) {
            mBinding.txtDefaultSubsets.setTextColor(resources.getColor(R.color.color036393, null))
            mBinding.txAllSubsets.setTextColor(
                resources.getColor(
                    R.color.colorPrimaryText,
                    null
                )
            )
            mBinding.imgTickAllSubsets.visibility = View.GONE
            mBinding.imgTickDefaultSubsets.visibility = View.VISIBLE
        } else {
            mBinding.txtDefaultSubsets.setTextColor(
                resources.getColor(
                    R.color.colorPrimaryText,
                    null
                )
            )
            mBinding.txAllSubsets.setTextColor(resources.getColor(R.color.color036393, null))
            mBinding.imgTickAllSubsets.visibility = View.VISIBLE
            mBinding.imgTickDefaultSubsets.visibility = View.GONE
        }

        // With driverIds ["a","b","c"] the count reads 3 in blue with the blue arrow. Null or
        // empty clears the count and uses the black arrow.
        if(!driverIds.isNullOrEmpty()){
            selectedDriverJsonArray=JSONArray(driverIds)
            if(selectedDriverJsonArray.length()>0){
                mBinding.txtDriversCount.text=selectedDriverJsonArray.length().toString()
                mBinding.txtDriversCount.setTextColor(resources.getColor(R.color.color036393,null))
                mBinding.txtDrivers.setTextColor(resources.getColor(R.color.color036393,null))
                mBinding.txtDriversCount.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.drawable.ic_arrow_forward_blue,null),null)
            }else{
                mBinding.txtDriversCount.text=""
                mBinding.txtDriversCount.setTextColor(resources.getColor(R.color.colorPrimaryText,null))
                mBinding.txtDrivers.setTextColor(resources.getColor(R.color.colorPrimaryText,null))
                mBinding.txtDriversCount.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.drawable.ic_arrow_forward_black,null),null)
            }
        }else{
            mBinding.txtDriversCount.text=""
            mBinding.txtDriversCount.setTextColor(resources.getColor(R.color.colorPrimaryText,null))
            mBinding.txtDrivers.setTextColor(resources.getColor(R.color.colorPrimaryText,null))
            mBinding.txtDriversCount.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.drawable.ic_arrow_forward_black,null),null)
        }
    }

    private fun fetchDriverData() {
        // When offline nothing is requested and driverData stays an empty list. The driver, main
        // office and default subsets rows then do nothing until onConnected refetches.
        if (NetworkUtil.isOnline(this)) {
            showProgress(true)
            postDriverFilter = PostDriverFilter()
            mViewModel.getDriverData(postDriverFilter)?.observe(this) { driverModel ->
                driverData = driverModel!!.data
                showProgress(false)
                // Mark drivers whose ids were passed in as already selected
                if (selectedDriverJsonArray.length()>0) {

                    // This reads selectedDriverJsonArray when the driver data arrives, not when
                    // the request is made. The array is filled from "driverids" later in
                    // setupViewContent. Each id is compared with every driver, and a driver whose
                    // id is already in the selection is not added again.
                    for (i in 0 until selectedDriverJsonArray.length()) {
                        for (driver in driverData!!) {
                            // get(i) returns the stored element as Any, and equals compares it
                            // with the driver's userId.
                            if(selectedDriverJsonArray.get(i).equals(driver.userId)){
                                driver.setCHecked(true)
                                if (selectedDriverData!!.none { it.userId == driver.userId }) {
                                    (selectedDriverData as ArrayList<DriversData>).add(driver)
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Refetches only if a disconnect was seen and the activity is not finishing. The flag is
     * cleared either way.
     */
    override fun onConnected() {
        if (isDisconnected) {
            if (!isFinishing) {
                fetchDriverData()
            }
            mBinding.layoutInternetFailure.noNetworkLayout.visibility = View.GONE
        }
        isDisconnected = false
    }

    override fun onDisconnected() {
        isDisconnected = true
        showProgress(false)
        noInternetViewInit()
    }


    /**
     * Shows the offline overlay with its message and also stops any progress indicator.
     */
    fun noInternetViewInit() {
        showProgress(false)
        mBinding.layoutInternetFailure.noNetworkLayout.visibility = View.VISIBLE
        mBinding.layoutInternetFailure.tView.setText(R.string.no_internet_connection)
    }

    /**
     * The !! throws on a null view. Row taps only change local fields and the UI; nothing leaves
     * this screen until actionApply.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.layoutViolation -> {
                // The violation screen answers with result code 13405, which onActivityResult
                // checks in place of the request code.
                val intent = Intent(this, FilterByViolationActivity::class.java)
                if (violationTypeList.isNotEmpty()) {
                    intent.putParcelableArrayListExtra("violationlist", violationTypeList)
                }
                intent.putExtra("violationselectionlist",selectViolationData)
                startActivityForResult(intent, 13405)
            }
            R.id.layoutDrivers -> {
                // Opens the driver picker only once drivers have loaded.
                if(this.driverData!!.size>0){
                    val filterinutd = Intent(
                        this, FilterByDriverActivity::class.java
                    )
                    if(selectedDriverData!!.isNotEmpty()){
                        filterinutd.putParcelableArrayListExtra("driverselectionlist", selectedDriverData as ArrayList<DriversData>)
                    }


                    // Drivers whose ids came in through "driverids" are flagged checked on the
                    // shared objects before the list is sent. The picker then shows them selected
                    // whether or not the observer has already flagged them.
                    if (!driverIds.isNullOrEmpty()) {
                        val matchedDrivers = driverData?.filter { data -> driverIds!!.contains(data.userId) }

                        for (driverDatas in matchedDrivers!!){
                            driverDatas.setCHecked(true)
                        }
                    }

                    // The cast needs driverData to be an ArrayList at runtime.
                    filterinutd.putParcelableArrayListExtra("driverlist", driverData as ArrayList<out Parcelable>)
                    filterinutd.putExtra("from","violationfilteractivity")
                    startActivityForResult(filterinutd, 13401)
                }

            }
            R.id.layoutMainOffice -> {
                // Needs a loaded driver because the terminal is taken from the first driver. If
                // driverData[0].terminalId is "T1", terminalId becomes "T1".
                if (driverData.isNullOrEmpty()) return
                mBinding.imgMainOfficeTick.visibility = View.VISIBLE
                mBinding.imgTickAllTerminals.visibility = View.GONE
                mBinding.layoutDefaultSubsets.visibility = View.VISIBLE
                mBinding.txtAllTerminals.setTextColor(
                    resources.getColor(
                        R.color.colorPrimaryText,
                        null
                    )
                )
                mBinding.txtMainOffice.setTextColor(resources.getColor(R.color.color036393, null))
                terminalId = driverData!![0].terminalId
            }
            // Choosing all terminals also resets subsets to all, since the default subsets row is
            // hidden along with it.
            R.id.layoutAllTerminals -> {
                mBinding.imgMainOfficeTick.visibility = View.GONE
                mBinding.imgTickAllTerminals.visibility = View.VISIBLE
                mBinding.layoutDefaultSubsets.visibility = View.GONE
                mBinding.imgTickAllSubsets.visibility = View.VISIBLE
                mBinding.imgTickDefaultSubsets.visibility = View.GONE
                mBinding.txtDefaultSubsets.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                mBinding.txAllSubsets.setTextColor(resources.getColor(R.color.color036393, null))
                mBinding.txtMainOffice.setTextColor(resources.getColor(R.color.color036393, null))
                mBinding.txtAllTerminals.setTextColor(resources.getColor(R.color.color036393, null))
                mBinding.txtMainOffice.setTextColor(
                    resources.getColor(
                        R.color.colorPrimaryText,
                        null
                    )
                )
                terminalId = ""
                subsetId = ""
            }
            R.id.layoutDefaultSubsets -> {
                // Uses the same guard as main office, because subsetId comes from the first loaded
                // driver.
                if (driverData.isNullOrEmpty()) return
                mBinding.imgTickAllSubsets.visibility = View.GONE
                mBinding.imgTickDefaultSubsets.visibility = View.VISIBLE
                mBinding.txAllSubsets.setTextColor(resources.getColor(R.color.colorPrimaryText, null))
                mBinding.txtDefaultSubsets.setTextColor(
                    resources.getColor(
                        R.color.color036393,
                        null
                    )
                )
                subsetId = driverData!![0].subsetId
            }
            // Clearing subsetId makes apply send an empty subset, which is the all subsets case.
            R.id.layoutAllSubsets -> {
                mBinding.imgTickAllSubsets.visibility = View.VISIBLE
                mBinding.imgTickDefaultSubsets.visibility = View.GONE
                mBinding.txAllSubsets.setTextColor(resources.getColor(R.color.color036393, null))
                mBinding.txtDefaultSubsets.setTextColor(
                    resources.getColor(
                        R.color.colorPrimaryText,
                        null
                    )
                )
                subsetId = ""
            }
            R.id.actionApply -> {
                // User ids come from selectedDriverData. Before the driver list has loaded, ids
                // passed in through "driverids" are sent as they are.
                jsonArray = ArrayList<String>()

                // With an empty selection, no loaded list and driverIds ["7","9"], apply sends
                // ["7","9"]. Once the list has loaded with nothing selected, it sends an empty
                // list.
                if(selectedDriverData!!.isNotEmpty()){
                    for (driver in selectedDriverData!!) {
                        jsonArray.add(driver.userId)
                    }
                } else if (driverData.isNullOrEmpty() && !driverIds.isNullOrEmpty()) {
                    jsonArray.addAll(driverIds!!)
                }
                val postViolationFilter = PostViolationFilter()
                postViolationFilter.userIds = jsonArray
                postViolationFilter.terminalId = terminalId
                // A missing violation is sent as an empty name.
                postViolationFilter.violationName = selectViolationData?:""
                postViolationFilter.subsetId = subsetId

                val resultIntent = Intent()
                resultIntent.putExtra("postviolationfilter", postViolationFilter as Serializable)
                // The filter is returned under result code 13406, not RESULT_OK.
                setResult(13406, resultIntent)
                finish()
            }
        }
    }

    /**
     * Branches on resultCode only and ignores requestCode. RESULT_OK with "driverselectionlist"
     * replaces the driver selection, 13405 replaces the violation name, and 13402 clears the
     * drivers.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data!=null && data.hasExtra("driverselectionlist")) {
            // The returned list becomes selectedDriverData outright, so an empty list sent back
            // clears the count.
            selectedDriverData=data.extras!!.getParcelableArrayList<DriversData>("driverselectionlist")!!
            if(selectedDriverData!!.size==0){
                mBinding.txtDriversCount.text=""
                mBinding.txtDriversCount.setTextColor(resources.getColor(R.color.colorPrimaryText,null))
                mBinding.txtDrivers.setTextColor(resources.getColor(R.color.colorPrimaryText,null))
                mBinding.txtDriversCount.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.drawable.ic_arrow_forward_black,null),null)
            }else{
                mBinding.txtDriversCount.text=selectedDriverData!!.size.toString()
                mBinding.txtDriversCount.setTextColor(resources.getColor(R.color.color036393,null))
                mBinding.txtDrivers.setTextColor(resources.getColor(R.color.color036393,null))
                mBinding.txtDriversCount.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.drawable.ic_arrow_forward_blue,null),null)
            }
        } else if (resultCode == 13405) {
            // The !! throws if 13405 arrives without an intent. A missing key clears the
            // selection.
            selectViolationData = if (data!!.hasExtra("violationselectionlist")) data.extras?.getString("violationselectionlist") else null
            setViolationCount()
        }else if (resultCode == 13402) {
            // A fresh ArrayList keeps the later casts to ArrayList valid.
            selectedDriverData = ArrayList()
            mBinding.txtDriversCount.text=""
            mBinding.txtDriversCount.setTextColor(resources.getColor(R.color.colorPrimaryText,null))
            mBinding.txtDrivers.setTextColor(resources.getColor(R.color.colorPrimaryText,null))
            mBinding.txtDriversCount.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.drawable.ic_arrow_forward_black,null),null)
        }
    }

    /**
     * Any non-empty name shows "1" in blue with the blue arrow, and null or empty clears it. It
     * runs both at start and after the violation screen returns.
     */
    private fun setViolationCount() {
        if(selectViolationData.isNullOrEmpty()){
            mBinding.txtViolationCount.text=""
            mBinding.txtViolationCount.setTextColor(resources.getColor(R.color.colorPrimaryText,null))
            mBinding.txtViolation.setTextColor(resources.getColor(R.color.colorPrimaryText,null))
            mBinding.txtViolationCount.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.drawable.ic_arrow_forward_black,null),null)
        }else{
            mBinding.txtViolationCount.text="1"
            mBinding.txtViolationCount.setTextColor(resources.getColor(R.color.color036393,null))
            mBinding.txtViolation.setTextColor(resources.getColor(R.color.color036393,null))
            mBinding.txtViolationCount.setCompoundDrawablesWithIntrinsicBounds(null,null,resources.getDrawable(R.drawable.ic_arrow_forward_blue,null),null)
        }
    }


}
