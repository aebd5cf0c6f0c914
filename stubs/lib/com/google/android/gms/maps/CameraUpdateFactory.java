// Stand-in for the Google Maps SDK class CameraUpdateFactory (Play services maps are not on the
// class path).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Usable before maps initialize, unlike the Maps SDK, which throws until MapsInitializer runs.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return CameraUpdate.to(latLng, zoom);
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return CameraUpdate.to(cameraPosition);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return CameraUpdate.fit(bounds, padding);
    }

    public static CameraUpdate zoomIn() {
        return CameraUpdate.by(1f);
    }

    public static CameraUpdate zoomOut() {
        return CameraUpdate.by(-1f);
    }
}
