/*
 * Animates a marker moving in a straight line on a Google map at a given speed, drawing its trail
 * and keeping the camera on it. startTracking places the marker and posts two loops on Handlers.
 * One loop toggles the marker's visibility every 300 ms. The other advances the marker one step,
 * extends the trail and animates the camera, then repeats through onFinish, so each step waits for
 * the previous camera animation to end. stopMoving halts both loops, and reset restarts them.
 */
package biz.valsanor.assettracker.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;

import androidx.core.content.ContextCompat;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.utils.SphericalUtil;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;

public class MarkerNavigator implements GoogleMap.CancelableCallback {

    private static final String TAG = "MarkerNavigator";

    //Context
    private GoogleMap googleMap;
    private Context context;

    //Tracking marker
    private LatLng startLatLng, endLatLng;
    /**
     * Speed in km/h; the runner converts it into the distance moved per step.
     */
    private double speed;
    private Marker trackingMarker;
    /**
     * Collects every position so far; each step adds a new Polyline built from all of them.
     */
    private PolylineOptions polylineOptions;

    private NavigatorsRunner navigatorsRunner;
    private BlinkMarkerRunnable blinkMarkerRunnable;
    private Handler handler, blinkHandler;

    /**
     * The Handlers are created only when enableHanding is true, and startTracking, stopMoving,
     * reset and onFinish all post to them.
     */
    public MarkerNavigator(GoogleMap googleMap, Context context, boolean enableHanding) {
        this.googleMap = googleMap;
        this.context = context;
        if (enableHanding) {
            handler = new Handler();
            blinkHandler = new Handler();
        }
    }

    private void addNavigatorMarker(LatLng latLng, Bitmap pin) {
        this.startLatLng = latLng;

        this.trackingMarker = googleMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(pin)));
    }

    public void startTracking(LatLng startPoint, LatLng endPoint, Bitmap pin, double speed) {
        Log.d(TAG, "startTracking: ");

        Log.d(TAG, "Current Latitude: " + startPoint.latitude);
        Log.d(TAG, "Current Longitude: " + startPoint.longitude);

        Log.d(TAG, "Previous Latitude: " + endPoint.latitude);
        Log.d(TAG, "Previous Longitude: " + endPoint.longitude);

        Log.d(TAG, "Speed: " + speed);

        // A speed of zero does nothing: no marker is placed and no loops start.
        if (speed != 0) {
            polylineOptions = new PolylineOptions();

            addNavigatorMarker(startPoint, pin);

            this.endLatLng = endPoint;
            this.speed = speed;

            navigatorsRunner = new NavigatorsRunner();
            handler.post(navigatorsRunner);
            blinkMarkerRunnable = new BlinkMarkerRunnable();
            blinkHandler.post(blinkMarkerRunnable);
        }
    }

    private class BlinkMarkerRunnable implements Runnable {

        @Override
        public void run() {
            boolean isVisible = trackingMarker.isVisible();
            // Flipping visibility every 300 ms makes the marker blink with a 600 ms period.
            trackingMarker.setVisible(isVisible ? Boolean.FALSE : Boolean.TRUE);
            blinkHandler.postDelayed(this, 300);
        }
    }

    private class NavigatorsRunner implements Runnable {
        @Override
        public void run() {
            // The heading is computed from endLatLng and startLatLng, the previous and current
            // points. It is used both for the offset and for the rotation of the marker and
            // camera.
            double angle = SphericalUtil.computeHeading(endLatLng, startLatLng);
            Log.d(TAG, "run: Angle :: " + angle);
            // v is the distance covered in one second at this speed: 36 km/h gives about 10 m per
            // step.
            double v = speed * 0.277778; //km/hr to mt/sec coef.

            LatLng latLng = SphericalUtil.computeOffset(startLatLng, v, angle);
            trackingMarker.setPosition(latLng);
            trackingMarker.setRotation((float) angle);

            polylineOptions.add(latLng);
            Polyline polyline = googleMap.addPolyline(polylineOptions);
            polyline.setEndCap(new RoundCap());
            polyline.setWidth(context.getResources().getDimensionPixelSize(R.dimen.map_path_line_size));
            polyline.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
            polyline.setJointType(JointType.ROUND);

            // Starts the camera animation whose onFinish callback schedules the next step.
            navigateToPoint(latLng, (float) angle);

            // Shifting the pair makes the old current point the new previous one, so the next
            // heading continues along the same line.
            endLatLng = startLatLng;
            startLatLng = latLng;
        }
    }

    public void stopMoving() {
        // Removes pending posts. stopAnimation also cancels the running camera animation, so
        // onFinish does not queue another step.
        handler.removeCallbacks(navigatorsRunner);
        blinkHandler.removeCallbacks(blinkMarkerRunnable);
        googleMap.stopAnimation();
    }

    public void reset() {
        // Restarts both loops from the marker's current position and heading. This works only
        // after startTracking has created the runnables.
        handler.post(navigatorsRunner);
        blinkHandler.post(blinkMarkerRunnable);
    }

    public void navigateToPoint(LatLng point, float angle) {
        changeCameraPosition(new CameraPosition.Builder()
                .target(point)
                .bearing(angle)
                .tilt(90)
                .zoom(16f)
                .build());
    }

    private void changeCameraPosition(CameraPosition cameraPosition) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        googleMap.animateCamera(cameraUpdate, this);
    }

    @Override
    public void onFinish() {
        handler.post(navigatorsRunner);
    }

    @Override
    public void onCancel() {

    }
}
