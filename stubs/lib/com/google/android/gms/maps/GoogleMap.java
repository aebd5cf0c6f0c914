// Stand-in for the Google Maps SDK class GoogleMap (Play services maps are not on the class path:
// they can't run under Robolectric). Markers and shapes are kept in lists a test can read; camera
// moves are worked out and end in the camera-idle listener, as on a device; clickMarker,
// clickInfoWindow and clickMap do what a tap on the map does.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    /** How long animateCamera takes when no duration is given. */
    static final int DEFAULT_ANIMATION_MS = 300;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final FrameLayout container;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), CameraUpdate.MIN_ZOOM, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MapStyleOptions mapStyle;

    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMapClickListener onMapClickListener;
    private OnCameraIdleListener onCameraIdleListener;
    private InfoWindowAdapter infoWindowAdapter;

    private Runnable pendingAnimation;
    private CancelableCallback pendingCallback;
    private boolean idlePending;

    private Marker infoWindowMarker;
    private View infoWindow;

    /** Made by SupportMapFragment; the container is the map's view. */
    GoogleMap(FrameLayout container) {
        this.container = container;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        return polygon;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker and shape. */
    public void clear() {
        hideInfoWindow(infoWindowMarker);
        markers.clear();
        circles.clear();
        polygons.clear();
        polylines.clear();
    }

    /** Called by Marker.remove. */
    public void remove(Marker marker) {
        hideInfoWindow(marker);
        markers.remove(marker);
    }

    public void moveCamera(CameraUpdate update) {
        cancelAnimation();
        cameraPosition = apply(update);
        cameraStopped();
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, DEFAULT_ANIMATION_MS, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, DEFAULT_ANIMATION_MS, callback);
    }

    /** The camera is at its new place once the duration has passed; a later move cancels this one. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        cancelAnimation();
        final CameraPosition end = apply(update);
        pendingCallback = callback;
        // The camera jumps to its end position only when the delay has passed, so
        // getCameraPosition keeps returning the start position until then, unlike the Maps SDK,
        // where the camera moves through positions in between while it animates.
        pendingAnimation = () -> {
            pendingAnimation = null;
            pendingCallback = null;
            cameraPosition = end;
            if (callback != null) callback.onFinish();
            cameraStopped();
        };
        handler.postDelayed(pendingAnimation, Math.max(0, durationMs));
    }

    public void stopAnimation() {
        cancelAnimation();
    }

    private void cancelAnimation() {
        if (pendingAnimation == null) return;
        handler.removeCallbacks(pendingAnimation);
        CancelableCallback callback = pendingCallback;
        pendingAnimation = null;
        pendingCallback = null;
        if (callback != null) callback.onCancel();
    }

    private CameraPosition apply(CameraUpdate update) {
        float density = container.getResources().getDisplayMetrics().density;
        int width = container.getWidth();
        int height = container.getHeight();
        // Before layout this falls back to the screen size, unlike the Maps SDK, where
        // newLatLngBounds with only a padding throws IllegalStateException if the map has not been
        // laid out yet.
        if (width == 0 || height == 0) {
            // not laid out yet: the map will fill the screen
            width = container.getResources().getDisplayMetrics().widthPixels;
            height = container.getResources().getDisplayMetrics().heightPixels;
        }
        return update.apply(cameraPosition, width / density, height / density);
    }

    private void cameraStopped() {
        if (idlePending) return;
        idlePending = true;
        handler.post(() -> {
            idlePending = false;
            if (pendingAnimation == null && onCameraIdleListener != null) {
                onCameraIdleListener.onCameraIdle();
            }
        });
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    /** False when the style is not a JSON array of style rules. */
    public boolean setMapStyle(MapStyleOptions style) {
        if (style != null) {
            try {
                new JSONArray(style.getJson());
            } catch (JSONException e) {
                return false;
            }
        }
        mapStyle = style;
        return true;
    }

    public MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // Only a flag is stored here, with no check that a location permission has been granted,
        // whereas the Maps SDK throws SecurityException when neither coarse nor fine location
        // access is held.
        myLocationEnabled = enabled;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Circle> getCircles() {
        return new ArrayList<>(circles);
    }

    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** A tap on the marker: the listener first; unless it consumes the tap, the camera centres on
     *  the marker and its info window opens. */
    public boolean clickMarker(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) {
            return true;
        }
        animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(marker.getPosition(),
                cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing)));
        if (marker.getTitle() != null) {
            marker.showInfoWindow();
        }
        return false;
    }

    /** A tap on the open info window of the marker. */
    public void clickInfoWindow(Marker marker) {
        if (onInfoWindowClickListener != null) {
            onInfoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    /** A tap on the map away from markers: closes the info window and calls the listener. */
    public void clickMap(LatLng point) {
        hideInfoWindow(infoWindowMarker);
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(point);
        }
    }

    /** Called by Marker.showInfoWindow: the adapter's view (or a title/snippet text) is shown at
     *  the top of the map; a tap on it is an info window click. */
    public void showInfoWindow(final Marker marker) {
        if (!markers.contains(marker)) return;
        hideInfoWindow(infoWindowMarker);
        View content = null;
        if (infoWindowAdapter != null) {
            content = infoWindowAdapter.getInfoWindow(marker);
            if (content == null) content = infoWindowAdapter.getInfoContents(marker);
        }
        if (content == null) {
            if (marker.getTitle() == null) return;
            TextView text = new TextView(container.getContext());
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            text.setBackgroundColor(0xffffffff);
            text.setPadding(24, 16, 24, 16);
            content = text;
        }
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        // The content goes into the map as a live view, so views inside it can take their own
        // taps; the Maps SDK draws an info window as an image above the marker, and only the
        // window as a whole gets a click.
        FrameLayout window = new FrameLayout(container.getContext());
        window.addView(content);
        window.setOnClickListener(v -> clickInfoWindow(marker));
        container.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        infoWindowMarker = marker;
        infoWindow = window;
    }

    /** Called by Marker.hideInfoWindow. */
    public void hideInfoWindow(Marker marker) {
        if (marker == null || marker != infoWindowMarker) return;
        container.removeView(infoWindow);
        infoWindowMarker = null;
        infoWindow = null;
    }

    public Marker getInfoWindowMarker() {
        return infoWindowMarker;
    }

    public View getInfoWindow() {
        return infoWindow;
    }
}
