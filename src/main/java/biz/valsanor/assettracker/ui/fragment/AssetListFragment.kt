/*
 * Shows the asset list inside HomeFragment, which owns the data: the adapter, created lazily,
 * takes its click listener and the parent's current list when the recycler view attaches, and
 * search results replace its contents. isOnCreateCalled is set on attach and cleared in every
 * onResume. A resume that follows an attach therefore skips the parent's reload, since the list
 * was just copied, while later resumes call loadAssets(false). Connection changes record this
 * screen in HomeFragment.INTERNETFAILURE only while it is the visible fragment.
 */
package biz.valsanor.assettracker.ui.fragment

import android.util.Log

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.fragment.CoreRecyclerViewBaseFragment
import biz.valsanor.assettracker.model.Asset
import biz.valsanor.assettracker.ui.adapter.AssetsAdapter
import biz.valsanor.assettracker.ui.listener.OnAssetSearchListener
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.Constants

import java.util.Objects

class AssetListFragment : CoreRecyclerViewBaseFragment(), OnAssetSearchListener<List<Asset>> {
    private var assetsAdapter: AssetsAdapter? = null
    private var isOnCreateCalled = false

    override fun getScreenTitle(): String {
        return getString(R.string.lbl_assets)
    }

    override fun onConnected() {
        // Both connection callbacks store the same value, so connecting and disconnecting leave
        // identical state.
        if (AppUtils.getVisibleFragment(activity) is AssetListFragment) {
            HomeFragment.INTERNETFAILURE = Constants.AssetListFragment
        }
    }

    override fun onDisconnected() {
        if (AppUtils.getVisibleFragment(activity) is AssetListFragment) {
            HomeFragment.INTERNETFAILURE = Constants.AssetListFragment
        }
    }

    override fun getScreenSubTitle(): String {
        return ""
    }

    override fun onRecyclerViewAttached() {

        mActivity.mMixpanel.track("Asset List")
        if (parentFragment is HomeFragment) {
            val homeFragment = parentFragment as HomeFragment
            // This assumes getRecyclerAdapter has already created the adapter; otherwise the
            // non-null assertion throws.
            assetsAdapter!!.setViewHolderClickListener(homeFragment.viewHolderClickListener)
            if (homeFragment.assetList != null) {
                assetsAdapter!!.updateList(homeFragment.assetList)
            }
        }
        isOnCreateCalled = true
    }

    @Suppress("UNCHECKED_CAST")
    override fun getRecyclerAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        if (assetsAdapter == null) {
            // With no attached context this yields null, and the assertion below then throws
            // instead of returning an empty adapter.
            assetsAdapter = context?.let { AssetsAdapter(it, ArrayList()) }
        }
        return assetsAdapter!! as RecyclerView.Adapter<RecyclerView.ViewHolder>
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return DividerItemDecoration(Objects.requireNonNull(context), LinearLayoutManager.VERTICAL)
    }

    override fun getViewResourceId(): Int {
        return R.layout.fragment_asset_listview
    }

    override fun getRecyclerViewId(): Int {
        return R.id.assetListView
    }

    override fun onResume() {
        // The reload is skipped exactly once after an attach, because the list was already taken
        // from the parent there.
        if (parentFragment is HomeFragment && !isOnCreateCalled) {
            val homeFragment = parentFragment as HomeFragment
            homeFragment.loadAssets(false)
        }
        // Clearing the flag means any later resume without a new attach reloads assets.
        isOnCreateCalled = false
        super.onResume()
    }

    /**
     * The search results replace the adapter's whole list rather than being merged into it.
     */
    override fun onSearch(assets: List<Asset>) {
        Log.d(TAG, "onSearch: " + assets.size)
        val sortList: List<Asset?> = assets
        assetsAdapter!!.updateList(sortList)
    }


    companion object {
        private const val TAG = "AssetListFragment"

        /**
         * Each access builds a new fragment, so callers never share an instance through this
         * getter.
         */
        @JvmStatic
        val instance: AssetListFragment
            get() {
                return AssetListFragment()
            }
    }
}
