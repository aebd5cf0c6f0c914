/*
 * Lists assets with vertical divider lines through a DashCamAdapter, filling it from the parent
 * HomeFragment and from search results. getRecyclerAdapter creates the adapter on its first call
 * with an empty list. Later data pushes from onRecyclerViewAttached and onSearch go into that same
 * instance through both updateList and updateListData. Those pushes use !!, so they rely on
 * getRecyclerAdapter having already run. When this fragment is the visible one, both connectivity
 * callbacks store it in HomeFragment.INTERNETFAILURE.
 */
package biz.valsanor.assettracker.ui.fragment

import android.util.Log

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.core.fragment.CoreRecyclerViewBaseFragment
import biz.valsanor.assettracker.model.Asset
import biz.valsanor.assettracker.ui.adapter.DashCamAdapter
import biz.valsanor.assettracker.ui.listener.OnAssetSearchListener
import biz.valsanor.assettracker.utils.AppUtils
import biz.valsanor.assettracker.utils.Constants

import java.util.Objects

class DashCamListFragment: CoreRecyclerViewBaseFragment(), OnAssetSearchListener<List<Asset>> {
    /**
     * Stays null until getRecyclerAdapter first runs and is reused after that, so later updates
     * reach the adapter the RecyclerView actually shows.
     */
    private var dashCamAdapter: DashCamAdapter? = null

    companion object {
        private val TAG = "DashCamListFragment"

        /**
         * Returns a new instance on every call.
         */
        @JvmStatic
        fun getInstance(): DashCamListFragment {
            return DashCamListFragment()
        }
    }

    override fun getScreenTitle(): String {
        return getString(R.string.lbl_dashcam)
    }

    override fun getViewResourceId(): Int {
        return R.layout.fragment_dashcam_listview
    }

    /**
     * Records an analytics event, then takes the click listener and asset list only when nested in
     * a HomeFragment; otherwise the list stays empty. Any exception, such as a null adapter, is
     * printed and the list is left as it was.
     */
    override fun onRecyclerViewAttached() {
        mActivity.mMixpanel.track("Dashcam List")
        if (parentFragment is HomeFragment) {
            try {
                val homeFragment = parentFragment as HomeFragment
                dashCamAdapter!!.setViewHolderClickListener(homeFragment.viewHolderClickListener)
                dashCamAdapter!!.updateList(homeFragment.assetList)
                dashCamAdapter!!.updateListData(homeFragment.assetList)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun getScreenSubTitle(): String {
        return ""
    }

    override fun getRecyclerViewId(): Int {
        return R.id.dashCamListView
    }

    override fun getRecyclerAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        // Lazily created with an empty list so the RecyclerView has an adapter before any data
        // arrives.
        if (dashCamAdapter == null) {
            dashCamAdapter = DashCamAdapter(context, ArrayList<Asset>())
        }
        return dashCamAdapter as DashCamAdapter
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // requireNonNull throws if the fragment has no context at this point.
        return DividerItemDecoration(Objects.requireNonNull(context),
            DividerItemDecoration.VERTICAL)
    }

    /**
     * Connecting and disconnecting store the same constant, and only while this fragment is the
     * visible one.
     */
    override fun onConnected() {
        if (AppUtils.getVisibleFragment(activity) is DashCamListFragment) {
            HomeFragment.INTERNETFAILURE = Constants.DashCamListFragment
        }
    }

    override fun onDisconnected() {
        if (AppUtils.getVisibleFragment(activity) is DashCamListFragment) {
            HomeFragment.INTERNETFAILURE = Constants.DashCamListFragment
        }
    }

    /**
     * Replaces the shown list with the search results, using the same two adapter calls as
     * onRecyclerViewAttached.
     */
    override fun onSearch(assets: List<Asset>) {
        Log.d(TAG, "onSearch: ${assets.size}")
        dashCamAdapter!!.updateList(assets)
        dashCamAdapter!!.updateListData(assets)
    }
}
