package biz.valsanor.assettracker.utils;

import android.content.Context;

public class MeasurementUtils {

    private MeasurementUtils() {
    }

    /**
     * Width of the screen in pixels, in the current orientation.
     */
    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
