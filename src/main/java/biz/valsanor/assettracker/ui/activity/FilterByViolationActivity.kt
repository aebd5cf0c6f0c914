/*
 * Lets the user pick a violation type from a list passed in the launching intent, narrow the rows
 * with a text search, and send the chosen name back to the caller. setupViewContent reads the list
 * and any earlier choice from intent extras, and marks the matching entry before building the
 * adapter. Row clicks and query changes both refresh the adapter with the list filtered by the
 * current query text. The done button returns the first checked entry's name under the same extra
 * key it was received with. Connectivity callbacks show or hide a no-network panel.
 */
package biz.valsanor.assettracker.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.PersistableBundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity
import biz.valsanor.assettracker.databinding.ActivityFilterByDriversBinding
import biz.valsanor.assettracker.model.violation.ViolationType
import biz.valsanor.assettracker.ui.adapter.FilterByViolationAdapter
import biz.valsanor.assettracker.ui.listener.OnViewHolderClickListener
import biz.valsanor.assettracker.utils.FontUtils

/**
 * One onQueryTextChange and one onQueryTextSubmit satisfy both the framework and the appcompat
 * SearchView listener interfaces, so either kind of search view can call them.
 */
class FilterByViolationActivity : CoreActionBarActivity(), SearchView.OnQueryTextListener,
    OnViewHolderClickListener<ViolationType>, androidx.appcompat.widget.SearchView.OnQueryTextListener,
    View.OnClickListener {

    /**
     * Null until onActionBarAttached runs, and every `!!` use below relies on that having happened
     * first.
     */
    var mBinding: ActivityFilterByDriversBinding? = null
    /**
     * Set by onDisconnected so that onConnected hides the panel only after a real loss of
     * connection.
     */
    var isDisconnected = false

    var filterByViolationAdapter: FilterByViolationAdapter? = null
    /**
     * Checked state lives on these element objects, so the filtered lists passed to the adapter
     * share it with this list.
     */
    var violationTypes: List<ViolationType>? = null
    /**
     * Holds the violation name received from the caller, and the name returned when done is
     * pressed.
     */
    var selectedViolation: String? = null
    var selectedViolationType: ViolationType? = null

    override fun getLayout(): Int {
        return R.layout.activity_filter_by_drivers
    }

    override fun getScreenTitle(): String {
        return getString(R.string.back)
    }

    override fun getScreenSubTitle(): String {
        return ""
    }

    override fun getToolbarId(): Int {
        return R.id.toolbar
    }

    override fun getRootView(): View {
        return findViewById(R.id.rootView)
    }

    /**
     * The binding must be cast before setupViewContent and setListners, because both read it
     * through `!!`.
     */
    override fun onActionBarAttached() {
        mBinding = binding as ActivityFilterByDriversBinding
        setupViewContent()
        setListners()
    }

    private fun setListners() {
        mBinding!!.layoutView.heading.text = getString(R.string.filter_by_violation)
        mBinding!!.layoutView.searchViewDrivers.queryHint = getString(R.string.search_violation)
        mBinding!!.layoutView.searchViewDrivers.setOnQueryTextListener(this)
        mBinding!!.layoutView.btnDone.setOnClickListener(this)
    }

    private fun setupViewContent() {

        // Disable the default animation of Recycler View on item update.
        val animator: RecyclerView.ItemAnimator? = mBinding!!.layoutView.recyclerView.itemAnimator
        (animator as SimpleItemAnimator).supportsChangeAnimations = false
        // If this extra is absent the list stays null, and search then leaves the adapter
        // untouched.
        if (intent.hasExtra("violationlist")) {
            violationTypes = intent.extras!!.getParcelableArrayList("violationlist")
        }

        if (intent.hasExtra("violationselectionlist")) {
            selectedViolation = intent.extras?.getString("violationselectionlist")
        }

        // Runs before the adapter is created so the earlier choice is already checked when the
        // rows are first bound.
        if (!selectedViolation.isNullOrEmpty()) {
            addTag()
        }

        filterByViolationAdapter = FilterByViolationAdapter(this, violationTypes)
        filterByViolationAdapter!!.setViewHolderClickListener(this)
        FontUtils.setFont(
            this, mBinding!!.layoutView
                .searchViewDrivers.findViewById<TextView>(R.id.search_src_text)
        )
        mBinding!!.layoutView.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        filterByViolationAdapter!!.setHasStableIds(true)
        mBinding!!.layoutView.recyclerView.adapter = filterByViolationAdapter

        val searchEditText = mBinding!!.layoutView
            .searchViewDrivers.findViewById<EditText>(R.id.search_src_text)

        // `filter` is a property initialised during construction, so it is already set by the time
        // this line runs.
        searchEditText.filters = arrayOf(filter)
    }

    private fun addTag() {
        if (violationTypes != null) {
            for (violationType in violationTypes!!) {
                // The match is exact and case-sensitive, and every other entry is unchecked. For
                // example, with a selection of "A", an entry "A" is checked while "a" and "B" are
                // cleared.
                violationType.isChecked = (violationType.violationname!! == selectedViolation)
            }
        }
    }

    override fun onConnected() {
        if (isDisconnected) {
            // The panel is hidden only if onDisconnected showed it. A first connect with no
            // earlier loss changes nothing.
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
        mBinding!!.layoutInternetFailure.noNetworkLayout.visibility = View.VISIBLE
        mBinding!!.layoutInternetFailure.tView.setText(R.string.no_internet_connection)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    /**
     * An empty query returns the full list, so clearing the search restores every row.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        if (violationTypes != null) {
            if (!violationTypes.isNullOrEmpty()) {
                filterByViolationAdapter!!.updateList(filterTags(newText, violationTypes))
            }
        }
        return false
    }

    /**
     * Returns the same element objects, not copies. A null or empty query, or a null or empty
     * list, returns the input unchanged.
     */
    fun filterTags(query: String?, violationTypes: List<ViolationType>?): List<ViolationType>? {
        if (query == null || query.isEmpty() || violationTypes == null || violationTypes.isEmpty()) {
            return violationTypes
        }

        val filteredList: MutableList<ViolationType> = ArrayList()
        for (tag in violationTypes) {
            // The substring match ignores case. For example, the query "SP" matches an entry named
            // "speeding".
            if (tag.violationname!!.lowercase().contains(query.lowercase())) {
                filteredList.add(tag)
            }
        }

        return filteredList
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }


    override fun onSaveInstanceState(
        outState: Bundle,
        outPersistentState: PersistableBundle
    ) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnDone -> {
                completeSelection()
            }
        }
    }

    private fun completeSelection() {
        // Only the first checked entry is reported. onRowClick clears the entries whose names
        // differ from the clicked row.
        val selectedViolationTypes = violationTypes!!.filter { it.isChecked }
        val resultIntent = Intent()
        // When nothing is checked the intent carries no extra, so the caller receives no
        // selection.
        if (selectedViolationTypes.isNotEmpty()) {
            val selectedTag = selectedViolationTypes[0]
            selectedViolation = selectedTag?.violationname
            resultIntent.putExtra("violationselectionlist", selectedViolation)
        }
        // This is a custom result code rather than RESULT_OK, so the caller must compare against
        // this same value.
        setResult(13405, resultIntent)
        finish()
    }


    /**
     * Entries named like the clicked item are left as they are. The refresh reuses the current
     * query so the visible filtered rows stay the same.
     */
    override fun onRowClick(item: ViolationType?) {
        for (i in 0 until violationTypes!!.size) {
            if (violationTypes!![i].violationname != item?.violationname) {
                violationTypes!![i].isChecked = false
            }
        }
        runOnUiThread {
            if (filterByViolationAdapter != null) {
                filterByViolationAdapter!!.updateList(
                    filterTags(mBinding!!.layoutView.searchViewDrivers.query?.toString(), violationTypes)
                )
            }
        }
    }

    // Accepts only letters, digits and spaces in the search field.
    var filter = InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            // The loop stops at the first disallowed character and cleans the whole inserted range
            // at once.
            if (!Character.isLetter(source[i]) && !Character.isSpaceChar(source[i]) && !Character.isDigit(
                    source[i]
                )
            ) {
                // Disallowed characters are dropped and the rest of the input is kept. For
                // example, typing "#" yields "".
                return@InputFilter source!!.subSequence(start, end).filter {
                    Character.isLetter(it) || Character.isSpaceChar(it) || Character.isDigit(it)
                }
            }
        }
        // A null return tells the framework to accept the inserted text exactly as typed.
        null
    }
}
