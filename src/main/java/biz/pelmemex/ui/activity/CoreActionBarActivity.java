package biz.pelmemex.ui.activity;

import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

/**
 * Core ActionBar Activity
 * <p>
 * This class is responsible for implementing the ActionBar for an Activity,
 * the title is set from {@link #getScreenTitle()} on resume.
 */
public abstract class CoreActionBarActivity extends CoreBaseActivity {

    protected Toolbar mToolbar;
    protected ActionBar mActionBar;

    @Override
    public void onContentViewBind() {
        // Runs from CoreBaseActivity.onCreate after setContentView, so getToolbarId() must name a
        // Toolbar inside getLayout().
        mToolbar = (Toolbar) _findViewById(getToolbarId());
        setSupportActionBar(mToolbar);
        // The title and subtitle setters below check this for null and do nothing when it is
        // absent.
        mActionBar = getSupportActionBar();

        // Subclasses can rely on mToolbar and mActionBar being assigned from this call on.
        onActionBarAttached();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so a title set elsewhere while the activity was paused is
        // replaced by getScreenTitle().
        setActionBarTitle(getScreenTitle());
    }

    /**
     * Set title on the ActionBar
     *
     * @param resourceId String resource id for ActionBar
     */
    public void setActionBarTitle(int resourceId) {
        if (mActionBar != null) {
            mActionBar.setTitle(resourceId);
        }
    }

    /**
     * Set title on the ActionBar
     *
     * @param title Char sequence for ActionBar
     */
    public void setActionBarTitle(CharSequence title) {
        if (mActionBar != null) {
            mActionBar.setTitle(title);
        }
    }


    /**
     * Set subtitle on the ActionBar
     *
     * @param resourceId String resource id for ActionBar
     */
    public void setActionBarSubtitle(int resourceId) {
        if (mActionBar != null) {
            mActionBar.setSubtitle(resourceId);
        }
    }


    /**
     * Set subtitle on the ActionBar
     *
     * @param subtitle Char sequence for ActionBar
     */
    public void setActionBarSubtitle(CharSequence subtitle) {
        if (mActionBar != null) {
            mActionBar.setSubtitle(subtitle);
        }
    }

    /**
     * Get title for ActionBar
     *
     * @return Title for the ActionBar
     */
    public abstract String getScreenTitle();

    /**
     * Enable the back button in the ActionBar
     *
     * @param back Boolean flag to enable/disable
     */
    public void setHomeButtonEnable(boolean back) {
        if (mActionBar != null) {
            mActionBar.setHomeButtonEnabled(back);
            // Both flags change together so the up arrow is shown and also clickable.
            mActionBar.setDisplayHomeAsUpEnabled(back);
        }
    }

    /**
     * Click event for home button of ActionBar
     *
     * @param item MenuItem for the ActionBar
     * @return Result of the superclass handling
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as back, but the item still goes to super and its result is returned, so home
        // is not reported as consumed here.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Res Id for the layout which acts as ActionBar for the activity
     *
     * @return Layout Res Id
     */
    public abstract int getToolbarId();

    /**
     * Method call to notify the impl class that ActionBar is attached now
     */
    public abstract void onActionBarAttached();
}
