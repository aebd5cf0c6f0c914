/*
 * Lets the user pick drivers from a list passed in the launching intent, narrow that list with a
 * text query, and return the checked drivers as the activity result. onCreate only reads the
 * "from" extra to choose the screen orientation. Once the base class calls onActionBarAttached,
 * the binding is cached, the driver list and any earlier selection are read from the intent, and
 * the adapter and search field are wired up. Checked state lives in the cHecked flag on each
 * DriversData object, so Done collects checked drivers from the full list, not just those
 * currently shown by the filter. Connectivity callbacks show or hide a no-network overlay.
 */
package biz.valsanor.assettracker.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.os.PersistableBundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DividerItemDecoration
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity
import biz.valsanor.assettracker.databinding.ActivityFilterByDriversBinding
import biz.valsanor.assettracker.model.DriversData
import biz.valsanor.assettracker.ui.adapter.FilterByDriverAdapter
import biz.valsanor.assettracker.utils.FontUtils
import java.util.Locale

class FilterByDriverActivity : CoreActionBarActivity(),SearchView.OnQueryTextListener,
    View.OnClickListener{

    private var mBinding: ActivityFilterByDriversBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra, from stays empty and neither branch below changes the orientation.
        if (intent.hasExtra("from")){
            from = intent.extras!!.getString("from")!!
        }
        if (from == "driverfilteractivity"){
            requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
        }else if(from == "violationfilteractivity"){
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_filter_by_drivers
    }

    override fun getToolbarId(): Int {
        return R.id.toolbar
    }

    override fun getScreenSubTitle(): String {
       return ""
    }

    override fun getScreenTitle(): String {
        return getString(R.string.back)
    }

    override fun getRootView(): View {
       return findViewById(R.id.rootView)
    }

    override fun onActionBarAttached() {
        // mBinding must be assigned before the next two calls, since both dereference it with !!.
        mBinding = binding as ActivityFilterByDriversBinding
        setupViewContent()
        setListners()
    }



    private fun setListners(){
        mBinding!!.layoutView.searchViewDrivers.setOnQueryTextListener(this)
        mBinding!!.layoutView.btnDone.setOnClickListener(this)
    }


    private var filterByDriverAdapter: FilterByDriverAdapter? = null

    var driverData:List<DriversData>?=null
    var selectedDriverData:List<DriversData> = emptyList()
    var selectedDrivers:List<DriversData> = emptyList()
    var isDisconnected: Boolean = false
    var from:String = ""

    private fun setupViewContent(){
        if(intent.hasExtra("driverlist")){
            // driverData stays null when the extra is absent; search and Done then skip all list
            // work.
            driverData = intent.extras!!.getParcelableArrayList("driverlist")
        }

        if(intent.hasExtra("driverselectionlist")){
            selectedDriverData = intent.extras!!.getParcelableArrayList("driverselectionlist")!!
        }

        // Flags are set before the adapter is built, so the adapter starts with the earlier
        // selection already checked.
        if(selectedDriverData.isNotEmpty()){
            addTag()
        }

        filterByDriverAdapter = FilterByDriverAdapter(
            this@FilterByDriverActivity,
            driverData)


        FontUtils.setFont(this, mBinding!!.layoutView.searchViewDrivers.findViewById<TextView>(R.id.search_src_text));

        mBinding!!.layoutView.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this@FilterByDriverActivity,
                DividerItemDecoration.VERTICAL
            )
        )
        mBinding!!.layoutView.recyclerView.setAdapter(filterByDriverAdapter)

        // Assigning filters replaces any input filters the search field already had with this
        // single one.
        mBinding!!.layoutView.searchViewDrivers.findViewById<EditText>(R.id.search_src_text).filters =
            arrayOf(filter) as Array<InputFilter>
    }

    // Marks every loaded driver that is also in the incoming selection as checked
    private fun addTag(){

        // Each loaded driver is compared with each selected driver by userId. Flags are only ever
        // set to true here, so a driver already checked stays checked and duplicate selections are
        // harmless.
        for (driverdata in driverData!!){
            for (checkedDriverData in selectedDriverData){
                if (checkedDriverData.userId == driverdata.userId){
                    driverdata.cHecked = true
                }
            }
        }

    }

    // Only letters, spaces and digits are accepted in the search field
    var filter = InputFilter { source, start, end, dest, dstart, dend ->
        for (index in start until end) {
            // Returning null accepts the input unchanged; a replacement is built only when at
            // least one rejected character is present.
            if (!Character.isLetter(source[index])
                && !Character.isSpaceChar(source[index])
                && !Character.isDigit(source[index])
            ) {
                // For example, pasting "Ann-Marie 2" returns "AnnMarie 2": the hyphen is dropped
                // and letters, spaces and digits are kept.
                return@InputFilter source.subSequence(start, end).filter {
                    Character.isLetter(it) || Character.isSpaceChar(it) || Character.isDigit(it)
                }
            }
        }
        null
    }

    override fun onConnected() {
        // The overlay is hidden only if a disconnect was seen first, so a first connect event
        // leaves the views as they are.
        if (isDisconnected) {
            mBinding!!.layoutInternetFailure.noNetworkLayout.visibility = View.GONE
            showProgress(false)
        }
        isDisconnected = false
    }

    override fun onDisconnected() {
        isDisconnected = true
        showProgress(false)
        noInternetViewInit()
    }

    fun noInternetViewInit() {
        showProgress(false)
        val noNetworkLayout = mBinding!!.layoutInternetFailure.noNetworkLayout
        noNetworkLayout.visibility = View.VISIBLE
        val tView :TextView = mBinding!!.layoutInternetFailure.tView
        tView.setText(R.string.no_internet_connection)
    }

    override fun onQueryTextSubmit(query: String): Boolean {
       return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        if (driverData != null) {
            if (driverData!!.isNotEmpty()) {
                // For an empty query filterTags returns driverData itself, so the full list is
                // restored; the !! holds because driverData is non-null here.
                filterByDriverAdapter!!.updateList(filterTags(newText, driverData)!!)
            }
        }
       return false
    }

    fun filterTags(query: String?, drivers: List<DriversData>?):List<DriversData>?  {
        // Matching is a case-insensitive substring test on driverName. For example, "an" keeps
        // "Ann" and "Dana" but drops "Bob".
        if (query == null || query.length == 0 || drivers == null || drivers.isEmpty()) {
            return drivers
        }
        val filteredList: MutableList<DriversData> = java.util.ArrayList()
        for (i in drivers.indices) {
            val text = drivers[i].driverName
            if (text.lowercase(Locale.getDefault())
                    .contains(query.lowercase(Locale.getDefault()))
            ) {
                filteredList.add(drivers[i])
            }
        }
        return filteredList
    }
    override fun onClick(v: View?) {
        // Done is the only view registered with this listener, so other ids fall through and do
        // nothing.
        when(v!!.id){
            R.id.btnDone->{
                completeSelection()
            }
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onSaveInstanceState(
        outState: Bundle,
        outPersistentState: PersistableBundle,
    ) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }
    private fun completeSelection(){
        // A new ArrayList is assigned on each call, so the casts to ArrayList below succeed and no
        // earlier result carries over.
        selectedDrivers = ArrayList()
        if (driverData != null){
            if (driverData!!.isNotEmpty()){
                // The loop variable shadows the driverData property; inside the loop it refers to
                // a single driver.
                for (driverData in driverData!!){
                    if (driverData.cHecked){
                        (selectedDrivers as ArrayList<DriversData>).add(driverData)
                    }

                }
            }
        }
        val intent = Intent()
        // The result uses the same key as the incoming selection extra. It holds checked drivers
        // in the order of the loaded list.
        intent.putParcelableArrayListExtra("driverselectionlist", selectedDrivers as java.util.ArrayList<out Parcelable>)
        setResult(RESULT_OK, intent)
        finish()
    }
}
