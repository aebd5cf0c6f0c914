/*
 * Supplies the pages of a tabbed pager. The page count and titles come from the asset_view_type
 * string array, and each position maps to either a map fragment or a list fragment.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.fragment.LocationListFragment;
import biz.valsanor.assettracker.ui.fragment.LocationMapFragment;

public class LocationViewPagerAdapter extends FragmentStatePagerAdapter {

    private String[] viewType;

    public LocationViewPagerAdapter(FragmentManager fragmentManager, Context context) {
        // Only the visible fragment is moved to the resumed state; the others stay at most
        // started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.viewType = context.getResources().getStringArray(R.array.asset_view_type);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Position 0 is the map and every other position is the list, so a three-title array gives
        // one map page and two list pages.
        if (position == 0) {
            fragment = LocationMapFragment.getInstance();
        } else {
            fragment = LocationListFragment.getInstance();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return viewType.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return viewType[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping
        // the existing fragments.
        return POSITION_NONE;
    }
}
