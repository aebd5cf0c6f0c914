/*
 * Static helpers that convert date and time strings between fixed patterns, shift dates by whole
 * days, and compare dates or clock times with each other or with the device clock. Formatters and
 * calendars are built inside each call, so calls share no state. Patterns given setTimeZone read
 * or print in UTC; the rest use the device zone. Most failures are printed and answered with a
 * fallback (empty string, unchanged input, zero or false); isTimeAfter and isTimeBefore let number
 * errors propagate.
 */
package biz.valsanor.assettracker.utils;

import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {

    /**
     * Private so the class is used only through its static methods.
     */
    private DateTimeUtils() {
    }

    /**
     * Reads the input as UTC and reprints it in the device zone: with the device five hours behind
     * UTC, 18:30:00 prints as 01:30:00 PM. Unparseable input yields an empty string.
     */
    public static String convertToLocalTime(String date) {
        SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        SDF.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat df2 = new SimpleDateFormat("MM/dd/yyyy @ hh:mm:ss a", Locale.ENGLISH);
        df2.setTimeZone(TimeZone.getDefault());
        try {
            Date date1 = SDF.parse(date);
            return df2.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Parses in the device zone but prints the UTC date, so 22:00 local five hours behind UTC
     * already shows the next day. With isDate true, 86,400,000 ms (24 hours) is added first.
     */
    public static String convertToUTCTime(String date, boolean isDate) {
        SimpleDateFormat SDF = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat df2 = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
        df2.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date1 = SDF.parse(date);
            if (isDate) {
                date1.setTime(date1.getTime() + 24 * 60 * 60 * 1000);
            }
            return df2.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * "02:15" gives 2*60 + 15 = 135. Null, a missing colon or a non-numeric part lands in the
     * catch and returns 0, the same as "00:00".
     */
    public static float getMinutes(String time) {
        try {
            String[] arr = time.split(":");
            int hours = Integer.parseInt(arr[0]) * 60;
            int min = Integer.parseInt(arr[1]);
            return hours + min;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same as convertToUTCTime, except the input separates date parts with dashes.
     */
    public static String convertToUTCTimeFilter(String date, boolean isDate) {
        SimpleDateFormat SDF = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat df2 = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
        df2.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date1 = SDF.parse(date);
            if (isDate) {
                date1.setTime(date1.getTime() + 24 * 60 * 60 * 1000);
            }
            return df2.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reads UTC, prints in the device zone and default locale, so the AM/PM marker follows the
     * device language.
     */
    public static String convertToUTCTimeToLocal(String date) {
        SimpleDateFormat SDF = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat df2 = new SimpleDateFormat("MM-dd-yyyy hh:mm a");
        SDF.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date1 = SDF.parse(date);
            return df2.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getFormattedDate(boolean isToday) {
        SimpleDateFormat SDF = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
        SDF.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar today = Calendar.getInstance();
        if (isToday) {
            return SDF.format(today.getTime());
        } else {
            // On a leap day the lenient Calendar carries the missing February 29 into March 1.
            today.set(Calendar.YEAR, today.get(Calendar.YEAR) - 1);
            return SDF.format(today.getTime());
        }
    }

    /**
     * Month is zero-based, so (year, 0, 5) gives January 5; out-of-range values roll over, e.g.
     * month 1 with day 30 lands in March.
     */
    public static String getFormattedDate(int year, int month, int day) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.YEAR, year);
        today.set(Calendar.MONTH, month);
        today.set(Calendar.DAY_OF_MONTH, day);
        SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return SDF.format(today.getTime());
    }

    /**
     * Seconds to zero-padded hours and minutes, leftover seconds dropped: 3725 gives "01:02".
     * Hours are not wrapped, so 90000 gives "25:00".
     */
    public static String getHourMinute(int time) {
        int hour = time / 3600;
        int minute = (time - hour * 3600) / 60;
        if (hour < 10 && minute < 10) {
            return "0" + hour + ":" + "0" + minute;
        } else if (hour < 10) {
            return "0" + hour + ":" + minute;
        } else if (minute < 10) {
            return hour + ":" + "0" + minute;
        } else {
            return hour + ":" + minute;
        }
    }

    /**
     * Seconds are not reset, so (14, 5) gives "02:05 PM" and "14:05:" followed by the current
     * second.
     */
    public static String[] getFormattedTime(int hour, int min) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, hour);
        today.set(Calendar.MINUTE, min);
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        String[] formattedTime = new String[2];
        formattedTime[0] = sdf.format(today.getTime());
        formattedTime[1] = sdf1.format(today.getTime());
        return formattedTime;
    }

    /**
     * True only when the start is strictly later on today's date, e.g. "18:00" against "09:30".
     * The end calendar is created later with its own current seconds, so equal hours and minutes
     * come out false.
     */
    public static boolean isTimeAfter(String startTime, String endTime) {
        String arr[] = startTime.split(":");
        String arr1[] = endTime.split(":");
        Calendar startTimeCal = Calendar.getInstance();
        startTimeCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(arr[0]));
        startTimeCal.set(Calendar.MINUTE, Integer.parseInt(arr[1]));
        Calendar endTimeCal = Calendar.getInstance();
        endTimeCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(arr1[0]));
        endTimeCal.set(Calendar.MINUTE, Integer.parseInt(arr1[1]));
        if (startTimeCal.compareTo(endTimeCal) > 0) {
            return true;
        }
        return false;
    }

    /**
     * True only when date is today's local yyyy-MM-dd and the "H:M" time has already passed; other
     * dates skip the time entirely.
     */
    public static boolean isTimeBefore(String date, String time) {
        boolean isBefore = false;

        Calendar cal = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String currentData = sdf.format(cal.getTime());

        if (currentData.equals(date)) {

            String arr[] = time.split(":");

            Calendar endTimeCal = Calendar.getInstance();
            endTimeCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(arr[0]));
            endTimeCal.set(Calendar.MINUTE, Integer.parseInt(arr[1]));
            if (endTimeCal.compareTo(cal) < 0) {
                isBefore = true;
            }
        }

        return isBefore;
    }

    /**
     * Rebuilds a parsed value as month abbreviation, two-digit day and weekday name in the device
     * locale, e.g. "Mar 05, Tuesday"; unparseable input is returned unchanged.
     */
    public static String getLogsDetailsDateFormat(String time) {

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm a");

        try {
            Date date = sdf.parse(time);
            String day = (String) android.text.format.DateFormat.format("EEEE", date);
            String dd = (String) android.text.format.DateFormat.format("dd", date);
            String mmm = (String) android.text.format.DateFormat.format("MMM", date);
            return mmm + " " + dd + ", " + day;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }


    /**
     * Same output as getLogsDetailsDateFormat, for input with seconds and no AM/PM marker.
     */
    public static String getLogsDateFormat(String time) {

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

        try {
            Date date = sdf.parse(time);
            String day = (String) android.text.format.DateFormat.format("EEEE", date);
            String dd = (String) android.text.format.DateFormat.format("dd", date);
            String mmm = (String) android.text.format.DateFormat.format("MMM", date);
            return mmm + " " + dd + ", " + day;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * Any failure leaves both parts at "00", indistinguishable from midnight.
     */
    public static String[] extractTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        String hour = "00";
        String min = "00";
        try {
            Date date = sdf.parse(time);
            hour = DateFormat.format("HH", date).toString();
            min = DateFormat.format("mm", date).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new String[]{hour, min};

    }

    /**
     * Only the text before the first space is compared, so times are ignored; true only when
     * toDateTime is a strictly later day.
     */
    public static boolean isDateAfter(String fromDateTime, String toDateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        try {
            String[] arr = fromDateTime.split(" ");
            Date fromDate = sdf.parse(arr[0]);

            String[] arr1 = toDateTime.split(" ");

            Date toDate = sdf.parse(arr1[0]);

            int result = toDate.compareTo(fromDate);
            if (result > 0) {
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String convertToUTCDate(boolean isToday) {
        SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SDF.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar today = Calendar.getInstance();
        if (isToday) {
            return SDF.format(today.getTime());
        } else {
            // Lenient carry into the previous month: day 3 minus 15 becomes day 19 of a 31-day
            // month.
            today.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH) - 15);
            return SDF.format(today.getTime());
        }
    }

    public static String displayVoilationDate(String date) {
        SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd");
        // Keeps the pattern's leading space and prints English month abbreviations.
        SimpleDateFormat df2 = new SimpleDateFormat(" dd MMM yyyy", Locale.ENGLISH);
        try {
            Date date1 = SDF.parse(date);
            return df2.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String displayExpectedTripDate(String date) {
        SimpleDateFormat SDF = new SimpleDateFormat("yyyy-mm-dd");
        SimpleDateFormat df2 = new SimpleDateFormat("yyyy/dd/mm", Locale.ENGLISH);
        try {
            Date date1 = SDF.parse(date);
            return df2.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String displayReachedTripDate(String date) {
        SimpleDateFormat SDF = new SimpleDateFormat("mm/dd/yyyy");
        SimpleDateFormat df2 = new SimpleDateFormat("yyyy/dd/mm", Locale.ENGLISH);
        try {
            Date date1 = SDF.parse(date);
            return df2.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Calendar.add carries across months and years; a negative count moves back. Success returns
     * yyyy-MM-dd, but failure returns the input in its original pattern.
     */
    public static String getForwardBackwardUTCDate(String date, int days) {
        SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        try {
            c.setTime(df.parse(date));
            c.add(Calendar.DATE, days);  // number of days to add
            return df2.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * The input is read as UTC, yet both dates are cut to local midnight, so a UTC time just after
     * midnight may count as the previous local day.
     */
    public static boolean isLessThanCurrentDate(String date) {
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar today = Calendar.getInstance();
        getZeroTimeDate(today);
        // Snapshot taken before the same Calendar is overwritten with the parsed value.
        Date showDate = today.getTime();
        try {
            today.setTime(df.parse(date));
            getZeroTimeDate(today);
            return today.getTime().before(showDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getNextUTCDate(String date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar today = Calendar.getInstance();
        try {
            today.setTime(df.parse(date));
            // Lenient carry turns a 31st into the 1st of the next month before reprinting in UTC.
            today.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH) + 1);
            return df.format(today.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Mutates the caller's Calendar to midnight in its own zone.
     */
    private static void getZeroTimeDate(Calendar today) {
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
    }

    public static Boolean isLessThanTOCurrentTime(String time) {
        Calendar today = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        String showDate = df.format(today.getTime());
        // A string comparison, matching time order only for zero-padded "HH:mm": "9:15" sorts
        // after "10:00" because '9' follows '1'.
        if (time.compareTo(showDate) < 0) {
            return true;
        }
        return false;
    }

    /**
     * time counts minutes since midnight: 615 with 30 seconds sets 10:15:30 on the parsed day;
     * 1440 and above roll into later days.
     */
    public static String setMinutesToDate(String date, int time, int seconds) {
        SimpleDateFormat df1 = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

        try {
            Date recordStartDate = df1.parse(date);

            Calendar c = Calendar.getInstance();
            c.setTime(recordStartDate);
            int[] arr = findHoursMin(time);
            c.set(Calendar.HOUR_OF_DAY, arr[0]);
            c.set(Calendar.MINUTE, arr[1]);
            c.set(Calendar.SECOND, seconds);

            return df1.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return date;

    }


    public static int getSeconds(String date) {
        SimpleDateFormat df1 = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

        try {
            Date recordStartDate = df1.parse(date);

            Calendar c = Calendar.getInstance();
            c.setTime(recordStartDate);

            return c.get(Calendar.SECOND);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;

    }

    /**
     * 135 gives [2, 15]; negative input keeps the sign in both parts, so -75 gives [-1, -15].
     */
    public static int[] findHoursMin(int ps) {

        try {
            int hour;
            int min;

            hour = ps / 60;
            min = ps % 60;

            return new int[]{hour, min};
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns local midnight of the date in epoch milliseconds; failure returns 0.
     */
    public static long getTimeInMillis(String date) {
        SimpleDateFormat Date = new SimpleDateFormat("yyyy-MM-dd");
        long timeInMill = 0;
        try {
            timeInMill = Date.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeInMill;
    }
}
