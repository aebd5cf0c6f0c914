/*
 * Robolectric tests that sign in, open the asset screens from the drawer and check what the lists,
 * search box, tag popup and map hold against the records in TestApp.backend().store(). The helpers
 * chain together: assets() signs in and waits for the pager, list() turns the pager to its second
 * page and waits for a filled RecyclerView, and names() reads the adapter. stored() and
 * storedNames() build the expected values from the JSON records. Both sides are collected into
 * TreeSets, so adapter order does not matter and repeated names count once. The map tests reach
 * the GoogleMap through HomeFragment's first child fragment and compare marker snippets with asset
 * IDs.
 */
package biz.valsanor.assettracker.jobs;

import static biz.valsanor.assettracker.TestApp.idleUntil;
import static biz.valsanor.assettracker.TestApp.onScreen;
import static biz.valsanor.assettracker.TestApp.shown;
import static biz.valsanor.assettracker.TestApp.settle;
import static biz.valsanor.assettracker.TestApp.shows;
import static biz.valsanor.assettracker.TestApp.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.TestApp;
import biz.valsanor.assettracker.model.Asset;
import biz.valsanor.assettracker.ui.activity.AssetDetailActivity;
import biz.valsanor.assettracker.ui.activity.HomeActivity;
import biz.valsanor.assettracker.ui.fragment.AssetsMapFragment;
import biz.valsanor.assettracker.ui.fragment.HomeFragment;

/** Assets and dash cams: the map, the lists, search and the tag filter. */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {

    /** Signs in and opens the drawer's Assets entry; waits for the pager. */
    private static HomeActivity assets() {
        HomeActivity home = TestApp.signIn("asset.user@example.com", "Assets#2024");
        TestApp.openMenu(home, "Assets");
        // The null check comes first so the && stops before getAdapter() is called on a pager that
        // does not exist yet. The wait also needs an adapter and a shown pager.
        idleUntil(() -> pager(home) != null && pager(home).getAdapter() != null && pager(home).isShown());
        return home;
    }

    private static ViewPager pager(HomeActivity home) {
        return home.findViewById(R.id.assetPager);
    }

    private static HomeFragment fragment(HomeActivity home) {
        return (HomeFragment) shown(home);
    }

    private static RecyclerView list(HomeActivity home, int id) {
        // The lists are looked up only after the pager is on index 1. The settle gives the page
        // change time to lay out. Because the wait needs a non-zero item count, an empty list
        // keeps this waiting instead of returning.
        pager(home).setCurrentItem(1);
        settle(300);
        RecyclerView list = pager(home).findViewById(id);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @SuppressWarnings("unchecked")
    private static Set<String> names(RecyclerView list) {
        // The cast is unchecked. The names compared here come from getAssetFullName(), while the
        // expected side comes from the records' "Asset_Name", so the equality checks assert that
        // the two agree.
        BaseRecyclerViewAdapter<Asset> a = (BaseRecyclerViewAdapter<Asset>) list.getAdapter();
        Set<String> out = new TreeSet<>();
        for (int i = 0; i < a.getItemCount(); i++) out.add(a.getItem(i).getAssetFullName());
        return out;
    }

    /** The stand-in's assets of the type; with a tag, only those carrying it. */
    private static List<JsonObject> stored(int type, String tag) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : TestApp.backend().store().getAsJsonArray("assets")) {
            JsonObject a = e.getAsJsonObject();
            // Only records whose companyId string is "100" and whose assetType matches are kept.
            // The tests pass 0 for the asset list and 1 for the dash-cam list.
            if (!"100".equals(a.get("companyId").getAsString()) || a.get("assetType").getAsInt() != type) continue;
            // The tag is matched against the JSON text of the tags array with its quotes included.
            // "Equipment" therefore matches ["Equipment","North"] but not ["Heavy Equipment"],
            // because a space rather than a quote comes before the word there.
            if (tag == null || a.getAsJsonArray("tags").toString().contains("\"" + tag + "\"")) out.add(a);
        }
        return out;
    }

    private static Set<String> storedNames(int type, String tag) {
        Set<String> out = new TreeSet<>();
        for (JsonObject a : stored(type, tag)) out.add(a.get("Asset_Name").getAsString());
        return out;
    }

    private static void search(HomeActivity home, String text) {
        ((SearchView) home.findViewById(R.id.assetsSearchView)).setQuery(text, false);
        settle(200);
    }

    @Test
    public void assetsListShowsTheUsersAssetsAndSearchNarrowsIt() {
        HomeActivity home = assets();
        RecyclerView list = list(home, R.id.assetListView);
        assertEquals(storedNames(0, null), names(list));
        String first = ((Asset) ((BaseRecyclerViewAdapter<?>) list.getAdapter()).getItem(0)).getAssetName();
        // This waits for the first row's name to be drawn in the list, not just held by the
        // adapter.
        idleUntil(() -> shows(list, first));

        search(home, "TRUCK");
        Set<String> trucks = new TreeSet<>();
        // The expected set is a case-insensitive substring match made with Locale.ROOT, so the
        // upper-case query "TRUCK" must match "Box truck 21".
        for (String n : storedNames(0, null)) if (n.toLowerCase(Locale.ROOT).contains("truck")) trucks.add(n);
        // This guards against an empty expected set, which would let an emptied list pass the next
        // check.
        assertTrue(!trucks.isEmpty());
        assertEquals(trucks, names(list));

        search(home, "");
        assertEquals(storedNames(0, null), names(list));

        // After the drawer entry is chosen again, the list is fetched anew through list() rather
        // than through the earlier reference, and it must hold every asset again.
        TestApp.openMenu(home, "Assets");
        idleUntil(() -> pager(home).isShown());
        assertEquals(storedNames(0, null), names(list(home, R.id.assetListView)));
    }

    @Test
    public void applyingATagShowsOnlyTheTaggedAssetsAndClearingBringsAllBack() {
        HomeActivity home = assets();
        RecyclerView list = list(home, R.id.assetListView);

        home.findViewById(R.id.actionTag).performClick();
        settle(100);
        // The tag button opens a PopupWindow, which is reached as Robolectric's most recently
        // shown popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ChipGroup chips = popup.getContentView().findViewById(R.id.tagChipGroup);
        Chip equipment = null;
        for (int i = 0; i < chips.getChildCount(); i++) {
            // The loop keeps the last chip whose text is exactly "Equipment".
            if ("Equipment".contentEquals(((Chip) chips.getChildAt(i)).getText())) equipment = (Chip) chips.getChildAt(i);
        }
        equipment.performClick();
        popup.getContentView().findViewById(R.id.actionApply).performClick();
        // Applying must narrow the list to the assets tagged Equipment and close the popup.
        idleUntil(() -> names(list).equals(storedNames(0, "Equipment")));
        assertTrue(!popup.isShowing());

        home.findViewById(R.id.actionTag).performClick();
        settle(100);
        PopupWindow again = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Cancel on the reopened popup is expected to clear the tag filter, so every asset comes
        // back.
        again.getContentView().findViewById(R.id.actionCancel).performClick();
        settle(200);
        assertEquals(storedNames(0, null), names(list));
    }

    @Test
    public void mapHoldsAMarkerPerLocatedAssetAndListsTheOthersAsUnavailable() {
        HomeActivity home = assets();
        GoogleMap map = map(home);
        Set<String> located = new TreeSet<>();
        List<String> unavailable = new ArrayList<>();
        for (JsonObject a : stored(0, null)) {
            String lat = a.get("latitude").getAsString();
            // A record with latitude "" or "0" is expected in the unavailable list by name. Any
            // other latitude, such as "41.2", is expected as a marker whose snippet is the
            // record's Asset_ID.
            if (lat.isEmpty() || lat.equals("0")) unavailable.add(a.get("Asset_Name").getAsString());
            else located.add(a.get("Asset_ID").getAsString());
        }
        Set<String> snippets = new TreeSet<>();
        for (Marker m : map.getMarkers()) snippets.add(m.getSnippet());
        // Markers are compared by snippet as a set, so each located asset needs exactly one marker
        // carrying its ID.
        assertEquals(located, snippets);

        View button = home.findViewById(R.id.unaviableBtn);
        // The unavailable button must be visible before it is clicked. The ListPopupWindow it
        // opens holds Asset items, whose names are compared as sets.
        assertTrue(onScreen(button));
        button.performClick();
        ListPopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        assertTrue(popup.isShowing());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < popup.getListView().getAdapter().getCount(); i++) {
            shown.add(((Asset) popup.getListView().getAdapter().getItem(i)).getAssetName());
        }
        assertEquals(new TreeSet<>(unavailable), new TreeSet<>(shown));
    }

    private static GoogleMap map(HomeActivity home) {
        // The map page is taken to be the first child fragment of HomeFragment. Its
        // SupportMapFragment is found by the mapAssets id.
        AssetsMapFragment page = (AssetsMapFragment) fragment(home).getChildFragmentManager().getFragments().get(0);
        SupportMapFragment mapFragment = (SupportMapFragment) page.getChildFragmentManager().findFragmentById(R.id.mapAssets);
        // This waits until the map exists and holds at least one marker. The settle then lets
        // later markers finish being added before the caller counts them.
        idleUntil(() -> mapFragment.getMap() != null && !mapFragment.getMap().getMarkers().isEmpty());
        settle(300);
        return mapFragment.getMap();
    }

    @Test
    public void sixNearbyAssetsZoomedOutDrawAsOneCluster() {
        HomeActivity home = assets();
        GoogleMap map = map(home);
        assertTrue(map.getMarkers().size() > 1);
        // After four zoom-out clicks, the several markers must merge into one. That single marker
        // has a null snippet, unlike the asset markers, which carry IDs.
        for (int i = 0; i < 4; i++) home.findViewById(R.id.zoomOut).performClick();
        settle(300);
        assertEquals(1, map.getMarkers().size());
        assertNull(map.getMarkers().get(0).getSnippet());
    }

    @Test
    public void dashCamListShowsTheDashCamsWithTheirLastActiveDate() {
        HomeActivity home = TestApp.signIn("dashcam.user@example.com", "Dashcam#2024");
        // The dash-cam screen sits under a two-level drawer path and uses a different user. Its
        // list holds type-1 records, and the unavailable button is not shown there.
        TestApp.openMenu(home, "Dash cams", "Road-safety events");
        idleUntil(() -> pager(home) != null && pager(home).isShown());
        RecyclerView list = list(home, R.id.dashCamListView);
        assertEquals(storedNames(1, null), names(list));
        assertFalse(home.findViewById(R.id.unaviableBtn).isShown());

        JsonObject cam = stored(1, null).stream()
                .filter(a -> ((Asset) ((BaseRecyclerViewAdapter<?>) list.getAdapter()).getItem(0)).getDeviceID()
                        .equals(a.get("DeviceID").getAsString())).findFirst().get();
        // The record's lastSeen time is reformatted as the row shows it. For example, "14:07:00"
        // becomes "02:07 PM", with the date reordered as month/day/year. Locale.ENGLISH fixes the
        // AM/PM text.
        String seen = LocalDateTime.parse(cam.get("lastSeen").getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                .format(DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm a", Locale.ENGLISH));
        // The row text is the last_active_dashcam string, a space, and then the formatted time.
        idleUntil(() -> shows(list, string(R.string.last_active_dashcam) + " " + seen));
        assertTrue(shows(list, cam.get("Asset_Name").getAsString()));
    }

    @Test
    public void tappingARowOpensTheDetailOfThatAsset() {
        HomeActivity home = assets();
        RecyclerView list = list(home, R.id.assetListView);
        idleUntil(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        // The clickable assetRow view carries its Asset as the view tag. That object is compared
        // with the one sent to the detail screen.
        Asset asset = (Asset) row.findViewById(R.id.assetRow).getTag();
        row.findViewById(R.id.assetRow).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AssetDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail intent must name AssetDetailActivity, carry "from" as "Assets", and carry the
        // same asset, matched by DeviceID after parcelling, under "ext_asset".
        assertEquals("Assets", next.getStringExtra("from"));
        assertEquals(asset.getDeviceID(), ((Asset) next.getParcelableExtra("ext_asset")).getDeviceID());
        assertTrue(shows(row, asset.getAssetName()));
        assertEquals(asset.getAssetName(), ((TextView) row.findViewById(R.id.txtAssetName)).getText().toString());
    }
}
