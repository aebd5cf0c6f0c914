/*
 * Shows a list of assets in a two-page ViewPager, with a search box and a tag-filter popup above
 * it. onViewBind reads the arguments, wires the views and registers observers on AssetViewModel.
 * It then calls processApis, which loads the tags and the assets; setupPager builds the pager once
 * a non-empty asset list arrives. Search text and applied tags are tracked by
 * isSearchApplied/isTagApplied together with searchAssetList/tagAssetList. setSearchResult pushes
 * whichever list these select to the current page, on every text change, tag change and page
 * change. Connectivity callbacks swap the failure layout in and out and reload after a reconnect.
 */
package biz.valsanor.assettracker.ui.fragment

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.activity.CoreBaseActivity
import biz.valsanor.assettracker.core.fragment.CoreBaseFragment
import biz.valsanor.assettracker.model.Asset
import biz.valsanor.assettracker.model.AssetTag
import biz.valsanor.assettracker.ui.activity.AssetDetailActivity
import biz.valsanor.assettracker.ui.activity.HomeActivity
import biz.valsanor.assettracker.ui.adapter.AssetViewPagerAdapter
import biz.valsanor.assettracker.ui.adapter.AssetsAdapter
import biz.valsanor.assettracker.ui.listener.OnAssetSearchListener
import biz.valsanor.assettracker.ui.viewmodel.AssetViewModel
import biz.valsanor.assettracker.ui.widget.TagsPopupWindow
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.Constants
import biz.valsanor.assettracker.utils.NetworkUtil
import biz.pelmemex.ui.holder.BaseViewHolder

import com.google.android.material.tabs.TabLayout

import java.util.Objects

class HomeFragment : CoreBaseFragment(), View.OnClickListener,
    BaseViewHolder.ViewHolderClickListener, TagsPopupWindow.OnTagSelectionListener, SearchView.OnQueryTextListener,
    ViewPager.OnPageChangeListener {

    /**
     * Holds the last non-empty result of getAssets and is replaced only in the loadAssets
     * observer; updateData empties this same list in place before reloading.
     */
    private var assets: MutableList<Asset>? = null
        get() = field
    /**
     * Read-only view of assets; it returns the same list object, not a copy.
     */
    val assetList: List<Asset>?
        get() = assets

    private var mPager: ViewPager? = null
    private var assetTags: MutableList<AssetTag>? = null
    private var assetViewPagerAdapter: AssetViewPagerAdapter? = null
    private var viewModel: AssetViewModel? = null
    /**
     * Passed to getAssets and postTags. It is set from the "assestType" argument or by updateData.
     */
    var assetType: Int = 0
    /**
     * The value "blank" hides the filter controls and skips loading; "Assets" and "DashCams" pick
     * the search hint. It is also handed to the pager adapter and the detail screen.
     */
    var from: String? = ""
    /**
     * Set when the tag popup is shown and cleared by onTagDismiss or onSelectedTagClear.
     */
    private var isPopupOpen: Boolean = false
    /**
     * Set only by onDisconnected, so onConnected reloads only after a real loss of connection and
     * not on the first connected callback.
     */
    private var isDisconnected: Boolean = false
    /**
     * Non-null only while the search text is non-empty. While it is set, loadAssets pushes this
     * list instead of fetching.
     */
    private var searchAssetList: MutableList<Asset>? = null
    /**
     * Result of the last postTags call. loadAssets uses it when no search list is set.
     */
    private var tagAssetList: MutableList<Asset>? = null
    /**
     * Tags last applied, kept so onPageSelected can re-check them in assetTags.
     */
    private var tagSelectedList: List<AssetTag>? = null
    private var isTagApplied: Boolean = false
    private var isSearchApplied: Boolean = false
    /**
     * Assigned in onViewBind; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var searchView : SearchView

    override fun getScreenTitle(): String = ""

    override fun getScreenSubTitle(): String = ""

    override fun isHomePage(): Boolean = false

    val viewHolderClickListener: BaseViewHolder.ViewHolderClickListener
        get() = this

    override fun getViewResourceId(): Int {
        return R.layout.home_content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks the host to portrait; activity!! throws if the fragment is not attached yet.
        activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Keeps this instance, and so all the filter state fields, across configuration changes of
        // the host.
        setRetainInstance(true)
    }

    /**
     * The argument key is read as "assestType", spelled exactly as the caller must write it.
     */
    override//onViewBind
    fun onViewBind() {

        val bundleArgs = arguments
        if (bundleArgs != null) {
            if (bundleArgs.containsKey("assestType"))
                assetType = bundleArgs.getInt("assestType")

            if (bundleArgs.containsKey("from"))
                from = bundleArgs.getString("from")
        }

        (activity as HomeActivity?)!!.setToolbarBackground(0)
        (activity as HomeActivity?)!!.drawerBlueIcon()

        // Scoping the ViewModel to this fragment gives every observer below the same instance.
        viewModel = ViewModelProvider(this).get(AssetViewModel::class.java)
        (activity as HomeActivity?)!!.showLogo(false)

        // The close button empties the query without submitting and drops searchAssetList, so a
        // later loadAssets fetches or uses tags instead of the stale search result.
        searchView = this.mContentView.findViewById<SearchView>(R.id.assetsSearchView)
        (searchView.findViewById<View>(R.id.search_close_btn) as ImageView)
            .setOnClickListener { view ->
                searchView.setQuery("", false)
                searchView.clearFocus()
                searchAssetList = null
            }

        // In "blank" mode no observers or listeners are registered and nothing loads; onConnected
        // also skips processApis for this mode.
        if (from.equals("blank", ignoreCase = true)) {
            this.mContentView.findViewById<View>(R.id.actionTag).visibility = View.GONE
            this.mContentView.findViewById<View>(R.id.actionDate).visibility = View.GONE
            this.mContentView.findViewById<View>(R.id.assetsSearchView).visibility = View.GONE
            setScreenTitle("")
        } else {
            (activity as CoreBaseActivity?)!!.showProgress(true)
            // Controls stay disabled until setupPager enables them after assets arrive. If the
            // result is empty, they stay disabled.
            enableViews(false)
            showError()
            showNewtworkError()
            setListener()

            if (view != null)
                AppUtils.hideKeyboard(context, view)

            processApis()

            // Any from value other than "Assets" gets the dashcam hint.
            searchView.setQueryHint(if (from == "Assets") getString(R.string.hint_search_assets) else getString(R.string.hint_search_dashcams))

        }
    }

    private fun showNewtworkError() {
        // Every emission, whatever its value, switches to the offline layout.
        viewModel!!.networkErrorLiveData.observe(this,
            Observer { s -> noInternetViewInit() })
    }

    /**
     * Does nothing unless a disconnect was seen first. It also skips reloading in "blank" mode or
     * when the fragment has no context.
     */
    override fun onConnected() {
        if (isDisconnected) {
            mContentView.findViewById<View>(R.id.layoutInternetFailure).visibility = View.GONE
            showProgress(false)
            if (!from.equals("blank", ignoreCase = true)) {
                if(context != null)
                    processApis()
            }
        }
        isDisconnected = false
    }

    /**
     * Hides the filter bar and shows the failure layout with the offline message; the try-again
     * control wired in setListener calls processApis.
     */
    fun noInternetViewInit() {
        mActivity.showProgress(false)
        mContentView.findViewById<View>(R.id.filterAndSearchView).visibility =
            View.GONE
        mContentView.findViewById<View>(R.id.layoutInternetFailure).visibility =
            View.VISIBLE
        (mContentView.findViewById<View>(R.id.tView) as TextView).setText(R.string.no_internet_connection)
    }

    override fun onDisconnected() {
        isDisconnected = true
        noInternetViewInit()
    }

    /**
     * Checks connectivity once, then starts both loads. loadAssets(true) means the pager is
     * (re)built when the assets arrive.
     */
    private fun processApis() {
        if (NetworkUtil.isOnline(context)) {
            mContentView.findViewById<View>(R.id.filterAndSearchView).visibility =
                View.VISIBLE
            mContentView.findViewById<View>(R.id.layoutInternetFailure).visibility =
                View.GONE
            loadTags()
            loadAssets(true)
        } else {
            noInternetViewInit()
        }
    }

    /**
     * Switches to another asset type, for example from "Assets" to "DashCams". Search and tag
     * state are reset first because loadAssets would otherwise push the old searchAssetList or
     * tagAssetList instead of fetching the new type.
     */
    fun updateData(assestType: Int, from: String) {
        // Cleared so the rebuilt pager does not jump to a tab remembered from a lost connection.
        INTERNETFAILURE = ""
        val searchView = mContentView.findViewById<SearchView>(R.id.assetsSearchView)
        if (isSearchApplied) {
            searchView.setQuery("", true)
            searchView.clearFocus()
            isSearchApplied = false
            if (searchAssetList != null) {
                searchAssetList!!.clear()
                searchAssetList = null
            }
        }

        if (isTagApplied) {
            isTagApplied = false
            if (tagAssetList != null) {
                tagAssetList!!.clear()
                tagAssetList = null
            }
        }

        // For any other from value, actionTag keeps its current visibility and the hint is
        // unchanged.
        if (from == "Assets") {
            this.mContentView.findViewById<View>(R.id.actionTag).visibility = View.VISIBLE
            searchView.setQueryHint(getString(R.string.hint_search_assets))
        } else if (from == "DashCams") {
            this.mContentView.findViewById<View>(R.id.actionTag).visibility = View.VISIBLE
            searchView.setQueryHint(getString(R.string.hint_search_dashcams))
        }

        enableViews(false)
        setScreenTitle(from)
        // The pager stays hidden until setupPager shows it for the new data.
        if (mPager != null)
            mPager!!.visibility = View.GONE
        (activity as CoreBaseActivity?)!!.showProgress(true)
        this.assetType = assestType
        this.from = from
        if (assetTags != null)
            assetTags!!.clear()

        if (assets != null)
            assets!!.clear()

        processApis()
    }

    /**
     * Builds a new AssetViewPagerAdapter on each call, links the tabs and enables the controls. It
     * runs from loadAssets(true) once a non-empty asset list arrives.
     */
    private fun setupPager() {

        try {

            val tabLayout = Objects.requireNonNull<FragmentActivity>(activity)
                .findViewById<TabLayout>(R.id.tabsAssets)
            tabLayout.visibility = View.VISIBLE

            this.mPager = mContentView.findViewById(R.id.assetPager)
            // Removing before adding keeps this fragment registered only once when setupPager runs
            // again on the same pager.
            this.mPager!!.removeOnPageChangeListener(this)
            this.mPager!!.addOnPageChangeListener(this)

            assetViewPagerAdapter = AssetViewPagerAdapter(childFragmentManager, context, from)
            this.mPager!!.setAdapter(assetViewPagerAdapter)

            // reopen the tab that was showing when the connection was lost
            if (INTERNETFAILURE.equals(Constants.AssetsMapFragment, ignoreCase = true)) {
                // Example: a stored Constants.AssetsMapFragment opens page 0, and either list
                // fragment constant opens page 1. The value is cleared so the restore happens only
                // once.
                INTERNETFAILURE = ""
                mPager!!.setCurrentItem(0)
            } else if (INTERNETFAILURE.equals(Constants.AssetListFragment, ignoreCase = true)
                || INTERNETFAILURE.equals(Constants.DashCamListFragment, ignoreCase = true)
            ) {
                INTERNETFAILURE = ""
                mPager!!.setCurrentItem(1)
            }

            mPager!!.removeOnPageChangeListener(this)
            mPager!!.addOnPageChangeListener(this)
            // Tabs are rebuilt from the adapter each time the pager is set up.
            tabLayout.setupWithViewPager(mPager)
            mPager!!.visibility = View.VISIBLE
            enableViews(true)

        } catch (e: Exception) {
            // Any failure, such as a missing activity in requireNonNull, is only printed; the
            // pager then stays hidden and the controls disabled.
            e.printStackTrace()
        }
    }

    private fun setListener() {
        this.mContentView.findViewById<View>(R.id.actionTag).setOnClickListener(this)
        // actionDate is hidden here as well as in "blank" mode, so it is never shown by this
        // fragment.
        this.mContentView.findViewById<View>(R.id.actionDate).visibility = View.GONE
        this.mContentView.findViewById<View>(R.id.txtTryAgain).setOnClickListener(this)
        (this.mContentView.findViewById<View>(R.id.assetsSearchView) as SearchView).setOnQueryTextListener(
            this
        )
    }

    private fun enableViews(enable: Boolean) {
        this.mContentView.findViewById<View>(R.id.actionTag).isEnabled = enable
        this.mContentView.findViewById<View>(R.id.actionDate).isEnabled = enable
        this.mContentView.findViewById<View>(R.id.assetsSearchView).isEnabled = enable
    }

    /**
     * Stores the tags only when the result has data. A null or empty result just hides progress
     * and leaves assetTags as it was, so a later tag tap may show the no-tags snackbar.
     */
    private fun loadTags() {

        if (NetworkUtil.isOnline(context)) {
            viewModel!!.assetDistinctTags.observe(this, Observer { tags ->
                if (tags != null && tags.data.isNotEmpty()) {
                    assetTags = tags.data
                } else {
                    (activity as CoreBaseActivity?)!!.showProgress(false)
                }
            })
        } else {
            (activity as CoreBaseActivity?)!!.showProgress(false)
            mContentView.findViewById<View>(R.id.layoutInternetFailure).visibility = View.VISIBLE
            (mContentView.findViewById<View>(R.id.tView) as TextView).setText(R.string.no_internet_connection)
        }

    }

    /**
     * Precedence: searchAssetList, then tagAssetList, then a network fetch. Example: while "van"
     * is typed, a call only hands the search result to the list page and makes no request. With
     * isPagerSetUp false, fetched assets update the list page's adapter instead of rebuilding the
     * pager.
     */
    fun loadAssets(isPagerSetUp: Boolean) {

        Log.d(TAG, "loadAssets isPagerSetUp" + isPagerSetUp)

        if (NetworkUtil.isOnline(context)) {

            if (searchAssetList != null) {
                if (assetViewPagerAdapter!!.assetListFragment != null) {
                    (assetViewPagerAdapter!!.assetListFragment.recyclerAdapter as AssetsAdapter).updateList(searchAssetList)
                }

            } else if (tagAssetList != null) {
                if (assetViewPagerAdapter!!.assetListFragment != null) {
                    (assetViewPagerAdapter!!.assetListFragment.recyclerAdapter as AssetsAdapter).updateList(tagAssetList)
                }

            } else {
                (activity as CoreBaseActivity?)!!.showProgress(true)
                viewModel!!.getAssets(assetType).observe(this, Observer { assets ->
                    (activity as CoreBaseActivity?)!!.showProgress(false)
                    // A null or empty result keeps the previous assets and builds no pager.
                    if (assets != null && assets.isNotEmpty()) {
                        this.assets = assets

                        if (isPagerSetUp) {

                            setupPager()

                        } else {
                            if (assetViewPagerAdapter!!.assetListFragment != null) {
                                (assetViewPagerAdapter!!.assetListFragment.recyclerAdapter as AssetsAdapter).updateList(
                                    assets
                                )
                            }
                        }
                    }
                })
            }
        } else {
            (activity as CoreBaseActivity?)!!.showProgress(false)
            mContentView.findViewById<View>(R.id.layoutInternetFailure).visibility = View.VISIBLE
            (mContentView.findViewById<View>(R.id.tView) as TextView).setText(R.string.no_internet_connection)
        }
    }

    private fun showError() {
        // Errors only hide the activity progress; no message is shown here.
        viewModel!!.errorLiveData.observe(this, Observer { s -> (activity as CoreBaseActivity?)!!.showProgress(false) })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.actionTag -> {
                // isPopupOpen is set when the popup is shown and cleared only by onTagDismiss or
                // onSelectedTagClear. While it is set, further taps only show the snackbar.
                if (!isPopupOpen) {
                    // Both a null and an empty tag list lead to the same snackbar.
                    if (assetTags != null) {
                        if (!assetTags.isNullOrEmpty()) {
                            TagsPopupWindow(view, this).showPopupWindow(assetTags)
                            isPopupOpen = true
                        } else {
                            showSnackbar(R.string.no_tags_available)
                        }
                    } else {
                        showSnackbar(R.string.no_tags_available)
                    }


                } else {
                    showSnackbar(R.string.no_tags_available)
                }
            }
            R.id.txtTryAgain -> {
                // Retries the whole load, including the connectivity check.
                processApis()
            }
        }
    }

    override fun onTagDismiss() {
        isPopupOpen = false
    }

    /**
     * Restores the full asset list on the current page only if a tag filter was active. Search
     * text is not reapplied.
     */
    override fun onSelectedTagClear() {
        isPopupOpen = false
        if (isTagApplied) {
            setSearchResult(assets)
        }
        isTagApplied = false
        tagAssetList = null
    }

    private fun showSnackbar(message: Int) {
        mActivity.showSnackbar(getString(message))
    }

    /**
     * Assumes the child fragment at index currentItem is the page at that position and implements
     * OnAssetSearchListener; otherwise the cast throws. A null list or a missing pager does
     * nothing.
     */
    private fun setSearchResult(list:List<Asset>?){
        if (mPager != null) {
            val assetViewPagerAdapter =
                childFragmentManager.fragments[mPager!!.currentItem] as OnAssetSearchListener<*>
            Log.d(TAG, "OnAssetSearchListener: ")
            if(list != null)
                assetViewPagerAdapter.onSearch(list)
        }
    }

    override//OnQueryTextListener
    fun onQueryTextSubmit(query: String): Boolean {
        // Returning false leaves submit handling to SearchView; filtering happens only on text
        // change.
        return false
    }

    override//OnQueryTextListener
    /**
     * searchAssetList is always filtered from the full assets, but the page is shown the tag list
     * filtered by the text when tags are applied. Example: with tags giving 3 assets, typing "ab"
     * filters those 3 for display while searchAssetList filters every asset.
     */
    fun onQueryTextChange(newText: String): Boolean {
        if(newText.isNotEmpty()){
            isSearchApplied = true
            searchAssetList = viewModel!!.filter(newText, assets)
        }
        else{
            isSearchApplied = false
            searchAssetList = null
        }

        if (isTagApplied && tagAssetList != null) {
            setSearchResult(viewModel!!.filter(newText, tagAssetList))
        }
        else {
            setSearchResult(viewModel!!.filter(newText, assets))
        }
        return true
    }

    override//ViewPager.OnPageChangeListener
    fun onPageScrolled(
        i: Int,
        v: Float,
        i1: Int
    ) {
    }

    override//ViewPager.OnPageChangeListener
    /**
     * Chooses what the newly selected page shows, in order: no filters gives the full list and
     * clears tags and query; tags plus search gives the tag list filtered by the current query;
     * tags only clears the query and shows the tag list; search only shows searchAssetList.
     */
    fun onPageSelected(i: Int) {

        val searchView = mContentView.findViewById<SearchView>(R.id.assetsSearchView)
        if(assets != null && !isTagApplied && !isSearchApplied){
            setSearchResult(assets)
            if(assetTags != null){
                viewModel!!.clearTags(assetTags)
            }
            searchView.setQuery("",true)
        }
        else if(tagAssetList != null && isTagApplied && searchAssetList != null && isSearchApplied) {

            if (assetTags != null && tagSelectedList != null) {
                // Re-checks every tag whose tagName matches an applied tag. No tag is unchecked
                // here.
                for (i1 in assetTags!!.indices) {
                    for (i2 in tagSelectedList!!.indices) {
                        if (assetTags!![i1].tagName == tagSelectedList!![i2].tagName)
                            assetTags!![i1].isChecked = true
                    }
                }
            }

            if (searchView.query.toString().length == 0) {
                setSearchResult(tagAssetList)
            } else {
                setSearchResult(viewModel!!.filter(searchView.query.toString(), tagAssetList))
            }
        }
        else if (tagAssetList != null && isTagApplied) {

            if (assetTags != null && tagSelectedList != null) {
                for (i1 in assetTags!!.indices) {
                    for (i2 in tagSelectedList!!.indices) {
                        if (assetTags!![i1].tagName == tagSelectedList!![i2].tagName)
                            assetTags!![i1].isChecked = true
                    }
                }
            }

            searchView.setQuery("",true)
            setSearchResult(tagAssetList)

        } else if (searchAssetList != null && isSearchApplied) {
            setSearchResult(searchAssetList)
        }
    }

    override//ViewPager.OnPageChangeListener
    fun onPageScrollStateChanged(i: Int) {

    }

    override//ViewHolderClickListener
    /**
     * The clicked view's tag must be an Asset; other tag types throw on the cast, and context!! or
     * from!! throw if null.
     */
    fun onViewHolderViewClicked(view: View, position: Int) {
        if (view.tag != null) {
            val selectedAsset = view.tag as Asset
            AssetDetailActivity.startDetailActivity(
                context!!,
                selectedAsset,
                selectedAsset.deviceID,
                from!!
            )
        }
    }

    override //OnTagSelectionListener
    /**
     * Clears any search text first, so the tag result is shown unfiltered. isTagApplied is set
     * only after a non-null result arrives.
     */
    fun onSelectedTagApply(selectedTags: List<AssetTag>) {

        val searchView = mContentView.findViewById<SearchView>(R.id.assetsSearchView)
        if (searchView.query.toString().length != 0) {
            searchView.setQuery("", false)
            searchView.clearFocus()
        }

        if (NetworkUtil.isOnline(context)) {

            showProgress(true)
            viewModel!!.postTags(selectedTags, assetType).observe(this,
                Observer { tagAssetList ->
                    showProgress(false)
                    if (tagAssetList != null) {
                        Log.d(TAG, "onChanged: " + tagAssetList.size)
                        tagSelectedList = selectedTags
                        this.tagAssetList = tagAssetList
                        // An empty result is still stored and shown, as an empty page, with a
                        // snackbar.
                        if (tagAssetList.isEmpty()) showSnackbar(R.string.no_record_for_selected_tag)
                        setSearchResult(tagAssetList)
                        isTagApplied = true
                    }
                })

        } else {
            (activity as CoreBaseActivity?)!!.showProgress(false)
            mContentView.findViewById<View>(R.id.layoutInternetFailure).visibility = View.VISIBLE
            (mContentView.findViewById<View>(R.id.tView) as TextView).setText(R.string.no_internet_connection)
        }

    }

    /**
     * Toggles this fragment's own progress bar, separate from the activity progress used
     * elsewhere.
     */
    private fun showProgress(show: Boolean) {
        val view = mContentView.findViewById<ProgressBar>(R.id.progressBar)
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        private val TAG = "HomeFragment"
        /**
         * A companion var, so it is shared by every instance and can be written from outside.
         * setupPager reads it to pick the starting tab and then empties it.
         */
        var INTERNETFAILURE = ""
    }
}
