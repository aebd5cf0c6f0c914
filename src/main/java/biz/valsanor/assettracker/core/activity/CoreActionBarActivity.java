/*
 * The lifecycle drives these calls in order. CoreBaseActivity.onCreate sets the content and then
 * calls onContentViewBind, which sets up the toolbar before onActionBarAttached runs. onStart
 * registers a fresh connectivity receiver and onStop unregisters it, and the receiver forwards
 * each change to onConnected or onDisconnected. onResume re-applies the title and subtitle.
 */
package biz.valsanor.assettracker.core.activity;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import biz.valsanor.assettracker.broadcastreceiver.NetworkReceiver;
import biz.valsanor.assettracker.listener.NetworkChangeListener;

/**
 * Screen with a Toolbar (getToolbarId) as its ActionBar, an up button that goes back, the title
 * and subtitle from getScreenTitle/getScreenSubTitle on resume, and onConnected/onDisconnected
 * calls while it is started.
 */
public abstract class CoreActionBarActivity extends CoreBaseActivity implements NetworkChangeListener {

    protected Toolbar mToolbar;
    /**
     * Stays null until onContentViewBind runs, so the setters below skip the work.
     */
    protected ActionBar mActionBar;
    /**
     * Non-null only between onStart and onStop.
     */
    private NetworkReceiver receiver;

    @Override
    protected void onContentViewBind() {
        mToolbar = findViewById(getToolbarId());
        setSupportActionBar(mToolbar);
        mActionBar = getSupportActionBar();
        // Must come after getSupportActionBar, which stays empty until setSupportActionBar has
        // installed the toolbar.
        setHomeButtonEnable(true);
        // Runs last, so subclasses such as CoreDrawerActivity find mToolbar already set.
        onActionBarAttached();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The connectivity broadcast is sticky: the current state is reported at once.
        receiver = new NetworkReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Guards against unregistering twice, which Android rejects with IllegalArgumentException.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so titles that changed while the screen was away show up again.
        setActionBarTitle(getScreenTitle());
        setActionBarSubtitle(getScreenSubTitle());
    }

    @Override
    public void onNetworkConnected() {
        onConnected();
    }

    @Override
    public void onNetworkDisconnected() {
        onDisconnected();
    }

    public void setActionBarTitle(CharSequence title) {
        if (mActionBar != null) {
            mActionBar.setTitle(title);
        }
    }

    public void setActionBarSubtitle(CharSequence subtitle) {
        if (mActionBar != null) {
            mActionBar.setSubtitle(subtitle);
        }
    }

    public void setHomeButtonEnable(boolean back) {
        if (mActionBar != null) {
            mActionBar.setHomeButtonEnabled(back);
            // Turns on both the clickable home button and the up arrow.
            mActionBar.setDisplayHomeAsUpEnabled(back);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the toolbar's up button, so up behaves exactly like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected abstract int getToolbarId();

    protected abstract String getScreenTitle();

    protected abstract String getScreenSubTitle();

    /**
     * Called once mToolbar and mActionBar are set.
     */
    protected abstract void onActionBarAttached();

    protected abstract void onConnected();

    protected abstract void onDisconnected();
}
