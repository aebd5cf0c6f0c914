/*
 * Lets the user pick assets from a fetched list for an alert, or a single one when opened for trip
 * creation, and returns the picks to the caller as a result. Incoming extras seed the alert type,
 * the temperature and the assets chosen earlier. The view model's LiveData delivers the list,
 * which is marked against those earlier choices before the adapter shows it. The search box swaps
 * a filtered subset into the adapter, while assetList keeps the full list that selection is read
 * from. Done or toolbar back copies the checked rows into specificAssetsSelectedList and returns
 * them with the echoed alert settings.
 */
package biz.valsanor.assettracker.ui.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity;
import biz.valsanor.assettracker.databinding.ActivitySpecificAssetsBinding;
import biz.valsanor.assettracker.model.report.alert.SpecificAssets;
import biz.valsanor.assettracker.ui.adapter.SpecificAssetsAdapter;
import biz.valsanor.assettracker.ui.viewmodel.SpecificAssetsViewModel;
import biz.valsanor.assettracker.utils.AppUtils;
import biz.valsanor.assettracker.utils.FontUtils;
import biz.valsanor.assettracker.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class SpecificAssetsActivity extends CoreActionBarActivity implements SearchView.OnQueryTextListener, View.OnClickListener {

    private SpecificAssetsViewModel mViewModel;
    private SpecificAssetsAdapter specificAssetsAdapter;
    /**
     * assetList holds the full fetched list and stays null until the first response.
     * specificAssetsSelectedList holds copies of the chosen assets and is null when the caller
     * passed extras without ALERT_ASSETS.
     */
    private List<SpecificAssets> assetList, specificAssetsSelectedList;
    private ActivitySpecificAssetsBinding mBinding;
    private String alertType = "";
    private int temperature = 0;
    /**
     * isDisconnected records a lost connection so onConnected reloads only after one. isCreateTrip
     * is set by any "from" extra and switches the adapter and the messages to single-choice
     * wording.
     */
    private boolean isDisconnected = false, isCreateTrip;

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected String getScreenSubTitle() {
        return "";
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.back);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_specific_assets;
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.rootView);
    }

    @Override
    protected void onActionBarAttached() {

        mBinding = (ActivitySpecificAssetsBinding) binding;
        mViewModel = new ViewModelProvider(this).get(SpecificAssetsViewModel.class);
        setToolbar();
        decorateRecyclerView();

        // Only the presence of "from" matters here, not its value.
        if(getIntent().getExtras()!=null && getIntent().hasExtra("from")) {
            isCreateTrip = true;
            mBinding.labelSubHeader.setText(getString(R.string.can_select_only_one));
        }

        if(getIntent().getExtras()!=null && getIntent().hasExtra("ALERT_TYPE")){
             alertType = getIntent().getExtras().getString("ALERT_TYPE");
        }

        // Non-positive temperatures keep the default 0, so the result carries either 0 or a
        // positive value.
        if(getIntent().getIntExtra("TEMPERATURE",0)>0) {
            temperature = getIntent().getIntExtra("TEMPERATURE", 0);
        }
        // Bundle.getParcelableArrayList returns null when the key is absent, and the later null
        // checks cover that case.
        specificAssetsSelectedList = getIntent().getExtras()==null? new ArrayList<>():getIntent().getExtras().getParcelableArrayList("ALERT_ASSETS");
        // The adapter starts empty and is filled by setAdapter once the fetch returns.
        specificAssetsAdapter = new SpecificAssetsAdapter(getBaseContext(), new ArrayList<>(),isCreateTrip);
        mBinding.recyclerView.setAdapter(specificAssetsAdapter);

        processApi();
        observerError();

        showNetworkError();


    }

    /**
     * showNetworkError- showing network failure view if some error occurs during network call
     */
    private void showNetworkError() {
        mViewModel.getNetworkErrorLiveData().observe(this, error -> {
            noInternetViewInit();
        });
    }

    /**
     * noInternetViewInit- view initialization if error occurs
     */
    void noInternetViewInit(){
        mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.VISIBLE);
        mBinding.layoutInternetFailure.noNetworkLayout.findViewById(R.id.txtTryAgain).setOnClickListener(SpecificAssetsActivity.this);
        mBinding.layoutInternetFailure.tView.setText(R.string.no_internet_connection);
    }

    @Override
    protected void onConnected() {
        // The reload is skipped unless a disconnect came first, so the first connected callback
        // does not fetch a second time alongside onActionBarAttached.
        if(isDisconnected)
            processApi();
        isDisconnected = false;
    }

    @Override
    protected void onDisconnected() {
        isDisconnected = true;
        noInternetViewInit();
    }

    private void processApi() {
        if(NetworkUtil.isOnline(this)) {
            mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.GONE);
            // Each online attempt, including each retry, subscribes to the fetch again and binds
            // the search and Done listeners again.
            observerSpecificAssets();
            setListener();
        }else{
            noInternetViewInit();
        }
    }

    /**
     * set listeners
     */
    private void setListener() {
        FontUtils.setFont(this, mBinding.assetsSearchView.findViewById(R.id.search_src_text));
        mBinding.assetsSearchView.setOnQueryTextListener(this);
        mBinding.btnDone.setOnClickListener(view -> {
            setSelectedAssets();
            // This reads as (selection non-empty) or (nothing loaded). With assets loaded but none
            // checked, the snackbar shows. If the fetch never answered, assetList is null and the
            // screen closes with an empty list. An empty fetch result sets assetList to an empty
            // list, so Done then shows the snackbar.
            if(specificAssetsSelectedList!=null && specificAssetsSelectedList.size()>0 || assetList == null)
                finishActivity();
            else
                AppUtils.showSnackBar(mBinding.rootView, isCreateTrip? getString(R.string.please_select_an_asset):getString(R.string.atleast_select_one));
        });
    }

    /**
     * set selected assets as per search
     */
    private void setSelectedAssets() {
        // The list is rebuilt from assetList, the full list, so checked rows hidden by the current
        // search still count. Only the checked state, id and name are copied.
        specificAssetsSelectedList = new ArrayList<>();
        if(assetList!=null) {
            for (SpecificAssets assets : assetList) {
                if(assets.isChecked()) {
                    SpecificAssets assets1 = new SpecificAssets();
                    assets1.setChecked(assets.isChecked());
                    assets1.setAssetId(assets.getAssetId());
                    assets1.setAssetName(assets.getAssetName());
                    specificAssetsSelectedList.add(assets1);
                }
            }
        }

    }

    /**
     * update item checked value as per the use choice
     */
    private void updateCheckValues(){

        // This only sets flags and never clears them. It needs assetList non-null, and both
        // callers reach it only after that is known. When several rows match, the adapter keeps
        // the last matching index as its last position.
        if(specificAssetsSelectedList!=null) {
            for (SpecificAssets assets : specificAssetsSelectedList) {
                for(int i=0; i<assetList.size();i++) {
                    if (assetList.get(i).getAssetId().equals(assets.getAssetId())){
                        assetList.get(i).setChecked(true);
                        specificAssetsAdapter.setLastPosition(i);
                    }
                }
            }
        }

    }

    /**
     * set toolbar: hide logo and return the selection on back navigation
     */
    private void setToolbar() {
        mBinding.toolbarLayout.imgLogo.setVisibility(View.GONE);
        mBinding.toolbarLayout.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike Done, back returns whatever is checked, even nothing.
                setSelectedAssets();
                finishActivity();
            }
        });

    }

    /**
     * decorateRecyclerView- adds line between each recycler view item
     */
    private void decorateRecyclerView() {
        DividerItemDecoration itemDecor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecor.setDrawable(getDrawable(R.drawable.divider));
        mBinding.recyclerView.addItemDecoration(itemDecor);
    }

    /**
     * api call
     */
    private void observerSpecificAssets() {
        showProgress(true);
        // The lambda parameter shadows the field, so the field is assigned first because
        // updateCheckValues reads this.assetList.
        mViewModel.getSpecificAssets(alertType).observe(this, assetList -> {
            this.assetList = assetList;
            if (assetList != null && !assetList.isEmpty()) {
                mBinding.txtNoData.setVisibility(View.GONE);
                // The caller's earlier picks are marked before setAdapter rebuilds the selection
                // from checked rows. In the reverse order, the rebuild would see only rows already
                // checked in the fetched data.
                updateCheckValues();
                setAdapter(this.assetList);
                // Hands the full list to the adapter alongside the displayed one.
                specificAssetsAdapter.setOriginalAsset(this.assetList);
            } else {
                mBinding.txtNoData.setVisibility(View.VISIBLE);
            }
            showProgress(false);
        });

    }

    /**
     * observerError- error if api call error occurs
     */
    private void observerError(){
        mViewModel.getErrorData().observe(this, error->{
            // A failed fetch only shows the no-data text and stops the progress; assetList keeps
            // its previous value.
            mBinding.txtNoData.setVisibility(View.VISIBLE);
            showProgress(false);
        });
    }

    /**
     * search impl
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView perform its default submit action, since filtering
        // already happens on each text change.
        return false;
    }

    /**
     * search result update on adapter
     */
    @Override
    public boolean onQueryTextChange(String query) {
        if(assetList!=null){
            // The full list is filtered each time, so clearing the query brings every row back.
            List<SpecificAssets> filtredItemList = mViewModel.filter(query, assetList);
            setAdapter(filtredItemList);
        }
        return false;
    }
    /**
     * update the recycler view adapter with the given list
     */
    private void setAdapter(List<SpecificAssets> allAssets) {
        // Re-applies specificAssetsSelectedList before each refresh. That list is first rebuilt
        // from the current checked rows, so it follows the user's choices.
        setSelectedAssets();
        updateCheckValues();
        specificAssetsAdapter.updateList(allAssets);
    }

    /**
     * back to previous activity
     * return the alert settings and the selected assets
     */
    private void finishActivity(){
        Intent intent = new Intent();
        intent.putExtra("TEMPERATURE", temperature);
        // IS_CELCIUS and IS_UNDER are echoed unchanged from the launching intent, defaulting to
        // false.
        intent.putExtra("IS_CELCIUS", getIntent().getBooleanExtra("IS_CELCIUS", false));
        intent.putExtra("IS_UNDER", getIntent().getBooleanExtra("IS_UNDER", false));
        intent.putExtra("ComingFrom", "SpecificAssets");
        // The cast holds because this list is only ever built by setSelectedAssets or read from
        // the Bundle, and both produce ArrayList instances.
        intent.putParcelableArrayListExtra("ALERT_ASSETS", specificAssetsSelectedList==null? new ArrayList<>() :(ArrayList<? extends Parcelable>) specificAssetsSelectedList);
        // The caller must match this result code to read ALERT_ASSETS and the settings.
        setResult(12302,intent);
        finish();

    }

    /**
     * retry button action
     */
    @Override
    public void onClick(View view) {
        // Only the retry text in the failure layout routes here.
        if(view.getId()==R.id.txtTryAgain)
            processApi();
    }
}
