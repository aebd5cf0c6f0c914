package biz.valsanor.assettracker.jobs;

import static biz.valsanor.assettracker.TestApp.idleUntil;
import static biz.valsanor.assettracker.TestApp.settle;
import static biz.valsanor.assettracker.TestApp.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.TestApp;
import biz.valsanor.assettracker.ui.activity.HomeActivity;
import com.squareup.picasso.PicassoProvider;

/** N2: screens show their internet-failure view while offline, send nothing, and load again on reconnect. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Before
    public void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** What the device does on a connectivity change: the active network changes, then the sticky broadcast goes out. */
    private static void connection(boolean up) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(up ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle(300);
    }

    @Test
    public void offlineScreenShowsFailureAndLoadsOnReconnect() {
        HomeActivity home = TestApp.signIn("asset.user@example.com", "Assets#2024");
        settle(1000);
        connection(false);
        int before = TestApp.backend().served();
        TestApp.openMenu(home, "Alerts", "View alerts");
        settle(1000);
        View failure = home.findViewById(R.id.layoutInternetFailure);
        assertEquals(View.VISIBLE, failure.getVisibility());
        assertFalse(shows(home, "Speeding over 65"));
        assertEquals(before, TestApp.backend().served());

        connection(true);
        settle(3000);
        System.out.println("DBG served " + (TestApp.backend().served() - before) + " fail " + home.findViewById(R.id.layoutInternetFailure).getVisibility() + " frags " + home.getSupportFragmentManager().getFragments());
        HosConnectTest.dump(home.getWindow().getDecorView(), "");
        idleUntil(() -> shows(home, "Speeding over 65"));
        assertEquals(View.GONE, home.findViewById(R.id.layoutInternetFailure).getVisibility());
        assertTrue(TestApp.backend().served() > before);
    }
}
