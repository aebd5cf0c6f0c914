package biz.valsanor.assettracker.core.activity;

import androidx.fragment.app.Fragment;

import biz.valsanor.assettracker.core.fragment.CoreBaseFragment;

/**
 * Action bar screen that shows fragments in its container (getFragmentContainer).
 */
public abstract class CoreFragmentActivity extends CoreActionBarActivity {

    /**
     * The fragment found in the container before the last replace; null when it was empty.
     */
    protected Fragment currentLoadedFragment;

    /**
     * A home page fragment is not added again: back is pressed instead. A fragment of the class
     * already shown is not reloaded.
     */
    @Override
    public void replaceFragment(Fragment fragment) {
        if (fragment instanceof CoreBaseFragment && ((CoreBaseFragment) fragment).isHomePage()) {
            onBackPressed();
            return;
        }
        currentLoadedFragment = getFragmentContainer() != 0
                ? getSupportFragmentManager().findFragmentById(getFragmentContainer()) : null;
        if (currentLoadedFragment != null && currentLoadedFragment.getTag() != null
                && currentLoadedFragment.getTag().equalsIgnoreCase(fragment.getClass().getSimpleName())) {
            return;
        }
        super.replaceFragment(fragment);
    }
}
