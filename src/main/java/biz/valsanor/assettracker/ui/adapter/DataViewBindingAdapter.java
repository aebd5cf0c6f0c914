/*
 * Static data-binding adapters turn short status codes into drawables, text and visibility on
 * views. Layouts call the annotated methods through their attribute names, and statusIcon,
 * statusBg and setTripStatus route through the helpers setCompDrawable and setBgDrawable, which
 * resolve resources with ContextCompat against the view's own context. Codes are matched as exact,
 * case-sensitive strings. Unknown codes fall back differently per method: a default drawable,
 * cleared drawables, empty text, or no change at all.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import biz.valsanor.assettracker.R;

public class DataViewBindingAdapter {

    /**
     * The private constructor keeps the class from being instantiated elsewhere; every member is
     * static.
     */
    private DataViewBindingAdapter() {

    }

    /**
     * Bound through the speedStatusIcon attribute, it sets the left compound drawable for a status
     * code. For example, "L" gives ic_battery_status, while "A" and any unmatched code get
     * status_all_good. data must be non-null, because switching on a null String throws
     * NullPointerException.
     */
    @BindingAdapter("speedStatusIcon")
    public static void statusIcon(TextView textView, String data) {
        switch (data) {
            case "O":
                setCompDrawable(textView, R.drawable.ic_geofence_status);
                break;
            case "B":
                setCompDrawable(textView, R.drawable.ic_geofence_inside);
                break;
            case "L":
                setCompDrawable(textView, R.drawable.ic_battery_status);
                break;
            case "H":
                setCompDrawable(textView, R.drawable.ic_speed_status);
                break;
            default:
                setCompDrawable(textView, R.drawable.status_all_good);
                break;
        }
    }

    /**
     * Sets the red-alert icon as the left drawable whatever status and type hold. It has no
     * binding annotation, so it runs only when called directly.
     */
    public static void statusLeftDrawable(TextView textView, String status, String type) {
        setCompDrawable(textView, R.drawable.ic_red_alert);
    }

    /**
     * Bound through busStatusBg, it replaces the view's whole background with a status drawable.
     * "A" and any unmatched code share status_all_good. A null code throws from the switch.
     */
    @BindingAdapter("busStatusBg")
    public static void statusBg(View view, String data) {
        switch (data) {
            case "O":
                setBgDrawable(view, R.drawable.status_out_of_rang);
                break;
            case "B":
                setBgDrawable(view, R.drawable.status_in_rang);
                break;
            case "L":
                setBgDrawable(view, R.drawable.status_low_battery);
                break;
            case "A":
                setBgDrawable(view, R.drawable.status_all_good);
                break;
            case "H":
                setBgDrawable(view, R.drawable.status_high_speed);
                break;
            default:
                setBgDrawable(view, R.drawable.status_all_good);
                break;
        }
    }


    /**
     * Needs both imageText and textType. For any type other than geofence (case-insensitive), the
     * last character of text is replaced by an arrow image, ic_down for battery and ic_up
     * otherwise, and ")" is appended. For example, "12%x" with type speed renders as "12%", an up
     * arrow, then ")". Geofence leaves the existing text untouched. "crossed state lines" first
     * gets the arrow treatment and is then blanked. Any exception, such as from a null type or
     * from empty text (start index -1), is caught and printed so binding carries on.
     */
    @BindingAdapter({"imageText", "textType"})
    public static void setImageWithText(TextView textView, String text, String type) {
        try {
            if (!type.equalsIgnoreCase("geofence")) {
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                int startIndex = builder.length() - 1;
                int endIndex = builder.length();
                // Replace the last character with an arrow image
                builder.setSpan(new ImageSpan(textView.getContext(), type.equalsIgnoreCase("battery") ? R.drawable.ic_down : R.drawable.ic_up, DynamicDrawableSpan.ALIGN_CENTER), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // Because the span is exclusive at its end, the appended ")" stays plain text
                // instead of joining the image span.
                textView.setText(builder.append(")"));
            }
            if (type.equalsIgnoreCase("crossed state lines")) {
                textView.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the drawable as the left compound drawable at its intrinsic size and clears top, right
     * and bottom. A resource id of 0 clears all four, which is how setTripStatus removes the icon
     * for unknown codes.
     */
    public static void setCompDrawable(TextView textView, int drawable) {

        if (drawable != 0) {
            final Drawable newDrawable = ContextCompat.getDrawable(textView.getContext(), drawable);
            textView.setCompoundDrawablesWithIntrinsicBounds(newDrawable, null, null, null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Resolves the resource against the view's context and replaces its background. It has no
     * special case for 0, and every caller passes a named drawable resource.
     */
    private static void setBgDrawable(View textView, int drawable) {
        Drawable newDrawable = ContextCompat.getDrawable(textView.getContext(), drawable);
        textView.setBackground(newDrawable);
    }

    /**
     * Bound through iconType, it covers more codes than statusIcon, adding CSL, FTM and E. An
     * unmatched code leaves whatever image the view already shows.
     */
    @BindingAdapter("iconType")
    public static void setActiveStatusIcon(ImageView imageView, String status) {
        switch (status) {
            case "O":
                setDrawableIcon(imageView, R.drawable.ic_geofence_status);
                break;
            case "L":
                setDrawableIcon(imageView, R.drawable.ic_battery_status);
                break;
            case "B":
                setDrawableIcon(imageView, R.drawable.ic_geofence_inside);
                break;
            case "H":
                setDrawableIcon(imageView, R.drawable.ic_speed_status);
                break;
            case "CSL":
                setDrawableIcon(imageView, R.drawable.ic_crossed_state_line_grey);
                break;
            case "FTM":
                setDrawableIcon(imageView, R.drawable.ic_first_time_moving___grey);
                break;
            case "E":
                setDrawableIcon(imageView, R.drawable.ic_emergency_video);
                break;
            default:
                break;
        }
    }

    private static void setDrawableIcon(ImageView imageView, int drawable) {
        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), drawable));
    }

    /**
     * Text counterpart of setActiveStatusIcon with the same seven codes, each mapped to a string
     * resource read from the view's context. Unmatched codes set empty text. It has no annotation,
     * so callers invoke it directly.
     */
    public static void setActiveStatusText(TextView textView, String status) {
        switch (status) {
            case "O":
                textView.setText(textView.getContext().getString(R.string.out_of_rang));
                break;
            case "L":
                textView.setText(textView.getContext().getString(R.string.low_battery));
                break;
            case "B":
                textView.setText(textView.getContext().getString(R.string.inside_geofence_));
                break;
            case "H":
                textView.setText(textView.getContext().getString(R.string.over_speed));
                break;
            case "CSL":
                textView.setText(textView.getContext().getString(R.string.cross_state));
                break;
            case "FTM":
                textView.setText(textView.getContext().getString(R.string.first_tym_moving));
                break;
            case "E":
                textView.setText(textView.getContext().getString(R.string.emergency_video));
                break;
            default:
                textView.setText("");
                break;
        }
    }


    /**
     * Bound through materialTextView. true makes the view VISIBLE; false makes it GONE, removing
     * it from layout.
     */
    @BindingAdapter("materialTextView")
    public static void showHideHistoryData(View textView, boolean hide) {
        if (hide) {
            textView.setVisibility(View.VISIBLE);
        } else
            textView.setVisibility(View.GONE);
    }


    /**
     * Bound through setTripStatus and, unlike the other switches, it accepts null: a null code
     * leaves the compound drawables as they are. R, G and B map to status drawables. Any other
     * code passes 0 to setCompDrawable, which clears every compound drawable.
     */
    @BindingAdapter("setTripStatus")
    public static void setTripStatus(TextView textView, String data) {
        if (data != null) {
            switch (data) {
                case "R":
                    setCompDrawable(textView, R.drawable.status_out_of_rang);
                    break;
                case "G":
                    setCompDrawable(textView, R.drawable.status_high_speed);
                    break;
                case "B":
                    setCompDrawable(textView, R.drawable.status_all_good);
                    break;
                default:
                    setCompDrawable(textView, 0);
                    break;
            }
        }
    }
}
