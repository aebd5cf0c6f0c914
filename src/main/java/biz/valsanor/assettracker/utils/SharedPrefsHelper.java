/*
 * Keeps one process-wide store, built lazily on the application context. Strings and primitives go
 * to a private SharedPreferences file, and any other non-null value goes to an in-memory map that
 * reads check first. Save first clears the key from the map, so a key lives in only one place
 * afterwards. Writes use apply, so they reach disk asynchronously.
 */
package biz.valsanor.assettracker.utils;

import android.content.Context;
import android.content.SharedPreferences;

import biz.valsanor.assettracker.ATApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Key-value store of the app over its SharedPreferences. Values SharedPreferences cannot hold
 * (such as lists of objects) are kept in memory for the life of the process.
 */
public class SharedPrefsHelper {

    private static final String PREFS_NAME = "asset_tracker_prefs";
    private static SharedPrefsHelper instance;

    private final SharedPreferences prefs;
    private final Map<String, Object> objects = new HashMap<>();

    private SharedPrefsHelper(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance, built on the context
     * from ATApp.getInstance().
     */
    public static synchronized SharedPrefsHelper getInstance() {
        if (instance == null) {
            instance = new SharedPrefsHelper(ATApp.getInstance());
        }
        return instance;
    }

    /**
     * Saving null removes the key.
     */
    public void save(String key, Object value) {
        objects.remove(key);
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // An unsupported type, such as a List, is not persisted: its preference is removed and
            // the value lives only in memory until the process ends.
            editor.remove(key);
            objects.put(key, value);
        }
        editor.apply();
    }

    /**
     * The stored value, or null when the key is absent.
     */
    public Object get(String key) {
        if (objects.containsKey(key)) {
            return objects.get(key);
        }
        // A value saved as an int comes back here as an Integer, so the generic get below must be
        // asked for a matching type.
        return prefs.getAll().get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        Object value = get(key);
        // The cast is unchecked, so get(key, 0L) on a stored Integer fails only where the caller
        // assigns the result.
        return value != null ? (T) value : defaultValue;
    }

    public boolean has(String key) {
        return objects.containsKey(key) || prefs.contains(key);
    }

    public void delete(String key) {
        objects.remove(key);
        prefs.edit().remove(key).apply();
    }
}
