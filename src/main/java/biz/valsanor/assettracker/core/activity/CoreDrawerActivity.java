package biz.valsanor.assettracker.core.activity;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Fragment screen with a navigation drawer (getDrawerLayoutId, getNavigationViewId). The toolbar
 * navigation button opens the drawer while the hamburger indicator is on, and goes back
 * otherwise.
 */
public abstract class CoreDrawerActivity extends CoreFragmentActivity {

    protected DrawerLayout mDrawerLayout;
    protected View mNavigationView;
    private boolean mHasHamburger = true;

    /**
     * Binds the drawer, then calls onDrawerAttached.
     */
    @Override
    protected void onActionBarAttached() {
        mDrawerLayout = findViewById(getDrawerLayoutId());
        mNavigationView = findViewById(getNavigationViewId());
        mToolbar.setNavigationOnClickListener(v -> {
            if (mHasHamburger) {
                openDrawer();
            } else {
                onBackPressed();
            }
        });
        onDrawerAttached();
    }

    public void openDrawer() {
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * With the hamburger the drawer can be opened; without it (back arrow) it stays closed.
     */
    public void changeDrawerIndicator(boolean hasArrow, boolean hasHamburger) {
        mHasHamburger = hasHamburger && !hasArrow;
        if (mDrawerLayout != null) {
            mDrawerLayout.setDrawerLockMode(mHasHamburger
                    ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    protected abstract int getDrawerLayoutId();

    protected abstract int getNavigationViewId();

    protected abstract void onDrawerAttached();
}
