/*
 * Robolectric tests that sign seeded users in through TestApp helpers, drive the home screen's
 * drawer, and compare what it shows or does with the JSON held in TestApp.backend().store(). The
 * helpers drawerNames, seedUser and tokensOf turn the drawer adapter and the store's "users" and
 * "deviceTokens" arrays into plain lists, so each test can set screen state against seeded data.
 * The tests cover the drawer's names and order, the landing screen, push-token upload, the
 * fragment each entry opens, an intent delivered to a running home screen, the help dial intent,
 * and logout with a server-side token check over HTTP on AppHost.PORT.
 */
package biz.valsanor.assettracker.jobs;

import static biz.valsanor.assettracker.TestApp.idleUntil;
import static biz.valsanor.assettracker.TestApp.shown;
import static biz.valsanor.assettracker.TestApp.openMenu;
import static biz.valsanor.assettracker.TestApp.settle;
import static biz.valsanor.assettracker.TestApp.shows;
import static biz.valsanor.assettracker.TestApp.signIn;
import static biz.valsanor.assettracker.TestApp.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.TestApp;
import biz.valsanor.assettracker.adasreport.AdasReportsFragment;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.firebase.MyFirebaseMessagingService;
import biz.valsanor.assettracker.host.AppHost;
import biz.valsanor.assettracker.model.Menu;
import biz.valsanor.assettracker.ui.activity.HomeActivity;
import biz.valsanor.assettracker.ui.activity.LoginActivity;
import biz.valsanor.assettracker.ui.fragment.ChangePasswordFragment;
import biz.valsanor.assettracker.ui.fragment.ConnectToHosFragment;
import biz.valsanor.assettracker.ui.fragment.CreateAlertFragment;
import biz.valsanor.assettracker.ui.fragment.CreateTripFragment;
import biz.valsanor.assettracker.ui.fragment.DriverViolationFragment;
import biz.valsanor.assettracker.ui.fragment.DriversFragment;
import biz.valsanor.assettracker.ui.fragment.HomeFragment;
import biz.valsanor.assettracker.ui.fragment.IncidentFragment;
import biz.valsanor.assettracker.ui.fragment.LocationsFragment;
import biz.valsanor.assettracker.ui.fragment.LockVideosFragment;
import biz.valsanor.assettracker.ui.fragment.LogsFragment;
import biz.valsanor.assettracker.ui.fragment.PurchasePageFragment;
import biz.valsanor.assettracker.ui.fragment.RoleFragment;
import biz.valsanor.assettracker.ui.fragment.ViewAlertsFragments;
import biz.valsanor.assettracker.ui.fragment.ViewTripsFragment;

/** Home screen (menu from the server, push token), help, log out. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs before every test, so the backend has been reached before any helper signs in; the
     * returned object is not kept.
     */
    @Before
    public void backend() {
        TestApp.backend();
    }

    /**
     * Reads group names from the adapter, not from laid-out rows, so groups scrolled off screen
     * are included; each group is cast to Menu, so a group of another type would throw
     * ClassCastException.
     */
    private static List<String> drawerNames(HomeActivity home) {
        ExpandableListAdapter a = ((ExpandableListView) home.findViewById(R.id.listMenu)).getExpandableListAdapter();
        List<String> names = new ArrayList<>();
        for (int g = 0; g < a.getGroupCount(); g++) names.add(((Menu) a.getGroup(g)).getMenuName());
        return names;
    }

    /**
     * Linear search by exact "Email"; the matching JsonObject is the one inside the store, so
     * changes made to it change the store. No match throws AssertionError carrying the email,
     * which fails the test rather than returning null.
     */
    private static JsonObject seedUser(String email) {
        for (JsonElement u : TestApp.backend().store().getAsJsonArray("users")) {
            if (email.equals(u.getAsJsonObject().get("Email").getAsString())) return u.getAsJsonObject();
        }
        throw new AssertionError(email);
    }

    /**
     * Joins tokens to the user through the user's "Contact_ID" and each row's "contactId". Before
     * any token has been sent the store has no "deviceTokens" key, and getAsJsonArray would return
     * null, so the has() check returns an empty list instead.
     */
    private static List<JsonObject> tokensOf(String email) {
        String contact = seedUser(email).get("Contact_ID").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        if (!TestApp.backend().store().has("deviceTokens")) return rows;
        for (JsonElement e : TestApp.backend().store().getAsJsonArray("deviceTokens")) {
            if (contact.equals(e.getAsJsonObject().get("contactId").getAsString())) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    @Test
    public void drawerListsTheSeededUsersMenu() {
        // The expected order is every topMenu id and then every bottomMenu id, each turned into
        // its catalog "menuName"; for example topMenu ["1","3"] and bottomMenu ["9"] give three
        // names, followed by the version row.
        HomeActivity home = signIn("branch.manager@example.com", "Manager#2024");
        JsonObject user = seedUser("branch.manager@example.com");
        JsonObject catalog = TestApp.backend().store().getAsJsonObject("menus");
        List<String> expected = new ArrayList<>();
        for (String list : new String[]{"topMenu", "bottomMenu"}) {
            for (JsonElement id : user.getAsJsonArray(list)) {
                expected.add(catalog.getAsJsonObject(id.getAsString()).get("menuName").getAsString());
            }
        }
        // The drawer always ends with one extra row made from the app_version string and the
        // version number, so it is appended after the catalog names.
        expected.add(TestApp.string(R.string.app_version) + " 4.4.6");
        assertEquals(expected, drawerNames(home));
        // Second pass over the rows actually laid out: child i shows adapter position
        // getFirstVisiblePosition()+i, so the offset keeps the comparison right even if the list
        // has scrolled. Asserting at least one child first keeps the loop from passing with
        // nothing checked.
        ExpandableListView list = home.findViewById(R.id.listMenu);
        assertTrue(list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.lblListHeader);
            assertEquals(expected.get(list.getFirstVisiblePosition() + i), row.getText().toString());
        }
    }

    @Test
    public void aUserWhoseFirstMenuIsAssetsLandsOnTheAssetsScreen() {
        HomeActivity home = signIn("asset.user@example.com", "Assets#2024");
        // Checks the seed's premise that the first top menu id is "1", so a changed seed fails
        // here instead of looking like a wrong landing screen.
        assertEquals("1", seedUser("asset.user@example.com").getAsJsonArray("topMenu").get(0).getAsString());
        Fragment f = shown(home);
        assertTrue(String.valueOf(f), f instanceof HomeFragment);
        // The argument key is spelled "assestType" exactly as the fragment reads it; 0 together
        // with "from" = "Assets" marks the assets view.
        assertEquals(0, f.getArguments().getInt("assestType"));
        assertEquals("Assets", f.getArguments().getString("from"));
        assertTrue(home.findViewById(R.id.tabsAssets).isShown());
    }

    @Test
    public void theKnownPushTokenReachesTheStandInOnce() {
        // The token is delivered before sign-in, so the home screen has to send a token it finds
        // already stored when it first starts.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("fcm-token-home-1");
        HomeActivity home = signIn("branch.admin@example.com", "Branch#2024");
        // Upload is asynchronous, so the test polls until exactly one row exists for this contact.
        idleUntil(() -> tokensOf("branch.admin@example.com").size() == 1);
        JsonObject row = tokensOf("branch.admin@example.com").get(0);
        assertEquals("fcm-token-home-1", row.get("token").getAsString());

        // a later start of the home screen does not send it again
        TestApp.backend().store().getAsJsonArray("deviceTokens").remove(row);
        start(HomeActivity.class, new Intent(home, HomeActivity.class));
        // A fixed wait is used because the expected outcome is that nothing arrives, which gives
        // idleUntil no condition to wait for; any resend would put a new row back for this
        // contact.
        settle(1500);
        assertTrue(tokensOf("branch.admin@example.com").isEmpty());
    }

    @Test
    public void eachDrawerEntryOpensItsScreen() {
        // Keys are drawer paths, "Group" or "Group/Child", mapped to the fragment class expected
        // after the tap; LinkedHashMap keeps the written order, so "Assets" is opened last. One
        // label can lead to different screens per user, e.g. "Settings/Profile" gives
        // ContactViewFragment here but RoleFragment for the branch admin.
        Map<String, Class<?>> asset = new LinkedHashMap<>();
        asset.put("Incident report", IncidentFragment.class);
        asset.put("Alerts/View alerts", ViewAlertsFragments.class);
        asset.put("Alerts/Create alert", CreateAlertFragment.class);
        asset.put("Trips/Create trip", CreateTripFragment.class);
        asset.put("Trips/Active trips", ViewTripsFragment.class);
        asset.put("Trips/Finished trips", ViewTripsFragment.class);
        asset.put("Order devices/Asset trackers", PurchasePageFragment.class);
        asset.put("Tail light tracker", PurchasePageFragment.class);
        asset.put("Connect to HOS", ConnectToHosFragment.class);
        asset.put("Settings/Change password", ChangePasswordFragment.class);
        asset.put("Settings/Profile", biz.valsanor.assettracker.ui.fragment.ContactViewFragment.class);
        asset.put("Assets", HomeFragment.class);
        walk(signIn("asset.user@example.com", "Assets#2024"), asset);

        Map<String, Class<?>> dashcam = new LinkedHashMap<>();
        dashcam.put("Dash cams/Locked videos", LockVideosFragment.class);
        dashcam.put("ADAS reports", AdasReportsFragment.class);
        dashcam.put("Dash cams/Road-safety events", HomeFragment.class);
        // Each walk signs in a different seeded user, because each drawer holds only that user's
        // menus.
        walk(signIn("dashcam.user@example.com", "Dashcam#2024"), dashcam);

        Map<String, Class<?>> hos = new LinkedHashMap<>();
        hos.put("Hours of service/Drivers", DriversFragment.class);
        hos.put("Hours of service/Logs", LogsFragment.class);
        hos.put("Hours of service/Driver violations", DriverViolationFragment.class);
        hos.put("Hours of service/Locations", LocationsFragment.class);
        walk(signIn("hos.user@example.com", "Hours#2024"), hos);

        Map<String, Class<?>> admin = new LinkedHashMap<>();
        admin.put("Settings/Profile", RoleFragment.class);
        admin.put("Order devices/Dash cams", PurchasePageFragment.class);
        walk(signIn("branch.admin@example.com", "Branch#2024"), admin);
    }

    /**
     * Splits each key on "/": two parts open a child under its group, one part opens a top-level
     * entry. After a 200 ms settle the shown fragment's class is compared, with the key as the
     * message so a failure names the entry.
     */
    private static void walk(HomeActivity home, Map<String, Class<?>> entries) {
        for (Map.Entry<String, Class<?>> e : entries.entrySet()) {
            String[] path = e.getKey().split("/");
            if (path.length == 2) openMenu(home, path[0], path[1]);
            else openMenu(home, path[0]);
            settle(200);
            assertEquals(e.getKey(), e.getValue(), shown(home).getClass());
        }
    }

    @Test
    public void aNotificationDeliveredToTheRunningHomeScreenOpensItsIncidents() {
        HomeActivity first = signIn("asset.user@example.com", "Assets#2024");
        // A second HomeActivity is built through an ActivityController so newIntent can reach an
        // instance that is already running, which goes through onNewIntent rather than onCreate.
        org.robolectric.android.controller.ActivityController<HomeActivity> home =
                Robolectric.buildActivity(HomeActivity.class, new Intent(first, HomeActivity.class)).setup();
        settle(1000);
        // Confirms the default screen first, so the later switch to IncidentFragment can only come
        // from the delivered intent.
        assertTrue(shown(home.get()) instanceof HomeFragment);
        home.newIntent(new Intent(first, HomeActivity.class).putExtra("from", "notification").putExtra("type", "incident"));
        idleUntil(() -> shown(home.get()) instanceof IncidentFragment);
    }

    @Test
    public void helpDialsTheSupportNumber() {
        HomeActivity home = signIn("branch.manager@example.com", "Manager#2024");
        openMenu(home, "Help");
        // Help starts an activity instead of showing a fragment; ACTION_DIAL with a tel: URI opens
        // the dialer with the number filled in but places no call.
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1-800-555-0100", dial.getDataString());
    }

    @Test
    public void logoutReturnsToSignInAndTheOldTokenIsRefused() throws Exception {
        HomeActivity home = signIn("branch.manager@example.com", "Manager#2024");
        String token = UserPreference.getToken();
        // The token is accepted (200) before logout, so the later 401 can be attributed to logging
        // out.
        assertEquals(200, mobileMe(token));
        openMenu(home, "Logout");
        // Logout first asks for confirmation; the newest dialog is that prompt, and btnAccept
        // confirms it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnAccept).performClick();
        idleUntil(home::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserPreference.isLoggedIn());
        assertNull(UserPreference.getToken());
        // The local preferences are already cleared, but the server may revoke the token later, so
        // the status is polled until it becomes 401.
        idleUntil(() -> mobileMe(token) == 401);
    }

    private static int mobileMe(String token) {
        try {
            // Default GET to the local host with the raw token as the Authorization header,
            // without a scheme prefix. getResponseCode returns 4xx codes such as 401 without
            // throwing; IOException is wrapped unchecked so this can run inside idleUntil lambdas.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppHost.PORT + "/api/DashCamMaster/MobileMe").openConnection();
            c.setRequestProperty("Authorization", token);
            int code = c.getResponseCode();
            c.disconnect();
            return code;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
