/*
 * Wraps one GoogleMap to geocode addresses, move the camera and draw geofence shapes: a circle, a
 * square around a centre, a rectangle from two corners, or an editable polygon with deletable
 * markers. Every drawing method except drawRactangle clears the map first, so only the newest
 * shape remains. Camera moves go through navigateToPoint, which animates to zoom 13. Static
 * helpers offset a coordinate by kilometre distances and pick the most accurate last known
 * location.
 */
package biz.valsanor.assettracker.utils;

import android.content.Context;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;
import android.view.View;

import biz.valsanor.assettracker.R;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;

import java.io.IOException;
import java.util.List;

public class GeoCodeUtils {
    private static final String TAGS = "GeoCodeUtils";

    private GoogleMap googleMap;

    /**
     * Static, so it is shared by all instances and reassigned on each getLastKnownLocation call.
     */
    static LocationManager mLocationManager;

    public GeoCodeUtils(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    /**
     * Geocodes text to at most one match and centres the camera on it; a snackbar reports no match
     * or an IOException. Returns null after an IOException and possibly an empty list, so callers
     * must check both.
     */
    public List<Address> getLatLng(Context context, View mView, String text) {
        Geocoder geocoder = new Geocoder(context);
        List<Address> addresses = null;
        Location tempLocation = new Location("");
        try {
            addresses = geocoder.getFromLocationName(text, 1);
            if (addresses != null && !addresses.isEmpty()) {

                Address address = addresses.get(0);

                tempLocation.setLatitude(address.getLatitude());
                tempLocation.setLongitude(address.getLongitude());

                navigateToPoint(new LatLng(tempLocation.getLatitude(), tempLocation.getLongitude()));
            } else {
                AppUtils.showSnackBar(mView, context.getString(R.string.not_able_to_find_address));
            }
        } catch (IOException e) {
            Log.d(TAGS, e.getMessage());
            AppUtils.showSnackBar(mView, context.getString(R.string.not_able_to_find_address));
        }
        return addresses;
    }

    public void navigateToPoint(LatLng latLng) {
        CameraPosition position = new CameraPosition.Builder()
                .target(latLng)
                .zoom(13)
                .build();
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(position);
        googleMap.animateCamera(update);
    }

    /**
     * CircleOptions radius is in metres. The camera moves only on initial load, so later radius
     * changes leave the view where it is.
     */
    public void addCircleGeoFence(int circleRadius, LatLng finalLatLng, boolean isInitialLoad) {
        googleMap.clear();
        CircleOptions circleOptions = new CircleOptions()
                .center(finalLatLng)
                .radius(circleRadius)
                .fillColor(0x40ff0000)
                .strokeColor(Color.TRANSPARENT)
                .strokeWidth(5);
        googleMap.addCircle(circleOptions);
        if (isInitialLoad) {
            navigateToPoint(finalLatLng);
        }

    }

    /**
     * Keeps the fix with the smallest accuracy radius over enabled providers; returns null when
     * none has a fix or an exception, such as a missing permission, is thrown.
     */
    public static Location getLastKnownLocation(Context mContext) {
        Location bestLocation = null;
        try {
            mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            List<String> providers = mLocationManager.getProviders(true);
            for (String provider : providers) {
                Location l = mLocationManager.getLastKnownLocation(provider);
                if (l == null) continue;
                if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bestLocation;
    }


    /**
     * radius is in kilometres; 1 at the equator shifts latitude by 1 / 6378.137 * 57.2958, about
     * 0.00898 degrees. latLngList is the caller's list, cleared and refilled with the four
     * corners.
     */
    public void addPolygon(float radius, LatLng latLng, List<LatLng> latLngList) {
        if(googleMap != null) {
            googleMap.clear();
            latLngList.clear();

            LatLng finalLocation = getNewLatitudeLongitude(latLng.latitude, latLng.longitude, radius, radius);

            LatLng southEast = getNewLatitudeLongitude(latLng.latitude, latLng.longitude, radius, radius);
            LatLng southWest = getNewLatitudeLongitude(latLng.latitude, latLng.longitude, -radius, radius);
            LatLng northWest = getNewLatitudeLongitude(latLng.latitude, latLng.longitude, -radius, -radius);
            LatLng northEast = getNewLatitudeLongitude(latLng.latitude, latLng.longitude, radius, -radius);

            latLngList.add(southEast);
            latLngList.add(southWest);
            latLngList.add(northWest);
            latLngList.add(northEast);

            PolygonOptions polygonOptions = new PolygonOptions()
                    .visible(true)
                    .add(southWest)
                    .add(southEast)
                    .add(northEast)
                    .add(northWest)
                    .strokeColor(Color.RED)
                    .strokeWidth(10);
            googleMap.addPolygon(polygonOptions);
            navigateToPoint(finalLocation);

        }
    }

    /**
     * Adds to the map without clearing it and closes the ring by repeating the first vertex; the
     * camera goes to the arithmetic midpoint of the corners.
     */
    public void drawRactangle(LatLng northWest, LatLng southEast) {

        PolygonOptions polygonOptions = new PolygonOptions()
                .add(new LatLng(northWest.latitude, southEast.longitude))
                .add(new LatLng(northWest.latitude, northWest.longitude))
                .add(new LatLng(southEast.latitude, northWest.longitude))
                .add(new LatLng(southEast.latitude, southEast.longitude))
                .add(new LatLng(northWest.latitude, southEast.longitude));
        googleMap.addPolygon(polygonOptions.strokeColor(Color.RED));

        double centerLat = (northWest.latitude + southEast.latitude) / 2;
        double centerLong = (northWest.longitude + southEast.longitude) / 2;
        navigateToPoint(new LatLng(centerLat, centerLong));
    }

    // Offsets are in kilometres, 6378.137 being the earth's equatorial radius in km
    public static LatLng getNewLatLong(LatLng cur, Double friendXMeters, Double friendYMeters) {
        // The cosine divisor widens longitude steps with latitude: at 60 degrees, 1 km east is
        // about 0.018 degrees, and near the poles the shift grows without bound.
        double lat = cur.latitude + (friendYMeters / 6378.137) * (180 / Math.PI);
        double lng = cur.longitude + (friendXMeters / 6378.137) * (180 / Math.PI) / Math.cos(cur.latitude * Math.PI / 180.0);
        return new LatLng(lat, lng);
    }

    /**
     * Draws one marker per vertex and a filled polygon closed by repeating the first point. An
     * empty list draws nothing but throws when isFromLocation is true, since get(0) has no
     * element.
     */
    public void addPolygonLines(List<LatLng> warehouseLatLng, boolean isFromLocation) {
        if(googleMap != null) {
            googleMap.clear();
            for (LatLng latLng : warehouseLatLng) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                googleMap.addMarker(markerOptions);
                PolygonOptions polygonOptions = new PolygonOptions()
                        .visible(true)
                        .addAll(warehouseLatLng)
                        .add(warehouseLatLng.get(0))
                        .fillColor(Color.parseColor("#CCFF0000"));
                googleMap.addPolygon(polygonOptions);
                // The map holds one listener, so each iteration replaces the last; all capture the
                // same list and behave alike.
                googleMap.setOnMarkerClickListener((marker) -> {
                    marker.setTitle("Delete");
                    if (warehouseLatLng.size() > 1)
                        marker.showInfoWindow();
                    googleMap.setOnInfoWindowClickListener((deleteMarker) -> {
                        if (warehouseLatLng.size() > 1) {
                            deleteMarker.remove();
                            // Removes the vertex equal to the marker position from the caller's
                            // list, then redraws without moving the camera.
                            warehouseLatLng.remove(deleteMarker.getPosition());
                            addPolygonLines(warehouseLatLng, false);
                        }
                    });
                    // Returning true consumes the tap, suppressing the map's default camera move
                    // and info window.
                    return true;
                });
            }

            if (isFromLocation) {
                navigateToPoint(warehouseLatLng.get(0));
            }
        }
    }

    /**
     * Same formula as getNewLatLong, with radiusx shifting latitude and radiusy shifting
     * longitude.
     */
    public static LatLng getNewLatitudeLongitude(Double currentLatitude, Double currentLongitude, float radiusx, float radiusy) {
        double latitude = currentLatitude + (radiusx / 6378.137) * (180 / Math.PI);
        double longitude = currentLongitude + (radiusy / 6378.137) * (180 / Math.PI) / Math.cos(currentLatitude * Math.PI / 180.0);
        return new LatLng(latitude, longitude);
    }

    public String getZipCode(Context context, Double lat, Double lng) {
        String zipCode = "";
        Geocoder geocoder = new Geocoder(context);
        try {
            List<Address> addressList = geocoder.getFromLocation(lat, lng, 1);

            // A null or empty result throws here and, like an IOException, is logged and returns
            // ""; a match without a postal code returns null.
            zipCode = addressList.get(0).getPostalCode();

        } catch (Exception e) {
            Log.e("GeoCodeUtils", e.getMessage());
        }
        return zipCode;

    }
}
