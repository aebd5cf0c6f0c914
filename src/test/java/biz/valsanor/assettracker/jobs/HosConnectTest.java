/*
 * Tests linking a signed-in user to an HOS account through the connect screen, the driver
 * locations map and list that follow, and disconnecting again. Helpers look users up in the store,
 * render drawer group views to find labels, fill and submit the connect form, and read the newest
 * dialog. Results are checked both on screen and in the store's "users" and "hosDrivers" arrays.
 * Tests that change a seeded user's hosCompanyId by hand restore it in finally, so the seed is
 * back even when an assertion fails.
 */
package biz.valsanor.assettracker.jobs;

import static biz.valsanor.assettracker.TestApp.idleUntil;
import static biz.valsanor.assettracker.TestApp.onScreen;
import static biz.valsanor.assettracker.TestApp.shown;
import static biz.valsanor.assettracker.TestApp.settle;
import static biz.valsanor.assettracker.TestApp.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.TestApp;
import biz.valsanor.assettracker.ui.activity.HomeActivity;
import biz.valsanor.assettracker.ui.fragment.ConnectToHosFragment;
import biz.valsanor.assettracker.ui.fragment.LocationListFragment;
import biz.valsanor.assettracker.ui.fragment.LocationMapFragment;
import biz.valsanor.assettracker.ui.fragment.LocationsFragment;

/** Connect / disconnect HOS, driver locations (map and list, search, status filter). */
@RunWith(RobolectricTestRunner.class)
public class HosConnectTest {

    /**
     * Same lookup as in the home tests: exact "Email" match, returns the store's own object, and
     * fails with AssertionError when no user matches.
     */
    private static JsonObject user(String email) {
        for (JsonElement u : TestApp.backend().store().getAsJsonArray("users")) {
            if (email.equals(u.getAsJsonObject().get("Email").getAsString())) return u.getAsJsonObject();
        }
        throw new AssertionError(email);
    }

    /**
     * Builds each group's view with a null convertView and searches its text, so a group is found
     * by what it displays even when it is not laid out on screen.
     */
    private static boolean drawerShows(HomeActivity home, String group) {
        ExpandableListView list = home.findViewById(R.id.listMenu);
        ExpandableListAdapter a = list.getExpandableListAdapter();
        for (int g = 0; g < a.getGroupCount(); g++) {
            if (shows(a.getGroupView(g, false, null, list), group)) return true;
        }
        return false;
    }

    /**
     * Opens "Connect to HOS", checks that screen is shown, fills both fields and taps sign in; it
     * does not wait, so callers idleUntil the outcome they expect.
     */
    private static void connect(HomeActivity home, String email, String password) {
        TestApp.openMenu(home, "Connect to HOS");
        View v = shown(home).getView();
        assertTrue(shown(home) instanceof ConnectToHosFragment);
        ((EditText) v.findViewById(R.id.etEmail)).setText(email);
        ((EditText) v.findViewById(R.id.etPassword)).setText(password);
        v.findViewById(R.id.actionSignIn).performClick();
    }

    private static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // getLatestDialog is null when no dialog has been shown, so the null check comes first;
        // the text is searched in the whole decor view, title and buttons included.
        return d != null && d.isShowing() && shows(d.getWindow().getDecorView(), text);
    }

    @Test
    public void connectingWithTheSeededAccountOpensTheDriverLocations() {
        HomeActivity home = TestApp.signIn("asset.user@example.com", "Assets#2024");
        try {
            connect(home, "dispatch@buckeyefreight.example", "Hos#2024");
            // Success shows the locations screen; the user's record then holds hosCompanyId "501",
            // and the drawer swaps "Connect to HOS" for "Hours of service".
            idleUntil(() -> shown(home) instanceof LocationsFragment);
            assertEquals("501", user("asset.user@example.com").get("hosCompanyId").getAsString());
            assertTrue(drawerShows(home, "Hours of service"));
            assertFalse(drawerShows(home, "Connect to HOS"));
            settle(500);
            assertTrue(shows(home, "Data from Buckeye Freight HOS"));

            // The map tab is picked out of LocationsFragment's child fragments by type, and its
            // GoogleMap comes from the SupportMapFragment with id mapAssets.
            Fragment mapTab = shown(home).getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof LocationMapFragment).findFirst().get();
            GoogleMap map = ((SupportMapFragment) mapTab.getChildFragmentManager().findFragmentById(R.id.mapAssets)).getMap();
            assertTrue(onScreen(mapTab.getView().findViewById(R.id.mapAssets)));
            // Markers are matched to drivers by title below, so zoom in is clicked, at most 20
            // times with 100 ms settles, until no marker has a null title; the cap stops the loop
            // if titles never appear.
            for (int i = 0; i < 20 && map.getMarkers().stream().anyMatch(m -> m.getTitle() == null); i++) {
                mapTab.getView().findViewById(R.id.layoutLocationsBtns).findViewById(R.id.zoomIn).performClick();
                settle(100);
            }
            // Only company 501's drivers with a non-zero latitude are expected to get a marker; a
            // driver at latitude 0 is left out of the count.
            Map<String, LatLng> expected = new TreeMap<>();
            for (JsonElement e : TestApp.backend().store().getAsJsonArray("hosDrivers")) {
                JsonObject d = e.getAsJsonObject();
                if ("501".equals(d.get("hosCompanyId").getAsString()) && d.get("latitude").getAsDouble() != 0) {
                    expected.put(d.get("driverName").getAsString(), new LatLng(d.get("latitude").getAsDouble(), d.get("longitude").getAsDouble()));
                }
            }
            Map<String, LatLng> onMap = new HashMap<>();
            for (Marker m : map.getMarkers()) onMap.put(m.getTitle(), m.getPosition());
            // The count is checked apart from the key sets because the HashMap keeps one entry per
            // title, so two markers with the same title would still pass the key comparison.
            assertEquals(expected.size(), map.getMarkers().size());
            assertEquals(expected.keySet(), onMap.keySet());
            for (String name : expected.keySet()) {
                // A tolerance of 1e-6 degrees allows for double rounding between the store and the
                // marker position.
                assertEquals(expected.get(name).latitude, onMap.get(name).latitude, 1e-6);
                assertEquals(expected.get(name).longitude, onMap.get(name).longitude, 1e-6);
            }
        } finally {
            // Both connection fields are removed, leaving the user as seeded, unconnected.
            user("asset.user@example.com").remove("hosCompanyId");
            user("asset.user@example.com").remove("hosCompanyName");
        }
    }

    @Test
    public void wrongHosCredentialsShowTheRefusal() {
        HomeActivity home = TestApp.signIn("asset.user@example.com", "Assets#2024");
        connect(home, "dispatch@buckeyefreight.example", "Wrong#2024");
        // A wrong password shows the refusal text; the checks after it confirm nothing changed:
        // still on the connect screen, no hosCompanyId written, and the connect entry still
        // offered.
        idleUntil(() -> dialogShows("The HOS user name or password is not correct. Authorize with your HOS account."));
        assertTrue(shown(home) instanceof ConnectToHosFragment);
        assertFalse(user("asset.user@example.com").has("hosCompanyId"));
        assertTrue(drawerShows(home, "Connect to HOS"));
    }

    @Test
    public void locationsListShowsTheDriversAndFollowsSearchAndStatusFilter() {
        HomeActivity home = TestApp.signIn("hos.user@example.com", "Hours#2024");
        // The HOS user lands on locations straight after sign-in; the wait also covers the pager
        // and its adapter, since both are set up after the fragment appears.
        idleUntil(() -> shown(home) instanceof LocationsFragment && shown(home).getView().findViewById(R.id.assetPager) != null
                && ((ViewPager) shown(home).getView().findViewById(R.id.assetPager)).getAdapter() != null);
        LocationsFragment locations = (LocationsFragment) shown(home);
        View root = locations.getView();
        assertTrue(onScreen(root.findViewById(R.id.assetPager)));
        ((ViewPager) root.findViewById(R.id.assetPager)).setCurrentItem(1);
        settle(500);
        LocationListFragment list = (LocationListFragment) locations.getChildFragmentManager().getFragments().get(1);
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        int drivers = TestApp.backend().store().getAsJsonArray("hosDrivers").size();
        // Unfiltered, the list holds one row per entry in "hosDrivers", whatever the company field
        // says.
        assertEquals(drivers, rows.getAdapter().getItemCount());

        AutoCompleteTextView search = root.findViewById(R.id.hosAutocompleteTextView);
        search.setText("Maria");
        settle(500);
        assertEquals(1, search.getAdapter().getCount());
        // The item listener is called directly with position 0 and null views to choose the only
        // suggestion; the list then narrows to that one driver.
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        settle(500);
        assertEquals(1, rows.getAdapter().getItemCount());

        // The search is cleared first so the status filter's count is not cut down by the search.
        search.setText("");
        settle(300);
        root.findViewById(R.id.llFilter).performClick();
        ((CheckBox) root.findViewById(R.id.checkNotDriving)).setChecked(true);
        root.findViewById(R.id.actionApply).performClick();
        settle(500);
        // Expected count is every driver whose status is not exactly "Driving".
        long notDriving = TestApp.backend().store().getAsJsonArray("hosDrivers").asList().stream()
                .filter(d -> !"Driving".equals(d.getAsJsonObject().get("status").getAsString())).count();
        assertEquals(notDriving, rows.getAdapter().getItemCount());
        // Measuring and laying out the RecyclerView at 1080 by up to 4000 px gives it row views,
        // so shows can search their text; the driver found by the earlier search must not appear
        // under this filter.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 4000);
        assertFalse(shows(rows, "Maria Lopez"));

        root.findViewById(R.id.llFilter).performClick();
        ((CheckBox) root.findViewById(R.id.checkNotDriving)).setChecked(false);
        root.findViewById(R.id.actionApply).performClick();
        settle(500);
        assertEquals(drivers, rows.getAdapter().getItemCount());
        // After applying twice, the filter control must still be on screen and reopen with its
        // checkbox visible.
        assertTrue("the filter can be opened again", onScreen(root.findViewById(R.id.llFilter)));
        root.findViewById(R.id.llFilter).performClick();
        assertTrue(root.findViewById(R.id.checkNotDriving).isShown());
    }

    @Test
    public void aRefusedDisconnectEndsTheProgress() {
        HomeActivity home = TestApp.signIn("hos.user@example.com", "Hours#2024");
        idleUntil(() -> shown(home) instanceof LocationsFragment);
        // the company was disconnected elsewhere meanwhile, so the server refuses
        user("hos.user@example.com").remove("hosCompanyId");
        try {
            TestApp.openMenu(home, "Hours of service", "Disconnect HOS");
            idleUntil(() -> dialogShows(TestApp.string(R.string.disconnect)));
            ShadowDialog.getLatestDialog().findViewById(R.id.btnAccept).performClick();
            // Checked straight after the click, without waiting, that the progress dialog is up;
            // the next wait passes once a showing dialog no longer carries that progress text.
            assertTrue(dialogShows(TestApp.string(R.string.progress_disconnected_hos)));
            idleUntil(() -> ShadowDialog.getLatestDialog().isShowing() && !dialogShows(TestApp.string(R.string.progress_disconnected_hos)));
        } finally {
            // Puts back the seeded company id so this user is connected again for other tests.
            user("hos.user@example.com").addProperty("hosCompanyId", "501");
        }
    }

    @Test
    public void disconnectingRemovesTheHosEntriesFromTheDrawer() {
        HomeActivity home = TestApp.signIn("branch.admin@example.com", "Branch#2024");
        // The branch admin starts unconnected, so this connects first and then disconnects through
        // the "Hours of service" group.
        connect(home, "dispatch@buckeyefreight.example", "Hos#2024");
        idleUntil(() -> shown(home) instanceof LocationsFragment);
        TestApp.openMenu(home, "Hours of service", "Disconnect HOS");
        idleUntil(() -> dialogShows(TestApp.string(R.string.disconnect)));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAccept).performClick();
        // Waits for both the store change and the drawer update, since the drawer is rebuilt only
        // after the server answers.
        idleUntil(() -> !user("branch.admin@example.com").has("hosCompanyId") && drawerShows(home, "Connect to HOS"));
        assertFalse(drawerShows(home, "Hours of service"));
    }
}
