// Stand-in for the Google Maps SDK class CameraUpdate (Play services maps are not on the class
// path): a camera move, worked out against the map's current camera and size.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    /**
     * Zoom is held to the fixed range 2 to 21 here, while in the Maps SDK the limits come from
     * getMinZoomLevel and getMaxZoomLevel and the maximum depends on the map type and location.
     */
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private final CameraPosition position;
    private final LatLng target;
    private final float zoom;
    private final float zoomBy;
    private final LatLngBounds bounds;
    private final int padding;

    private CameraUpdate(CameraPosition position, LatLng target, float zoom, float zoomBy,
                         LatLngBounds bounds, int padding) {
        this.position = position;
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
        this.bounds = bounds;
        this.padding = padding;
    }

    static CameraUpdate to(CameraPosition position) {
        return new CameraUpdate(position, null, 0, 0, null, 0);
    }

    static CameraUpdate to(LatLng target, float zoom) {
        return new CameraUpdate(null, target, zoom, 0, null, 0);
    }

    static CameraUpdate by(float zoomBy) {
        return new CameraUpdate(null, null, 0, zoomBy, null, 0);
    }

    static CameraUpdate fit(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, null, 0, 0, bounds, padding);
    }

    /** The camera after this move; width and height are the map's size in dp. */
    CameraPosition apply(CameraPosition current, float widthDp, float heightDp) {
        if (position != null) {
            return new CameraPosition(position.target, clamp(position.zoom), position.tilt, position.bearing);
        }
        if (target != null) {
            return new CameraPosition(target, clamp(zoom), current.tilt, current.bearing);
        }
        if (bounds != null) {
            // Web Mercator: the world is 256 dp wide at zoom 0 and doubles with each level.
            double dx = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0;
            if (dx < 0) dx += 1.0;
            double dy = Math.abs(mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude));
            double w = Math.max(1.0, widthDp - 2.0 * padding);
            double h = Math.max(1.0, heightDp - 2.0 * padding);
            double fit = Math.min(dx > 0 ? log2(w / (256.0 * dx)) : MAX_ZOOM,
                    dy > 0 ? log2(h / (256.0 * dy)) : MAX_ZOOM);
            return new CameraPosition(bounds.getCenter(), clamp((float) fit), 0f, 0f);
        }
        return new CameraPosition(current.target, clamp(current.zoom + zoomBy), current.tilt, current.bearing);
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
