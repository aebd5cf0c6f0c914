/*
 * Static data binding adapters that layouts call by attribute name. visibleGone toggles a view
 * between shown and removed. app:setColor tints a TextView's text and compound drawables with the
 * accent colour when editable, and with the iconography colour otherwise.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import biz.valsanor.assettracker.R;

public class BindingAdapters {

    @BindingAdapter("visibleGone")
    public static void setVisible(View view, boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("app:setColor")
    public static void setColor(TextView view, boolean editable) {
        view.setTextColor(editable ? view.getContext().getResources().getColor(R.color.colorAccent, null) : view.getContext().getResources().getColor(R.color.colorIconography, null));

        // getCompoundDrawables returns four slots (left, top, right, bottom), with null for unused
        // ones, hence the null check. SRC_IN keeps each icon's shape and replaces its colour.
        for (Drawable drawable : view.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(view.getContext(), editable ? R.color.colorAccent : R.color.colorIconography), PorterDuff.Mode.SRC_IN));
            }
        }
    }
}
