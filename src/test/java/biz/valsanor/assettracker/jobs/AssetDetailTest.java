/*
 * Robolectric tests open an asset's detail screen from the home asset list and compare what it
 * shows with the in-memory store of the TestApp backend. open signs in, optionally switches to the
 * dash-cam list through a menu, and searches by name until exactly one row remains. It taps that
 * row and waits until the date button is enabled. Helpers turn the stored gpsTrips and the detail
 * adapter's items into sorted trip-id lists, so comparisons ignore order. Other helpers read the
 * map fragment's markers and the intents the screen started. The cases cover details and trips,
 * the today filter, route markers, near-live tracking and the dash-cam stream.
 */
package biz.valsanor.assettracker.jobs;

import static biz.valsanor.assettracker.TestApp.idleUntil;
import static biz.valsanor.assettracker.TestApp.onScreen;
import static biz.valsanor.assettracker.TestApp.settle;
import static biz.valsanor.assettracker.TestApp.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.TestApp;
import biz.valsanor.assettracker.data.AssetGpsTripDetail;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.ui.activity.AssetDetailActivity;
import biz.valsanor.assettracker.ui.activity.HomeActivity;

/** An asset's details and trips, near-live tracking, dash-cam live view. */
@RunWith(RobolectricTestRunner.class)
public class AssetDetailTest {

    /** Signs in, finds the asset in the list by its name and taps its row. */
    static AssetDetailActivity open(String email, String password, String menu, String child, String name) {
        HomeActivity home = TestApp.signIn(email, password);
        // The menu is opened only for a dash-cam child entry. A null child keeps the plain asset
        // list.
        if (child != null) TestApp.openMenu(home, menu, child);
        ViewPager pager = home.findViewById(R.id.assetPager);
        idleUntil(() -> pager.getAdapter() != null && pager.isShown());
        // The list sits on the pager's second page, index 1.
        pager.setCurrentItem(1);
        settle(300);
        ((SearchView) home.findViewById(R.id.assetsSearchView)).setQuery(name, false);
        settle(300);
        // A null child means the plain asset list and its row id. Otherwise the dash-cam list and
        // its row id are used.
        RecyclerView list = pager.findViewById(child == null ? R.id.assetListView : R.id.dashCamListView);
        // Exactly one row means the search has narrowed to the wanted asset. A name that matches
        // several assets keeps this waiting.
        idleUntil(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        row.findViewById(child == null ? R.id.assetRow : R.id.dashCamRow).performClick();
        AssetDetailActivity detail = (AssetDetailActivity) TestApp.startNext(home);
        // The expression is true only when the date button is enabled, which is used as the sign
        // that the detail screen has loaded.
        idleUntil(() -> !detail.findViewById(R.id.actionDate).isEnabled() ? false : true);
        settle(300);
        return detail;
    }

    static AssetDetailActivity asset(String name) {
        return open("asset.user@example.com", "Assets#2024", null, null, name);
    }

    /**
     * Returns the stored trips whose deviceId matches, in store order.
     */
    private static List<JsonObject> trips(String deviceId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : TestApp.backend().store().getAsJsonArray("gpsTrips")) {
            if (deviceId.equals(e.getAsJsonObject().get("deviceId").getAsString())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> shownTrips(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rvAssetDetailsHistory);
        BaseRecyclerViewAdapter<AssetGpsTripDetail> ad = (BaseRecyclerViewAdapter<AssetGpsTripDetail>) rv.getAdapter();
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < ad.getItemCount(); i++) out.add(ad.getItem(i).getTripId());
        out.sort(null);
        return out;
    }

    private static List<Integer> ids(List<JsonObject> trips) {
        List<Integer> out = new ArrayList<>();
        for (JsonObject t : trips) out.add(t.get("tripId").getAsInt());
        out.sort(null);
        return out;
    }

    private static GoogleMap map(FragmentActivity a) {
        return ((SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragmentAssetDetailMap)).getMap();
    }

    @Test
    public void openingAnAssetShowsItsDetailsAndItsTrips() {
        AssetDetailActivity a = asset("Reefer trailer 12");
        assertTrue(shows(a, "100 High St, Columbus, OH 43215"));
        assertEquals("Reefer trailer 12", ((TextView) a.findViewById(R.id.lblAssets)).getText().toString());
        // The screen must hold exactly the stored trips of device AT-1001, no more and no fewer.
        assertEquals(ids(trips("AT-1001")), shownTrips(a));
        assertTrue(onScreen(a.findViewById(R.id.lblAssets)));
        assertTrue(onScreen(a.findViewById(R.id.nearLiveTrackingLayout)));
        assertTrue(onScreen(a.findViewById(R.id.txtLastKnownLocation)));
        assertFalse(a.findViewById(R.id.dashCamVideoView).isShown());
        assertTrue(onScreen(a.findViewById(R.id.fragmentAssetDetailMap)));
        RecyclerView rv = a.findViewById(R.id.rvAssetDetailsHistory);
        // Scrolling to the last trip checks that the end of the history can be brought into view.
        int last = rv.getAdapter().getItemCount() - 1;
        rv.scrollToPosition(last);
        settle(100);
        assertTrue(onScreen(rv.findViewHolderForAdapterPosition(last).itemView));
    }

    @Test
    public void filteringByTodayListsOnlyTodaysTrips() {
        AssetDetailActivity a = asset("Reefer trailer 12");
        a.findViewById(R.id.actionDate).performClick();
        settle(300);
        BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag("DateFilterBottomSheetFragment");
        View v = sheet.getDialog().getWindow().getDecorView();
        v.findViewById(R.id.today).performClick();
        v.findViewById(R.id.apply).performClick();
        // LocalDate.now uses the JVM's default zone and ISO format, so a trip counts as today when
        // its start text begins with that date.
        String today = LocalDate.now().toString();
        List<JsonObject> todays = new ArrayList<>();
        for (JsonObject t : trips("AT-1001")) if (t.get("start").getAsString().startsWith(today)) todays.add(t);
        // The seed must hold both today's trips and older ones, or the filter would have nothing
        // to remove.
        assertTrue(!todays.isEmpty() && todays.size() < trips("AT-1001").size());
        idleUntil(() -> shownTrips(a).equals(ids(todays)));
        assertTrue(a.findViewById(R.id.txtDateFilterLayout).isShown());
    }

    @Test
    public void tappingATripDrawsItsEndsAndItsRouteIncidents() {
        AssetDetailActivity a = asset("Reefer trailer 12");
        RecyclerView rv = a.findViewById(R.id.rvAssetDetailsHistory);
        idleUntil(() -> rv.getChildCount() > 1);
        AssetGpsTripDetail trip = ((BaseRecyclerViewAdapter<AssetGpsTripDetail>) rv.getAdapter()).getItem(1);
        rv.getChildAt(1).findViewById(R.id.rootView).performClick();
        int points = 0;
        for (JsonObject t : trips("AT-1001")) if (t.get("tripId").getAsInt() == trip.getTripId()) points = t.getAsJsonArray("route").size();
        // One marker per route point plus the two trip ends. For example, a 5-point route waits
        // for 7 markers, and 5 of them must carry an "I-" snippet.
        final int expected = points + 2;
        GoogleMap map = map(a);
        idleUntil(() -> map.getMarkers().size() == expected);
        int incidents = 0;
        for (Marker m : map.getMarkers()) if (m.getSnippet().startsWith("I-")) incidents++;
        assertEquals(points, incidents);
    }

    @Test
    public void nearLiveTrackingOfAnAssetThatMayNotBeTrackedShowsTheServersMessage() {
        AssetDetailActivity a = asset("Generator G-3");
        // A store message count taken first shows afterwards that the tap stored no message and
        // opened no browser.
        int messages = messages();
        a.findViewById(R.id.nearLiveTrackingLayout).performClick();
        idleUntil(() -> shows(a, messageOf("AT-1003")));
        assertEquals(messages, messages());
        assertEquals(null, viewIntent(a));
    }

    /**
     * A store without a "messages" array counts as 0.
     */
    private static int messages() {
        return TestApp.backend().store().has("messages") ? TestApp.backend().store().getAsJsonArray("messages").size() : 0;
    }

    /** The browser intent among those the screen started (the start also asks for permissions). */
    private static Intent viewIntent(Activity a) {
        // Each call drains the next intent the screen started. Intents read here are gone, so
        // later calls only see newer ones. Permission requests are passed over.
        for (Intent i = shadowOf(a).getNextStartedActivity(); i != null; i = shadowOf(a).getNextStartedActivity()) {
            if (Intent.ACTION_VIEW.equals(i.getAction())) return i;
        }
        return null;
    }

    /**
     * Uses the first asset with this device id that has a nearLiveMessage, and falls back to the
     * default text otherwise.
     */
    private static String messageOf(String deviceId) {
        for (JsonElement e : TestApp.backend().store().getAsJsonArray("assets")) {
            JsonObject o = e.getAsJsonObject();
            if (deviceId.equals(o.get("DeviceID").getAsString()) && o.has("nearLiveMessage")) return o.get("nearLiveMessage").getAsString();
        }
        return "Near-live tracking is not available for this asset";
    }

    @Test
    public void nearLiveTrackingFollowsTheDeliveryStatusToTheTrackingLink() {
        AssetDetailActivity a = asset("Flatbed 7");
        a.findViewById(R.id.nearLiveTrackingLayout).performClick();
        // A one-slot array lets the lambda store the intent it found, since captured locals must
        // be effectively final.
        Intent[] view = new Intent[1];
        idleUntil(() -> (view[0] = viewIntent(a)) != null);
        String token = UserPreference.getToken().replace("Bearer ", "");
        // The link must end with the device id, "%7C" (a URL-encoded '|') and the session token
        // without its "Bearer " prefix.
        assertTrue(view[0].getDataString(), view[0].getDataString().endsWith("files/track/AT-1002%7C" + token));
    }

    @Test
    public void playingAnAdasCamAsksForTheStreamAndHandsThePlayerItsAddress() {
        AssetDetailActivity a = open("dashcam.user@example.com", "Dashcam#2024", "Dash cams", "Road-safety events", "Truck 22 ADAS cam");
        View play = a.findViewById(R.id.play);
        idleUntil(play::isShown);
        // The as_of_mb text is padded with spaces, so "3072" and "922" must be followed by it
        // exactly.
        String asOf = " " + TestApp.string(R.string.as_of_mb) + " ";
        idleUntil(() -> a.findViewById(R.id.data_usage).isShown());
        assertTrue(((TextView) a.findViewById(R.id.currentData)).getText().toString().startsWith("3072" + asOf));
        assertTrue(((TextView) a.findViewById(R.id.data_usage)).getText().toString().startsWith("922" + asOf));
        assertTrue(onScreen(play));
        assertTrue(onScreen(a.findViewById(R.id.playAdd1)));
        assertFalse(a.findViewById(R.id.playerViewAdd2).isShown());
        // A store without a "streams" array counts as 0. After the tap exactly one stream request
        // must have been added.
        int streams = TestApp.backend().store().has("streams") ? TestApp.backend().store().getAsJsonArray("streams").size() : 0;
        play.performClick();
        PlayerView player = a.findViewById(R.id.playerView);
        idleUntil(() -> player.getPlayer() != null && player.getPlayer().getCurrentMediaItem() != null);
        assertTrue(onScreen(player));
        String uri = player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString();
        // The player's media item must point at the HLS playlist for device DC-2002's front
        // camera.
        assertTrue(uri, uri.endsWith("files/hls/DC-2002/front/output.m3u8"));
        assertEquals(streams + 1, TestApp.backend().store().getAsJsonArray("streams").size());
    }
}
