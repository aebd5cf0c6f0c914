/*
 * Renders Android views and drawables into ARGB_8888 bitmaps. getBitmapFromView takes its size
 * from the view's own measurement, while the drawable helpers paint into fixed 55- or 100-pixel
 * squares. getMarkerView inflates a data-bound layout and fills it from a DriverLocationData. The
 * view it returns has no size until it is measured, as getBitmapFromView does. getStatusDrawableId
 * maps short status codes to drawable ids that can be handed to the drawable helpers.
 */
package biz.valsanor.assettracker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.databinding.DriverLocationMarkerBinding;
import biz.valsanor.assettracker.model.DriverLocationData;

public class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Used as both measure specs in getBitmapFromView; the field is not final, so reassigning it
     * changes how every later view is measured.
     */
    static int wrapContent = LinearLayout.LayoutParams.WRAP_CONTENT;

    /**
     * Size comes from measure(), so a view that measures to zero width or height makes
     * Bitmap.createBitmap throw IllegalArgumentException. Layout uses the measured size at the
     * origin.
     */
    public static Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        view.measure(wrapContent, wrapContent);
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Lay out the view at its measured size
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        //Draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }


    /**
     * setBounds spans the whole 55-by-55 bitmap, so the drawable is scaled to fill it whatever its
     * intrinsic size.
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);

        Bitmap bitmap = Bitmap.createBitmap(55, 55, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, 55, 55);
        drawable.draw(canvas);

        return bitmap;
    }

    public static Bitmap getSelectedMarkerBitmap(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        Drawable background = ContextCompat.getDrawable(context, R.drawable.ic_purple_circle);

        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        background.setBounds(0, 0, 100, 100);
        background.draw(canvas);
        // The background is drawn first so the icon lands on top; the inset leaves a 55-pixel icon
        // (77 - 22) inside the 100-pixel circle, the same size getBitmapFromVectorDrawable
        // produces.
        drawable.setBounds(22, 22, 77, 77);
        drawable.draw(canvas);

        return bitmap;
    }

    public static Bitmap statusDrawable(Context context, String statusCode, String colorStatus) {
        return BitmapUtils.getBitmapFromVectorDrawable(context, R.drawable.ic_red_alert);
    }


    public static View getMarkerView(Context context, DriverLocationData dlm) {
        // Inflating with a null parent and attach set to false yields a detached root with no
        // layout params.
        DriverLocationMarkerBinding pinMarkerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.driver_location_marker, null, false);
        pinMarkerBinding.txtMarker.setBackgroundResource(R.drawable.circle_status);
        if (dlm != null) {
            pinMarkerBinding.txtMarker.setText(dlm.getShortName());
            AppUtils.setColor(pinMarkerBinding.txtMarker, dlm.getColorStatus());
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so
            // getColorStatus must hold a form such as "#RRGGBB"; when dlm is null, only the circle
            // background is set.
            pinMarkerBinding.txtMarker.setTextColor(Color.parseColor(dlm.getColorStatus()));
        }
        return pinMarkerBinding.getRoot();
    }

    public static int getStatusDrawableId(String code){
        // Switching on a String throws NullPointerException for a null code; "A" and any unknown
        // code, such as "X", fall through to the all-good drawable.
        switch (code){
            case "CSL":
                return R.drawable.ic_crossed_state_line_grey;
            case "FTM":
                return R.drawable.ic_first_time_moving___grey;
            case "B":
                return R.drawable.ic_geofence_inside;
            case "H":
                return R.drawable.ic_speed_status;
            case "L":
                return R.drawable.ic_battery_status;
            case "O":
                return R.drawable.ic_geofence_status;
            case "A":
            default:
                return R.drawable.status_all_good;
        }
    }
}
