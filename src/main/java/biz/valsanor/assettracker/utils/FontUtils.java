/*
 * Applies the bundled Open Sans regular font and a 14sp text size to a given TextView.
 */
package biz.valsanor.assettracker.utils;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import biz.valsanor.assettracker.R;

public class FontUtils {

    private FontUtils() {

    }

    public static void setFont(Context context, TextView textView) {
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.opensans_regular));
        textView.setTextSize(14);
    }
}
