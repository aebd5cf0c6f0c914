/*
 * Supplies the pages of a tabbed pager. Page 0 returns the map fragment. Page 1 returns the asset
 * list or the dash-cam list, depending on the from string given at construction ("Assets" or
 * "DashCams"). Page count and tab titles both come from the asset_view_type string array, so that
 * array's length decides how many pages the pager asks for.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.core.fragment.CoreBaseFragment;
import biz.valsanor.assettracker.ui.fragment.AssetListFragment;
import biz.valsanor.assettracker.ui.fragment.AssetsMapFragment;
import biz.valsanor.assettracker.ui.fragment.DashCamListFragment;

public class AssetViewPagerAdapter extends FragmentStatePagerAdapter {

    private String[] viewType;
    public AssetsMapFragment assetsMapFragment;
    public AssetListFragment assetListFragment;
    public DashCamListFragment dashCamListFragment;
    String from;

    public AssetViewPagerAdapter(FragmentManager fm, Context context, String from) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT );
        viewType = context.getResources().getStringArray(R.array.asset_view_type);
        assetsMapFragment = AssetsMapFragment.getInstance(from);
        // from must not be null here. Any value other than the two known strings leaves both list
        // fragment fields unset.
        if(from.equals("Assets")) {
            assetListFragment = AssetListFragment.getInstance();
        } else if(from.equals("DashCams")) {
            dashCamListFragment = DashCamListFragment.getInstance();
        }
        this.from = from;
    }

    @Override
    public Fragment getItem(final int position) {
        CoreBaseFragment fragment = null;
        if (position == 0) {
            fragment = assetsMapFragment;
        }
        if (position == 1) {
            if(from.equals("Assets")) {
                fragment = assetListFragment;
            } else if(from.equals("DashCams")) {
                // For DashCams, the result of a fresh getInstance call is returned here rather
                // than the dashCamListFragment field built in the constructor.
                fragment = DashCamListFragment.getInstance();
            }
        }
        // A position past 1, or page 1 with an unrecognised from, returns null.
        return fragment;
    }


    @Override
    public int getCount() {
        return viewType.length;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return viewType[position];
    }

    /**
     * Only swaps the from string and builds no fragment. Page 1 shows whatever getItem picks for
     * the new value the next time the pager asks for it.
     */
    public void update(String from) {
        this.from = from;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE; // 처음 보게되거나 재시작 했을 때 새로은 fragment 인 것으로 간주하게 만들어서, null을 리턴하지 않고 새로 인플레이션 되도록 함
    }
}
