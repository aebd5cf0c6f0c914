/*
 * Turns a string resource id into text through ATApp's static resources.
 */
package biz.pelmemex.utils;

import biz.valsanor.assettracker.ATApp;

public class ResourceUtils {

    private ResourceUtils() {
    }

    public static String getString(int resourceId) {
        // ATApp.res is set only in ATApp.onCreate, so it is null before then.
        return ATApp.getRes().getString(resourceId);
    }
}
