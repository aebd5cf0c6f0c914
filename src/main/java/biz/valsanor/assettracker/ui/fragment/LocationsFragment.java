/*
 * Shows driver locations on a two-page pager, with a driver search box and a four-checkbox status
 * filter over the same data. onViewBind builds the binding, progress dialog and view model, then
 * loads locations through LiveData. The loaded list feeds both the autocomplete adapter and the
 * pager's child pages. The full list, the adapter-reported search list, the last filter result and
 * the search/filter flags are shared by the click, text and page callbacks. Those callbacks decide
 * which list to push to the visible child through onHosListener. onViewBind must run before any
 * handler, because each one goes through mBinding.
 */
package biz.valsanor.assettracker.ui.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.core.fragment.CoreBaseFragment;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.databinding.FragmentLocationsBinding;
import biz.valsanor.assettracker.model.DriverLocationData;
import biz.valsanor.assettracker.ui.activity.HomeActivity;
import biz.valsanor.assettracker.ui.adapter.HosSearchAdapter;
import biz.valsanor.assettracker.ui.adapter.LocationViewPagerAdapter;
import biz.valsanor.assettracker.ui.dialog.HOSProgressDialog;
import biz.valsanor.assettracker.ui.listener.HOSDialogListener;
import biz.valsanor.assettracker.ui.listener.HOSSearchListner;
import biz.valsanor.assettracker.ui.listener.onHosListener;
import biz.valsanor.assettracker.ui.viewmodel.LocationsViewModel;
import biz.valsanor.assettracker.utils.Constants;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the listener for the autocomplete, the filter buttons, the pager and the search adapter.
 * Child pages are looked up as getChildFragmentManager().getFragments().get(currentItem), so the
 * child list order must match the pager index. Each child reached that way must implement
 * onHosListener, or the cast throws.
 */
public class LocationsFragment extends CoreBaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener, ViewPager.OnPageChangeListener, TextWatcher, HOSSearchListner, HOSDialogListener {
    private static final String TAG = "LocationsFragment";
    /**
     * Belongs to this instance and is replaced on each onViewBind.
     */
    private FragmentLocationsBinding mBinding;
    private LocationsViewModel mViewModel;
    /**
     * Static and shared by every instance. setUpPager compares it with the two Constants page
     * names to pick the starting page, then clears it so the choice is used once.
     */
    public static String INTERNETFAILURE = "";
    /**
     * Set by onDisconnected and cleared by onConnected, so locations are reloaded only on a
     * reconnect that follows a disconnect.
     */
    private boolean isDisconnected = false;
    /**
     * Mirrors the filter card's visibility; llFilter toggles it and setDataToCurrentItem sets it.
     */
    private boolean isPopupOpen;
    /**
     * The four check fields snapshot the checkboxes when a filter is applied. onPageSelected
     * rebuilds the status codes from them.
     */
    private boolean checkAbove3;
    private boolean checkBelow3;
    private boolean checkBelow1;
    private boolean checkNotDriving;
    /**
     * aterSearchList is whatever the search adapter last reported through onUpdatedList, and item
     * clicks index into it. filterSelectedLocationDataList holds the last result of
     * applyingFilter.
     */
    List<DriverLocationData> aterSearchList, filterSelectedLocationDataList;
    private List<DriverLocationData> mLocationsList;
    /**
     * isSearchApplied follows whether the search text is non-blank (see onTextChanged).
     * isFilterApplied is set only by the Apply and Cancel buttons.
     */
    private boolean isSearchApplied, isFilterApplied = false;
    HosSearchAdapter adapter;
    private String hoscompanyName;
    HOSProgressDialog hosProgressDialog;
    /**
     * The driver last picked from the suggestions; it is replayed with onSearch when the page
     * changes while a search is active.
     */
    private DriverLocationData searchDriver;

    /**
     * Returns a new instance with no arguments; all state is built later in the lifecycle
     * callbacks.
     */
    public static LocationsFragment getInstance() {
        return new LocationsFragment();
    }

    /**
     * Locks the activity to portrait and reads the company name used by getScreenSubTitle.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        hoscompanyName = UserPreference.getHOSCOMPANY();
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_locations;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.location_title);
    }

    /**
     * If this runs before onActivityCreated has set hoscompanyName, Java string concatenation
     * inserts the text "null".
     */
    @Override
    public String getScreenSubTitle() {
        return getString(R.string.subtitle1) + " " + hoscompanyName + " " + getString(R.string.subtitle2);
    }

    /**
     * Runs on every view creation and replaces the binding, dialog and listeners. Field state such
     * as mLocationsList survives on the instance.
     */
    @Override
    protected void onViewBind() {
        mBinding = DataBindingUtil.bind(mContentView);
        ((HomeActivity) getActivity()).setToolbarBackground(0);
        ((HomeActivity) getActivity()).drawerBlueIcon();
        hosProgressDialog = new HOSProgressDialog(mActivity);
        hosProgressDialog.setHOSClickListener(this);
        mViewModel = new ViewModelProvider(this).get(LocationsViewModel.class);
        initView();
        // With no data yet, a network load starts. Otherwise the autocomplete is rebuilt from the
        // active list without a reload: the search result takes priority over the filter result,
        // which takes priority over the full list.
        if (mLocationsList == null) {
            observeDriverLocations(true);
        } else {
            if (!isSearchApplied && !isFilterApplied) {
                setAutoTextView(mLocationsList);
            } else {
                if (isSearchApplied) {
                    setAutoTextView(aterSearchList);
                } else {
                    setAutoTextView(filterSelectedLocationDataList);
                }
            }
            setUpPager();
        }
    }

    /**
     * Reloads only when recovering from a disconnect and when the activity's first fragment is
     * this type. The flag is cleared either way, so a later connect with no disconnect in between
     * does nothing.
     */
    @Override
    protected void onConnected() {
        List<Fragment> fragments = mActivity.getSupportFragmentManager().getFragments();
        if (isDisconnected) {
            if (fragments.get(0) instanceof LocationsFragment) {
                mBinding.baseView.layoutInternetFailure.noNetworkLayout.setVisibility(View.GONE);
                observeDriverLocations(true);
            }
        }
        isDisconnected = false;
    }

    /**
     * Hides any open progress dialog so it does not stay over the no-network layout.
     */
    @Override
    protected void onDisconnected() {
        hosProgressDialog.hideDialog();
        isDisconnected = true;
        noInternetViewInit();
    }

    void noInternetViewInit() {
        mBinding.baseView.layoutInternetFailure.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Sets up the shared filter/search bar for this screen: it shows only the filter button and
     * the driver autocomplete and wires this fragment to every control.
     */
    private void initView() {
        mBinding.baseView.filterAndSearchView.assetsSearchView.setVisibility(View.GONE);
        mBinding.baseView.filterAndSearchView.llFilter.setVisibility(View.VISIBLE);
        mBinding.baseView.filterAndSearchView.actionDate.setVisibility(View.GONE);
        mBinding.baseView.filterAndSearchView.actionTag.setVisibility(View.GONE);
        mBinding.baseView.filterAndSearchView.hosAutocompleteTextView.setVisibility(View.VISIBLE);
        mBinding.baseView.filterAndSearchView.hosAutocompleteTextView.setHint(getString(R.string.search_drivers));
        mBinding.baseView.filterAndSearchView.hosAutocompleteTextView.setOnItemClickListener(this);
        mBinding.baseView.filterAndSearchView.hosAutocompleteTextView.addTextChangedListener(this);
        mBinding.baseView.filterAndSearchView.llFilter.setOnClickListener(this);
        mBinding.baseView.filterView.actionApply.setOnClickListener(this);
        mBinding.baseView.filterView.actionCancel.setOnClickListener(this);
        mBinding.baseView.assetPager.addOnPageChangeListener(this);
    }

    /**
     * Builds a new pager adapter on each call, which recreates the child pages, then links the
     * activity's tab bar to the pager. findViewById would return null if the activity layout had
     * no tabsAssets view.
     */
    private void setUpPager() {
        TabLayout tabLayout = Objects.requireNonNull(getActivity()).findViewById(R.id.tabsAssets);
        tabLayout.setVisibility(View.VISIBLE);
        //Viewpager Adapter and title set
        LocationViewPagerAdapter pagerAdapter = new LocationViewPagerAdapter(getChildFragmentManager(), getContext());
        mBinding.baseView.assetPager.setAdapter(pagerAdapter);
        // Chooses page 0 or 1 from the static marker. Any other value, including the empty
        // default, leaves the pager on its current item.
        if (INTERNETFAILURE.equalsIgnoreCase(Constants.LocationMapFragment)) {
            INTERNETFAILURE = "";
            mBinding.baseView.assetPager.setCurrentItem(0);
        } else if (INTERNETFAILURE.equalsIgnoreCase(Constants.LocationListFragment)) {
            INTERNETFAILURE = "";
            mBinding.baseView.assetPager.setCurrentItem(1);
        }
        tabLayout.setupWithViewPager(mBinding.baseView.assetPager);
    }

    /**
     * Shows the progress dialog, then observes the view model's LiveData with this fragment as
     * lifecycle owner. Each emission hides the dialog. Only a non-null payload replaces
     * mLocationsList and rebuilds the autocomplete and pager; a null payload keeps the previous
     * list on screen.
     */
    private void observeDriverLocations(boolean isAsyncCall) {
        hosProgressDialog.openDialog(getString(R.string.hos_sync_progrss));
        mViewModel.getDriverLocations().observe(this, driverLocationDataApiResponse -> {
            hosProgressDialog.hideDialog();
            if (driverLocationDataApiResponse.getData() != null) {
                mLocationsList = driverLocationDataApiResponse.getData();
                setAutoTextView(mLocationsList);
                setUpPager();
            }
        });
    }

    /**
     * Picks the list a child page should show. With a search flag set but empty text it falls back
     * to the full list; with no search, the filter result applies. This calls notifyDataSetChanged
     * on adapter, which is assigned only in setAutoTextView, so that must have run with a non-null
     * list first.
     */
    public List<DriverLocationData> getLocationsList() {
        List<DriverLocationData> applyingFilterList = new ArrayList<>();
        List<DriverLocationData> list;
        if (isSearchApplied || isFilterApplied) {
            if (isSearchApplied) {
                if (mBinding.baseView.filterAndSearchView.hosAutocompleteTextView.getText().toString().isEmpty()) {
                    list = mLocationsList;
                } else {
                    list = aterSearchList;
                }
            } else {
                list = filterSelectedLocationDataList;
            }
        } else {
            list = mLocationsList;
        }

        adapter.notifyDataSetChanged();
        return list;
    }

    /**
     * A null list is ignored and the previous adapter stays in place.
     */
    private void setAutoTextView(List<DriverLocationData> driverLocationData) {
        if (driverLocationData != null) {
            // The adapter gets its own ArrayList copy, so its filtering never changes the caller's
            // list.
            List<DriverLocationData> temp = new ArrayList<>(driverLocationData);
            adapter = new HosSearchAdapter(getContext(), temp);
            adapter.setViewHolderClickListener(this);
            // A threshold of 1 makes suggestions appear after the first typed character.
            mBinding.baseView.filterAndSearchView.hosAutocompleteTextView.setThreshold(1);
            mBinding.baseView.filterAndSearchView.hosAutocompleteTextView.setAdapter(adapter);
        }
    }

    /**
     * Maps a tapped suggestion back to its driver and forwards the choice to the visible page.
     */
    private void autoCompleteTextViewProduct_onItemClick(AdapterView<?> arg0, View arg1, int arg2, long id) {
        if (aterSearchList != null) {
            // The click position indexes aterSearchList, the filtered list the adapter last
            // reported, rather than any fragment list. The order of the two must therefore match
            // the dropdown.
            DriverLocationData driverLocationData = aterSearchList.get(arg2);
            mBinding.baseView.filterAndSearchView.hosAutocompleteTextView.setText(driverLocationData.getDriverName());
            mBinding.baseView.filterAndSearchView.hosAutocompleteTextView.setSelection(driverLocationData.getDriverName().length());
            int pos = mBinding.baseView.assetPager.getCurrentItem();
            // The child lookup by pager index is cast to onHosListener without a type check.
            Fragment fragment = getChildFragmentManager().getFragments().get(pos);
            onHosListener onHosListener = (onHosListener) fragment;
            // Kept so onPageSelected can resend the same search to whichever page becomes visible.
            searchDriver = driverLocationData;
            if (onHosListener != null) {
                onHosListener.onSearch(driverLocationData);
                mActivity.mMixpanel.track("HOS Location Search Driver");
            }
        }
    }

    /**
     * Turns the checkbox state into status codes and keeps the entries of mLocationsList whose
     * getStatusEnum equals any of them. It stores the result as filterSelectedLocationDataList and
     * also snapshots the check fields.
     */
    private List<DriverLocationData> applyingFilter() {
        List<DriverLocationData> filterSelected = new ArrayList<>();
        checkAbove3 = mBinding.baseView.filterView.checkAbove3.isChecked();
        checkBelow3 = mBinding.baseView.filterView.checkBelow3.isChecked();
        checkBelow1 = mBinding.baseView.filterView.checkBelow1.isChecked();
        checkNotDriving = mBinding.baseView.filterView.checkNotDriving.isChecked();
        // Each checked box yields its own code (1, 2, 4 or 8) and an unchecked one yields 0. For
        // example, with only Above3 and NotDriving checked, the codes are 1, 0, 0, 8, and entries
        // with status 1 or 8 are kept.
        int statusAbove3 = mBinding.baseView.filterView.checkAbove3.isChecked() ? 1 : 0;
        int statusBelow3 = mBinding.baseView.filterView.checkBelow3.isChecked() ? 2 : 0;
        int statusBelow1 = mBinding.baseView.filterView.checkBelow1.isChecked() ? 4 : 0;
        int statusNotDriving = mBinding.baseView.filterView.checkNotDriving.isChecked() ? 8 : 0;
        visblefilterStatus(statusAbove3, statusBelow3, statusBelow1, statusNotDriving);
        StringBuilder builder = new StringBuilder();
        if (mLocationsList != null) {
            for (DriverLocationData e : mLocationsList) {
                // The codes are compared one by one for equality and are never combined as bits.
                if (e.getStatusEnum() == statusAbove3 || e.getStatusEnum() == statusBelow3 || e.getStatusEnum() == statusBelow1 || e.getStatusEnum() == statusNotDriving) {
                    filterSelected.add(e);
                    builder.append(e.getStatusEnum()).append(",");
                }
            }
        }
        filterSelectedLocationDataList = filterSelected;
        mActivity.mMixpanel.track("Apply Location Filter");
        return filterSelected;
    }


    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long id) {
        autoCompleteTextViewProduct_onItemClick(arg0, arg1, arg2, id);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Handles the filter's Apply and Cancel buttons and the llFilter toggle; other view ids fall
     * through with no effect.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.actionApply:
                List<DriverLocationData> filterSelected = applyingFilter();
                // Clearing the search text fires onTextChanged synchronously while isFilterApplied
                // still holds its previous value. The setDataToCurrentItem call below runs after
                // that, so its list is what the page ends up showing.
                reset();
                if (mBinding.baseView.filterView.checkAbove3.isChecked() ||
                        mBinding.baseView.filterView.checkBelow3.isChecked() ||
                        mBinding.baseView.filterView.checkBelow1.isChecked() ||
                        mBinding.baseView.filterView.checkNotDriving.isChecked()) {
                    isFilterApplied = true;
                    setAutoTextView(filterSelected);
                    setDataToCurrentItem(filterSelected, true);
                } else {
                    isFilterApplied = false;
                    setAutoTextView(mLocationsList);
                    setDataToCurrentItem(mLocationsList, true);
                }
                break;

            // Cancel pushes the full list but leaves the filter card open (isApply false). It
            // clears the flags, the status icon and the checkboxes, and rebuilds the autocomplete
            // from the full list.
            case R.id.actionCancel:
                isFilterApplied = false;

                checkAbove3 = false;
                checkBelow3 = false;
                checkBelow1 = false;
                checkNotDriving = false;
                setDataToCurrentItem(mLocationsList, false);
                visblefilterStatus(0, 0, 0, 0);
                setAutoTextView(mLocationsList);
                mBinding.baseView.filterView.checkAbove3.setChecked(false);
                mBinding.baseView.filterView.checkBelow3.setChecked(false);
                mBinding.baseView.filterView.checkBelow1.setChecked(false);
                mBinding.baseView.filterView.checkNotDriving.setChecked(false);
                mActivity.mMixpanel.track("Clear Location Filter");
                break;

            // Toggles the filter card open or closed, tracked by isPopupOpen.
            case R.id.llFilter:
                if (!isPopupOpen) {
                    mBinding.baseView.filterView.filterCard.setVisibility(View.VISIBLE);
                    isPopupOpen = true;
                } else {
                    mBinding.baseView.filterView.filterCard.setVisibility(View.GONE);
                    isPopupOpen = false;
                }
                break;
        }
    }


    /**
     * Sends the list to the visible child through onFilterApply. isApply true closes the filter
     * card and false opens it, keeping isPopupOpen in step.
     */
    private void setDataToCurrentItem(List<DriverLocationData> filterData, boolean isApply) {
        onHosListener listener = (onHosListener) getChildFragmentManager().getFragments().get(mBinding.baseView.assetPager.getCurrentItem());
        if (listener != null) {
            listener.onFilterApply(filterData);
        }
        if (isApply) {
            mBinding.baseView.filterView.filterCard.setVisibility(View.GONE);
            isPopupOpen = false;

        } else {
            mBinding.baseView.filterView.filterCard.setVisibility(View.VISIBLE);
            isPopupOpen = true;
        }
    }

    /**
     * The status icon is shown when at least one code is non-zero, i.e. when any filter box was
     * checked.
     */
    private void visblefilterStatus(int statusAbove3, int statusBelow3, int statusBelow1, int statusNotDriving) {
        if (statusAbove3 == 0 && statusBelow3 == 0 && statusBelow1 == 0 && statusNotDriving == 0) {
            mBinding.baseView.filterAndSearchView.imgStatus.setVisibility(View.GONE);
        } else {
            mBinding.baseView.filterAndSearchView.imgStatus.setVisibility(View.VISIBLE);
        }
    }

    public void showHideViews(boolean hide) {
        // When hide is true the map goes full screen. When the view is shown again, the list page
        // shows its recycler view again.
        mBinding.baseView.filterAndSearchView.parentFilterView.setVisibility(hide ? View.GONE : View.VISIBLE);
        ((HomeActivity) mActivity).showMapFullScreen(hide);
        // Only when the views are shown again, and only if the visible child is a
        // LocationListFragment, is its recycler view restored.
        if (!hide) {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (fragments != null && !fragments.isEmpty()) {
                int pos = mBinding.baseView.assetPager.getCurrentItem();
                Fragment fragment = fragments.get(pos);
                if (fragment instanceof LocationListFragment) {
                    LocationListFragment assetListFragment = (LocationListFragment) fragment;
                    assetListFragment.showRecyclerView();
                }
            }
        }
    }

    /**
     * Reports whether the filter/search bar is visible, which is false while showHideViews(true)
     * is in effect.
     */
    public boolean isViewVisible() {
        if (mBinding.baseView.filterAndSearchView.parentFilterView.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    /**
     * setText("") fires onTextChanged with empty text, which resets the search state as a side
     * effect.
     */
    public void reset() {
        mBinding.baseView.filterAndSearchView.hosAutocompleteTextView.setText("");
        mBinding.baseView.filterAndSearchView.hosAutocompleteTextView.clearFocus();
    }

    /**
     * Reapplies the current search and filter state to the newly selected child, since each page
     * keeps its own data.
     */
    @Override
    public void onPageSelected(int position) {
        // On page 1 with neither a search nor a filter active, the page is told to resetData. The
        // lookup uses getCurrentItem, which equals position once the page is selected.
        if (position == 1 && !isSearchApplied && !isFilterApplied) {
            Fragment fragment = getChildFragmentManager().getFragments().get(mBinding.baseView.assetPager.getCurrentItem());
            onHosListener onHosListener = (onHosListener) fragment;
            Log.d(TAG, "OnAssetSearchListener: ");
            if (onHosListener != null) {
                onHosListener.resetData();
            }
        } else {
            // With both a search and a filter active, the status icon is restored from the saved
            // check fields.
            if (isSearchApplied && isFilterApplied) {
                int statusAbove3 = checkAbove3 ? 1 : 0;
                int statusBelow3 = checkBelow3 ? 2 : 0;
                int statusBelow1 = checkBelow1 ? 4 : 0;
                int statusNotDriving = checkNotDriving ? 8 : 0;
                visblefilterStatus(statusAbove3, statusBelow3, statusBelow1, statusNotDriving);
                int pos = mBinding.baseView.assetPager.getCurrentItem();
                Fragment fragment = getChildFragmentManager().getFragments().get(pos);
                onHosListener onHosListener = (onHosListener) fragment;
                // Empty text sends the filter result, or the full list if no box is checked.
                // Otherwise the last picked driver is searched again, if there is one.
                if (mBinding.baseView.filterAndSearchView.hosAutocompleteTextView.getText().toString().isEmpty()) {
                    if (mBinding.baseView.filterView.checkAbove3.isChecked() ||
                            mBinding.baseView.filterView.checkBelow3.isChecked() ||
                            mBinding.baseView.filterView.checkBelow1.isChecked() ||
                            mBinding.baseView.filterView.checkNotDriving.isChecked()) {
                        setDataToCurrentItem(filterSelectedLocationDataList, true);
                    } else {
                        setDataToCurrentItem(mLocationsList, true);
                    }
                } else {
                    if (onHosListener != null && searchDriver != null) {
                        onHosListener.onSearch(searchDriver);
                    }
                }
            } else {
                // With only a filter active, the filter result is sent, or the full list when no
                // box is still checked. A null filter result falls through to the search branch.
                if (isFilterApplied && filterSelectedLocationDataList != null) {
                    int statusAbove3 = checkAbove3 ? 1 : 0;
                    int statusBelow3 = checkBelow3 ? 2 : 0;
                    int statusBelow1 = checkBelow1 ? 4 : 0;
                    int statusNotDriving = checkNotDriving ? 8 : 0;
                    visblefilterStatus(statusAbove3, statusBelow3, statusBelow1, statusNotDriving);
                    if (mBinding.baseView.filterView.checkAbove3.isChecked() ||
                            mBinding.baseView.filterView.checkBelow3.isChecked() ||
                            mBinding.baseView.filterView.checkBelow1.isChecked() ||
                            mBinding.baseView.filterView.checkNotDriving.isChecked()) {
                        setDataToCurrentItem(filterSelectedLocationDataList, true);
                    } else {
                        setDataToCurrentItem(mLocationsList, true);
                    }
                } else if (isSearchApplied) {
                    Fragment fragment = getChildFragmentManager().getFragments().get(mBinding.baseView.assetPager.getCurrentItem());
                    onHosListener onHosListener = (onHosListener) fragment;
                    if (onHosListener != null && searchDriver != null) {
                        onHosListener.onSearch(searchDriver);
                    }
                } else {
                    // With nothing applied, page 0 is reset by rebuilding the autocomplete from
                    // the full list and clearing every checkbox and the status icon.
                    setAutoTextView(mLocationsList);
                    mBinding.baseView.filterView.checkBelow1.setChecked(false);
                    mBinding.baseView.filterView.checkBelow3.setChecked(false);
                    mBinding.baseView.filterView.checkAbove3.setChecked(false);
                    mBinding.baseView.filterView.checkNotDriving.setChecked(false);
                    mBinding.baseView.filterAndSearchView.imgStatus.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Asks the visible child to resetData. Any exception, such as an index or cast failure in the
     * child lookup, is caught and printed instead of crashing.
     */
    private void resetSearchView() {
        try {
            int pos = mBinding.baseView.assetPager.getCurrentItem();
            Fragment fragment = getChildFragmentManager().getFragments().get(pos);
            onHosListener onHosListener = (onHosListener) fragment;
            if (onHosListener != null) {
                onHosListener.resetData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Blank text ends the search and restores the base list: the full list without a filter, or
     * the non-empty filter result with one. That list goes both to the autocomplete and to the
     * visible page through onFilterApply. Any non-blank text only sets isSearchApplied; the list
     * narrowing itself is reported back through onUpdatedList.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().trim().isEmpty()) {
            if (!isFilterApplied) {
                if (mLocationsList != null) {
                    setAutoTextView(mLocationsList);
                    int pos = mBinding.baseView.assetPager.getCurrentItem();
                    Fragment fragment = getChildFragmentManager().getFragments().get(pos);
                    onHosListener onHosListener = (onHosListener) fragment;
                    if (onHosListener != null) {
                        onHosListener.onFilterApply(mLocationsList);
                    }
                }
            } else {
                if (filterSelectedLocationDataList != null && !filterSelectedLocationDataList.isEmpty()) {
                    setAutoTextView(filterSelectedLocationDataList);
                    int pos = mBinding.baseView.assetPager.getCurrentItem();
                    Fragment fragment = getChildFragmentManager().getFragments().get(pos);
                    onHosListener onHosListener = (onHosListener) fragment;
                    if (onHosListener != null) {
                        onHosListener.onFilterApply(filterSelectedLocationDataList);
                    }
                }
            }
            // Without a filter, the visible page is also told to resetData after the full list is
            // pushed.
            if (!isFilterApplied) {
                resetSearchView();
            }
            isSearchApplied = false;
        } else {
            isSearchApplied = true;
        }

        // Text that begins with a space is cleared. That re-enters this method with empty text and
        // runs the reset path above.
        if (s.toString().startsWith(" ")) {
            mBinding.baseView.filterAndSearchView.hosAutocompleteTextView.setText("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Called by the search adapter with its current filtered list, which item clicks then index
     * into.
     */
    @Override
    public void onUpdatedList(List<DriverLocationData> updateList) {
        aterSearchList = updateList;
    }

    /**
     * Cancelling the progress dialog leaves this screen for the home fragment.
     */
    @Override
    public void onCancelHOSDialog() {
        hosProgressDialog.hideDialog();
        ((HomeActivity) mActivity).showHomeFragment();
    }
}
