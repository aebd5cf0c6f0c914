/*
 * Shows assets in a tabbed ViewPager inside the navigation drawer and filters them by search text
 * or by selected tags. onDrawerAttached creates the view model, disables the tag, date and search
 * controls, subscribes to errors and starts the tag and asset requests. The pager is built and the
 * controls re-enabled only once a non-empty asset list arrives. Filter results are not kept here
 * but pushed to the fragment of the current page, and switching pages clears both the query and
 * the tag selection.
 */
package biz.valsanor.assettracker.ui.activity;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.core.activity.CoreDrawerActivity;
import biz.valsanor.assettracker.core.holder.BaseViewHolder;
import biz.valsanor.assettracker.model.Asset;
import biz.valsanor.assettracker.model.AssetTag;
import biz.valsanor.assettracker.ui.adapter.AssetViewPagerAdapter;
import biz.valsanor.assettracker.ui.listener.OnAssetSearchListener;
import biz.valsanor.assettracker.ui.viewmodel.AssetViewModel;
import biz.valsanor.assettracker.ui.widget.TagsPopupWindow;
import biz.valsanor.assettracker.utils.NetworkUtil;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class HomeActivityBackup extends CoreDrawerActivity implements
        View.OnClickListener, BaseViewHolder.ViewHolderClickListener, TagsPopupWindow.OnTagSelectionListener,
        SearchView.OnQueryTextListener, ViewPager.OnPageChangeListener {

    private static final String TAG = HomeActivityBackup.class.getSimpleName();
    private AssetViewModel viewModel;
    private boolean isPopupOpen;
    /**
     * True while the pages show a tag-filtered list, so clearing tags reloads the full list only
     * when a filter was applied.
     */
    private boolean isTagApplied;
    private List<Asset> assets;
    private List<AssetTag> assetTags;
    private ViewPager mPager;

    @Override
    protected String getScreenTitle() {
        return "";
    }

    @Override
    protected String getScreenSubTitle() {
        return "";
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected int getDrawerLayoutId() {
        return R.id.drawer;
    }

    @Override
    protected int getNavigationViewId() {
        return R.id.navMenu;
    }

    /**
     * Connection changes trigger nothing on this screen.
     */
    @Override
    protected void onConnected() {

    }

    @Override
    protected void onDisconnected() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected void onDrawerAttached() {
        viewModel = new AssetViewModel();
        enableViews(false);
        showError();
        loadTags();
        loadAssets();
        setListener();
    }

    private void setupPager() {
        TabLayout tabLayout = findViewById(R.id.tabsAssets);
        mPager = findViewById(R.id.assetPager);
        mPager.addOnPageChangeListener(this);
        mPager.setAdapter(new AssetViewPagerAdapter(getSupportFragmentManager(), this, ""));
        tabLayout.setupWithViewPager(mPager);
        // Controls are enabled only here, after assets have loaded, so search and tag actions stay
        // inert until the pager exists.
        enableViews(true);
    }

    private void setListener() {
        View actionTag = findViewById(R.id.actionTag);
        actionTag.setOnClickListener(this);

        View actionDate = findViewById(R.id.actionDate);
        // The date action is hidden, though enableViews still toggles its enabled state.
        actionDate.setVisibility(View.GONE);

        SearchView assetsSearchView = findViewById(R.id.assetsSearchView);
        assetsSearchView.setOnQueryTextListener(this);
    }

    private void enableViews(boolean enabled) {
        findViewById(R.id.actionTag).setEnabled(enabled);
        findViewById(R.id.actionDate).setEnabled(enabled);
        findViewById(R.id.assetsSearchView).setEnabled(enabled);
    }

    private void loadTags() {
        if (NetworkUtil.isOnline(this)) {
            viewModel.getAssetDistinctTags().observe(this, result -> {
                // An empty tag result keeps whatever tags were loaded earlier.
                if (result != null && !result.getData().isEmpty()) {
                    assetTags = result.getData();
                }
            });
        } else {
            // Offline, the tag request is skipped; loadAssets, called right after, shows the same
            // no-network message.
            showProgress(false);
            showSnackbar(R.string.no_network);
        }
    }

    private void loadAssets() {
        if (NetworkUtil.isOnline(this)) {
            showProgress(true);
            // Page 0 of the assets is requested; a null or empty result leaves the pager unbuilt
            // and the controls disabled.
            viewModel.getAssets(0).observe(this, assets -> {
                showProgress(false);
                if (assets != null && !assets.isEmpty()) {
                    this.assets = assets;
                    setupPager();
                } else {
                    showSnackbar(R.string.no_data);
                }
            });
        } else {
            showProgress(false);
            showSnackbar(R.string.no_network);
        }
    }

    private void showError() {
        // Errors from any view model request stop the progress indicator and show the message
        // through the base class's String snackbar rather than the local int overload.
        viewModel.getErrorLiveData().observe(this, s -> {
            showProgress(false);
            showSnackbar(s);
        });
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.rootView);
    }

    /**
     * Returns null until the asset request succeeds.
     */
    public List<Asset> getAssetList() {
        return assets;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.actionTag) {
            // A popup opens only while isPopupOpen is false; clearing, applying or dismissing
            // resets it.
            if (!isPopupOpen) {
                new TagsPopupWindow(view, this).showPopupWindow(assetTags);
            }
            isPopupOpen = true;
        }
    }

    @Override
    public void onViewHolderViewClicked(View view, int position) {
        // The row's tag is its Asset, so a filtered list opens the asset that was tapped.
        Asset asset = (Asset) view.getTag();
        AssetDetailActivity.startDetailActivity(this, asset,
                asset.getDeviceID(), "Assets");
    }

    @Override
    public void onSelectedTagApply(List<AssetTag> selectedTags) {
        isPopupOpen = false;
        // Tag filtering is done by the view model for page 0; a non-empty result replaces the
        // current page's list, while an empty one leaves the list as it was and only shows a
        // snackbar.
        viewModel.postTags(selectedTags, 0).observe(this,
                result -> {
                    if (result != null && !result.isEmpty()) {
                        Log.d(TAG, "onChanged: " + result.size());
                        setSearchResult(result);
                        isTagApplied = true;
                    } else {
                        showSnackbar(R.string.no_record_for_selected_tag);
                    }
                });
    }

    @Override
    public void onSelectedTagClear() {
        isPopupOpen = false;
        // Restores the full list only when a tag filter is in effect, so clearing with nothing
        // applied changes nothing on screen.
        if (isTagApplied) {
            setSearchResult(assets);
        }
        isTagApplied = false;
    }

    @Override
    public void onTagDismiss() {
        isPopupOpen = false;
    }

    private void showSnackbar(int message) {
        Snackbar.make(getRootView(), message, Snackbar.LENGTH_LONG).show();
    }

    private void setSearchResult(List<Asset> filteredAsset) {
        Log.d(TAG, "setSearchResult: " + filteredAsset.size());
        // The page fragment is looked up by a tag built from the pager id and the current
        // position; if no fragment has that tag, the filtered list is dropped.
        OnAssetSearchListener listener = (OnAssetSearchListener) getSupportFragmentManager()
                .findFragmentByTag("android:switcher:"
                        + R.id.assetPager + ":" + mPager.getCurrentItem());
        Log.d(TAG, "OnAssetSearchListener: ");
        if (listener != null) {
            listener.onSearch(filteredAsset);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        // Returning false leaves submit to the SearchView's default handling; filtering happens on
        // each text change instead.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Before the pager and the assets exist there is nothing to filter, so the change is
        // reported as unhandled.
        if (mPager == null || assets == null) {
            return false;
        }
        setSearchResult(viewModel.filter(newText, assets));
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        SearchView searchView = findViewById(R.id.assetsSearchView);
        // Clearing a non-empty query fires onQueryTextChange, which pushes the unfiltered asset
        // list to the newly selected page.
        searchView.setQuery("", true);
        viewModel.clearTags(assetTags);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
