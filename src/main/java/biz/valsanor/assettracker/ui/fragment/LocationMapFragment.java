/*
 * Shows the drivers held by the parent LocationsFragment on a Google map, with nearby drivers
 * grouped into clusters and each driver drawn with its own bitmap icon. Once the map is ready,
 * setUpCluster rebuilds a ClusterManager from the list, nudging each coordinate through
 * MapUtils.coordinateForMarker before adding it, and the camera then jumps to the first driver
 * with valid coordinates. Tapping a driver marker opens its info window and a driver-details
 * bottom sheet, and that sheet can lead on to location history or logs. Search, filter, reset and
 * update callbacks from the parent each clear the map and rebuild the cluster, and they use mMap,
 * so onMapReady must have run first.
 */
package biz.valsanor.assettracker.ui.fragment;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.core.fragment.CoreBaseFragment;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.databinding.FragmentMapBinding;
import biz.valsanor.assettracker.model.Asset;
import biz.valsanor.assettracker.model.DriverLocationData;
import biz.valsanor.assettracker.ui.activity.AssetDetailActivity;
import biz.valsanor.assettracker.ui.activity.HomeActivity;
import biz.valsanor.assettracker.ui.custom.CustomMarkerInfoWindowView;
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
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocationMapFragment extends CoreBaseFragment implements
        OnMapReadyCallback, View.OnClickListener,
        GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener,
        onHosListener, DriverDetailsBottomSheetFragment.OnDismissListener,
        ClusterManager.OnClusterItemClickListener<DriverLocationData>,
        ClusterManager.OnClusterClickListener<DriverLocationData> {

    private static final String TAG = LocationMapFragment.class.getSimpleName();
    private FragmentMapBinding mBinding;

    private GoogleMap mMap;
    private View selectedMapBtn;
    /**
     * Zoom used when jumping to the first valid driver and to a tapped cluster item; search uses
     * the closer zoom 14.
     */
    private final static int ZOOM_LEVEL = 12;
    /**
     * Last marker tapped or resolved from a cluster item, kept so that closing the bottom sheet
     * can hide its info window.
     */
    private Marker marker;
    private String hoscompanyName;
    private DriverDetailsBottomSheetFragment driverDetailsBottomSheetFragment;
    /*Clustering objects*/
    ClusterManager<DriverLocationData> mClusterManager;
    private boolean isDisconnected;
    /**
     * Renderer of the current cluster manager, rebuilt on every setUpCluster call;
     * onClusterItemClick asks it for the on-map marker of an item.
     */
    private ClusterManagerRender clusterManagerRender;
    /*Positions already given to markers, keyed by list index*/
    HashMap<String, String> markerLocation;

    public static LocationMapFragment getInstance() {
        return new LocationMapFragment();
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.location_title);
    }

    @Override
    public String getScreenSubTitle() {
        // Uses the company name read from UserPreference in onCreate, so this must not be called
        // before onCreate.
        return getString(R.string.subtitle1) + " " + this.hoscompanyName + " " + getString(R.string.subtitle2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.hoscompanyName = UserPreference.getHOSCOMPANY();
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_map;
    }

    @Override
    protected void onViewBind() {
        // The binding has to exist before showHideViews, which reads views from it; the map itself
        // arrives later through onMapReady.
        mBinding = DataBindingUtil.bind(mContentView);
        showHideViews();
        ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapAssets))
                .getMapAsync(this);

        mActivity.mMixpanel.track("HOS Locations Map");
    }

    @Override
    protected void onConnected() {
        // Both connection callbacks record the same constant, and only while this fragment is the
        // visible one.
        if (AppUtils.getVisibleFragment(getActivity()) instanceof LocationMapFragment)
            LocationsFragment.INTERNETFAILURE = Constants.LocationMapFragment;
    }

    @Override
    protected void onDisconnected() {
        if (AppUtils.getVisibleFragment(getActivity()) instanceof LocationMapFragment)
            LocationsFragment.INTERNETFAILURE = Constants.LocationMapFragment;
    }

    private void showHideViews() {
        // Hides the general map controls and shows the locations button bar, whose buttons get
        // their listeners only in setMapButtonsListener once the map exists.
        mBinding.mapOption.setVisibility(View.GONE);
        mBinding.layoutBtns.parentView.setVisibility(View.GONE);
        mBinding.layoutLocationsBtns.parentView.setVisibility(View.VISIBLE);
    }

    private void setMapButtonsListener() {
        mBinding.layoutLocationsBtns.legendsBtn.setOnClickListener(this);
        mBinding.layoutLocationsBtns.fullscreenBtn.setOnClickListener(this);
        mBinding.layoutLocationsBtns.zoomIn.setOnClickListener(this);
        mBinding.layoutLocationsBtns.zoomOut.setOnClickListener(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mMap = googleMap;
        AppUtils.setMapStyle(getContext(), mMap);
        // On the first call mClusterManager is still null; setUpCluster later replaces this
        // listener with this fragment.
        mMap.setOnMarkerClickListener(mClusterManager);
        mMap.setInfoWindowAdapter(new CustomMarkerInfoWindowView(this));

        setMapButtonsListener();
        // The cluster is built here and, for a non-empty list, once more below; each setUpCluster
        // pass clears the previous manager and passes the coordinates through coordinateForMarker
        // again.
        resetAndAddMarker();
        final List<DriverLocationData> locationList = getLocationData();
        if (locationList != null && !locationList.isEmpty()) {
            setUpCluster(locationList);
            addLocationMarker(locationList);
        }
    }

    /**
     * Runs setUpCluster even for an empty list, leaving a manager with no items; a null list makes
     * size() throw inside setUpCluster's try block, where it is caught.
     */
    private void resetAndAddMarker() {
        mMap.clear();
        List<DriverLocationData> locationList = getLocationData();
        setUpCluster(locationList);
        if (locationList != null && !locationList.isEmpty())
            addLocationMarker(locationList);
    }

    private void setUpCluster(List<DriverLocationData> locationList) {
        // The old manager's items are cleared before a new manager replaces it, so stale clusters
        // are not left drawn.
        if (mClusterManager != null) {
            mClusterManager.clearItems();
            clusterManagerRender = null;
        }
        mClusterManager = new ClusterManager<DriverLocationData>(getContext(), mMap);
        try {
            mMap.clear();
            markerLocation = new HashMap<>();
            for (int i = 0; i < locationList.size(); i++) {
                // Entries with a latitude or longitude of exactly 0.0 are skipped and never
                // clustered.
                if (locationList.get(i).getLatitude() != 0.0 && locationList.get(i).getLongitude() != 0.0) {
                    // coordinateForMarker gets every position placed so far; the result is stored
                    // as "lat,lng" under the list index, e.g. key "3" for the fourth entry, so
                    // later entries see it, and it is written back into the driver object.
                    String[] latlng = MapUtils.coordinateForMarker(markerLocation, locationList.get(i).getLatitude(), locationList.get(i).getLongitude());
                    markerLocation.put(i + "", latlng[0] + "," + latlng[1]);
                    locationList.get(i).setLatitude(latlng[0]);
                    locationList.get(i).setLongitude(latlng[1]);
                    mClusterManager.addItem(locationList.get(i));
                }
            }
            // The camera first goes to the center of these two corners at zoom 0;
            // addLocationMarker or onSearch may move it again afterwards.
            LatLngBounds CITY = new LatLngBounds(
                    new LatLng(19.00, 132.00), new LatLng(
                    54.00, 15.00));
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    CITY.getCenter(), 0));
            // The cluster manager re-clusters whenever the camera stops moving, so zooming splits
            // or merges clusters.
            mMap.setOnCameraIdleListener(mClusterManager);
            // From here on, marker taps go to this fragment's onMarkerClick, which passes
            // title-less taps on to the cluster manager.
            mMap.setOnMarkerClickListener(this);
            mClusterManager.setOnClusterClickListener(this);
            mClusterManager.setOnClusterItemClickListener(this);
            clusterManagerRender = new ClusterManagerRender(getContext(), mMap, mClusterManager);
            mClusterManager.setRenderer(clusterManagerRender);
            // cluster() runs last, after the renderer is set, because the renderer is what draws
            // the markers.
            mClusterManager.cluster();
        } catch (Exception e) {
            // Any failure is only printed, which can leave the new manager without listeners or
            // renderer.
            e.printStackTrace();
        }
    }

    private List<DriverLocationData> getLocationData() {
        // Outside a LocationsFragment parent a new empty list is returned, so callers never get
        // null from that branch.
        if (getParentFragment() instanceof LocationsFragment)
            return ((LocationsFragment) getParentFragment()).getLocationsList();
        else
            return new ArrayList<>();
    }

    private void addLocationMarker(List<DriverLocationData> locationList) {
        // Only the first entry with valid coordinates moves the camera, to ZOOM_LEVEL; the flag
        // stops later entries from moving it again.
        boolean isZoomedLevelAlreadySet = false;
        for (final DriverLocationData driverLocationData : locationList) {
            addMarker(driverLocationData);
            if (AppUtils.latLngValid(driverLocationData)
                    && !isZoomedLevelAlreadySet) {
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(driverLocationData.getLatitude(),
                        driverLocationData.getLongitude()), ZOOM_LEVEL));
                isZoomedLevelAlreadySet = true;
            }
        }
    }

    private void addMarker(DriverLocationData driverLocationData) {
        try {
            if (AppUtils.latLngValid(driverLocationData)) {
                LatLng latLng = new LatLng(driverLocationData.getLatitude(), driverLocationData.getLongitude());
                View markerView = BitmapUtils.getMarkerView(getContext(), driverLocationData);
                Bitmap markerBitmap = BitmapUtils.getBitmapFromView(markerView);
            }
        } catch (Exception e) {
            // Failures while building the marker view are logged by message only.
            Log.e(TAG, e.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.legendsBtn:
                // The popup is anchored at the tapped button; the previous selection is recoloured
                // and then forgotten.
                new LegendsPopupWindow(view).showPopupWindow();
                MapUtils.changeColor(getContext(), view, selectedMapBtn);
                selectedMapBtn = null;
                break;
            case R.id.fullscreenBtn:
                showHideFullScreen();
                break;
            case R.id.zoomIn:
                // CameraUpdateFactory.zoomIn and zoomOut change the zoom by one level, applied at
                // once without animation.
                mMap.moveCamera(CameraUpdateFactory.zoomIn());
                break;
            case R.id.zoomOut:
                mMap.moveCamera(CameraUpdateFactory.zoomOut());
                break;
        }
    }

    public void showHideFullScreen() {
        // The cast assumes a LocationsFragment parent; the parent's view visibility decides which
        // branch runs, and the icon is switched to match each branch.
        LocationsFragment parentFragment = ((LocationsFragment) getParentFragment());
        if (parentFragment.isViewVisible()) {
            parentFragment.showHideViews(true);
            mBinding.layoutLocationsBtns.fullscreenBtn.setIcon(getResources().getDrawable
                    (R.drawable.ic_fullscreen, null));
        } else {
            mBinding.layoutLocationsBtns.fullscreenBtn.setIcon(getResources().getDrawable
                    (R.drawable.ic_collapse, null));
            parentFragment.showHideViews(false);
        }
    }

    private DriverLocationData getClickedMarker(String driverId, List<DriverLocationData> locationList) {
        // Linear search returning the first driver whose ID matches, or null when none does.
        for (DriverLocationData markerInfo : locationList) {
            if (markerInfo.getDriverId().equals(driverId))
                return markerInfo;
        }
        return null;
    }

    @Override
    public void onInfoWindowClick(final Marker marker) {
        if (getParentFragment() instanceof LocationsFragment) {
            LocationsFragment parentFragment = (LocationsFragment) getParentFragment();
            // The snippet holds the driver ID set by the renderer in onBeforeClusterItemRendered,
            // which is why the lookup uses it.
            DriverLocationData clickedMarker = getClickedMarker(marker.getSnippet(), parentFragment.getLocationsList());
            if (clickedMarker != null) {
                final Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_DRIVER_DETAILS", clickedMarker);
                driverDetailsBottomSheetFragment = DriverDetailsBottomSheetFragment.getInstance(bundle);
                driverDetailsBottomSheetFragment.show(getChildFragmentManager(), "DriverDetailsBottomSheetFragment");
                // The listener routes the sheet's dismiss actions back to onDismiss and the two
                // onDismissTo methods.
                driverDetailsBottomSheetFragment.setOnDismissListener(this);
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker googleMarkers) {
        marker = googleMarkers;
        // Driver markers carry the driver name as title, so they open the info window and sheet
        // here and return true, consuming the tap; untitled markers, including clusters and
        // drivers with an empty name, go to the cluster manager, which dispatches onClusterClick
        // or onClusterItemClick.
        if (!AppUtils.isEmpty(googleMarkers.getTitle())) {
            googleMarkers.showInfoWindow();
            onInfoWindowClick(googleMarkers);
        } else if (mClusterManager != null) {
            return mClusterManager.onMarkerClick(googleMarkers);
        }
        return true;
    }

    @Override
    public void onSearch(DriverLocationData driverLocationData) {
        // Search shows only the found driver, as a one-item cluster.
        mMap.clear();
        List<DriverLocationData> locationList = new ArrayList<>();
        locationList.add(driverLocationData);
        if (locationList != null && !locationList.isEmpty())
            setUpCluster(locationList);
        AppUtils.hideKeyboard(getContext(), mBinding.getRoot());
        if (AppUtils.latLngValid(driverLocationData)) {
            // Zoom 14 is closer than ZOOM_LEVEL; a driver without valid coordinates gets a toast
            // instead of a camera move.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(driverLocationData.getLatitude(),
                    driverLocationData.getLongitude()), 14));
        } else {
            mActivity.showToast(getString(R.string.driver_not_active));
        }
        // When the driver object carries a marker, the same path as a user tap runs for it.
        if (driverLocationData.getMarker() != null)
            onMarkerClick(driverLocationData.getMarker());
    }

    @Override
    public void onFilterApply(List<DriverLocationData> locationList) {
        // An empty or null filter result leaves the map cleared and the current cluster manager
        // unchanged.
        if (mMap != null)
            mMap.clear();
        if (locationList != null && !locationList.isEmpty())
            setUpCluster(locationList);
    }

    @Override
    public void resetData() {
        resetAndAddMarker();
    }

    @Override
    public void updateData(final List<DriverLocationData> getLocationsList) {
        // Unlike onFilterApply, this does not check mMap for null.
        mMap.clear();
        if (getLocationsList != null && !getLocationsList.isEmpty())
            setUpCluster(getLocationsList);
    }

    @Override
    public void onDismiss() {
        // Closing the sheet hides the info window of the marker that opened it.
        if (marker != null)
            marker.hideInfoWindow();
    }

    @Override
    public void onDismissToOpenLocationHistory(String driverId) {
        if (driverDetailsBottomSheetFragment != null)
            driverDetailsBottomSheetFragment.dismiss();
        Asset asset = new Asset();
        // Opens the detail screen with a new empty Asset, the driver ID and the "Location" label.
        AssetDetailActivity.startDetailActivity(getActivity(), asset, driverId, "Location");
    }

    @Override
    public void onDismissToOpenLogFragment(String driverId) {
        if (marker != null)
            marker.hideInfoWindow();
        if (driverDetailsBottomSheetFragment != null)
            driverDetailsBottomSheetFragment.dismiss();

        ((HomeActivity) getActivity()).hideTabs();
        LogsFragment logsFragment = new LogsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constants.USERID, driverId);
        logsFragment.setArguments(bundle);
        replaceFragment(logsFragment);
    }

    @Override
    public boolean onClusterItemClick(DriverLocationData item) {
        // Returning false hands the tap back, so the map applies its default marker handling after
        // this camera move.
        marker = clusterManagerRender.getMarker(item);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(item.getLatitude(), item.getLongitude()), ZOOM_LEVEL));
        if (marker != null)
            marker.hideInfoWindow();
        return false;
    }

    @Override
    public boolean onClusterClick(Cluster<DriverLocationData> cluster) {
        // Zooms in by ten levels rounded down over 100 ms, e.g. from zoom 3.4 to floor(13.4) = 13;
        // returning true stops default handling.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                cluster.getPosition(), (float) Math.floor(mMap.getCameraPosition().zoom + 10f)), 100, null);
        return true;
    }

    private class ClusterManagerRender extends DefaultClusterRenderer<DriverLocationData> {

        public ClusterManagerRender(Context context, GoogleMap map, ClusterManager<DriverLocationData> clusterManager) {
            super(context, map, clusterManager);
        }

        @Override
        protected void onBeforeClusterItemRendered(DriverLocationData driverLocationData, MarkerOptions markerOptions) {
            View markerView = BitmapUtils.getMarkerView(LocationMapFragment.this.getContext(), driverLocationData);
            Bitmap markerBitmap = BitmapUtils.getBitmapFromView(markerView);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(markerBitmap)).snippet(driverLocationData.getDriverId()).title(driverLocationData.getDriverName());
        }
    }
}
