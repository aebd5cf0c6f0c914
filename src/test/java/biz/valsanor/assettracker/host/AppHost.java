package biz.valsanor.assettracker.host;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import biz.valsanor.assettracker.backend.BackendServer;

/**
 * The host side's set-up before the app runs: the keystore stand-in and the stand-in backend on this machine, at
 * the port that the app's base-URL setting names. One backend a class loader; a server that an earlier Robolectric
 * sandbox started is stopped first.
 */
public final class AppHost {
    public static final int PORT = 18080;
    private static final String KEY = "assettracker.backend.stop";
    private static BackendServer server;

    private AppHost() {
    }

    public static synchronized BackendServer start() throws java.io.IOException {
        AndroidKeyStoreStandIn.install();
        startProviders();
        if (server == null) {
            Object other = System.getProperties().get(KEY);
            if (other instanceof Runnable) ((Runnable) other).run();
            server = BackendServer.start(PORT);
            final BackendServer s = server;
            System.getProperties().put(KEY, (Runnable) s::stop);
        }
        return server;
    }

    /** What the device does as the app's process starts: creates the Firebase and Picasso providers (once an application). */
    private static void startProviders() {
        Context app = RuntimeEnvironment.getApplication();
        java.util.List<FirebaseApp> apps = FirebaseApp.getApps(app);
        if (!apps.isEmpty() && apps.get(0).getApplicationContext() == app) return;
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, app.getPackageName() + ".firebaseinitprovider");
        Robolectric.setupContentProvider(PicassoProvider.class);
    }
}
