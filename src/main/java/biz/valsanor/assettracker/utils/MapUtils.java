package biz.valsanor.assettracker.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import biz.valsanor.assettracker.R;

import java.util.Map;

public class MapUtils {

    /**
     * Markers placed at a position already taken are moved this many degrees north-east, so they
     * do not hide each other.
     */
    private static final double MARKER_OFFSET = 0.0001;

    private MapUtils() {
    }

    /**
     * Position for a new marker: the given one, or the nearest free one along the offset when
     * markerLocation (values "lat,lng") already holds it. Returns {lat, lng} as text.
     */
    public static String[] coordinateForMarker(Map<String, String> markerLocation, double latitude, double longitude) {
        while (markerLocation.containsValue(latitude + "," + longitude)) {
            latitude += MARKER_OFFSET;
            longitude += MARKER_OFFSET;
        }
        return new String[]{String.valueOf(latitude), String.valueOf(longitude)};
    }

    /**
     * Tints the clicked map button with the primary color and clears the tint of the button
     * selected before it.
     */
    public static void changeColor(Context context, View view, View previous) {
        if (previous != null && previous != view) {
            ViewCompat.setBackgroundTintList(previous, null);
        }
        ViewCompat.setBackgroundTintList(view,
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary)));
    }
}
