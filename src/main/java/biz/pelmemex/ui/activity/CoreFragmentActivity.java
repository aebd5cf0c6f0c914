/*
 * Filters fragment replacement before delegating to the base activity. A fragment reporting itself
 * as the home page triggers onBackPressed. A fragment whose class simple name matches the tag of
 * the fragment already in the container is skipped. Any other fragment goes to the base
 * replaceFragment, which tags it with that name. resetTitle reads the container's current fragment
 * to refresh the ActionBar title.
 */
package biz.pelmemex.ui.activity;

import androidx.fragment.app.Fragment;

import biz.valsanor.assettracker.R;
import biz.pelmemex.exceptions.FragmentContainerResourceNotFoundException;
import biz.valsanor.assettracker.core.fragment.CoreBaseFragment;
import biz.pelmemex.ui.listener.MenuCheckedListener;
import biz.pelmemex.utils.AppLog;
import biz.pelmemex.utils.ResourceUtils;

/**
 * Core Fragment Activity
 * <p>
 * This class extends CoreActionBarActivity and manages the fragments shown in its container
 */

public abstract class CoreFragmentActivity extends CoreActionBarActivity implements MenuCheckedListener {

    private static final String TAG = "CoreFragmentActivity";

    protected Fragment currentLoadedFragment;

    @Override
    public void replaceFragment(Fragment fragment) {

        try {
            // Only CoreBaseFragment subclasses can claim the home page; other types always take
            // the replace path.
            if (fragment instanceof CoreBaseFragment && ((CoreBaseFragment)fragment).isHomePage()) {
                //home page: go back instead of replacing
                onBackPressed();
            } else {
                if(getFragmentContainer() == 0){
                    throw new FragmentContainerResourceNotFoundException(
                            ResourceUtils.getString(R.string.no_fragment_container_found)
                    );
                }
                Fragment loadedFragment = getSupportFragmentManager()
                        .findFragmentById(getFragmentContainer());

                // Set on every non-home call, even when nothing is replaced; null if the container
                // is empty.
                currentLoadedFragment = loadedFragment;

                // Tags are compared case-insensitively, so showing the same fragment class twice
                // keeps the first one and adds no back-stack entry.
                if (currentLoadedFragment != null && currentLoadedFragment.getTag() != null
                        && currentLoadedFragment.getTag().equalsIgnoreCase(fragment.getClass().getSimpleName())) {
                    //same fragment is already displayed
                } else {
                    //replace the currently displayed fragment
                    super.replaceFragment(fragment);
                }
            }
        } catch (Exception e) {
            // The failure is only logged, so the caller gets no signal that the fragment was not
            // shown.
            AppLog.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * Reset the ActionBar title to the current fragment title
     */
    public void resetTitle() {
        if(getFragmentContainer() != 0){
            Fragment loadedFragment = getSupportFragmentManager()
                    .findFragmentById(getFragmentContainer());

            // Null or non-core fragments leave the title unchanged.
            if(loadedFragment instanceof CoreBaseFragment){
                setActionBarTitle(((CoreBaseFragment)loadedFragment).getScreenTitle());
            }
        }
    }

    @Override
    public int getPageMenuId() {
        return 0;
    }

    @Override
    public boolean isHomePage() {
        return false;
    }

}
