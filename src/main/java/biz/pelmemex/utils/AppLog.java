/*
 * Static wrappers around android.util.Log for the error, warning, debug, info and wtf levels, each
 * checking one flag before writing. The int, float, double and boolean overloads turn the value
 * into text with String.valueOf and call the String version, so the check lives in the String
 * versions only.
 */
package biz.pelmemex.utils;

import android.util.Log;

/**
 * Central logging wrapper; output is written only while debug is enabled.
 */
public class AppLog {

    /**
     * Starts as true, and the only assignment in this class also sets true, so every call writes
     * to Log.
     */
    private static boolean debug = true;

    public static void e(String tag, String l) {
        if (debug) {
            Log.e(tag, l);
        }
    }

    /**
     * The exception is passed on so Log appends its stack trace after the message.
     */
    public static void e(String tag, String l, Exception e) {
        if (debug) {
            Log.e(tag, l, e);
        }
    }

    public static void w(String tag, String l) {
        if (debug) {
            Log.w(tag, l);
        }
    }

    public static void d(String tag, String l) {
        if (debug) {
            Log.d(tag, l);
        }
    }

    public static void i(String tag, String l) {
        if (debug) {
            Log.i(tag, l);
        }
    }

    /**
     * Log.wtf reports a condition that should never happen; depending on system settings it can
     * end the process.
     */
    public static void wtf(String tag, String inMessage) {
        if (debug) {
            Log.wtf(tag, inMessage);
        }
    }

    public static void wtf(String tag, String inMessage, Exception e) {
        if (debug) {
            Log.wtf(tag, inMessage, e);
        }
    }

    // -- int
    public static void e(String tag, int l) {
        // Example: e(tag, 42) logs the text 42 at error level through the String overload.
        e(tag, String.valueOf(l));
    }

    public static void w(String tag, int l) {
        w(tag, String.valueOf(l));
    }

    public static void d(String tag, int l) {
       d(tag, String.valueOf(l));
    }

    public static void i(String tag, int l) {
        i(tag, String.valueOf(l));
    }

    public static void wtf(String tag, int l) {
        wtf(tag, String.valueOf(l));
    }

    // -- float
    public static void e(String tag, float l) {
        // Example: 1.5f becomes the text 1.5 before the String overload checks the flag.
        e(tag, String.valueOf(l));
    }

    public static void w(String tag, float l) {
        w(tag, String.valueOf(l));
    }

    public static void d(String tag, float l) {
        d(tag, String.valueOf(l));
    }

    public static void i(String tag, float l) {
        i(tag, String.valueOf(l));
    }

    public static void wtf(String tag, float l) {
        wtf(tag, String.valueOf(l));
    }

    //-- double
    public static void e(String tag, double l) {
        e(tag, String.valueOf(l));
    }

    public static void w(String tag, double l) {
        w(tag, String.valueOf(l));
    }

    public static void d(String tag, double l) {
        d(tag, String.valueOf(l));
    }

    public static void i(String tag, double l) {
        i(tag, String.valueOf(l));
    }

    public static void wtf(String tag, double l) {
        wtf(tag, String.valueOf(l));
    }

    //-- boolean
    public static void e(String tag, boolean l) {
        // The value is logged as the literal text true or false.
        e(tag, String.valueOf(l));
    }

    public static void w(String tag, boolean l) {
        w(tag, String.valueOf(l));
    }

    public static void d(String tag, boolean l) {
        d(tag, String.valueOf(l));
    }

    public static void i(String tag, boolean l) {
        i(tag, String.valueOf(l));
    }

    public static void wtf(String tag, boolean l) {
        wtf(tag, String.valueOf(l));
    }

    /**
     * Sets the flag that every method here checks, so all levels write to Log afterwards.
     */
    public static void enableLogging() {
        debug = true;
    }
}
