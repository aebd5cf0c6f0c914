/*
 * Drives trip creation, the active and finished trip lists, trip details and deletion for one
 * seeded user, reading the backend's trips array to check what the app stored. Helpers find views
 * by displayed text, pass activity results back to HomeActivity by hand and fill the place picker
 * through its tagged views. Creation runs through the asset picker, trip name, pick-up place and
 * drop-off place, then Create. Details open from a filtered list, and deletion goes through a
 * confirmation dialog.
 */
package biz.valsanor.assettracker.jobs;

import static biz.valsanor.assettracker.TestApp.idleUntil;
import static biz.valsanor.assettracker.TestApp.onScreen;
import static biz.valsanor.assettracker.TestApp.settle;
import static biz.valsanor.assettracker.TestApp.shows;
import static biz.valsanor.assettracker.TestApp.startNext;
import static biz.valsanor.assettracker.TestApp.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.TestApp;
import biz.valsanor.assettracker.ui.activity.HomeActivity;
import biz.valsanor.assettracker.ui.activity.TripDetailsActivity;
import biz.valsanor.assettracker.ui.fragment.ViewTripsFragment;

/** Creating a trip, the active and finished trips, a trip's details and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class TripsTest {

    private static HomeActivity open(String child) {
        HomeActivity home = TestApp.signIn("asset.user@example.com", "Assets#2024");
        TestApp.openMenu(home, "Trips", child);
        return home;
    }

    /** Clicks the row (or view) that shows the text. */
    static void click(View root, String text) {
        // The text often sits in a TextView inside a clickable row, so the walk climbs parents
        // until one has a click listener. If none has, the topmost view is clicked.
        View v = find(root, text);
        assertTrue("nothing shows " + text, v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Depth-first search in child order for a TextView whose text equals the given text exactly. A
     * view that is INVISIBLE or GONE hides its whole subtree, and null means nothing matched.
     */
    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Hands the result of the screen started for a result back to the home screen. */
    static void returnResult(HomeActivity home, Activity next) {
        // The screen must already be finishing. Its own starting intent serves as the request
        // intent that receiveResult matches against HomeActivity's started-for-result record.
        assertTrue(next.isFinishing());
        shadowOf(home).receiveResult(next.getIntent(), shadowOf(next).getResultCode(), shadowOf(next).getResultIntent());
        settle(200);
    }

    private static void pickPlace(HomeActivity home, int field, String place, String position) {
        home.findViewById(field).performClick();
        Activity places = startNext(home);
        ((EditText) places.getWindow().getDecorView().findViewWithTag("place")).setText(place);
        ((EditText) places.getWindow().getDecorView().findViewWithTag("position")).setText(position);
        places.getWindow().getDecorView().findViewWithTag("ok").performClick();
        returnResult(home, places);
    }

    private static int trips() {
        return TestApp.backend().store().getAsJsonArray("trips").size();
    }

    private static JsonObject trip(String name) {
        for (JsonElement e : TestApp.backend().store().getAsJsonArray("trips")) {
            if (name.equals(e.getAsJsonObject().get("tripName").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private static RecyclerView list(HomeActivity home) {
        return home.findViewById(R.id.recyclerView);
    }

    @Test
    public void createdTripIsStoredAndShownFirstAmongActiveTrips() {
        HomeActivity home = open("Create trip");
        home.findViewById(R.id.layoutAsset).performClick();
        Activity picker = startNext(home);
        // The picker's list must hold rows before the query is set, so the search filters loaded
        // data.
        idleUntil(() -> ((RecyclerView) picker.findViewById(R.id.recyclerView)).getChildCount() > 0);
        ((SearchView) picker.findViewById(R.id.assetsSearchView)).setQuery("Van 4", false);
        idleUntil(() -> shows(picker, "Van 4"));
        // The row showing Van 4 is clicked to select it, and Done returns the choice to the home
        // form.
        click(picker.getWindow().getDecorView(), "Van 4");
        picker.findViewById(R.id.btnDone).performClick();
        returnResult(home, picker);
        assertTrue(shows(home, "Van 4"));
        ((EditText) home.findViewById(R.id.etTripName)).setText("Pallets to Grove City");
        pickPlace(home, R.id.txtPickUpLocation, "Main office", "39.9612,-82.9988");
        pickPlace(home, R.id.txtDropOffLocation, "Grove City yard", "39.8814,-83.0930");
        home.findViewById(R.id.btnCreateTrip).performClick();
        idleUntil(() -> trip("Pallets to Grove City") != null);
        JsonObject t = trip("Pallets to Grove City");
        // Van 4 must be stored as assetId "108", and the route must hold two stops, the pick-up
        // and the drop-off.
        assertEquals("108", t.get("assetId").getAsString());
        assertEquals(2, t.getAsJsonArray("tripRoutePickUpDropUp").size());
        idleUntil(() -> string(R.string.trip_created_successfully).equals(ShadowToast.getTextOfLatestToast()));
        // The new trip must then be the first row of the active trip list.
        idleUntil(() -> list(home) != null && list(home).getAdapter().getItemCount() > 0);
        settle(200);
        View first = list(home).getChildAt(0);
        assertTrue(shows(first, "Pallets to Grove City"));
    }

    /**
     * Counts the store's finished trips with companyId "100", which is the number the list should
     * reach once every page has loaded.
     */
    private static int finished() {
        int n = 0;
        for (JsonElement e : TestApp.backend().store().getAsJsonArray("trips")) {
            JsonObject t = e.getAsJsonObject();
            if ("100".equals(t.get("companyId").getAsString()) && "Finished".equals(t.get("status").getAsString())) n++;
        }
        return n;
    }

    @Test
    public void finishedTripsShowTheSeededOnesAndPageOnScroll() {
        HomeActivity home = open("Finished trips");
        // The first page holds 8 trips.
        idleUntil(() -> list(home) != null && list(home).getAdapter().getItemCount() == 8);
        assertTrue(shows(home, "Finished run 1"));
        // Scrolling far down reaches the list's end and loads the next page; the wait ends once
        // every finished trip is listed.
        list(home).scrollBy(0, 100000);
        idleUntil(() -> list(home).getAdapter().getItemCount() == finished());
        // A further scroll at the end must add nothing, so the count stays equal.
        list(home).scrollBy(0, 100000);
        settle(500);
        assertEquals(finished(), list(home).getAdapter().getItemCount());
    }

    private static TripDetailsActivity details(HomeActivity home, String name) {
        idleUntil(() -> list(home) != null && list(home).getAdapter().getItemCount() > 0);
        ((SearchView) home.findViewById(R.id.assetsSearchView)).setQuery(name, false);
        settle(200);
        click(list(home), name);
        return (TripDetailsActivity) startNext(home);
    }

    @Test
    public void tripDetailsShowItsStops() {
        HomeActivity home = open("Active trips");
        TripDetailsActivity d = details(home, "Steel coils to Dublin");
        // The stop addresses arrive after the screen opens, so the test waits for the first one.
        // The status text must match the stored status.
        idleUntil(() -> shows(d, "Ohio Steel, Hilliard, OH"));
        assertTrue(shows(d, "Dublin Works, Dublin, OH"));
        assertTrue(onScreen(d.findViewById(R.id.btnDelete)));
        assertEquals("Steel coils to Dublin", ((TextView) d.findViewById(R.id.txtTripName)).getText().toString());
        assertEquals(trip("Steel coils to Dublin").get("status").getAsString(), ((TextView) d.findViewById(R.id.txtStatus)).getText().toString());
        assertTrue(onScreen(d.findViewById(R.id.txtTripName)));
        assertTrue(onScreen(d.findViewById(R.id.txtStatus)));
    }

    @Test
    public void deletingAnActiveTripRemovesItFromTheStandInAndTheList() {
        HomeActivity home = open("Active trips");
        TripDetailsActivity d = details(home, "Service call Whitehall");
        idleUntil(() -> onScreen(d.findViewById(R.id.btnDelete)));
        d.findViewById(R.id.btnDelete).performClick();
        // Accepting the dialog removes the trip from the store. Handing the result back must drop
        // the row from home and show the success message.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAccept).performClick();
        idleUntil(d::isFinishing);
        assertNull(trip("Service call Whitehall"));
        returnResult(home, d);
        assertFalse(shows(home, "Service call Whitehall"));
        assertTrue(shows(home, string(R.string.delete_trip_success)));
    }

    @Test
    public void creatingATripWithoutAnAssetShowsTheMessageAndSendsNothing() {
        HomeActivity home = open("Create trip");
        // No asset is picked and only a pick-up place is set. Create must show the asset message
        // and leave the stored trip count unchanged.
        int before = trips();
        ((EditText) home.findViewById(R.id.etTripName)).setText("No asset trip");
        pickPlace(home, R.id.txtPickUpLocation, "Main office", "39.9612,-82.9988");
        home.findViewById(R.id.btnCreateTrip).performClick();
        settle(500);
        assertTrue(shows(home, string(R.string.please_select_an_asset)));
        assertEquals(before, trips());
    }
}
