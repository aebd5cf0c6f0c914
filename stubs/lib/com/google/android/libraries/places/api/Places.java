// Stand-in for the Google Places SDK class Places (not served): keeps the API key; the stand-in
// autocomplete screen asks no server.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private static String apiKey;
    private static boolean initialized;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
