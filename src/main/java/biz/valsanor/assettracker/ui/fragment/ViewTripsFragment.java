/*
 * Lists the trips of one type (tripType, compared against "Active Trips") in a paged RecyclerView
 * with a text search, plus offline and error panels. onRecyclerViewAttached binds the layout,
 * resets the state and the view model filter, wires the search and scroll listeners, and starts
 * the first load. Scrolling to the end raises the pagination filter's page and observes
 * getTripsList again, appending the results. mOriginalTripsList holds every loaded trip and
 * mTripsList holds the rows shown, which search replaces with a filtered list. Reconnecting or
 * tapping retry reloads the list, and a deletion reported back from TripDetailsActivity removes
 * that trip from both lists.
 */
package biz.valsanor.assettracker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.core.activity.CoreFragmentActivity;
import biz.valsanor.assettracker.core.fragment.CoreRecyclerViewBaseFragment;
import biz.valsanor.assettracker.databinding.FragmentViewTripsBinding;
import biz.valsanor.assettracker.model.Filter;
import biz.valsanor.assettracker.model.trips.Trip;
import biz.valsanor.assettracker.ui.activity.TripDetailsActivity;
import biz.valsanor.assettracker.ui.adapter.TripsListAdapter;
import biz.valsanor.assettracker.ui.viewmodel.ViewTripsViewModel;
import biz.valsanor.assettracker.utils.AppUtils;
import biz.valsanor.assettracker.utils.NetworkUtil;
import biz.pelmemex.ui.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ViewTripsFragment extends CoreRecyclerViewBaseFragment implements BaseViewHolder.ViewHolderClickListener, SearchView.OnQueryTextListener {
    private FragmentViewTripsBinding mBinding;
    private TripsListAdapter tripsAdapter;
    private ViewTripsViewModel mViewModel;
    /**
     * Rows currently shown; adapter positions index into it. During a search it is the filtered
     * list.
     */
    private List<Trip> mTripsList;
    /**
     * Every trip loaded so far; search filters it, and clearing the query restores mTripsList from
     * it.
     */
    private List<Trip> mOriginalTripsList;
    private String tripType;
    /**
     * Set once a paged response returns fewer than ITEMS_PER_PAGE trips; it stops further page
     * requests.
     */
    private boolean isLastReached = false;
    /**
     * True while the search query is non-empty; pagination is suspended during that time.
     */
    private boolean isFilterSet = false;
    /**
     * Set by onDisconnected so that onConnected reloads only after a connection was actually lost.
     */
    private boolean isDisconnected = false;
    /**
     * Blocks the scroll listener from starting a second page request while one is pending; both
     * the data observer and the error observer clear it.
     */
    private boolean isLoading = false;

    public ViewTripsFragment() {
    }

    /**
     * getInstance also stores tripType in the arguments, so an instance recreated through the
     * public constructor can restore it in onCreate.
     */
    private ViewTripsFragment(String tripType) {
        this.tripType = tripType;
    }

    public static ViewTripsFragment getInstance(String tripType) {
        ViewTripsFragment fragment = new ViewTripsFragment(tripType);
        Bundle args = new Bundle();
        args.putString("tripType", tripType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field serves as the default, so a missing key keeps any value the
            // constructor set.
            tripType = getArguments().getString("tripType", tripType);
        }
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps this instance across configuration changes, so tripType is kept without being
        // read again from the arguments.
        setRetainInstance(true);
    }

    @Override
    public String getScreenTitle() {
        return tripType;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_view_trips;
    }

    @Override
    protected void onConnected() {
        // Clears both lists and the filter first, so the reload starts over instead of appending
        // to stale rows.
        if (isDisconnected) {
            mTripsList.clear();
            mOriginalTripsList.clear();
            mViewModel.initFilter();
            processTripsList();

        }
        isDisconnected = false;
    }

    @Override
    protected void onDisconnected() {
        isDisconnected = true;
        noInternetViewInit();
    }

    @Override
    public void onRecyclerViewAttached() {
        // Binds the view that is already inflated rather than inflating a new one.
        mBinding = DataBindingUtil.bind(mContentView);
        mBinding.setLifecycleOwner(this);
        mBinding.filterAndSearchView.actionDate.setVisibility(View.GONE);
        mBinding.filterAndSearchView.actionTag.setVisibility(View.GONE);
        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) mBinding.filterAndSearchView.assetsSearchView.getLayoutParams();
        // Removes the search view's top margin by editing its layout params in place.
        param.topMargin = 0;
        mViewModel = new ViewModelProvider(this).get(ViewTripsViewModel.class);
        // These flags are reset here because resetData runs this method again.
        isLastReached = false;
        isLoading = false;
        mViewModel.initFilter();
        mTripsList = new ArrayList<>();
        mOriginalTripsList = new ArrayList<>();
        mBinding.filterAndSearchView.assetsSearchView.setQueryHint(getString(R.string.hint_search_trips));
        mBinding.filterAndSearchView.assetsSearchView.setQuery("", false);
        mBinding.filterAndSearchView.assetsSearchView.setOnQueryTextListener(this);

        // Load the next page when the end of the list is reached
        mRecyclerView.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Example: 10 visible children starting at position 40 in a list of 50 gives 10 + 40
            // >= 50, so a page request starts. firstPos >= 0 excludes the -1 that is returned when
            // no item is visible.
            int childCount = mRecyclerView.getLayoutManager().getChildCount();
            int itemCount = mRecyclerView.getLayoutManager().getItemCount();
            int firstPos = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            if ((childCount + firstPos >= itemCount) && firstPos >= 0 && !isLastReached && !isFilterSet && !isLoading) {
                isLoading = true;
                showProgress(true);

                Filter filter = mViewModel.getPaginationFilter();
                // Moves to the next page, for example from 2 to 3, before observing again.
                filter.setPage(filter.getPage() + 1);
                mViewModel.setPaginationFilter(filter);
                observeActiveTripsList(true);
            }

        });
        // The listeners and error observers are registered before processTripsList starts the
        // first load.
        setListener();
        observeError();
        processTripsList();
        showNetworkError();
    }

    private void showNetworkError() {
        // A network error from the view model switches to the offline panel.
        mViewModel.getNetworkErrorLiveData().observe(this, message -> {
            noInternetViewInit();
        });
    }

    void noInternetViewInit() {
        // Shows the offline panel and hides the filter and search bar until processTripsList finds
        // a connection.
        mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.VISIBLE);
        mBinding.filterAndSearchView.parentFilterView.setVisibility(View.GONE);
        mBinding.layoutInternetFailure.tView.setText(R.string.no_internet_connection);
    }

    private void processTripsList() {
        // Loads only when online; otherwise it shows the offline panel.
        if (NetworkUtil.isOnline(getContext())) {
            mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.GONE);
            mBinding.filterAndSearchView.parentFilterView.setVisibility(View.VISIBLE);
            observeActiveTripsList(false);
        } else {
            noInternetViewInit();
        }
    }

    private void setListener() {
        // Try Again repeats the online check and the load.
        mBinding.layoutInternetFailure.txtTryAgain.setOnClickListener(v -> processTripsList());
    }

    /**
     * Switches this fragment to another trip type. The lists are cleared and the adapter notified
     * only when the adapter exists. The search is reset, and the attach setup runs again to start
     * a fresh load. Finally the action bar title is set to the new type.
     */
    public void resetData(String type) {
        this.tripType = type;
        if (getArguments() != null) {
            getArguments().putString("tripType", type);
        }
        if (this.tripsAdapter != null) {
            mTripsList.clear();
            mOriginalTripsList.clear();
            this.tripsAdapter.setTripType(this.tripType);
            this.tripsAdapter.notifyDataSetChanged();
        }
        mBinding.filterAndSearchView.assetsSearchView.setQuery("", false);
        mBinding.filterAndSearchView.assetsSearchView.clearFocus();
        this.onRecyclerViewAttached();
        ((CoreFragmentActivity) mActivity).setActionBarTitle(this.tripType);

    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // No item decoration is added to this list.
        return null;
    }

    @Override
    public RecyclerView.Adapter<RecyclerView.ViewHolder> getRecyclerAdapter() {
        if (tripsAdapter == null) {
            tripsAdapter = new TripsListAdapter(getContext(), tripType, new ArrayList<>());
        }
        // The click listener is set on every call, including when the adapter already existed.
        tripsAdapter.setViewHolderClickListener(this);
        return tripsAdapter;
    }

    @Override
    public String getScreenSubTitle() {
        return "";
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.recyclerView;
    }

    /**
     * The full-screen progress indicator is shown only for the first load; a page request already
     * showed it in the scroll listener. Each response appends to both lists and refreshes the
     * adapter.
     */
    private void observeActiveTripsList(boolean isFromPagination) {
        if (!isFromPagination) {
            showProgress(true);
        }
        // Any type other than "Active Trips" is tracked as the finished-trips event.
        mActivity.mMixpanel.track(tripType.equals("Active Trips") ? "Active Trips List" : "Finished Trips List");
        mViewModel.getTripsList(tripType).observe(this, tripsListResponse -> {
            showProgress(false);
            isLoading = false;
            List<Trip> assetList = tripsListResponse.getData();
            mTripsList.addAll(assetList);
            mOriginalTripsList.addAll(assetList);
            if (isFromPagination) {
                // A page shorter than ITEMS_PER_PAGE marks the end. For example, a page of 5 stops further
                // loading. The first load never sets this flag.
                if (tripsListResponse.getData().size() < ViewTripsViewModel.ITEMS_PER_PAGE) {
                    isLastReached = true;
                }
            } else {
                // The empty-state text is decided only by the first load.
                mBinding.txtNoData.setVisibility(tripsListResponse.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            tripsAdapter.updateList(mTripsList);
            showProgress(false);
        });
    }

    private void observeError() {
        // Clears the progress indicator and isLoading so that scrolling can request again, then
        // shows the panel with the generic error text.
        mViewModel.getTripsRequestErrorObservable().observe(this, message -> {
            showProgress(false);
            isLoading = false;
            mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.VISIBLE);
            mBinding.layoutInternetFailure.tView.setText(R.string.something_went_wrong);
        });
    }

    private void showProgress(boolean enable) {
        mActivity.showProgress(enable);
    }

    @Override
    public void onViewHolderViewClicked(View view, int pos) {
        // pos indexes mTripsList, which matches the adapter rows even during a search. It is
        // passed along so that TripDetailsActivity can return it.
        TripDetailsActivity.startTripDetailsActivity(mActivity, mTripsList.get(pos), tripType, pos);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to SearchView; filtering happens as the text
        // changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        List<Trip> updatedList;
        if (query.length() >= 1) {
            isFilterSet = true;
            // Filters the full loaded list, so a shorter query widens the result again.
            updatedList = mViewModel.filter(query, mOriginalTripsList);
            mTripsList = updatedList;
            tripsAdapter.updateList(updatedList);
        } else if (query.length() == 0) {
            isFilterSet = false;
            // Refills the current list object from the originals, undoing the filter.
            mTripsList.clear();
            mTripsList.addAll(mOriginalTripsList);
            tripsAdapter.updateList(mTripsList);
        }

        return true;
    }

    public String getTripType() {
        return getScreenTitle();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only results for request code 12401 with RESULT_OK that carry a "position"
        // extra.
        if (requestCode == 12401 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.hasExtra("position")) {
                    int pos = data.getIntExtra("position", -1);
                    // The trip is fetched before the adapter removes its row. It is then removed
                    // by identity from both lists, so a position taken from a filtered list still
                    // finds the right trip among the originals.
                    Trip trip = mTripsList.get(pos);
                    tripsAdapter.remove(pos);
                    mTripsList.remove(trip);
                    mOriginalTripsList.remove(trip);
                    AppUtils.showSnackBar(getView(), getString(R.string.delete_trip_success));
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
