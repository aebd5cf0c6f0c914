/*
 * Collects static helpers used across the app for time zones, input validation, view styling, date
 * formatting, fragments and map setup. The class keeps no state of its own.
 * removingBearerFromToken reads the stored token from UserPreference, and getVisibleFragment walks
 * the activity's fragment managers. The validators that check for null return false on it, while
 * the regex helpers pass their argument straight to a matcher.
 */
package biz.valsanor.assettracker.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListPopupWindow;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.PatternsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.DriverLocationData;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.material.snackbar.Snackbar;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

    private AppUtils() {
    }

    /**
     * Uses the default zone's offset at the current instant, so daylight saving is included; an
     * offset of +5:30 is 19,800,000 ms, which divided by 60,000 gives 330.
     */
    public static int getUTCOffsetInMin() {
        Date date = new Date();
        long milliDiff = TimeZone.getDefault().getOffset(date.getTime());
        return (int) (milliDiff / (60 * 1000));
    }

    /**
     * Only null and the exact empty string count as empty; a string of spaces does not.
     */
    public static boolean isEmpty(String word) {
        return word == null || word.equals("");
    }

    public static void showSnackBar(View view, String msg) {
        // The duration is a raw 1000 ms value rather than one of the Snackbar length constants.
        Snackbar.make(view, msg, 1000).show();
    }

    public static String getTimeZoneDisplayName() {
        return TimeZone.getDefault().getDisplayName();
    }

    /**
     * Returns early for a null view, because the window token comes from it.
     */
    public static void hideKeyboard(Context context, View view) {
        if (view == null) return;
        InputMethodManager in = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        in.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Splits on a single space and returns the second part only when there are exactly two parts.
     * 'Bearer abc' gives 'abc', while 'abc' alone or a value with more spaces gives an empty
     * string.
     */
    public static String removingBearerFromToken() {
        String token = UserPreference.getToken();
        String[] split = token.split(" ");
        if (split.length == 2) {
            return split[1];
        }
        return "";
    }

    /**
     * Sets the stroke color of the view's GradientDrawable background.
     *
     * @param color color string accepted by {@link Color#parseColor(String)}
     */
    public static void setColor(View view, String color) {

        // Throws ClassCastException unless the background is a GradientDrawable; the stroke width
        // of 5 is in pixels.
        GradientDrawable cardDrawable = (GradientDrawable) view.getBackground();
        cardDrawable.setStroke(5, Color.parseColor(color));

    }

    public static void setDrawableColor(Context context, String color, int drawable) {
        Drawable mDrawable = AppCompatResources.getDrawable(context, drawable);
        mDrawable = DrawableCompat.wrap(mDrawable);
        DrawableCompat.setTint(mDrawable, Color.parseColor(color));
    }

    /**
     * Colors only the layer at index 1 of the progress LayerDrawable, using SRC_IN so the layer
     * keeps its shape and alpha but takes the new color; any other progress drawable type makes
     * the cast fail.
     */
    public static void changeSeekBarColor(Context context, SeekBar seekBar, String color) {

        ((LayerDrawable) seekBar.getProgressDrawable()).getDrawable(1).setColorFilter(Color.parseColor(color), (PorterDuff.Mode.SRC_IN));

    }

    /**
     * Builds a Street View image request from the given coordinates, key and signature, appending
     * each value as given without URL encoding.
     */
    public static String getGoogleMapImage(String key, String lat, String lng, String signature) {
        StringBuilder sb = new StringBuilder();
        sb.append("https://maps.googleapis.com/maps/api/streetview?size=640x450&location=");
        sb.append(lat);
        sb.append(",");
        sb.append(lng);
        sb.append("&");
        sb.append("key=");

        sb.append(key);

        sb.append("&signature=");
        sb.append(signature);
        return sb.toString();
    }

    /**
     * Null, or a string without '@', fails before the pattern runs; otherwise the whole string
     * must match PatternsCompat.EMAIL_ADDRESS.
     */
    public static boolean isEmailValid(String email) {
        if (email == null) {
            return false;
        } else if (!email.contains("@")) return false;
        else {
            return PatternsCompat.EMAIL_ADDRESS.matcher(email).matches();
        }

    }

    /**
     * Both checks must pass: after stripSeparators exactly 10 characters must remain, and the
     * unstripped input must still match Patterns.PHONE. For example, '123-456-7890' strips to ten
     * characters and then goes to the pattern.
     */
    public static boolean isPhoneNumberValid(String phoneNumber) {
        // validate phone numbers of format "1234567890"
        if (phoneNumber == null) return false;
        else if (PhoneNumberUtils.stripSeparators(phoneNumber).length() != 10) return false;
        else
            //validating phone number using android.util.Patterns
            return Patterns.PHONE.matcher(phoneNumber).matches();
    }

    /**
     * Parses the input as month/day/year with a 24-hour time in English, then formats only the
     * month and day in the device locale; input that cannot be parsed is logged and yields an
     * empty string.
     */
    public static String getDetailsDisplayingDate(String date) {
        DateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
        try {
            return new SimpleDateFormat("MM/dd", Locale.getDefault()).format(df.parse(date));
        } catch (ParseException e) {
            Log.d("AppUtils", "ParseException e" + e.getMessage());
        }
        return "";
    }
    /**
     * Same flow for year-month-day input with no time part.
     */
    public static String getDetailsDisplayingDate1(String date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            return new SimpleDateFormat("MM/dd", Locale.getDefault()).format(df.parse(date));
        } catch (ParseException e) {
            Log.d("AppUtils", "ParseException e" + e.getMessage());
        }
        return "";
    }

    /**
     * Returns a new random UUID on every call, so the value differs each time unless the caller
     * stores it.
     */
    public static String getDeviceId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Scales by the display density; 16 dp at density 2.0 gives 32 px.
     */
    public static float convertDpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /* this function decides whether a special character is present in a string
    or not*/
    public static Boolean isSpecialCharacterPresent(String str) {
        // find() succeeds if any one character from the class appears anywhere, so an empty string
        // returns false; the pattern is compiled again on each call.
        Pattern characterToFind = Pattern.compile("[<>#%\"\\{}|\\^\\[\\]\\`;/?:@&=+\\$,]");
        Matcher m = characterToFind.matcher(str);
        return m.find();
    }

    public static Boolean addressValidation(String str) {
        // Uses the same class plus the digits 0 to 9 joined in as a union, so '12 Main St' returns
        // true; true means a listed character was found.
        Pattern characterToFind = Pattern.compile("[<>#%\"\\{}|\\^\\[\\]\\`;/?:@&=+\\$,[0-9]]");
        Matcher m = characterToFind.matcher(str);
        return m.find();
    }

    public static boolean latLngValid(DriverLocationData locationData) {
        // Only the latitude is checked. It fails when exactly equal to 0.0, 1000.0, 1001.0 or
        // 1002.0, and any other value is accepted.
        if (locationData.getLatitude() == 0.0
                || locationData.getLatitude() == 1000.0
                || locationData.getLatitude() == 1001.0
                || locationData.getLatitude() == 1002.0) {
            return false;
        } else return true;
    }

    public static void setMapStyle(Context context, GoogleMap googleMap) {
        // Loads the style JSON from the raw map_style resource and applies it to the given map.
        googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style));
    }

    public static String getTimeZoneNamesWithKey(String timeZone) {
        // The map is rebuilt on every call; keys are POSIX-style zone strings, and a key not
        // listed returns null.
        HashMap<String, String> timeZoneListHashMap = new HashMap<>();
        timeZoneListHashMap.put("HST10", "Hawaii Standard Time");
        timeZoneListHashMap.put("AKST9AKDT", "Alaska Standard Time");
        timeZoneListHashMap.put("EST-10", " Australian Eastern Time");
        timeZoneListHashMap.put("EST-10EDT", "Australia Eastern Time");
        timeZoneListHashMap.put("CST-9:30CDT", "Australian Central Standard Time");
        timeZoneListHashMap.put("JST-9", "Japan Standard Time");
        timeZoneListHashMap.put("WST-8", "Australian Western Standard Time");
        timeZoneListHashMap.put("CST-8", "China Standard Time");
        timeZoneListHashMap.put("NOVST-6NOVDT", "Novosibirsk");
        timeZoneListHashMap.put("IST-5:30", "India Standard Time");
        timeZoneListHashMap.put("KRT-5", "Pakistan");
        timeZoneListHashMap.put("AST-3", "Arabia Standard Time");
        timeZoneListHashMap.put("MSK-3MSD", "Moscow Standard Time");
        timeZoneListHashMap.put("EET-2EEST", "Eastern European Time");
        timeZoneListHashMap.put("CET-1CEST", "Central European Time");
        timeZoneListHashMap.put("GMT0BST", "Greenwich Mean Time");
        timeZoneListHashMap.put("UTC", "Coordinated Universal Time");
        timeZoneListHashMap.put("AST4ADT", "Atlantic Standard Time");
        timeZoneListHashMap.put("EST5EDT", "Eastern Standard Time");
        timeZoneListHashMap.put("CST6CDT", "Central Standard Time");
        timeZoneListHashMap.put("MST7MDT", "Mountain Standard Time");
        timeZoneListHashMap.put("PST8PDT", "Pacific Standard Time");


        return timeZoneListHashMap.get(timeZone);
    }

    public static Fragment getVisibleFragment(FragmentActivity activity) {
        if(activity != null) {
          List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
          if (fragments != null) {
            for (Fragment fragment : fragments) {
              // Only fragments nested one level inside each top-level fragment are checked, and
              // the first that is both visible and resumed is returned. Top-level fragments
              // themselves are never returned, and the method gives null when none match or the
              // activity is null.
              List<Fragment> nestedFragments = fragment.getChildFragmentManager().getFragments();
              for (Fragment nestedFragment : nestedFragments) {
                if (nestedFragments != null && nestedFragment.isVisible() && nestedFragment.isResumed()) return nestedFragment;
              }
            }
          }
        }
        return null;
    }
    public static void setSpinnerHeight(Spinner spinner){
        try {

            // Reads the Spinner's private mPopup field by reflection. If the field is missing or
            // does not hold a ListPopupWindow, the listed errors are swallowed and the spinner
            // keeps its default height.
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            // Get private mPopup member variable and try cast to ListPopupWindow
            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(spinner);
            // Set popupWindow height to 100px
            popupWindow.setHeight(100);

        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            // silently fail...
        }
    }

}
