/*
 * Checks how screens behave when connectivity changes under Robolectric: the offline view, no
 * backend requests, and a reload on reconnect. connection() imitates the device by setting the
 * active network and then sending the connectivity broadcast, and the tests compare the backend's
 * served-request count before and after. One test restarts the home screen offline to check that
 * the drawer is built from the saved menu and no wait dialog stays up.
 */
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
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.TestApp;
import biz.valsanor.assettracker.ui.activity.HomeActivity;

/** Screens show their internet-failure view while offline, send nothing, and load again on reconnect. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /** What the device does on a connectivity change: the active network changes, then the sticky broadcast goes out. */
    static void connection(boolean up) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline; otherwise a connected Wi-Fi network is reported.
        shadowOf(cm).setActiveNetworkInfo(up ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        // A sticky broadcast stays available to receivers registered later, so screens opened
        // afterwards still see the current state.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle(300);
    }

    @Test
    public void offlineScreenShowsFailureAndLoadsOnReconnect() {
        HomeActivity home = TestApp.signIn("asset.user@example.com", "Assets#2024");
        settle(1000);
        connection(false);
        // The request count is taken once offline, so opening the alerts must not raise it.
        int before = TestApp.backend().served();
        TestApp.openMenu(home, "Alerts", "View alerts");
        settle(1000);
        RecyclerView list = home.findViewById(R.id.recyclerView);
        assertTrue(shows(home, TestApp.string(R.string.no_internet_connection)));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(before, TestApp.backend().served());

        connection(true);
        // Reconnecting alone should make the screen load, with no tap needed.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertFalse(shows(home, TestApp.string(R.string.no_internet_connection)));
        assertTrue(TestApp.backend().served() > before);
    }

    @Test
    public void startingOfflineBuildsTheDrawerFromTheSavedMenuAndEndsTheProgress() {
        HomeActivity first = TestApp.signIn("asset.user@example.com", "Assets#2024");
        settle(1000);
        connection(false);
        // A second home activity is started while offline, after the first sign-in has saved the
        // menu.
        HomeActivity home = TestApp.start(HomeActivity.class, new Intent(first, HomeActivity.class));
        settle(500);
        android.widget.ExpandableListAdapter menu = ((android.widget.ExpandableListView) home.findViewById(R.id.listMenu)).getExpandableListAdapter();
        assertTrue(menu != null && menu.getGroupCount() > 0);
        android.app.Dialog progress = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Passes when no dialog is showing or a showing dialog lacks the wait text.
        assertFalse(progress.isShowing() && shows(progress.getWindow().getDecorView(), TestApp.string(R.string.please_wait)));
    }

    @Test
    public void dropWhileShownKeepsRetryOfflineAndReloadsOnlyAfterReconnect() {
        HomeActivity home = TestApp.signIn("asset.user@example.com", "Assets#2024");
        settle(1500);
        String offline = TestApp.string(R.string.no_internet_connection);
        int loaded = TestApp.backend().served();
        // Reporting a connection while already online must not trigger a reload, which the
        // unchanged count shows.
        connection(true);
        assertEquals(loaded, TestApp.backend().served());

        connection(false);
        assertTrue(shows(home, offline));
        // Try again while still offline must keep the offline view and send no request.
        home.findViewById(R.id.txtTryAgain).performClick();
        settle(500);
        assertTrue(shows(home, offline));
        assertEquals(loaded, TestApp.backend().served());

        connection(true);
        idleUntil(() -> !shows(home, offline) && TestApp.backend().served() > loaded);
        // After reconnecting, the asset pager's second page should show loaded data again.
        ViewPager pager = home.findViewById(R.id.assetPager);
        pager.setCurrentItem(1);
        idleUntil(() -> shows(home, "Flatbed 7"));
    }
}
