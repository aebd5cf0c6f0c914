/*
 * Shows driver locations from the parent LocationsFragment both as a list and as clustered markers
 * on a map, and keeps the two in step as the parent searches, filters, resets or pushes new data.
 * getRecyclerAdapter creates the list adapter lazily. onRecyclerViewAttached then binds the
 * layout, requests the map and fills the list. Once onMapReady supplies the map, markers are built
 * through setUpCluster, which rebuilds a ClusterManager and its renderer every time. The map,
 * cluster manager, renderer and last selected marker are shared fields, and several handlers use
 * the map without a null check, so they depend on onMapReady having run first.
 */
package biz.valsanor.assettracker.ui.fragment;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.core.fragment.CoreRecyclerViewBaseFragment;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.databinding.FragmentLocationListBinding;
import biz.valsanor.assettracker.model.Asset;
import biz.valsanor.assettracker.model.DriverLocationData;
import biz.valsanor.assettracker.ui.activity.AssetDetailActivity;
import biz.valsanor.assettracker.ui.activity.HomeActivity;
import biz.valsanor.assettracker.ui.adapter.LocationListAdapter;
import biz.valsanor.assettracker.ui.custom.CustomMarkerInfoWindowView;
import biz.valsanor.assettracker.ui.listener.OnLocationListListener;
import biz.valsanor.assettracker.ui.listener.OnViewHolderClickListener;
import biz.valsanor.assettracker.ui.listener.onHosListener;
import biz.valsanor.assettracker.ui.widget.LegendsPopupWindow;
import biz.valsanor.assettracker.utils.AppUtils;
import biz.valsanor.assettracker.utils.BitmapUtils;
import biz.valsanor.assettracker.utils.Constants;
import biz.valsanor.assettracker.utils.MapUtils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.List;

public class LocationListFragment extends CoreRecyclerViewBaseFragment implements OnMapReadyCallback, View.OnClickListener,
        OnViewHolderClickListener<DriverLocationData>, onHosListener, ClusterManager.OnClusterItemClickListener<DriverLocationData>,
OnLocationListListener {
    private static final String TAG = "LocationListFragment";
    private LocationListAdapter locationListAdapter;
    private GoogleMap mGoogleMap;

    /**
     * Replaced by a new instance on every setUpCluster call, after the old one's items are
     * cleared.
     */
    ClusterManager<DriverLocationData> mClusterManager;

    private static final int ZOOM_LEVEL = 12;
    private FragmentLocationListBinding mBinding;
    /**
     * Passed to MapUtils.changeColor as the previously selected button; in this class it is only
     * ever reset to null.
     */
    private View selectedMapBtn;
    /**
     * The most recently selected marker, set by cluster item clicks and searches, so resetData can
     * close its info window.
     */
    private Marker marker;
    private String hoscompanyName;
    /**
     * Kept so onClusterItemClick can look up the marker the renderer drew for a clicked item.
     */
    private ClusterManagerRender clusterManagerRender;

    public static LocationListFragment getInstance() {
        return new LocationListFragment();
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.location_title);
    }

    @Override
    public String getScreenSubTitle() {
        // Relies on onCreate having loaded hoscompanyName first; before that the name is null and
        // the subtitle shows "null" between the two strings.
        return getString(R.string.subtitle1) + " " + hoscompanyName + " " + getString(R.string.subtitle2);
    }

    @Override
    protected void onConnected() {
        // The shared flag is set only when this fragment is the one on screen, so a hidden
        // instance does not overwrite it.
        if (AppUtils.getVisibleFragment(getActivity()) instanceof  LocationListFragment) {
            LocationsFragment.INTERNETFAILURE = Constants.LocationListFragment;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the host activity to portrait for as long as this fragment is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        hoscompanyName = UserPreference.getHOSCOMPANY();
    }

    @Override
    protected void onDisconnected() {
        if (AppUtils.getVisibleFragment(getActivity()) instanceof  LocationListFragment) {
            LocationsFragment.INTERNETFAILURE = Constants.LocationListFragment;

        }
    }

    @Override
    public void onRecyclerViewAttached() {
        // mContentView must already be inflated here, and the adapter must already exist from
        // getRecyclerAdapter; otherwise the listener calls below would fail.
        mBinding = DataBindingUtil.bind(mContentView);
        initMap();
        locationListAdapter.setViewHolderClickListener(this);
        locationListAdapter.setLocationListListClickListener(this);
        // The adapter gets its own ArrayList rather than the parent's list instance, so later
        // updateList calls do not share that instance.
        ArrayList<DriverLocationData> driverLocationDataArrayList = new ArrayList<>(getLocationData());
        locationListAdapter.updateList(driverLocationDataArrayList);
        // Records an analytics event each time the list is attached.
        mActivity.mMixpanel.track("HOS Locations List");
    }

    private void initMap() {
        // The map loads asynchronously; mGoogleMap stays null until onMapReady is called back.
        SupportMapFragment fragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapAssets));
        fragment.getMapAsync(this);
        showHideViews();
        setMapButtonsListener();
    }

    private void showHideViews() {
        mBinding.layoutMap.mapOption.setVisibility(View.GONE);
        mBinding.layoutMap.layoutBtns.parentView.setVisibility(View.GONE);
        mBinding.layoutMap.layoutLocationsBtns.parentView.setVisibility(View.VISIBLE);
        // The map panel's visibility and the switch are restored from the stored preference. For
        // example, a stored false leaves the switch off and the panel GONE.
        boolean status = UserPreference.getTripViewMapStatus();
        mBinding.swViewMap.setChecked(status);
        mBinding.llMap.setVisibility(status ? View.VISIBLE : View.GONE);
        mBinding.layoutMap.mapOption.setVisibility(View.GONE);
    }

    private void setMapButtonsListener() {
        mBinding.layoutMap.layoutLocationsBtns.legendsBtn.setOnClickListener(this);
        mBinding.layoutMap.layoutLocationsBtns.fullscreenBtn.setOnClickListener(this);
        mBinding.layoutMap.layoutLocationsBtns.zoomIn.setOnClickListener(this);
        mBinding.layoutMap.layoutLocationsBtns.zoomOut.setOnClickListener(this);
        mBinding.rlViewMap.setOnClickListener(this);
    }

    @Override
    public RecyclerView.Adapter<RecyclerView.ViewHolder> getRecyclerAdapter() {
        // Lazily creates the adapter once with an empty list; later calls return the same
        // instance.
        if (locationListAdapter == null) {
            locationListAdapter = new LocationListAdapter(getContext(), new ArrayList<>());
        }
        return locationListAdapter;
    }

    public void resetListAdapter() {
        if (locationListAdapter != null) {
            // Unlike onRecyclerViewAttached, this hands the parent's list directly to the adapter.
            locationListAdapter.updateList(getLocationData());
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        AppUtils.setMapStyle(getContext(), mGoogleMap);
        // Info windows for markers on this map are drawn by the custom view, which receives this
        // fragment.
        mGoogleMap.setInfoWindowAdapter(new CustomMarkerInfoWindowView(this));
        resetAndAddMarkers();
    }

    private void resetAndAddMarkers() {
        if (mGoogleMap != null) {
            // The map is cleared even when there is no data, so an empty list leaves no stale
            // markers.
            mGoogleMap.clear();
        }
        List<DriverLocationData> driverLocationData = getLocationData();
        if (driverLocationData != null && !driverLocationData.isEmpty()) {
            setUpCluster(driverLocationData);
        }
    }

    private List<DriverLocationData> getLocationData() {
        // Any parent other than LocationsFragment, including no parent, yields an empty list,
        // which then produces no markers and no rows.
        if (getParentFragment() instanceof LocationsFragment) {
            return ((LocationsFragment) getParentFragment()).getLocationsList();
        }
        return new ArrayList<>();
    }

    private void setUpCluster(List<DriverLocationData> assetData) {
        // Clearing the old manager's items before replacing it drops the markers it tracked.
        if (mClusterManager != null) {
            mClusterManager.clearItems();
        }
        mClusterManager = new ClusterManager<>(getContext(), mGoogleMap);
        try {

            mGoogleMap.clear();
            mClusterManager.addItems(assetData);
            // The cluster manager re-clusters whenever the camera stops moving.
            mGoogleMap.setOnCameraIdleListener(mClusterManager);
            LatLngBounds bounds = new LatLngBounds(new LatLng(19d, 132d), new LatLng(54d, 15d));
            // The camera is centered on the midpoint of a fixed bounds at zoom 0 before
            // clustering. Callers such as updateData then move it closer with
            // moveCameraToFirstLocation.
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), 0));

            mClusterManager.setOnClusterItemClickListener(this);
            // The renderer is created after the click listener and attached before cluster(), so
            // the first clustering pass already uses the custom marker icons.
            clusterManagerRender = new ClusterManagerRender(getContext(), mGoogleMap, mClusterManager);
            mClusterManager.setRenderer(clusterManagerRender);
            mClusterManager.cluster();

        } catch (Exception e) {
            // Any failure while building clusters is only printed, which leaves the map partly set
            // up.
            e.printStackTrace();
        }

    }


    /**
     * Moves the camera to the first location that passes latLngValid,
     * at zoom 12. Invalid locations are skipped, and no markers are added here.
     */
    private void moveCameraToFirstLocation(List<DriverLocationData> driverLocationData) {
        if (mGoogleMap == null) {
            return;
        }
        boolean shouldMoveCamera = true;
        // Locations that fail latLngValid are passed over, so a list whose first entries lack
        // coordinates still centers on a later valid one.
        for (DriverLocationData driverLocation : driverLocationData) {
            if (AppUtils.latLngValid(driverLocation)) {
                // Only the first valid location moves the camera
                if (shouldMoveCamera) {
                    LatLng latLng = new LatLng(driverLocation.getLatitude(), driverLocation.getLongitude());
                    mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL));
                    shouldMoveCamera = false;
                }

            }
        }
    }

    private void addMarker(DriverLocationData driverLocationData) {
        Marker marker;
        try {
            // Builds an icon from an inflated marker view, then links the marker and the data both
            // ways: through the marker's tag and through setMarker. The snippet holds the driver
            // id.
            LatLng latLng = new LatLng(driverLocationData.getLatitude(), driverLocationData.getLongitude());
            View markerView = BitmapUtils.getMarkerView(getContext(), driverLocationData);
            Bitmap markerIcon = BitmapUtils.getBitmapFromView(markerView);
            marker = mGoogleMap.addMarker(new MarkerOptions().position(latLng).snippet(driverLocationData.getDriverId())
                    .icon(BitmapDescriptorFactory.fromBitmap(markerIcon)));
            marker.setTag(driverLocationData);
            driverLocationData.setMarker(marker);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

    }

    @Override
    public void onRowClick(DriverLocationData data) {
        if (data != null) {
            // Valid rows animate to zoom 14, closer than the ZOOM_LEVEL of 12 used elsewhere. Rows
            // without valid coordinates show a snackbar and leave the camera where it is.
            if (AppUtils.latLngValid(data)) {
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(data.getLatitude(), data.getLongitude()),
                        14));
            } else {
                mActivity.showSnackbar(getString(R.string.driver_not_active));
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.legendsBtn:
                // Opens the legend popup anchored to the button, then clears the remembered
                // selection after recoloring.
                new LegendsPopupWindow(v).showPopupWindow();
                MapUtils.changeColor(getContext(), v, selectedMapBtn);
                selectedMapBtn = null;
                break;
            case R.id.fullscreenBtn:
                showHideFullScreen();
                break;
            case R.id.zoomIn:
                // Zoom in and zoom out step the camera by one level with no animation.
                mGoogleMap.moveCamera(CameraUpdateFactory.zoomIn());
                break;
            case R.id.zoomOut:
                mGoogleMap.moveCamera(CameraUpdateFactory.zoomOut());
                break;
            case R.id.rlViewMap:
                showHideMap();
                break;


        }
    }

    private void showHideMap() {
        // Flips the stored preference and mirrors it in the switch and panel. For example, a
        // stored true turns the switch off, hides the map panel and stores false.
        boolean status = UserPreference.getTripViewMapStatus();
        mBinding.swViewMap.setChecked(!status);
        mBinding.llMap.setVisibility(!status ? View.VISIBLE : View.GONE);
        UserPreference.setTripViewMapStatus(!status);
    }


    @Override
    public void onSearch(DriverLocationData driverLocationData) {
        // The map is reduced to the searched driver alone. The camera then animates to that driver
        // through onRowClick, and the list is narrowed by driver name.
        mGoogleMap.clear();
        List<DriverLocationData> driverLocationsDataList = new ArrayList<>();
        driverLocationsDataList.add(driverLocationData);
        if (!driverLocationsDataList.isEmpty()) {
            setUpCluster(driverLocationsDataList);
        }
        AppUtils.hideKeyboard(getContext(), mBinding.getRoot());
        onRowClick(driverLocationData);
        // The marker is the one last stored on this data object, which may be null if no marker
        // was ever linked to it.
        marker = driverLocationData.getMarker();
        filterLocationList(driverLocationData.getDriverName());

    }

    @Override
    public void onFilterApply(List<DriverLocationData> driverLocationsList) {
        if (mGoogleMap != null) {
            mGoogleMap.clear();
        }
        // setUpCluster runs even for an empty list, but the camera only moves and zooms when the
        // list has entries. The adapter shows the filtered list in both cases.
        setUpCluster(driverLocationsList);
        if (driverLocationsList != null && !driverLocationsList.isEmpty()) {

            moveCameraToFirstLocation(driverLocationsList);
        }
        locationListAdapter.updateList(driverLocationsList);
    }

    @Override
    public void resetData() {
        // Closes any open info window before the full data set is restored to both the list and
        // the map.
        if (marker != null) {
            marker.hideInfoWindow();
        }
        resetListAdapter();
        resetAndAddMarkers();
    }

    @Override
    public void updateData(List<DriverLocationData> assetData) {
        if (mGoogleMap != null) {
            mGoogleMap.clear();
        }
        // A null or empty update leaves the map cleared while the list keeps its previous rows.
        if (assetData != null && !assetData.isEmpty()) {
            setUpCluster(assetData);

            moveCameraToFirstLocation(assetData);
            locationListAdapter.updateList(assetData);

        }
    }

    @Override
    public boolean onClusterItemClick(DriverLocationData item) {
        // The renderer returns the marker it drew for this item; it can be null, for example when
        // the item is currently shown inside a cluster, in which case no link is stored.
        marker = clusterManagerRender.getMarker(item);
        LatLng latLng = new LatLng(item.getLatitude(), item.getLongitude());
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL));
        if (marker != null) {
            marker.setTag(item);
            item.setMarker(marker);
        }
        // Returning true marks the click as handled, so the library's default marker behavior is
        // skipped.
        return true;
    }

    void filterLocationList(String searchText) {
        List<DriverLocationData> driverLocationDataList = new ArrayList<>();
        // Matching is a case-sensitive substring test on the driver name, so "anna" matches
        // "Joanna" but "Ann" does not. Empty text restores the full parent list.
        if (!searchText.isEmpty()) {
            for (DriverLocationData driverLocations : getLocationData()) {
                if (driverLocations.getDriverName().contains(searchText)) {
                    driverLocationDataList.add(driverLocations);
                }
            }
        } else {
            driverLocationDataList = getLocationData();
        }
        locationListAdapter.updateList(driverLocationDataList);
    }

    public void showHideFullScreen() {
        // Assumes the parent is a LocationsFragment. The state is read from the list's visibility:
        // a visible list switches to full-screen map, otherwise back to the split view.
        LocationsFragment locationsFragment = ((LocationsFragment) getParentFragment());
        if (mBinding.recyclerView.getVisibility() == View.VISIBLE) {
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.rlViewMap.setVisibility(View.GONE);
            mBinding.layoutMap.layoutLocationsBtns.fullscreenBtn.setIcon(getResources().getDrawable(R.drawable.ic_fullscreen, null));
            locationsFragment.showHideViews(true);
        } else {
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            mBinding.rlViewMap.setVisibility(View.VISIBLE);
            mBinding.layoutMap.layoutLocationsBtns.fullscreenBtn.setIcon(getResources().getDrawable(R.drawable.ic_collapse, null));
            locationsFragment.showHideViews(false);
        }
    }

    public void showRecyclerView() {
        // Restores the list and the map toggle row without changing the fullscreen icon or
        // notifying the parent.
        mBinding.recyclerView.setVisibility(View.VISIBLE);
        mBinding.rlViewMap.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLocationHistoryClick(String driverId) {
        // Opens the detail screen with an empty Asset, so the driver id and the "Location" label
        // are what identify what to show.
        Asset asset = new Asset();
        AssetDetailActivity.startDetailActivity(getActivity(), asset, driverId, "Location");
    }

    @Override
    public void onLogsClick(String driverId) {
        ((HomeActivity)getActivity()).hideTabs();
        LogsFragment fragment = new LogsFragment();
        Bundle bundle = new Bundle();
        // The driver id is passed to LogsFragment under Constants.USERID after the host activity's
        // tabs are hidden.
        bundle.putString(Constants.USERID, driverId);
        fragment.setArguments(bundle);
        replaceFragment(fragment);
    }


    @Override
    public int getRecyclerViewId() {
        return R.id.recyclerView;
    }

    /**
     * Draws each unclustered driver with the same view-based icon as addMarker, but uses the
     * driver name as the snippet instead of the driver id.
     */
    private class ClusterManagerRender extends DefaultClusterRenderer<DriverLocationData> {


        public ClusterManagerRender(Context context, GoogleMap map,
                                    ClusterManager<DriverLocationData> clusterManager) {
            super(context, map, clusterManager);

        }

        @Override
        protected void onBeforeClusterItemRendered(DriverLocationData item,
                                                   MarkerOptions markerOptions) {
            {
                // The outer fragment's context is used to inflate the marker view for each item as
                // it is rendered.
                View markerView = BitmapUtils.getMarkerView(LocationListFragment.this.getContext(), item);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.getBitmapFromView(markerView)));
                markerOptions.snippet(item.getDriverName());


            }
        }


    }


    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_location_list;
    }

}
